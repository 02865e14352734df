/*
 * An abstract class that declares no fields, methods or constructors.
 */
package com.lansalix.www.ui;

public abstract class BaseView {
}
