/*
 * Single-method callback for an OK click, with no arguments or result.
 */
package app.dialog;

public interface OkClickListener {
    void onOkClick();
}
