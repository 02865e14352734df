/*
 * Bottom sheet offering four fixed document types, built in the constructor with ids 0 to 3 and
 * the first one preselected. Choosing a row moves the single selection mark through the adapter,
 * updates currentBean and closes the sheet. getCurrentType then returns the choice. The flags live
 * on the beans in beanList, which is filled only once, so the selection persists when the same
 * instance is shown again.
 */
package com.syvazo.mvp.ui.customview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;

public class CardSelectorImgPopup extends BottomPopupView {

    private RecyclerView recyclerView;
    private TextView cancelButton;

    private IdentityAuthTypeAdapter adapter;
    private List<IdentityAuthTypeBean> beanList = new ArrayList<>();
    /**
     * Starts as the first type and is replaced only when a different row is chosen.
     */
    private IdentityAuthTypeBean currentBean;

    public CardSelectorImgPopup(@NonNull Context context) {
        super(context);
        createBeans();
    }

    public void setListener(AuthTypeListener listener) {
    }

    private void createBeans() {
        // Guards against adding the four types twice.
        if (!beanList.isEmpty()) return;
        IdentityAuthTypeBean bean = null;
        // Each type's id equals the loop index. Case 0 also makes its bean the current, selected
        // one.
        for (int i=0; i<4; i++) {
            switch (i) {
                case 0:
                    bean = new IdentityAuthTypeBean("二代身份证", 0);
                    currentBean = bean;
                    currentBean.setSelected(true);
                    break;
                case 1:
                    bean = new IdentityAuthTypeBean("护照/Passport", i);
                    break;
                case 2:
                    bean = new IdentityAuthTypeBean("ID Card", i);
                    break;
                case 3:
                    bean = new IdentityAuthTypeBean("其它/Other", i);
                    break;
            }
            beanList.add(bean);
        }
    }

    public IdentityAuthTypeBean getCurrentType() {
        return currentBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.buser_identity_auth_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.listView);

        cancelButton = findViewById(R.id.btn_cancel);

        RxViewClicks.clicks(cancelButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CardSelectorImgPopup.this.dismiss();
                });

        initAdapter();
    }

    private void initAdapter() {
        // The adapter and its click handler are set up only once; a later call just redraws the
        // rows.
        if (adapter == null) {
            adapter = new IdentityAuthTypeAdapter(R.layout.buser_auth_type_item, beanList);
        } else {
            adapter.notifyDataSetChanged();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads beanList by position, the same list the adapter was built with.
                IdentityAuthTypeBean bean = beanList.get(position);
                if (bean != null) {
                    Log.d("Auth", bean.getName());
                    // selectItem returns false for the row that is already selected, so
                    // currentBean keeps its value. Either way the sheet closes.
                    if (CardSelectorImgPopup.this.adapter.selectItem(position, bean)) {
                        currentBean = bean;
                    }
                    CardSelectorImgPopup.this.dismiss();
                }
            }
        });
    }

    private static class IdentityAuthTypeAdapter extends BaseQuickAdapter {

        public IdentityAuthTypeAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // The raw BaseQuickAdapter passes each item as Object, so it is cast to
            // IdentityAuthTypeBean here.
            convertItem(holder, (IdentityAuthTypeBean) item);
        }

        protected void convertItem(BaseViewHolder holder, IdentityAuthTypeBean item) {
            if (item == null) return;
            ImageView ivSelect = holder.getView(R.id.iv_select);
            TextView txtType = holder.getView(R.id.txt_type);

            // The check icon is shown only on the selected row.
            if (item.isSelected()) {
                ivSelect.setVisibility(VISIBLE);
            } else {
                ivSelect.setVisibility(GONE);
            }
            txtType.setText(item.getName());
        }

        /**
         * Marks the item, clears every bean with a different id, redraws and returns true. If the
         * item is already selected, it changes nothing and returns false. Example: with id 0
         * selected, choosing id 2 sets 2, clears 0, 1 and 3, and returns true. pos is not read.
         */
        public boolean selectItem(int pos, IdentityAuthTypeBean item) {
            List<IdentityAuthTypeBean> data = getData();
            if (!item.isSelected()) {
                item.setSelected(true);
                for (IdentityAuthTypeBean bean:data) {
                    if (bean.getId() != item.getId()) {
                        bean.setSelected(false);
                    }
                }
                notifyDataSetChanged();
                return true;
            }
            return false;
        }
    }

    public static class IdentityAuthTypeBean implements Parcelable {
        private String name;
        private int id;
        private boolean selected;

        public IdentityAuthTypeBean(String name, int type) {
            this.name = name;
            this.id = type;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the name, the id, then selected as one byte. The Parcel constructor reads them
         * back in this same order, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.id);
            dest.writeByte((byte) (this.selected ? 1 : 0));
        }

        protected IdentityAuthTypeBean(Parcel in) {
            this.name = in.readString();
            this.id = in.readInt();
            // Any nonzero byte reads as selected, matching the 1 written for true.
            this.selected = in.readByte() != 0;
        }

        public static final Parcelable.Creator<IdentityAuthTypeBean> CREATOR = new Parcelable.Creator<IdentityAuthTypeBean>() {
            @Override
            public IdentityAuthTypeBean createFromParcel(Parcel source) {
                return new IdentityAuthTypeBean(source);
            }
            @Override
            public IdentityAuthTypeBean[] newArray(int size) {
                return new IdentityAuthTypeBean[size];
            }
        };
    }

    public interface AuthTypeListener {
    }
}
