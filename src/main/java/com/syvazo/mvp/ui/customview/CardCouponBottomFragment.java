/*
 * Shows a bottom sheet that lists coupons passed in through the fragment arguments and lets the
 * user pick at most one. initView reads the list and takes the first coupon already checked as the
 * starting selection. It then builds the adapter and only after that calls initListener, which
 * attaches to that adapter. Tapping a row toggles that coupon and unchecks every other one. OK
 * reports selectedCoupon to the listener set by setListener and dismisses, while close only
 * dismisses.
 */
package com.syvazo.mvp.ui.customview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvazo.bean.CardUserCouponBean;
import com.syvazo.mvp.ui.adapter.CardCouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseBottomSheetFragment;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZRecyclerView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.io.Serializable;
import java.util.List;

import app.util2.StringUtils2;

public class CardCouponBottomFragment extends BaseBottomSheetFragment {


    private ZRecyclerView recyclerView;
    private ZMTextView titleText;
    private ZImageView closeButton;
    private ZTextView descText;
    private ZMTextView okButton;

    private CardCouponAdapter couponAdapter;

    public  CardUserCouponBean selectedCoupon;

    private OnCouponSelectedListener listener;

    /**
     * Stores the list under the same key that initView reads back. The cast requires the caller's
     * list to be Serializable, for example an ArrayList, or it throws ClassCastException.
     */
    public static CardCouponBottomFragment newInstance(List<CardUserCouponBean>  couponList) {
        CardCouponBottomFragment fragment = new CardCouponBottomFragment();
        Bundle args = new Bundle();
        args.putSerializable("CARD_COUPON_BOOTOM_FRAGMENT", (Serializable) couponList);
        fragment.setArguments(args);
        return fragment;
    }

    private List<CardUserCouponBean>  dataList;


    private void initListener() {
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(couponAdapter.getData() ==null){
                    return ;
                }
                // Walks every item so that single selection holds: the tapped row flips its check
                // state and every other row is unchecked. With three coupons where row 0 is
                // checked, tapping row 2 leaves only row 2 checked, and tapping row 2 again leaves
                // none checked.
                for (int i=0;i<couponAdapter.getData().size();i++){
                     CardUserCouponBean cardUserCouponBean=couponAdapter.getItem(i);
                      if(cardUserCouponBean !=null){
                          if(i ==position){
                              if(StringUtils2.isTrue(cardUserCouponBean.isCheck())){
                                  cardUserCouponBean.setCheck(false);
                              }else{
                                  cardUserCouponBean.setCheck(true);
                              }
                          }else{
                              cardUserCouponBean.setCheck(false);
                          }
                          // selectedCoupon is assigned only when an item ends the pass checked, so
                          // after a tap that leaves nothing checked it still holds the coupon
                          // chosen before.
                          if( StringUtils2.isTrue(cardUserCouponBean.isCheck())){
                              selectedCoupon=cardUserCouponBean;
                          }

                      }
                }
                // The beans are changed in place, so a full refresh is needed for the rows to
                // redraw their check marks.
                couponAdapter.notifyDataSetChanged();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, OK only dismisses. The value passed is null if no coupon
                // was ever checked.
                if(listener !=null){
                    listener.onCouponSelected(selectedCoupon);
                }
                dismiss();
            }
        });
    }

    public void setListener(OnCouponSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.card_coupon_bottom_fragment_layout;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.m_recycler_view);
        titleText = rootView.findViewById(R.id.m_title_txt);
        closeButton = rootView.findViewById(R.id.m_close_btn);
        descText = rootView.findViewById(R.id.m_desr_txt);
        okButton = rootView.findViewById(R.id.m_ok_btn);

        if (this.getArguments() != null) {
            dataList=(List<CardUserCouponBean>) getArguments().getSerializable("CARD_COUPON_BOOTOM_FRAGMENT");
        }
        // Without a coupon list the method returns before the adapter and the listeners exist, so
        // the close and OK buttons do nothing.
        if(dataList ==null){
            return;
        }
        // The first pre-checked coupon becomes the selection, so pressing OK without a tap still
        // reports it.
        if(dataList !=null && dataList.size()>0){
            for (CardUserCouponBean  bean :dataList){
                 if(StringUtils2.isTrue(bean.isCheck())){
                     selectedCoupon=bean;
                     break;
                 }
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given dataList itself, so the setCheck calls in the click handler change
        // the items it displays.
        this. couponAdapter = new CardCouponAdapter(R.layout.card_coupon_adapter_item_layout, dataList);
        recyclerView.setAdapter( this. couponAdapter);
        initListener();

    }
}
