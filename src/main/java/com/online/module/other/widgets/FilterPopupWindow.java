/*
 * A side drawer popup that lists filter groups, each holding checkable child options, and writes
 * the chosen values into a params bean as comma-joined fields. Callers supply the group list
 * through setListData and the params bean through setPopupTopMargin. onCreate builds the adapter
 * over whatever list is set by then, or over an empty one. Reset clears every child's check, and
 * both Reset and Save pass the result of getCheckedValue to the OnDetermineListener with a flag
 * telling which button was pressed. Tapping the view left of the drawer dismisses it.
 */
package com.online.module.other.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.BUsserBiddingCommissionFilterChildBean;
import com.online.module.bean.params.BUserBiddingCommissionParamsBean;
import com.online.module.mvp.ui.adapter.FilterPopupWindowAdapter;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class FilterPopupWindow extends DrawerPopupView {

    private Activity activity;

    private LinearLayout filterLayout;

    private ZTextView resetButton;

    private ZTextView saveButton;

    private View leftView;

    /**
     * A raw List holding BUsserBiddingCommissionFilterBean groups; the position of each group
     * decides which params field it fills in getCheckedValue.
     */
    private List listData;

    private RecyclerView recyclerView;

    public OnDetermineListener determineListener;

    private FilterPopupWindowAdapter adapter;

    /**
     * Set by setPopupTopMargin and filled in place by getCheckedValue; while it is null,
     * getCheckedValue returns null.
     */
    private BUserBiddingCommissionParamsBean paramsBean;

    public FilterPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Unchecks every child in every group and skips groups whose child list is null, then
     * refreshes the adapter. Does nothing when no list is set.
     */
    private void resetChecked() {
        if (listData != null) {
            for (BUsserBiddingCommissionFilterBean bean : (List<BUsserBiddingCommissionFilterBean>) listData) {
                List<BUsserBiddingCommissionFilterChildBean> beans = bean.getDatas();
                if (beans != null) {
                    for (BUsserBiddingCommissionFilterChildBean child : beans) {
                        child.setChecked(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void bindClickListeners() {
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks are cleared first, so each mapped group field in the reported bean
                // becomes an empty string, with isReset true.
                resetChecked();
                if (determineListener != null) {
                    determineListener.onDetermineListener(getCheckedValue(), true);
                }
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (determineListener != null) {
                    // Save reports the current selection without touching any check state, and
                    // this handler does not dismiss the drawer.
                    determineListener.onDetermineListener(getCheckedValue(), false);
                }
            }
        });

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnDetermineListener {
        void onDetermineListener(BUserBiddingCommissionParamsBean paramsBean, boolean isReset);
    }

    /**
     * 设置筛选数据选择情况
     */
    public BUserBiddingCommissionParamsBean getCheckedValue() {

        if (paramsBean == null) {
            return null;
        }

        if (listData != null) {

            // For each group, the values of its checked children are joined with commas: checked
            // values 3 and 5 build "3,5," and the trailing comma is removed below.
            for (int i = 0; i < listData.size(); i++) {
                StringBuffer stringBuffer = new StringBuffer();
                int checked = 0;
                for (BUsserBiddingCommissionFilterChildBean bean : ((BUsserBiddingCommissionFilterBean) listData.get(i)).getDatas()) {

                    if (StringUtils2.isTrue(bean.getChecked())) {
                        checked++;
                        stringBuffer.append(StringUtils2.toStr(bean.getValue()) + ",");
                    }
                }

                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                }

                // When every child of a group is checked, that group's own field is emptied. A
                // group with no children also matches, since 0 equals 0.
                if (checked == ((BUsserBiddingCommissionFilterBean) listData.get(i)).getDatas().size()) {
                    stringBuffer.setLength(0);
                }

                // Only the first three groups are mapped: index 0 goes to statuses, 1 to settle
                // statuses and 2 to category ids, and any further group is built but not stored.
                // For example, group 1 with values 1 and 2 checked out of three children sets
                // settle statuses to "1,2", while all three checked sets it to "".
                switch (i) {

                    case 0:
                        paramsBean.setStatuses(stringBuffer.toString());
                        break;
                    case 1:
                        paramsBean.setSettleStatuses(stringBuffer.toString());
                        break;

                    case 2:
                        paramsBean.setCategoryIds(stringBuffer.toString());
                        break;
                }

            }
        }
        // Returns the same bean instance each time, so fields not written on this call keep their
        // earlier values.
        return paramsBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_search_filter_popupwindow_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    public void setListData(List<BUsserBiddingCommissionFilterBean> listData) {
        this.listData = listData;
    }

    /**
     * Does nothing until onCreate has built the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置popupwindow的topmargin
     */
    public void setPopupTopMargin(int value, BUserBiddingCommissionParamsBean paramsBean) {
        // Besides setting the margin, this is where the params bean is supplied. The content
        // view's layout params must be MarginLayoutParams, or the cast fails.
        this.paramsBean = paramsBean;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getPopupContentView().getLayoutParams();
        marginLayoutParams.topMargin = value;
        getPopupContentView().setLayoutParams(marginLayoutParams);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        filterLayout = findViewById(R.id.m_filter_fl);
        leftView = findViewById(R.id.m_left_view);
        recyclerView = findViewById(R.id.m_filter_recycler_view);
        resetButton = findViewById(R.id.btn_reset_filter);
        saveButton = findViewById(R.id.btn_save_filter);
        // Falls back to an empty list so the adapter is never built over null.
        if (listData == null) {
            listData = new ArrayList();
        }
        adapter = new FilterPopupWindowAdapter(activity, R.layout.filter_popupwindow_adapter_layout, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The listeners are bound last because they use the views found above.
        bindClickListeners();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // On dismiss, the filter layout animates back to translationY 0 over 300 ms; with tension
        // 0, the overshoot interpolator eases out without overshooting.
        if (filterLayout != null) {
            filterLayout.animate()
                    .translationY(0)
                    .setInterpolator(new OvershootInterpolator(0))
                    .setDuration(300)
                    .start();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public void setOnDetermineClickListener(OnDetermineListener determineListener) {
        this.determineListener = determineListener;
    }


}
