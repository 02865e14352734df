/*
 * Offers one static method whose empty body has no effect.
 */
package com.lansalix.chatsdk.utils;

public abstract class NoOpUtils {

    public static void doNothing() {}

}
