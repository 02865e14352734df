// Stand-in for the app's backend (the REST hosts, which can't be reached here): the card module's endpoints.
package com.lansalix.stub.backend;

final class CardRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
