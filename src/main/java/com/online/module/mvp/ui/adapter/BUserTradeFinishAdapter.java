/*
 * Binds one finished buyer shipment per row. convert reads a BUserLogisticItemBean and fills the
 * header, product summary, price and action buttons of a recycled row. The parsed line count
 * chooses between a single-product layout and a strip of up to three thumbnails, and the
 * thumbnails come from the first image of each product. The status code then sets the label color
 * and which of the logistics and confirm buttons appear, and the bottom bar shows only if one of
 * them is visible. Button and row taps are throttled and passed to the OnTradeFinishClickListener
 * with the row's current adapter position.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticProductBean;
import com.online.module.bean.BUserProductImageBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

/**
 * 买家我的发货已完成Adapter
 */
public class BUserTradeFinishAdapter extends BaseCompatAdapter<BUserLogisticItemBean, BaseViewHolder> {
    /**
     * Public and nullable. Every click handler checks it for null when the tap arrives, so taps
     * made before a listener is set are ignored.
     */
    public OnTradeFinishClickListener listener;

    public BUserTradeFinishAdapter(int layoutResId, @Nullable List<BUserLogisticItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * May be called before or after rows are bound, because the click lambdas read the field when
     * the tap arrives, not when the row is bound.
     */
    public void setListener(OnTradeFinishClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserLogisticItemBean item) {
        View lineView = helper.getView(R.id.line_view);
        LinearLayout llBottomLayout = helper.getView(R.id.ll_bottom_layout);
        LinearLayout mSingleItemLayout = helper.getView(R.id.m_single_item_layout); //单个商品布局
        LinearLayout mThreeIvLayout = helper.getView(R.id.ll_three_iv); //多个商品布局
        TextView mLogisticsCodeTxt = helper.getView(R.id.m_logistics_code_txt); //发货单 + 单号
        ZTextView mStatusValueTxt = helper.getView(R.id.m_status_value_txt); //判断状态（待收货， 已完成， 待发货数量）
        ZTextView mSearchLogisticsBtn = helper.getView(R.id.btn_search_logistics_btn); //查看物流按钮
        TextView mCollectCountTxt = helper.getView(R.id.m_collect_count_txt); //商品数量
        TextView mBusinessNameTxt = helper.getView(R.id.m_business_name_txt); //商店名称
        TextView mCollectNameTxt = helper.getView(R.id.m_collect_name_txt); //商品名称
        TextView mNumberValueTxt = helper.getView(R.id.m_number_value_txt); //商品总件数
        ZImageView mCollectIv0 = helper.getView(R.id.m_collect_img_iv_0)
                , mCollectIv1 = helper.getView(R.id.m_collect_img_iv1)
                , mCollectIv2 = helper.getView(R.id.m_collect_img_iv2)
                , mCollectIv3 = helper.getView(R.id.m_collect_img_iv3);

        ZTextView okBtn = helper.getView(R.id.btn_ok);
        // This button is always hidden for finished shipments, so the bottom-bar check later
        // depends only on the logistics and confirm buttons.
        ZTextView delayBtn = helper.getView(R.id.btn_delay);
        ZPriceLayout totalPrice = helper.getView(R.id.total_price);
        //延时收货
        delayBtn.setVisibility(View.GONE);

        // The parsed line count, not the number of images, chooses the layout below: 1 gives the
        // single-product view, 2 or more the thumbnail strip, and anything else hides both. It is
        // also shown as text, so 3 displays as "3".
        Integer totalLines = StringUtils2.toInteger(item.getTotalLines());
        mNumberValueTxt.setText(totalLines + "");

        //商品
        List<BUserLogisticProductBean> details = item.getDetails();
        // Holds at most one image per product, the first of its list. Products with no images are
        // skipped, so indexes here need not match details. Example: image lists [a, b], [], [c]
        // give [a, c].
        List<BUserProductImageBean> detailsImages = new ArrayList<>();

        String statusName = StringUtils2.safeString(item.getStatusName());
        String status = StringUtils2.safeString(item.getStatus());

        //取出物品第一张图片
        if (details != null) {
            for (BUserLogisticProductBean detail : details) {
                List<BUserProductImageBean> images = detail.getImages();
                if (images != null && images.size() > 0) {
                    detailsImages.add(images.get(0));
                }
            }
        }

        //数量为1
        if (totalLines == 1) {
            mSingleItemLayout.setVisibility(View.VISIBLE);
            mThreeIvLayout.setVisibility(View.INVISIBLE);

            if (details != null && details.size() > 0) {
                BUserLogisticProductBean logProductBean = details.get(0);
                // A null first product ends convert here, before the header, status, price,
                // buttons and click handlers are set for this row.
                if (logProductBean == null) {
                    return;
                }
                String from = StringUtils2.safeString(logProductBean.getFrom());
                Integer count = StringUtils2.toInteger(logProductBean.getCount());
                // A zero count is shown as 1. Example: count 0 becomes "x 1" and count 3 gives "x
                // 3". A negative count such as -2 fails the >= 0 test and leaves the text empty,
                // and so does a product whose from value matches the fixed store name.
                count = count != 0 ? count : 1;
                if (count >= 0 && !"示例商城".equals(from)) {
                    mCollectCountTxt.setText("x " + count);
                } else {
                    mCollectCountTxt.setText("");
                }
                mCollectNameTxt.setText(StringUtils2.safeString(logProductBean.getAuctionName()));
                mBusinessNameTxt.setText(StringUtils2.safeString(logProductBean.getFrom()));
            } else {
                mCollectCountTxt.setText("");
                mCollectNameTxt.setText("");
                mBusinessNameTxt.setText("");
            }

            if (detailsImages.size() > 0) {
                // Loading an empty source when there is no image replaces any picture the recycled
                // view still held.
                ImageLoader.loadImageInContext(getContext(), mCollectIv0, detailsImages.get(0).getSrc());
            } else {
                ImageLoader.loadImageInContext(getContext(), mCollectIv0, "");
            }
        }
        //数量 >= 2
        else if (totalLines > 1) {
            mSingleItemLayout.setVisibility(View.INVISIBLE);
            mThreeIvLayout.setVisibility(View.VISIBLE);
            // The fourth image view shows only for three or more lines. With exactly 2 lines it is
            // invisible even if a third image exists.
            mCollectIv3.setVisibility(totalLines > 2 ? View.VISIBLE : View.INVISIBLE);
            // What gets loaded follows the number of images found, not the line count. Slots
            // without an image are cleared, and images past the third are ignored.
            if (detailsImages.size() == 2) {
                ImageLoader.loadImageInContext(getContext(), mCollectIv1, detailsImages.get(0).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv2, detailsImages.get(1).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv3, "");
            } else if (detailsImages.size() < 2) {
                ImageLoader.loadImageInContext(getContext(), mCollectIv1, "");
                ImageLoader.loadImageInContext(getContext(), mCollectIv2, "");
                ImageLoader.loadImageInContext(getContext(), mCollectIv3, "");
            } else if (detailsImages.size() > 2) {
                ImageLoader.loadImageInContext(getContext(), mCollectIv1, detailsImages.get(0).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv2, detailsImages.get(1).getSrc());
                ImageLoader.loadImageInContext(getContext(), mCollectIv3, detailsImages.get(2).getSrc());
            }
        }
        //隐藏所有图片
        else {
            // Reached for a line count of zero or below. Neither product layout is shown and no
            // image is loaded.
            mSingleItemLayout.setVisibility(View.INVISIBLE);
            mThreeIvLayout.setVisibility(View.INVISIBLE);
        }

        mLogisticsCodeTxt.setText("发货单" + "  " + item.getLogisticId());

        // An empty status name hides the label with INVISIBLE, which keeps its space in the header
        // row.
        if (!TextUtils.isEmpty(statusName)) {
            mStatusValueTxt.setText(statusName);
            mStatusValueTxt.setVisibility(View.VISIBLE);
        } else {
            mStatusValueTxt.setVisibility(View.INVISIBLE);
        }

        Double totalPriceValue = item.getTotalPrice();
        // A missing total price removes the price view with GONE instead of showing zero.
        if (totalPriceValue != null) {
            totalPrice.setVisibility(View.VISIBLE);
            totalPrice.setText(totalPriceValue);
        } else {
            totalPrice.setVisibility(View.GONE);
        }

        // The status code decides the buttons and the label color. "2" shows only the logistics
        // button, "3" only the confirm button, and any other code shows neither. This must
        // run before the bottom-bar check below, which reads the visibilities set here.
        switch (status) {
            // default shares its branch with codes 0, 1 and 4 to 7, so an empty or unknown status
            // gets the violet label and no buttons. Code "3" gives a green label and "2" a red
            // one.
            default:
            case "0":
            case "1":
            case "4":
            case "5":
            case "6":
            case "7":
                mSearchLogisticsBtn.setVisibility(View.GONE);
                okBtn.setVisibility(View.GONE);
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_violet_two_radius_bg));
                break;
            case "3":
                mSearchLogisticsBtn.setVisibility(View.GONE);
                okBtn.setVisibility(View.VISIBLE);
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg));
                break;
            case "2":
                mSearchLogisticsBtn.setVisibility(View.VISIBLE);
                okBtn.setVisibility(View.GONE);
                mStatusValueTxt.setBackground(getContext().getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg));
                break;
        }

        //假如没有查看物流和延时收货按钮，隐藏底部layout和分割线
        if (delayBtn.getVisibility() != View.VISIBLE && mSearchLogisticsBtn.getVisibility() != View.VISIBLE && okBtn.getVisibility() != View.VISIBLE) {
            // Because the delay button is always hidden, this path is taken for every status
            // except "2" and "3".
            lineView.setVisibility(View.GONE);
            llBottomLayout.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            llBottomLayout.setVisibility(View.VISIBLE);
        }

        //查看物流
        RxViewClicks.clicks(mSearchLogisticsBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // throttleFirst passes the first tap and drops further taps on the same view for the
            // next two seconds. The position is read at tap time, so it follows any moves made
            // after binding.
            if (listener != null) {
                listener.onProgressBtnClick(helper.getAdapterPosition(), item);
            }
        });
        //详情
        RxViewClicks.clicks(okBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                // The confirm button reports through onDetailBtnClick. There is no separate
                // confirm callback.
                listener.onDetailBtnClick(helper.getAdapterPosition(), item);
            }
        });
        //条目点击
        RxViewClicks.clicks(helper.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onItemClick(helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Three callbacks, each given the adapter position at tap time and the item bound to the row:
     * row tap, confirm button, and logistics button (onProgressBtnClick).
     */
    public interface OnTradeFinishClickListener {
        void onItemClick(int position, BUserLogisticItemBean item);

        void onDetailBtnClick(int position, BUserLogisticItemBean item);

        void onProgressBtnClick(int position, BUserLogisticItemBean item);
    }
}
