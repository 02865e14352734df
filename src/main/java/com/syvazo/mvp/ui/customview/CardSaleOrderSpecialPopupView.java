/*
 * Builds a RecyclerView in onCreate from the list given to the constructor or to setList, and
 * reports choices through an OnStringPairCallback. Selection is kept as a flag on each
 * CardSaleOrderFilterBean. Those flags stay on the bean objects after the popup closes and are
 * shown again when the same beans are listed. The reset handler loops over filterList directly, so
 * that field must be non-null by the time 重置 is tapped.
 */
package com.syvazo.mvp.ui.customview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.bean.CardSaleOrderFilterBean;
import com.syvazo.mvp.ui.adapter.CardSaleSpecialFilterListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

/**
 * Drop-down list of special filters. Tapping an item marks it as the only selected one, reports
 * its id and name, and closes the popup; 重置 unmarks them all and reports no special.
 */
public class CardSaleOrderSpecialPopupView extends PartShadowPopupView {

    private RecyclerView recyclerView;
    private ZTextView resetButton, okButton;
    private List<CardSaleOrderFilterBean> filterList;
    private CardSaleSpecialFilterListAdapter adapter;

    /**
     * Receives the id and name of the chosen special. It may be null, in which case choices are
     * only marked in the list.
     */
    private OnStringPairCallback popupInterface;

    public CardSaleOrderSpecialPopupView(Context context, List<CardSaleOrderFilterBean> list) {
        super(context);
        filterList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.card_sale_order_special_popup_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.mFileRecyclerView);
        resetButton = findViewById(R.id.mResetBtn);
        okButton = findViewById(R.id.mOkBtn);

        adapter = new CardSaleSpecialFilterListAdapter(R.layout.card_sale_order_popup_filter_layout, filterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CardSaleOrderFilterBean> list = adapter.getData();
                if (list == null) return;
                // Every flag is cleared first, so at most one item stays marked.
                for (CardSaleOrderFilterBean bean:list) {
                    bean.setSelector(false);
                }
                CardSaleOrderFilterBean selectBean = (CardSaleOrderFilterBean) adapter.getItem(position);
                // The loop has just cleared it, so this toggle always sets the tapped item to
                // selected. Tapping an item that is already marked keeps it marked rather than
                // unmarking it.
                selectBean.setSelector(!StringUtils2.safeBoolean(selectBean.isSelector()));
                adapter.notifyDataSetChanged();

                if (popupInterface != null) {
                    popupInterface.onResult(StringUtils2.safeString(selectBean.getSpecialId()), StringUtils2.safeString(selectBean.getSpecialName()));
                }

                CardSaleOrderSpecialPopupView.this.dismiss();
            }
        });

        // Clears the marks, refreshes the list and reports no special (an empty id, the filter's
        // own title), leaving the popup open.
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                for (CardSaleOrderFilterBean bean:filterList) {
                    bean.setSelector(false);
                }
                // Passing the list again makes the adapter redraw the cleared marks.
                adapter.setList(filterList);
                if (popupInterface != null) {
                    popupInterface.onResult("", "全部专场");
                }
            }
        });

        // Only closes the popup. A choice was already reported when the item or 重置 was tapped.
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CardSaleOrderSpecialPopupView.this.dismiss();
            }
        });

    }

    public void setCardSaleOrderPopupInterface(OnStringPairCallback result) {
        popupInterface = result;
    }

    /**
     * Stored for the adapter built in onCreate. If the view already exists, the adapter shows the
     * new list at once.
     */
    public void setList(List<CardSaleOrderFilterBean> list) {
        filterList = list;
        if (adapter != null) {
            adapter.setList(list);
        }
    }
}
