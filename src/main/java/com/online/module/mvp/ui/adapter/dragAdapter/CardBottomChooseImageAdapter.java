/*
 * Same image-picker grid as the nine-image adapter, but capped at six images, loading each with a
 * different URL suffix, and reading the bind position from the holder. Clicks are sent to a
 * CardOnImageItemClick listener, while MoveTouchCallback drives reordering through onMove and
 * onSwiped and then onFinishDrag forces a full rebind. The list passed in is kept and changed in
 * place by deletes, swipes and moves, so the caller sees every edit.
 */
package com.online.module.mvp.ui.adapter.dragAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.params.BCommissionImgParamBean;
import com.lansalix.www.R;

import java.util.Collections;
import java.util.List;

import app.util2.DimenUtils;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

/*
 * desc     : 商品图片修改布局 适配器
 */
public class CardBottomChooseImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {

    private Activity mActivity;

    private List<BCommissionImgParamBean> mListData;

    private LayoutInflater mInflater;
    /**
     * item                   布局
     */
    private final int SHOW_IMAGE_LAYOUT = 0, //展示图片 布局
            SHOW_ADD_IMAGE_LAYOUT = 1;

    /**
     * 限制上传图片个数
     */
    private int mImgCount = 6;

    /**
     * Applied as each tile's fixed height when holders are created.
     */
    private int mImageSize;//图片大小
    public CardOnImageItemClick mOnImageItemClick;

    /**
     * Written by the long-press listener with the pressed position.
     */
    private int mLongClick = 0;  //触发长按的item位置
    /**
     * Governs the delete button's visibility and whether long-press is wired; it stays true within
     * this class.
     */
    private boolean isCanDelete =  true; //是否能删除 ：默认为 true

    public CardBottomChooseImageAdapter(Activity act, List<BCommissionImgParamBean> list) {
        this.mActivity = act;
        this.mListData = list;
        mInflater = LayoutInflater.from(mActivity);
        mImageSize = DimenUtils.getImageSize(30, 6);//底边长度
    }

    public List<BCommissionImgParamBean> getAdapterData() {
        return mListData;
    }


    @Override
    public int getItemCount() {
        // E.g. 5 images give 6 items (5 plus the add tile); 6 images give 6 items with no add
        // tile.
        if(mListData.size()<mImgCount){
            return mListData.size() + 1 ;
        }
        return mImgCount;// 所有的item 个数
    }

    @Override
    public int getItemViewType(int position) {
        // Only index size, and only while below six images, is the add tile.
        return mListData.size() < mImgCount && position == mListData.size() ? SHOW_ADD_IMAGE_LAYOUT : SHOW_IMAGE_LAYOUT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case SHOW_IMAGE_LAYOUT:
                //展示图片 布局
                view = mInflater.inflate(R.layout.bottom_choose_image_item, parent, false);
                holder = new ShowImageViewHolder(view);
                break;
            case SHOW_ADD_IMAGE_LAYOUT:
                //添加图片 布局
                view = mInflater.inflate(R.layout.bottom_choose_no_image_item, parent, false);
                holder = new ShowAddImageViewHolder(view);
                break;
            default:
                // Only types 0 and 1 come from getItemViewType.
                holder = null;
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 使用holder.getBindingAdapterPosition()代替传入的position
        int currentPosition = holder.getBindingAdapterPosition();
        // The position read here is captured by the click and long-press listeners below, so it
        // must be refreshed by rebinding after any change in order.
        int type = getItemViewType(currentPosition);
        switch (type) {
            case SHOW_IMAGE_LAYOUT:
                BCommissionImgParamBean image = mListData.get(currentPosition);
                if (image != null) {
                    String path = StringUtils2.getFullUrl(image.getUrl());
                    // Suffix appended to the full image URL before loading.
                    String pParameter = "!2000";

                    ImageLoader.loadImageInActivity(mActivity, ((ShowImageViewHolder) holder).mImgIv, path + pParameter);
                    if (isCanDelete) {
                        ((ShowImageViewHolder) holder).mDeleteBtn.setVisibility(View.VISIBLE);
                    } else {
                        ((ShowImageViewHolder) holder).mDeleteBtn.setVisibility(View.GONE);
                    }
                    ((ShowImageViewHolder) holder).mDeleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by the captured position, then rebinds the following items
                            // so their captured positions move down by one.
                            mListData.remove(currentPosition);
                            if (mOnImageItemClick != null) {
                                mOnImageItemClick.setOnDeleteClick();
                            }
                            notifyItemRemoved(currentPosition);
                            notifyItemRangeChanged(currentPosition, mListData.size());
                        }
                    });
                    ((ShowImageViewHolder) holder).mImgIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnImageItemClick != null) {
                                mOnImageItemClick.setPreview(currentPosition);
                            }
                        }
                    });
                    ((ShowImageViewHolder) holder).mImgIv.setPadding(0, 0, 0, 0);//设置该view的padding
                    if (isCanDelete) {
                        //图片拖拽- 长按事件 触发
                        ((ShowImageViewHolder) holder).mImgIv.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                mLongClick = currentPosition; //在这里对触发长按的item位置进行一次更新
                                //给触发长按的view设置padding: 比如10个px
                                ((ShowImageViewHolder) holder).mImgIv.setPadding(10, 10, 10, 10);
                                // The inset marks the pressed tile; returning false leaves the
                                // event unconsumed.
                                return false;
                            }
                        });
                    }
                }
                break;
            case SHOW_ADD_IMAGE_LAYOUT:
                ((ShowAddImageViewHolder) holder).mAddLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mOnImageItemClick != null) {
                            mOnImageItemClick.setAddImage();
                        }
                    }
                });
                break;
        }

    }

    @Override
    public long getItemId(int position) {
        // With at most six items, positions are 0 to 5, so the cap is never reached and ids stay
        // distinct.
        if (position > 8) {//超过8的位置统一返回8
            return 8;
        }
        return position;
    }

    public void setData(List<BCommissionImgParamBean> list) {
        // Stores the given list itself, which later edits then change.
        this.mListData = list;
        notifyDataSetChanged();
    }

    public void setmData(List<BCommissionImgParamBean> newData){
        // Refills the existing list in place so references from getAdapterData stay current; null
        // input is skipped.
        if (newData == null) return;
        mListData.clear();
        mListData.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Rebinds everything so listener positions match the order left by the drag; the argument is
     * not used.
     */
    public void onFinishDrag(int fromPosition) {
        notifyDataSetChanged();
    }

    /**
     * 展示图片
     */
    class ShowImageViewHolder extends RecyclerView.ViewHolder {
        FrameLayout mImgLayout;

        ImageView mImgIv;

        ImageView mDeleteBtn;

        public ShowImageViewHolder(View view) {
            super(view);
            // Fills the cell's width at the fixed tile height.
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageSize));
            mImgLayout = (FrameLayout) view.findViewById(R.id.m_img_layout);
            mImgIv = (ImageView) view.findViewById(R.id.m_img_iv);
            mDeleteBtn = (ImageView) view.findViewById(R.id.m_delete_btn);
        }
    }

    /**
     * 展示添加图片 布局
     */
    class ShowAddImageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mAddLayout;

        public ShowAddImageViewHolder(View view) {
            super(view);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageSize));
            mAddLayout = (LinearLayout) view.findViewById(R.id.m_add_layout);
        }
    }



    public void setCardOnImageItemClick(CardOnImageItemClick onImageItemClick) {
        this.mOnImageItemClick = onImageItemClick;
    }

    public interface CardOnImageItemClick {
        /**
         * 删除当前条目
         */
        void setOnDeleteClick();

        /**
         * 预览图片
         */
        void setPreview(int position);

        /**
         * 添加图片
         */
        void setAddImage();
    }

    @Override
    public void onSwiped(int position) {
        // Skips removal when the swiped position is the last image, e.g. index 5 of 6 images.
        if (position != mListData.size() - 1) {
            mListData.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Returns early with no images, or if either end is the add tile's index.
        if (mListData == null || mListData != null && mListData.size() == 0 || fromPosition == mListData.size() || toPosition == mListData.size()) {
            return;
        }
        // Bubbles the item step by step, e.g. [A,B,C] from 2 to 0 becomes [A,C,B] then [C,A,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mListData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mListData, i, i - 1);
            }
        }
        // Animates the move only; onFinishDrag rebinds afterwards.
        notifyItemMoved(fromPosition, toPosition);
    }
}
