// Stand-in for the app's backend (the REST hosts, which can't be reached here): paying for won lots and mall orders (job 23).
package com.lansalix.stub.backend;

/** Routes for paying for won lots and mall orders (job 23). */
final class PayRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
