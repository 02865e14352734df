/*
 * Shows the red-packet list for coupon status "2" with the already-use layout; loading comes from
 * RedPacketListFragment.
 */
package com.lansalix.www.ui.fragment;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.RedPacketListFragment;

public class RedPacketUsedFragment extends RedPacketListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_already_use;
    }

    @Override
    protected String getCouponStatus() {
        return "2";
    }
}
