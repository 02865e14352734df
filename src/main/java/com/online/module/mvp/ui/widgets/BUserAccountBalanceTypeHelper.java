/*
 * Shows a single-level picker of bill types at the bottom of the screen and reports the chosen
 * BUserBillTypeBean to one registered PickerListener. One lazily created shared instance holds
 * both the listener and the current picker, so a later setListener call replaces the listener for
 * every caller. showSelector finds the index of the current value, then builds and shows a new
 * picker with that index preselected. The finish button in the custom layout makes the picker
 * report its selection, which onOptionsSelect turns into a bean for the listener. A selection is
 * reported only if setListener has been called first.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.online.module.bean.BUserBillTypeBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import font.FontManager;

import picker.callback.OptionsSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class BUserAccountBalanceTypeHelper {

    /**
     * volatile makes sure another thread never sees a partly built instance during the
     * double-checked creation in getHelper.
     */
    private static volatile BUserAccountBalanceTypeHelper helper;
    private PickerListener listener;
    private OptionsPickerView mPvTime;

    private BUserAccountBalanceTypeHelper(){

    }

    /**
     * Double-checked locking takes the class lock only while the instance is still null, so later
     * calls return the shared helper without locking.
     */
    public static BUserAccountBalanceTypeHelper getHelper(){
        if (helper == null){
            synchronized (BUserAccountBalanceTypeHelper.class){
                if (helper == null){
                    helper = new BUserAccountBalanceTypeHelper();
                }
            }
        }
        return helper;
    }

    /**
     * Returns the position of the first option whose name equals selectValue. If the value is
     * empty, the list is null or empty, or no name matches, it falls back to 0. For example, "B"
     * in [A, B, C] gives 1, and "D" gives 0.
     */
    private int getSelectOptions(String selectValue,List<BUserBillTypeBean> timeOptions){
        if (!TextUtils.isEmpty(selectValue) && timeOptions != null && timeOptions.size() > 0){
            for (int i = 0; i < timeOptions.size(); i++) {
                if (TextUtils.equals(selectValue,timeOptions.get(i).getName())) return i;
            }
        }
        return 0;
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    public void showSelector(Context context, String selectValue, final List<BUserBillTypeBean> timeOptions){
        // The index is worked out before the picker is built so it can be passed in as the initial
        // selection through setSelectOptions(selectedOption).
        int selectedOption = getSelectOptions(selectValue,timeOptions);
        // When an earlier picker exists and isShowing() is true, dismiss() is called on it here,
        // because the field is overwritten below and the old reference is lost.
        if (mPvTime != null && mPvTime.isShowing()){
            mPvTime.dismiss();
        }
        // The select listener maps the first-level wheel position back to the list, so the order
        // of timeOptions must match the order passed to setPicker below.
        mPvTime = new OptionsPickerBuilder(context, new OptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (timeOptions != null && timeOptions.size() > 0 && timeOptions.size() > options2){
                    // options1 is the first-level index, and it picks the bean handed to the
                    // listener. A null bean or a missing listener makes the selection pass
                    // silently.
                    BUserBillTypeBean bean = timeOptions.get(options1);
                    if (bean != null && listener != null){
                        listener.onOptionsSelect(bean);
                    }
                }
            }

        }).setLayoutRes(R.layout.pickerview_custom_options, new picker.callback.CustomLayoutListener() {
            @Override
            public void customLayout(View v) {
                // The finish, title and cancel views come from the custom layout passed to
                // setLayoutRes, so those ids must exist in that layout.
                ZMTextView finishTv = v.findViewById(R.id.tv_finish);
                ZMTextView titleTv = v.findViewById(R.id.tv_title);
                ZMTextView cancelTv = v.findViewById(R.id.tv_cancel);
                titleTv.setVisibility(View.INVISIBLE);
                // Cancel only closes the picker, so no selection reaches the listener.
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handlers read the mPvTime field rather than a captured local, so
                        // they act on whichever picker was built last.
                        mPvTime.dismiss();
                    }
                });
                finishTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() reports the current wheel positions through the select
                        // listener above. It runs before dismiss() so the choice is delivered
                        // while the picker is still set up.
                        mPvTime.returnData();
                        mPvTime.dismiss();
                    }
                });
            }
        })
                .setOutSideCancelable(true)
                .setBgColor(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_FFFBFBFB))
                .isCenterLabel(false)
                .isDialog(false)
                .setContentTextSize(13)
                .setTypeFace(FontManager.getInstance().getTypeface())//设置字体
                .setTextColorCenter(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_444444))
                .setTextColorOut(ContextCompat.getColor(context, com.lansalix.ylxcommonlib.R.color.flag_color_999999))
                .setLineSpacingMultiplier(4.0f)
                .setSelectOptions(selectedOption)
                .build();

        // Only one list is passed, so the picker shows a single wheel and the second and third
        // positions in the callback stay unused.
        mPvTime.setPicker(timeOptions);
        mPvTime.show();
    }

    /**
     * Receives the bean chosen in the picker. The one listener stored on the shared helper is used
     * for every picker it shows.
     */
    public interface PickerListener{
        void onOptionsSelect(BUserBillTypeBean member);
    }
}
