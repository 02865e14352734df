// Stand-in for the app's backend (the REST hosts, which can't be reached here): shipments, receipt and finished trades (job 26).
package com.lansalix.stub.backend;

/** Routes for shipments, receipt and finished trades (job 26). */
final class ShipmentRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
