/*
 * Shows an AttachPopupView listing company names through a MarketCompanyAdapter in a
 * MeasureListView. setData copies the names and, if the content is already built, hands them
 * straight to the adapter. Otherwise initPopupContent later builds the adapter from the stored
 * list.
 */
package com.ralmetro.mvp.ui.popups;

import android.content.Context;

import market.ui.MarketCompanyAdapter;

import com.lxj.xpopup.core.AttachPopupView;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

import java.util.ArrayList;
import java.util.Arrays;

public class MarketCompanyPopupWindow extends AttachPopupView {
    private ArrayList companyNames;

    @Override
    protected int getImplLayoutId() {
        return R.layout.market_company_popup_layout;
    }
    private MeasureListView measureListView;
    private MarketCompanyAdapter companyAdapter;
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        measureListView = findViewById(R.id.mListView);
        companyAdapter = new MarketCompanyAdapter(getContext(),companyNames);
        measureListView.setAdapter(companyAdapter);
        measureListView.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    public interface PopupClickListener{

    }
    public void setClickListener(PopupClickListener listener){

    }

    protected MarketCompanyPopupWindow(Context context){
        super(context);
    }
    /**
     * A null array is ignored and leaves the previous list in place. Otherwise the Arrays.asList
     * view is copied into a new ArrayList, so later writes to the caller's array do not reach the
     * displayed list.
     */
    public void setData(String [] names){
        if(names != null){
            companyNames = new ArrayList<>(Arrays.asList(names));
            if(null != companyAdapter){
                companyAdapter.setDataList(companyNames);
            }
        }
    }
}
