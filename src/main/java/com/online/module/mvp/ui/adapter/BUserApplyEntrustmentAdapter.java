/*
 * Binds one entrustment application row: its id, a status label with a colored badge, the item
 * name, the creation time, up to three preview images and a cancel button. The images come from
 * picUrl, which holds "?"-separated segments. From each segment the text after the first "|" is
 * taken, and .doc and .docx entries are skipped. The previews go to a horizontal nested list with
 * its own adapter. A cancel tap reports the row position and application id to the listener.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserApplyDetailBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZNoTouchRecyclerView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

import shop.callback.CancelClickListener;

public class BUserApplyEntrustmentAdapter extends BaseCompatAdapter<BUserApplyDetailBean, BaseViewHolder> {

    /**
     * Optional; cancel taps are ignored while it is null.
     */
    private CancelClickListener mInterface;

    public BUserApplyEntrustmentAdapter(int layoutResId, @Nullable List<BUserApplyDetailBean> data) {
        super(layoutResId, data);
    }

    public void setBUserApplyEntrustmentInterface(CancelClickListener mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserApplyDetailBean item) {

        ZMTextView m_logistics_code_txt = helper.getView(R.id.m_logistics_code_txt);
        ZTextView m_status_value_txt = helper.getView(R.id.m_status_value_txt);
        LinearLayout m_count_layout = helper.getView(R.id.m_count_layout);
        ZNoTouchRecyclerView m_img_recycler_view = helper.getView(R.id.m_img_recycler_view);
        ZTextView m_collection_name_txt = helper.getView(R.id.m_collection_name_txt);
        ZTextView m_create_time_tv = helper.getView(R.id.m_create_time_tv);

        ZTextView m_cancel_txt = helper.getView(R.id.btn_cancel); //取消

        // Views are looked up before the null check, but nothing is changed for a null item.
        if (item == null) {
            return;
        }
        String logisticsCode = StringUtils2.emptyIfNull(item.getId());//委托编码
        String collectionName = StringUtils2.emptyIfNull(item.getAuctionContent());//拍品名称
        String createTime = StringUtils2.emptyIfNull(item.getCreatedAt());//申请时间

        // The status string is parsed to an integer that drives the label, the badge background
        // and the cancel button visibility below.
        Integer status = StringUtils2.toInteger(item.getStatus());
        String statusValue;
        int id;
        String picUrl = item.getPicUrl();
        // Only status 0 shows the cancel button. The default branch copies the status 0 text and
        // badge but hides the cancel button.
        switch (status) {
            case 0:
                statusValue = "待处理";
                id = com.lansalix.ylxcommonlib.R.drawable.app_label_violet_two_radius_bg;
                m_cancel_txt.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusValue = "已受理";
                id = com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg;
                m_cancel_txt.setVisibility(View.INVISIBLE);
                break;
            case 2:
                statusValue = "平台收货";
                id = com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg;
                m_cancel_txt.setVisibility(View.INVISIBLE);
                break;
            case 3:
                statusValue = "已关闭";
                id = com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg;
                m_cancel_txt.setVisibility(View.INVISIBLE);
                break;
            default:
                statusValue = "待处理";
                id = com.lansalix.ylxcommonlib.R.drawable.app_label_violet_two_radius_bg;
                m_cancel_txt.setVisibility(View.INVISIBLE);
                break;
        }
        // The badge drawable is replaced on every bind, so recycled rows always match the current
        // status.
        m_status_value_txt.setBackground(getContext().getResources().getDrawable(id));//状态字体背景色修改
        // For example, "x|a.jpg?y|b.doc?z|c.png" yields [a.jpg, c.png]. A segment without "|" is
        // skipped.
        List<String> rvData = new ArrayList<>();
        if (!TextUtils.isEmpty(picUrl)) {
            if (picUrl.contains("?")) {
                // Both "?" and "|" are regex metacharacters for split, so they are escaped.
                String[] urls = picUrl.split("\\?");
                for (int i = 0; i < urls.length; i++) {
                    String url = urls[i];
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("|")) {
                            String[] data = url.split("\\|");

                            if (data != null && data.length > 1) {
                                String pic = StringUtils2.emptyIfNull(data[1]);
                                if (!pic.endsWith(".doc") && !pic.endsWith(".docx")) {
                                    rvData.add(pic);
                                }
                            }
                            // The cap is checked only after a segment with "|" is processed, and
                            // it stops the loop once three previews are collected.
                            if (rvData.size() == 3) {
                                break;
                            }
                        }

                    }
                }
            } else {
                // With no "?" the whole string is one segment, so at most one preview is added and
                // no cap is needed.
                String[] data = picUrl.split("\\|");
                if (data != null && data.length > 1) {
                    String pic = StringUtils2.emptyIfNull(data[1]);
                    if (!pic.endsWith(".doc") && !pic.endsWith(".docx")) {
                        rvData.add(pic);
                    }
                }
            }
        }

        // The middle block is hidden only when there is neither a preview nor an item name.
        if (rvData.size() == 0 && TextUtils.isEmpty(collectionName)) {
            m_count_layout.setVisibility(View.GONE);
        } else {
            m_count_layout.setVisibility(View.VISIBLE);
        }

        m_logistics_code_txt.setText("申请单   " + logisticsCode);
        m_status_value_txt.setText(statusValue);
        m_collection_name_txt.setText(collectionName);
        m_create_time_tv.setText("申请时间：" + createTime);

        // A new horizontal adapter and layout manager are created on each bind, because the
        // preview list differs per row.
        if (rvData.size() > 0) {
            m_img_recycler_view.setVisibility(View.VISIBLE);
            //2、设置适配器
            BUserApplyImgAdapter mAdapter = new BUserApplyImgAdapter(R.layout.buser_apply_img_item_layout, rvData);
            //3、设置RecyclerView容器
            LinearLayoutManager layoutmanager = new LinearLayoutManager(m_img_recycler_view.getContext());
            //设置布局管理器
            layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
            m_img_recycler_view.setLayoutManager(layoutmanager);
            m_img_recycler_view.setAdapter(mAdapter);
        } else {
            m_img_recycler_view.setVisibility(View.GONE);
        }


        // The listener receives the holder's current adapter position at click time and the
        // application id, with null turned into an empty string.
        m_cancel_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mInterface) {
                    mInterface.onCancelClick(helper.getBindingAdapterPosition(), StringUtils2.emptyIfNull(item.getId()));
                }
            }
        });

    }
}
