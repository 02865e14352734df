// Stand-in for UnionPay's UPPayAssistEx (com.unionpay), which no registry serves: payment is a stand-in
// that never pays. No UnionPay plugin is installed here, so startPay starts nothing and the order
// stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** startPay's answer when the UnionPay plugin is missing. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
