// Stand-in for XPopup (com.lxj.xpopup.XPopup), which no registry serves: its Builder is the
// project's popup.ActionSheetDialog.PopupBuilder, whose setters carry XPopup.Builder's names.
package com.lxj.xpopup;

import android.content.Context;

import popup.ActionSheetDialog;

public class XPopup {

    /** XPopup.Builder: collects the settings, then asCustom hands them to the popup. */
    public static class Builder extends ActionSheetDialog.PopupBuilder {

        public Builder(Context context) {
            super(context);
        }
    }
}
