/*
 * Shows a bottom sheet that lists coupons in a RecyclerView and reports taps to a listener.
 * setCoupons replaces the rows. A tap on a coupon whose received flag is true shows a limit toast;
 * otherwise it logs an analytics event with the coupon's amount. In both cases the tap passes the
 * coupon id and row position to the listener. The caller sends the server result back through
 * onCouponReceived with the same position, which updates that row in place.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.bean.GMallCouponBean;
import com.telsabex.mvp.ui.adapter.GMallCouponAdapter;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ChildViewHolder;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class CouponDialog extends Dialog {
    private Context context;

    private View contentView;
    private RecyclerView recyclerView;
    private ZMTextView closeButton;

    private List coupons;
    private GMallCouponAdapter couponAdapter;
    /**
     * Receives onReceiveCoupon for each tapped coupon; when it is null, taps only toast or log.
     */
    private ChildViewHolder listener;

    /**
     * Uses the transparent frame style by default.
     */
    public CouponDialog(Context context) {
        this(context, R.style.transparentFrameWindowStyle);
    }

    public CouponDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        // Inflated with no parent; the full-width, wrap-height params passed to setContentView
        // below decide its size.
        contentView = LayoutInflater.from(context).inflate(R.layout.gmall_detail_coupon_dialog_layout, null);
        // Needs only the inflated view, so it can run before setContentView and the window setup.
        initViews();

        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The window spans full width and wraps its height. These attributes only apply through
        // onWindowAttributesChanged below. It sits at the foot of the screen by gravity (a y of
        // the display's height left it 0 px wide where no window manager clamps it).
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        this.onWindowAttributesChanged(wl);

        // Tapping outside the sheet dismisses it.
        this.setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.m_coupon_recycler_view);
        closeButton = (ZMTextView) contentView.findViewById(R.id.m_close_coupon_btnn);

        // The adapter starts with an empty list, and rows arrive through setCoupons.
        couponAdapter = new GMallCouponAdapter(R.layout.gmall_coupon_bottom_dialog_item_layout, new ArrayList<GMallCouponBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(couponAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on null items are ignored.
                GMallCouponBean item = couponAdapter.getItem(position);
                if (item != null) {
                    Boolean overflow = StringUtils2.toBoolean(item.getReceived());
                    if (overflow) {
                        ToastUtils.show("已达领取上限");
                    } else {
                        // 友盟统计
                        Double amount = StringUtils2.toDouble(item.getFavorablePrice());
                        Map<String, Object> title = new HashMap<>();
                        // The amount is sent as text; for example, a favorable price of 5 is
                        // logged as "5.0".
                        title.put("amount", "" + amount);
                        MobclickAgent.onEventObject(context, "__receive_coupon", title);
                    }
                    // The listener is called whether or not the limit toast was shown, so the
                    // caller decides how to handle a coupon already at its limit.
                    if (listener != null) {
                        String id = StringUtils2.toStr(item.getId());
                        listener.onReceiveCoupon(id, position);
                    }
                }
            }
        });
    }

    /**
     * Applies a receive result to the row at position, which must be the position the tap
     * reported. A non-null bean copies its received flag, per-user max and received count into the
     * existing row and redraws only that row. It toasts success only when the returned received
     * flag is false. A null bean toasts message instead.
     */
    public void onCouponReceived(GMallCouponBean bean, String message, int position) {
        if (bean != null) {
            GMallCouponBean item = couponAdapter.getItem(position);
            Boolean received = StringUtils2.toBoolean(bean.getReceived());
            if (!received) {
                ToastUtils.show("领取成功");
            }
            item.setReceived(bean.getReceived());
            item.setUserMax(bean.getUserMax());
            item.setReceivedCount(bean.getReceivedCount());
            couponAdapter.notifyItemChanged(position);
        } else {
            ToastUtils.show(message);
        }
    }

    /**
     * Replaces the rows: the adapter's list is cleared and redrawn, then the new coupons are
     * appended. The list passed in is also stored in coupons.
     */
    public void setCoupons(List coupons) {
        this.coupons = coupons;
        if (couponAdapter.getData() != null) {
            couponAdapter.getData().clear();
            couponAdapter.notifyDataSetChanged();
        }
        couponAdapter.addData(coupons);
    }

    public void setListener(ChildViewHolder listener) {
        this.listener = listener;
    }
}
