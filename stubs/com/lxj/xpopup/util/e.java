// Stand-in for XPopup's XPopupUtils under the obfuscated name the code calls it by
// (com.lxj.xpopup.util.e), which no registry serves: q() is the screen height.
package com.lxj.xpopup.util;

import android.content.Context;

public class e {

    /** The height of the app's window area, in px. */
    public static int q(Context context) {
        return XPopupUtils.getScreenHeight(context);
    }
}
