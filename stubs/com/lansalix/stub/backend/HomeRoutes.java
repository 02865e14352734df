// Stand-in for the app's backend (the REST hosts, which can't be reached here): the home module's endpoints.
package com.lansalix.stub.backend;

final class HomeRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
