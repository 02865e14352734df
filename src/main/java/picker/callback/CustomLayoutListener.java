/*
 * Single-method callback that hands the implementer a View for custom layout work.
 */
package picker.callback;

import android.view.View;

public interface CustomLayoutListener {
    void customLayout(View v);
}
