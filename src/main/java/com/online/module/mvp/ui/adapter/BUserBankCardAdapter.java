/*
 * Binds a user's bank cards into a swipeable quick-adapter list. Each card background is a rounded
 * bottom-left to top-right gradient built from the card's begin and end colors, with fixed green
 * fallbacks for blank values. Default cards also show a label tinted with the end color. Color
 * strings pass through getColors/getColor, which strip "#", add an "ff" alpha when needed, parse
 * the hex into bytes and pack them into an ARGB int. Row, delete and set-default taps are
 * throttled and forwarded to the listener set through setListener; deleting a default card is
 * refused with a prompt.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserBankCardBean;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

import app.dialog3.DialogManager;

import app.image2.ImageLoader;

/**
 * 用户银行卡列表
 */

public class BUserBankCardAdapter extends BaseQuickAdapter<BUserBankCardBean, BaseViewHolder> {

    private Context context;

    public BUserBankCardAdapter(Context context,int layoutResId, List<BUserBankCardBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * Optional callback receiver; every click handler checks it for null, so taps before
     * setListener are ignored.
     */
    private BankCardItemClickListener listener;

    public void setListener(BankCardItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Maps one uppercase hex digit to its value 0 to 15; any other character gives indexOf's -1,
     * cast to a byte.
     */
    private byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }



    /**
     * Masks a card number so only its last four characters follow "**** **** **** ".
     * Space-separated groups are joined from the end until at least four characters are collected,
     * then cut to the last four. For example, "6222 0210 0112 3456" becomes "**** **** **** 3456".
     * A number of four characters or fewer is kept whole, and an empty one yields just the prefix.
     */
    private String getCardNo(String bankNo){
       String cardNoStr="";
        if(!TextUtils.isEmpty(bankNo)){
            String tmpNo="";
            int len=bankNo.length();
            cardNoStr=bankNo;
            if(len > 4){
                String[] split = bankNo.split(" ");
                if(split!=null && split.length>0){
                    for (int i = split.length-1; i >= 0; i--) {
                        tmpNo=split[i]+tmpNo;
                        if(tmpNo.length()>=4){
                            cardNoStr=tmpNo;
                            break;
                        }
                    }
                    cardNoStr=tmpNo;
                    if(cardNoStr.length()>4){
                        cardNoStr=cardNoStr.substring(cardNoStr.length()-4,cardNoStr.length());
                    }
                }
            }
        }
        cardNoStr="**** **** **** "+cardNoStr;
        return  cardNoStr;
    }

    @Override
    protected void convert(BaseViewHolder holder, BUserBankCardBean data) {
        if(data==null){
            return;
        }
        SwipeMenuLayout mSwipeMenuLayout = holder.getView(R.id.m_swipe_menu_layout);
        RelativeLayout mRlItem = holder.getView(R.id.rl_item);
        ImageView mBankIconIv = holder.getView(R.id.iv_bank_icon);
        ZMTextView mBankName = holder.getView(R.id.bank_name);
        ZMTextView mDefaultIcon = holder.getView(R.id.m_defalut_label_txt);
        ZTextView mDeleteTxt = holder.getView(R.id.m_delete_txt);
        ZTextView mDefaultTxt = holder.getView(R.id.m_default_txt);
        TextView  mBranchName = holder.getView(R.id.branch_name);
        TextView  mBankCardName = holder.getView(R.id.user_name);
        ZBTextView  mBankCardNo = holder.getView(R.id.bank_card_no);
        // An isDefault value of 1 marks the default card, and the same test guards deletion below.
        int isDef = StringUtils2.toIntValue(data.getIsDefault()).intValue();
        if (isDef == 1) {
            String mColor1;
            if(StringUtils2.isBlank(data.getBgColorEnd())){
                mColor1="#ff4eb9a0";
            }else {
                mColor1 = data.getBgColorEnd();
            }
            // Splitting "#ff4eb9a0" on "#" gives an empty first element, so the color digits are
            // taken from index 1; a value without "#" is used whole.
            String[] colors = mColor1.split("#");
            String color_1;
            if(colors.length>1){
                color_1=colors[1];
            }else{
                color_1=colors[0];
            }
            int colorS1=getColor(color_1);
            mDefaultIcon.setVisibility(View.VISIBLE);
            mDefaultIcon.setTextColor(colorS1);
        } else {
            mDefaultIcon.setVisibility(View.INVISIBLE);
        }
        int colors[]=getColors(data);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        drawable.setCornerRadius(mSwipeMenuLayout.getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8));
        mRlItem.setBackground(drawable);
        // throttleFirst passes only the first tap in each two-second window. The position is read
        // when the tap happens, so it follows the row if items move after binding.
        RxViewClicks.clicks(mRlItem).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onItemClick(holder.getLayoutPosition(), data);
            }
        });

        RxViewClicks.clicks(mDeleteTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // isDefault is checked again at tap time, so a default card only gets the prompt and
            // the listener's delete callback is not called.
            if (StringUtils2.toIntValue(data.getIsDefault()).intValue() == 1) {
                //默认银行卡不允许删除
                DialogManager.getInstance().showPrompt(mDeleteTxt.getContext(),"默认银行卡不能删除");
                return;
            }
            if (listener != null) {
                listener.onDeleteClick(holder.getLayoutPosition(), data);
            }
        });
        RxViewClicks.clicks(mDefaultTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (listener != null) {
                listener.onUpdateDefaultClick(holder.getLayoutPosition(), data);
            }
        });
        // Closes any swipe menu left open, so a recycled row does not appear with its buttons
        // showing.
        mSwipeMenuLayout.smoothCloseMenu();
        ImageLoader.loadImageInContext(context,mBankIconIv, data.getBankIcon());
        mBankName.setText(data.getBankName());
        mBranchName.setText(data.getBranchName());
        mBankCardName.setText(data.getName());
        // The number shown comes from StringUtils2.formatBankNo, not from getCardNo.
        String mCardNotxt=StringUtils2.formatBankNo(data.getBankNo());
        mBankCardNo.setText(mCardNotxt);
    }

    /**
     * Callbacks for row, delete and set-default taps, each given the layout position at tap time
     * and the bound card.
     */
    public interface BankCardItemClickListener {

        void onItemClick(int pos, BUserBankCardBean data);

        void onDeleteClick(int pos, BUserBankCardBean data);

        void onUpdateDefaultClick(int pos, BUserBankCardBean data);

    }


    /**
     * Returns the gradient's start and end colors as ARGB ints. A blank begin falls back to
     * "#ff6fcd9d" and a blank end to "#ff4eb9a0". The "#" is stripped the same way as for the
     * default label.
     */
    private int[] getColors(BUserBankCardBean mBankCardBean){
        int[] colors=new int[2];
        String color=null;
        if(StringUtils2.isBlank(mBankCardBean.getBgColorBegin())){
            color="#ff6fcd9d";
        }else{
            color=mBankCardBean.getBgColorBegin();
        }
        String color1=null;
        if(StringUtils2.isBlank(mBankCardBean.getBgColorEnd())){
            color1="#ff4eb9a0";
        }else{
            color1=mBankCardBean.getBgColorEnd();
        }

        int mLen=color.split("#").length;
        String[] beeginColors= color.split("#");
        String beeginColor;
        if(mLen>1){
            beeginColor=beeginColors[1];
        }else{
            beeginColor=beeginColors[0];
        }
        int len2=color1.split("#").length;
        String[] endColors=color1.split("#");
        String endColor;
        if(len2>1){
            endColor=endColors[1];
        }else{
            endColor=endColors[0];
        }
        colors[0]=getColor(beeginColor);
        colors[1]=getColor(endColor);
        return  colors;
    }

    /**
     * Strings of up to seven characters get an "ff" alpha prefix, so "4eb9a0" becomes "ff4eb9a0".
     * That gives four bytes, ff 4e b9 a0, which pack to 0xFF4EB9A0.
     */
    private int getColor(String color){
        if(color.length()<=7){
            color = "ff"+color;
        }
        byte[] bytes=hexStringToBytes(color);
        return byteArrayToInt(bytes);
    }

    /**
     * Packs the first four bytes big-endian, masking each with 0xFF to stop sign extension. With
     * fewer than four bytes it returns 0xFF6FCD9D, the same color as the default begin
     * "#ff6fcd9d".
     */
    public static int byteArrayToInt(byte[] b) {
        if (b.length < 4)
            return 0xFF6FCD9D;
        return b[3] & 0xFF | (b[2] & 0xFF) << 8 | (b[1] & 0xFF) << 16 | (b[0] & 0xFF) << 24;
    }

    /**
     * Uppercases first so lowercase digits a to f are found by charToByte. Each pair of characters
     * becomes one byte, high digit first, and an odd trailing character is dropped because length
     * is halved. For example, "ff4eb9a0" yields four bytes.
     */
    public byte[] hexStringToBytes(String hexString) {

        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        hexString =hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }
}
