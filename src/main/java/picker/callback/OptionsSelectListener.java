/*
 * Callback that receives three selected option indices along with a View.
 */
package picker.callback;

import android.view.View;

public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
