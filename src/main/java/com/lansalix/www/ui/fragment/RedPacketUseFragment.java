/*
 * Shows the red-packet list for coupon status "1" with the use layout; loading comes from
 * RedPacketListFragment.
 */
package com.lansalix.www.ui.fragment;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.RedPacketListFragment;

public class RedPacketUseFragment extends RedPacketListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_use;
    }

    @Override
    protected String getCouponStatus() {
        return "1";
    }
}
