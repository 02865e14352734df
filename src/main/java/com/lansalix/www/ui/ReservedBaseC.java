/*
 * Empty abstract class that declares no fields or methods.
 */
package com.lansalix.www.ui;

public abstract class ReservedBaseC {
}
