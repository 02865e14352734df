/*
 * Compound view that shows a delivery address in one of four modes, each chosen by an integer
 * code: platform service point, the user's own address, no address, or storage in the platform
 * warehouse. refreshLayout switches which child views are visible and fills in fixed text for the
 * two fixed modes. The setAddress overloads pick a mode from whether an Address is given, then
 * fill the labels from it. The last mode applied is kept so callers can read it back, and
 * isEmptyAddress detects the empty state from the visibility of the empty layout.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.Address;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.util.TextFormatter;

import app.util.CommonUtils;

import app.util2.StringUtils2;

import app.net.HttpResource;

/**
 * 收货地址展示视图
 */

public class BUserAddressView extends LinearLayout {
    /**
     * The four codes are only compared for equality in refreshLayout. Any other value changes
     * defaultAddressType but leaves every child view as it was.
     */
    public static final int RECEIVER_ADDRESS = 15;//正常收货地址
    public static final int RECEIVER_ADDRESS_EMPTY = 16;//收货地址不存在
    public static final int LANSALIX_ADDRESS = 566;//默认为平台的收货地址
    public static final int RECEIVER_ADDRESS_MARKET = 166;//默认市场拿货

    private TextView receiver_address;
    private TextView receiver_phone;
    private TextView receiver_time;
    private ZMTextView receiver_name;
    private ImageView iv_right;
    private TextView def_icon;
    private LinearLayout m_address_empty_layout;
    private RelativeLayout address_layout;

    /**
     * Starts as the platform mode because initView applies it, and it is overwritten on every
     * refreshLayout call, including calls with an unknown code.
     */
    private int defaultAddressType = LANSALIX_ADDRESS;

    public BUserAddressView(Context context) {
        this(context, null);
    }

    public BUserAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BUserAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with attachToRoot false so its root's layout parameters are
        // resolved against this view, and addView below attaches it.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.buser_address_view_layout,this,false);
        receiver_name = view.findViewById(R.id.receiver_name);
        receiver_phone = view.findViewById(R.id.receiver_phone);
        receiver_address = view.findViewById(R.id.receiver_address);
        receiver_time = view.findViewById(R.id.receiver_time);
        iv_right = view.findViewById(R.id.iv_right);
        def_icon = view.findViewById(R.id.def_icon);
        m_address_empty_layout = view.findViewById(R.id.m_address_empty_layout);
        address_layout = view.findViewById(R.id.address_layout);

        //默认加载为平台的地址
        refreshLayout(LANSALIX_ADDRESS);
        addView(view);
    }

    /**
     * 当前的地址类型
     */
    public int getDefaultAddressType() {
        return defaultAddressType;
    }

    /**
     * 隐藏右箭头
     */
    public void hiddenImgIcon(){
        if (iv_right != null) iv_right.setVisibility(View.GONE);
    }

    /**
     * 地址是否为空
     */
    public boolean isEmptyAddress(){
        // This is true only after refreshLayout(RECEIVER_ADDRESS_EMPTY), since that is the only
        // branch that makes the empty layout visible.
        return m_address_empty_layout != null && m_address_empty_layout.getVisibility() == VISIBLE;
    }

    /**
     * Each branch sets only the views it needs. RECEIVER_ADDRESS and RECEIVER_ADDRESS_EMPTY write
     * no text, so labels keep whatever an earlier mode or setAddress put there until the caller
     * fills them.
     */
    public void refreshLayout(int defaultType){
        this.defaultAddressType = defaultType;
        if (defaultType == LANSALIX_ADDRESS){//平台客服地址
            address_layout.setVisibility(VISIBLE);
            m_address_empty_layout.setVisibility(GONE);
            receiver_time.setVisibility(VISIBLE);
            iv_right.setVisibility(VISIBLE);
            receiver_name.setText("示例服务点");
            receiver_phone.setText("000-00000000");
            receiver_phone.setVisibility(VISIBLE);
            // An address from the server resource is preferred. When it is null or empty, the
            // string bundled in the app resources is shown instead.
            String companyAddress = HttpResource.getResource("company_address");
            String showAddress = CommonUtils.isEmptyOrNull(companyAddress) ? getContext().getString(R.string.company_address) : companyAddress;
            receiver_address.setText(showAddress);
            // INVISIBLE rather than GONE hides the default badge but keeps its space in the
            // layout.
            def_icon.setVisibility(INVISIBLE);
        }else if (defaultType == RECEIVER_ADDRESS){//正常收货地址
            address_layout.setVisibility(VISIBLE);
            m_address_empty_layout.setVisibility(GONE);
            iv_right.setVisibility(VISIBLE);
            // In this mode the reception-time line is hidden but still takes up space. The
            // caller's setAddress then fills name, phone, address and the badge.
            receiver_time.setVisibility(INVISIBLE);
            receiver_phone.setVisibility(VISIBLE);
        }else if (defaultType == RECEIVER_ADDRESS_EMPTY){//收货地址不存在
            // Only the two containers are toggled here, so the inner labels keep their earlier
            // text and visibility for when an address is shown again.
            address_layout.setVisibility(GONE);
            m_address_empty_layout.setVisibility(VISIBLE);
        }else if (defaultType == RECEIVER_ADDRESS_MARKET){//市场拿货默认地址
            address_layout.setVisibility(VISIBLE);
            m_address_empty_layout.setVisibility(GONE);
            // The market mode has no phone, time or arrow, so the address block reads as a fixed
            // notice rather than an address to choose.
            receiver_time.setVisibility(GONE);
            iv_right.setVisibility(GONE);
            receiver_name.setText("暂存至平台仓库");
            receiver_phone.setVisibility(GONE);
            receiver_address.setText("查验通过后存入仓库，可在待发货中申请合并发货");
            def_icon.setVisibility(INVISIBLE);
        }


    }

    public void setAddressClickListener(OnClickListener listener){
        if (address_layout != null) address_layout.setOnClickListener(listener);
    }

    public void setAddAddressListener(OnClickListener listener){
        if (m_address_empty_layout != null) m_address_empty_layout.setOnClickListener(listener);
    }

    /**
     * A null address switches to the empty mode and returns, so none of the labels below is
     * touched.
     */
    public void setAddress(Address address) {
        if (address == null){
            refreshLayout(RECEIVER_ADDRESS_EMPTY);
            return;
        }
        refreshLayout(RECEIVER_ADDRESS);
        receiver_name.setText(StringUtils2.safeText(address.getReceiver()));
        receiver_phone.setText(StringUtils2.safeText(address.getPn()));
        receiver_address.setText(TextFormatter.formatAddress(address));
        // The address carries two default flags under different names. The badge shows if either
        // one parses to 1 and is removed from the layout otherwise.
        Integer isDefault = StringUtils2.toInteger(address.getIsDefault());
        Integer is_default = StringUtils2.toInteger(address.getIs_default());
        def_icon.setVisibility(isDefault == 1 || is_default == 1 ? VISIBLE : GONE);
    }

    /**
     * Like setAddress(Address), but shown in LANSALIX_ADDRESS mode. Each empty field falls back
     * to a placeholder, so none of the labels is left blank.
     */
    public void setAddress(Address address,boolean isLansaLixService){
        if (address == null){
            refreshLayout(RECEIVER_ADDRESS_EMPTY);
            return;
        }
        // refreshLayout fills in the fixed platform name, phone and server address first. The
        // lines below then overwrite them with the address's own values or with fallbacks.
        refreshLayout(LANSALIX_ADDRESS);
        String receiver = address.getReceiver();
        String name = TextUtils.isEmpty(receiver) ? "示例服务点" : receiver;
        String pn = address.getPn();
        String phone = TextUtils.isEmpty(pn) ? "000-00000000" : pn;
        String detailAddress = address.getDetailAddress();
        // Unlike refreshLayout, this fallback uses only the bundled string resource and does not
        // consult the server resource.
        String address_text = TextUtils.isEmpty(detailAddress) ? getContext().getString(R.string.company_address) : detailAddress;
        String workTime = address.getWorkTime();
        String workTime_text = TextUtils.isEmpty(workTime) ? "周一至周六 09:00-18:00" : workTime;


        receiver_name.setText(name);
        receiver_phone.setText(phone);
        receiver_address.setText(address_text);
        // The time is shown after a fixed label, so an empty workTime still yields a full line
        // built from the default hours.
        receiver_time.setText("接待时间  " + workTime_text);
        Integer isDefault = StringUtils2.toInteger(address.getIsDefault());
        Integer is_default = StringUtils2.toInteger(address.getIs_default());
        def_icon.setVisibility(isDefault == 1 || is_default == 1 ? VISIBLE : GONE);
    }

}
