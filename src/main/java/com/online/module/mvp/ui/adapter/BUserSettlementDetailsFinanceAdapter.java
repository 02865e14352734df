/*
 * ListView adapter over a caller-supplied list of settlement finance beans; each row shows a
 * checkout type description and an amount prefixed with a yen sign. The list reference is kept as
 * given, so changes to it show up once the caller refreshes the adapter, and a null list yields a
 * count of zero.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.online.module.bean.BUserSettlementFinanceMsgBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.StringUtils2;

public class BUserSettlementDetailsFinanceAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<BUserSettlementFinanceMsgBean> mMsgBeans;

    public BUserSettlementDetailsFinanceAdapter(Context context, List<BUserSettlementFinanceMsgBean> mMsgBeans) {
        this.mInflater = LayoutInflater.from(context);
        this.mMsgBeans = mMsgBeans;
    }

    @Override
    public int getCount() {
        if (null != mMsgBeans) {
            return mMsgBeans.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mMsgBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused, so nothing from
        // another row carries over; a null bean leaves the layout's default texts.
        convertView = mInflater.inflate(R.layout.buser_settlement_details_finance_item_layout, parent, false);
        ZTextView bankMsgTxt = convertView.findViewById(R.id.m_bank_msg_txt);
        ZTextView priceTxt = convertView.findViewById(R.id.m_price_txt);
        BUserSettlementFinanceMsgBean msgBean = mMsgBeans.get(position);
        if (null != msgBean) {
            priceTxt.setText("\u00A5 " + StringUtils2.formatAmount(StringUtils2.safeDouble(msgBean.getAmount())));
            bankMsgTxt.setText(StringUtils2.safeString(msgBean.getCheckoutTypeDescr()));
        }
        return convertView;
    }

}
