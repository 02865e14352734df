// Stand-in for the app's backend (the REST hosts, which can't be reached here): dispatch of stored items (job 25).
package com.lansalix.stub.backend;

/** Routes for dispatch of stored items (job 25). */
final class DispatchRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
