/*
 * Callback that receives a selected Date along with a View.
 */
package picker.callback;

import android.view.View;

import java.util.Date;

public interface TimeSelectListener {
    void onTimeSelect(Date date, View v);
}
