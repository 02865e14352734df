/*
 * Mutable box for one ZTextView reference, read and replaced through its accessors, null until
 * set.
 */
package market.ui;

import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class TextViewBox {
    private ZTextView textView;

    public final ZTextView getTextView() {
        return this.textView;
    }

    public final void setTextView(ZTextView tv) {
        this.textView = tv;
    }
}
