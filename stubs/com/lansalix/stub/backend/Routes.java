// Stand-in for the app's backend (the REST hosts, which can't be reached here): one module's routes.
package com.lansalix.stub.backend;

/**
 * A group of routes, one file per module of the app. {@link #register} seeds the module's data into
 * the store and adds its routes; list the module in {@link StandInBackend#MODULES}.
 */
public interface Routes {
    void register(Router r, Store store);
}
