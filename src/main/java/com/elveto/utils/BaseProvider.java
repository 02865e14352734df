/*
 * Empty abstract base type with a public constructor and nothing else.
 */
package com.elveto.utils;

public abstract class BaseProvider {
    public BaseProvider() {
    }
}
