/*
 * Address card that switches between two modes: a company address mode, and a receiver mode
 * showing the receiver name, phone and shipping address. The constructors chain to initView, which
 * inflates layout_address, caches its child views, applies company mode by default and only then
 * adds the inflated view to this layout. refreshLayout toggles which rows, label and arrow are
 * visible and sets the enabled state. setAddress switches to receiver mode and fills the text
 * fields from an Address.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.Address;

import app.util.TextFormatter;
import app.util.CommonUtils;

import app.net.HttpResource;

public class AddressLayout extends LinearLayout {
    /**
     * Mode values passed to refreshLayout; any other value leaves the layout unchanged.
     */
    public static final int LANSALIX_ADDRESS = 566;
    public static final int RECEIVER_ADDRESS = 15;
    private TextView labelAddress;
    private View receiverLayout;
    private TextView receiverTextView;
    private TextView phoneTextView;
    private View worktimeLayout;
    private TextView addressTextView;
    private ImageView arrowImageView;

    public AddressLayout(Context context) {
        this(context, null);
    }

    public AddressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are not applied; addView below
        // attaches it with this LinearLayout's default params.
        View view = inflater.inflate(R.layout.layout_address, null);

        receiverLayout = view.findViewById(R.id.receiver_layout);
        receiverTextView = (TextView) view.findViewById(R.id.tv_receiver);
        phoneTextView = (TextView) view.findViewById(R.id.tv_phone);

        worktimeLayout = view.findViewById(R.id.worktime_layout);
        labelAddress = (TextView) view.findViewById(R.id.labelAddress);
        addressTextView = (TextView) view.findViewById(R.id.address);

        arrowImageView = (ImageView) view.findViewById(R.id.iv_arrow);

        //默认公司地址
        refreshLayout(LANSALIX_ADDRESS);

        addView(view);
    }

    /**
     * 刷新地址
     *
     * @param addressType LANSALIX_ADDRESS或RECEIVER_ADDRESS
     */
    public void refreshLayout(int addressType) {
        if (addressType == LANSALIX_ADDRESS) {
            receiverLayout.setVisibility(View.GONE);
            worktimeLayout.setVisibility(View.VISIBLE);

            arrowImageView.setVisibility(GONE);

            labelAddress.setText("示例公司地址：");

            //优先使用配置的地址，为空时使用默认地址
            String companyAddress = HttpResource.getResource("company_address");
            // The configured company_address resource is used first; when it is empty or null, the
            // bundled R.string.company_address text is used instead.
            if (CommonUtils.isEmptyOrNull(companyAddress)) {
                companyAddress = getContext().getString(R.string.company_address);
            }
            addressTextView.setText(companyAddress);

            // Company mode disables this view and hides the arrow, while receiver mode below
            // enables it and shows the arrow.
            setEnabled(false);
        } else if (addressType == RECEIVER_ADDRESS) {
            receiverLayout.setVisibility(View.VISIBLE);
            worktimeLayout.setVisibility(View.GONE);

            arrowImageView.setVisibility(VISIBLE);

            labelAddress.setText("收货地址：");

            setEnabled(true);
        }
    }

    //用于设置收货地址
    public void setAddress(Address address) {
        // A null address is ignored, leaving the current mode and text untouched.
        if (address == null) return;
        refreshLayout(RECEIVER_ADDRESS);
        //设置显示
        receiverTextView.setText(TextFormatter.ellipsize(address.getReceiver(), 10));
        phoneTextView.setText(TextFormatter.ellipsize(address.getPn(), 11));
        addressTextView.setText(TextFormatter.formatAddress(address));
    }

}
