/*
 * Offers a bottom sheet listing five fixed identity document types and remembers which one is
 * chosen. The constructor builds the list with the first entry preselected, and onCreate binds it
 * to a RecyclerView through AuthAdapter. A tap on a row makes that row the only selected one,
 * updates currentType, reports it to the OnSelectListener and closes the sheet. The adapter holds
 * the same list object as the popup, so the selection flags it changes are the ones the popup
 * reads by position.
 */
package com.online.module.mvp.ui.widgets.popup;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lansalix.www.R;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BUserIdentityAuthTypePopup extends BottomPopupView {
    private RecyclerView recyclerView;
    private TextView btnCancel;
    private List<IdentityAuthTypeBean> typeBeanList = new ArrayList<>();

    private OnSelectListener listener;

    /**
     * Starts as the first entry (id 0) built in createBeans, so getCurrentType returns that entry
     * until the user picks another.
     */
    private IdentityAuthTypeBean currentType;
    private AuthAdapter authAdapter;

    public BUserIdentityAuthTypePopup(@NonNull Context context) {
        super(context);
        createBeans();
    }

    /**
     * Fills the list only when it is empty, giving each entry an id equal to its index 0 to 4;
     * every index has a case, so no null is added. Index 0 is both marked selected and stored as
     * currentType, which keeps the check mark and currentType in step.
     */
    private void createBeans() {
        if (typeBeanList.isEmpty()) {
            IdentityAuthTypeBean identityAuthTypeBean = null;
            for (int i = 0; i < 5; i++) {
                switch (i) {
                    case 0:
                        identityAuthTypeBean = new IdentityAuthTypeBean("二代身份证", i);
                        currentType = identityAuthTypeBean;
                        identityAuthTypeBean.setSelected(true);
                        break;
                    case 1:
                        identityAuthTypeBean = new IdentityAuthTypeBean("护照/Passport", i);
                        break;
                    case 2:
                        identityAuthTypeBean = new IdentityAuthTypeBean("ID Card", i);
                        break;
                    case 3:
                        identityAuthTypeBean = new IdentityAuthTypeBean("其它/Other", i);
                        break;
                    case 4:
                        identityAuthTypeBean = new IdentityAuthTypeBean("营业执照", i);
                        break;
                }
                typeBeanList.add(identityAuthTypeBean);
            }
        }
    }

    /**
     * The first call creates the adapter and its click handling, and any later call only refreshes
     * the rows. The list must already be filled and recyclerView found before it runs.
     */
    private void initAdapter() {
        if (authAdapter == null) {
            authAdapter = new AuthAdapter(R.layout.buser_auth_type_item, typeBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(authAdapter);
            authAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    IdentityAuthTypeBean typeBean = typeBeanList.get(position);
                    if (typeBean == null) return;
                    Log.d("Auth", typeBean.getName());
                    // selectItem returns false when the row was already selected, so re-tapping
                    // the current type sends no callback. Example: with id 0 selected, tapping
                    // position 3 selects id 3, clears the others and calls onSelected with that
                    // entry.
                    boolean selected = authAdapter.selectItem(position, typeBean);
                    if (selected) {
                        currentType = typeBean;
                        if (listener != null) {
                            listener.onSelected(currentType);
                        }
                    }
                    // The sheet closes after any tap, whether the selection changed or not.
                    dismiss();
                }
            });
        } else {
            authAdapter.notifyDataSetChanged();
        }
    }

    public IdentityAuthTypeBean getCurrentType() {
        return currentType;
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
        btnCancel = findViewById(R.id.btn_cancel);
        // throttleFirst lets through only the first click in each 2-second window, so a double tap
        // dismisses once.
        RxViewClicks.clicks(btnCancel).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserIdentityAuthTypePopup.this.dismiss();
        });
        initAdapter();


    }
    /**
     * One list entry; selected decides whether its row shows the check mark.
     */
    public static class IdentityAuthTypeBean implements Parcelable {
        private String name;
        private int id;
        private boolean selected;

        public IdentityAuthTypeBean(String name, int id) {
            this.name = name;
            this.id = id;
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
         * Writes name, id, then selected as one byte; the Parcel constructor must read them back
         * in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(id);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        protected IdentityAuthTypeBean(Parcel in) {
            name = in.readString();
            id = in.readInt();
            selected = in.readByte() != 0;
        }

        /**
         * Android uses this to rebuild single entries and arrays of entries from a Parcel.
         */
        public static final Creator<IdentityAuthTypeBean> CREATOR = new Creator<IdentityAuthTypeBean>() {
            @Override
            public IdentityAuthTypeBean createFromParcel(Parcel in) {
                return new IdentityAuthTypeBean(in);
            }

            @Override
            public IdentityAuthTypeBean[] newArray(int size) {
                return new IdentityAuthTypeBean[size];
            }
        };
    }

    private static class AuthAdapter extends BaseQuickAdapter<IdentityAuthTypeBean, BaseViewHolder> {

        public AuthAdapter(int layoutResId, @Nullable List<IdentityAuthTypeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, IdentityAuthTypeBean item) {
            if (item == null) return;

            ImageView ivSelect = holder.getView(R.id.iv_select);
            TextView txtType = holder.getView(R.id.txt_type);

            // Only the selected entry shows iv_select; the others are GONE so they take no space.
            if (item.isSelected()) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            txtType.setText(item.getName());
        }

        /**
         * Marks the given entry selected, clears every other entry whose id differs, then redraws
         * all rows. Matching is by id, so it relies on ids being unique. It returns true only when
         * the selection changed.
         */
        public boolean selectItem(int position, IdentityAuthTypeBean selectItem) {
            List<IdentityAuthTypeBean> dataSet = getData();

            if (!selectItem.isSelected()) {
                selectItem.setSelected(true);
                for (IdentityAuthTypeBean item : dataSet) {
                    if (item.getId() != selectItem.getId()) {
                        item.setSelected(false);
                    }
                }
                notifyDataSetChanged();
                return true;
            }
            return false;
        }
    }


    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the newly chosen entry; it is not called when the user re-taps the current one or
     * cancels.
     */
    public interface OnSelectListener {
        void onSelected(IdentityAuthTypeBean bean);
    }
}
