/*
 * Shows the red-packet list for coupon status "3" with the already-overdue layout; loading comes
 * from RedPacketListFragment.
 */
package com.lansalix.www.ui.fragment;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.RedPacketListFragment;

public class RedPacketOverdueFragment extends RedPacketListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_already_overdue;
    }

    @Override
    protected String getCouponStatus() {
        return "3";
    }
}
