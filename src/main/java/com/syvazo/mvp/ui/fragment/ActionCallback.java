/*
 * Declares a one-method, no-argument callback that a caller implements to be told an action
 * occurred.
 */
package com.syvazo.mvp.ui.fragment;

public interface ActionCallback {
    public void onAction();
}
