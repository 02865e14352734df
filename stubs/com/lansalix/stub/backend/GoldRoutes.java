// Stand-in for the app's backend (the REST hosts, which can't be reached here): gold/margin recharge of the card and market areas (job 39).
package com.lansalix.stub.backend;

/** Routes for gold/margin recharge of the card and market areas (job 39). */
final class GoldRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
