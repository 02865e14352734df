/*
 * An empty abstract class with no members or behaviour.
 */
package com.lansalix.www.ui.base;

public abstract class BaseEmptyContract
{
}
