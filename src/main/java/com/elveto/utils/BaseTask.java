/*
 * Empty abstract type with no members beyond the implicit default constructor.
 */
package com.elveto.utils;

public abstract class BaseTask {
}
