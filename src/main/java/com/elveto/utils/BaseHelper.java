/*
 * Empty abstract base whose static reset takes no arguments and does nothing.
 */
package com.elveto.utils;

public abstract class BaseHelper {
    public BaseHelper() {
    }

    public static void reset() {
    }
}
