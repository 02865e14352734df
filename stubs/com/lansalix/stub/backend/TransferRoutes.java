// Stand-in for the app's backend (the REST hosts, which can't be reached here): bank transfers and counter-payment records (job 24).
package com.lansalix.stub.backend;

/** Routes for bank transfers and counter-payment records (job 24). */
final class TransferRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
    }
}
