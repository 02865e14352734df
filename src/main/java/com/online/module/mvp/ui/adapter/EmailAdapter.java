/*
 * Binds message beans to list rows in one of two modes. In normal mode, a tap marks the row read,
 * reports it to the listener and redraws that row. In multi-select mode, a tap toggles the row's
 * id in a shared selected-id set and reports whether every row is selected and how many are. The
 * set is kept across mode switches and is changed by setEnableCheckBox, selectedAll,
 * cancelSelected and setSelected; getCheckedIds joins it into comma-separated text. A tap does
 * nothing, not even toggling, until a listener is set with setOnEmailAdapterListener.
 */
package com.online.module.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.EmailBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

/**
 * 讯息适配器
 */
public class EmailAdapter extends BaseCompatAdapter<EmailBean, BaseViewHolder> {

    /**
     * 判断是否能多选
     */
    private boolean mEnableCheckBox = false;

    /**
     * 保存勾选的数据
     */
    private Set<String> selectedSet = new HashSet<>();

    public EmailAdapter(int layoutResId, @Nullable List<EmailBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final EmailBean item) {

        // A null item returns before any view is touched, so the recycled row keeps what it last
        // showed.
        if (item == null) return;

        final LinearLayout mMainLlLayout = helper.getView(R.id.m_main_ll_layout);
        final ImageView mIvSelect = helper.getView(R.id.iv_select);
        TextView mTvContent = helper.getView(R.id.tv_content);
        TextView mTvTime = helper.getView(R.id.tv_time);

        final String mId = StringUtils2.toSafeString(item.getId());
        // Captured once per bind, so the click handler later reports the status as it was before
        // the tap.
        final String msgStatus = StringUtils2.toSafeString(item.getMsgStatus());

        //"1" 为已读
        mTvContent.setTextColor(ContextCompat.getColor(mTvContent.getContext(), "1".equals(msgStatus) ? com.lansalix.ylxcommonlib.R.color.flag_color_999999 : com.lansalix.ylxcommonlib.R.color.flag_color_444444));

        // The checkbox shows only in multi-select mode, and its icon is taken from the id's
        // membership in selectedSet.
        if (mEnableCheckBox) {
            mIvSelect.setVisibility(View.VISIBLE);
            setImageView(mIvSelect, mId);
        } else {
            mIvSelect.setVisibility(View.GONE);
        }

        mMainLlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mEmailAdapterListener != null) {

                    if (!mEnableCheckBox) {

                        item.setMsgStatus("1"); //已读
                        // The listener receives the pre-tap status, for example "0", and then
                        // notifyItemChanged rebinds the row with "1", turning the text to the read
                        // colour.
                        mEmailAdapterListener.onItemClick(helper.getAdapterPosition(), mId, msgStatus);
                        notifyItemChanged(helper.getAdapterPosition());

                    } else {

                        //勾选状态
                        if (!selectedSet.contains(mId)) {
                            //未选中 添加
                            selectedSet.add(mId);
                        } else {
                            //已选中 移除
                            selectedSet.remove(mId);
                        }

                        // Only this row's icon is reloaded; other rows are not redrawn.
                        setImageView(mIvSelect, mId);


                        if (mEmailAdapterListener != null) {
                            // "All selected" is a size comparison: with 3 rows and 3 ids toggled
                            // on, it reports true with a count of 3.
                            boolean isChecked = (selectedSet != null && selectedSet.size() == getData().size()) ? true : false; //是否都已经勾选
                            int checkedCount = (selectedSet != null) ? selectedSet.size() : 0; //勾选个数

                            mEmailAdapterListener.onCheckedStateListener(isChecked, checkedCount);
                        }
                    }
                }
            }
        });

        //内容
        mTvContent.setText(StringUtils2.toSafeString(item.getSubject()));

        //创建时间
        String createdTime = StringUtils2.toSafeString(item.getCreateAtString());
        // Keeps only the part before the first space, so "A B" shows "A"; with no space,
        // getCreatedAt is shown instead.
        mTvTime.setText(createdTime.contains(" ") ? createdTime.substring(0, createdTime.indexOf(" ")) : StringUtils2.toSafeString(item.getCreatedAt()));
    }

    /**
     * 设置图标显示
     *
     * @param ivSelect CheckBox图标
     */
    private void setImageView(ImageView ivSelect, String id) {
        // Picks the selected or unselected drawable for this id.
        if (selectedSet.contains(id)) { //选中
            ImageLoader.loadImageInContext(ivSelect.getContext(), ivSelect, R.drawable.checkbox_selected);

        } else {
            ImageLoader.loadImageInContext(ivSelect.getContext(), ivSelect, R.drawable.checkbox_unselected);
        }
    }

    /**
     * 设置勾选状态
     *
     * @param enableCheckBox true 显示勾选CheckBox
     */
    public void setEnableCheckBox(boolean enableCheckBox) {
        // The full refresh is needed so every row shows or hides its checkbox; selectedSet is left
        // as it is.
        this.mEnableCheckBox = enableCheckBox;
        notifyDataSetChanged();
    }

    /**
     * 全选状态
     */
    public void selectedAll() {

        // Does nothing on an empty list; otherwise adds every row's id, and ids already in the set
        // are ignored.
        if (this.getData() == null || this.getData().size() == 0) return;

        for (EmailBean bean : this.getData()) {
            selectedSet.add(bean.getId());
        }
        notifyDataSetChanged();
    }

    /**
     * 取消选中状态
     */
    public void cancelSelected(boolean isNotify) {
        selectedSet.clear();

        // Passing false clears the set without a redraw, leaving the icons as drawn until the next
        // bind.
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 选中事件
     */
    public void setSelected(int position) {

        EmailBean item = getItem(position);
        // A position with no item toggles the empty-string id.
        String id = (item != null) ? item.getId() : "";

        if (selectedSet.contains(id)) {
            selectedSet.remove(id);

        } else {
            selectedSet.add(id);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取勾选的id 字符格式  “1,2,3”
     */
    public String getCheckedIds() {

        if (selectedSet != null && selectedSet.size() > 0) {
            StringBuffer ids = new StringBuffer();
            Iterator<String> it = selectedSet.iterator();
            while (it.hasNext()) {
                ids.append(it.next() + ",");
            }
            // Drops the trailing comma: {"7","9"} gives "7,9" or "9,7", because the order follows
            // the HashSet. An empty set gives "".
            return ids.toString().substring(0, ids.lastIndexOf(","));
        }
        return "";
    }

    /**
     * 获取勾选总数量
     */
    public int getCheckedIdsCount() {
        if (selectedSet != null) {
            return selectedSet.size();
        }
        return 0;
    }

    /**
     * 讯息点击事件
     */
    private OnEmailAdapterListener mEmailAdapterListener;

    public void setOnEmailAdapterListener(OnEmailAdapterListener emailAdapterListener) {
        this.mEmailAdapterListener = emailAdapterListener;
    }

    /**
     * Callbacks for a normal-mode tap and for a selection change in multi-select mode.
     */
    public interface OnEmailAdapterListener {

        void onItemClick(int position, final String id, String msgStatus);

        /**
         * 勾选事件
         *
         * @param isChecked  是否勾选
         * @param checkCount 当前勾选数量
         */
        void onCheckedStateListener(boolean isChecked, int checkCount);
    }

}
