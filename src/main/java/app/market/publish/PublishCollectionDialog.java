/*
 * Shows a confirmation dialog that summarizes a collection item before it is published, and
 * reports the user's confirmation through a listener. The constructor inflates the layout and
 * finds every row view at once. The rows are filled only in show(), from whatever parameter bean
 * was set before that call, so a bean set after show() appears only on the next show(). The
 * sale-type rows follow the auction and bargain codes, and either a character description or a
 * rating line is shown, never both. Both buttons dismiss the dialog, and only OK notifies the
 * listener.
 */
package app.market.publish;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralmetro.bean.params.MarketPublishParamBean;
import com.ralmetro.mvp.ui.customview.MarketTitleAndValueLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.dialog.OkClickListener;

import app.util2.ScreenUtils;
import app.util2.StringUtils2;

/**
 * 确认发布藏品对话框
 */
public class PublishCollectionDialog extends Dialog {

    /**
     * Kept for inflating the layout, reading display metrics and converting dp in setupWindow.
     */
    private Context context;
    private MarketTitleAndValueLayout nameLayout;
    private MarketTitleAndValueLayout categoryLayout;
    private MarketTitleAndValueLayout ratingLayout;
    private MarketTitleAndValueLayout priceLayout;
    private MarketTitleAndValueLayout typeLayout;
    private MarketTitleAndValueLayout minPriceLayout;
    private MarketTitleAndValueLayout characterLayout;
    private MarketTitleAndValueLayout descLayout;
    private ZMTextView cancelButton, okButton;

    private OkClickListener okListener;

    private MarketPublishParamBean publishParam;

    /**
     * Builds the whole window here, so every row field is already set by the time bindData can
     * run.
     */
    public PublishCollectionDialog(Context context){
        super(context, com.lansalix.ylxcommonlib.R.style.z_zhao_dialog);
        this.context = context;
        setupWindow();
    }

    /**
     * Does nothing until both a bean is set and the views exist. Each call first hides the
     * optional rows, so a dialog shown again does not keep rows from an earlier bean.
     */
    private void bindData(){
        if(publishParam != null && nameLayout != null){
            nameLayout.setValue(publishParam.getAuctionName());
            categoryLayout.setValue(publishParam.getCategoryName());
            minPriceLayout.setVisibility(View.GONE);
            characterLayout.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.GONE);

            // Both codes are read from strings. An auction type of 1 means fixed price only, and
            // the bargain type is consulted only for other auction types.
            int auctionType = StringUtils2.parseInt(publishParam.getAuctionType());//拍卖方式
            int bargainType = StringUtils2.parseInt(publishParam.getBargainType());//议价方式

            //拍卖方式(通用)
            if(auctionType == 1){
                typeLayout.setValue("仅一口价");
            }else{
                //是否议价
                if(bargainType == 1){
                    // The minimum-price row appears only for automatic bargaining with a positive
                    // initial price. For example, an initial price of "0" keeps it hidden, while
                    // "150" shows it formatted.
                    Double auctionInitPrice = StringUtils2.parseDouble(publishParam.getInitPrice());
                    if(auctionInitPrice > 0){
                        minPriceLayout.setVisibility(View.VISIBLE);
                        minPriceLayout.setValue(StringUtils2.formatPrice(auctionInitPrice));
                    }else{
                        minPriceLayout.setVisibility(View.GONE);
                    }
                    typeLayout.setValue("自动议价");
                }else{
                    typeLayout.setValue("协商议价");
                }
            }

            //其它字段
            categoryLayout.setValue(publishParam.getCategoryName());
            priceLayout.setValue(StringUtils2.formatPrice(publishParam.getBuyPrice()));
            String levelAgency = publishParam.getRatingAgency();
            String score = publishParam.getScore();

            String c_desc = publishParam.getCharacterDesc();

            // A non-empty character description takes precedence: its row is shown and the rating
            // row is hidden.
            if(!TextUtils.isEmpty(c_desc)){
                characterLayout.setVisibility(View.VISIBLE);
                characterLayout.setValue(c_desc);
                ratingLayout.setVisibility(View.GONE);
            }else{
                characterLayout.setVisibility(View.GONE);
                ratingLayout.setVisibility(View.VISIBLE);
                // Agency and score are joined with one space, so agency "X" and score "70" display
                // as "X 70".
                String ratingString = levelAgency + " " + score;
                ratingLayout.setValue(ratingString);
            }

            //藏品描述
            if(!TextUtils.isEmpty(publishParam.getAuctionDesc())){
                // The description row is shown only when the description is non-empty; otherwise
                // it is removed from the layout.
                descLayout.setValue(StringUtils2.safeString(publishParam.getAuctionDesc()));
                descLayout.setVisibility(View.VISIBLE);
            }else{
                descLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setupWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.market_publish_collection_dialog_layout, null);
        bindViews(view);
        setContentView(view);

        // Application-context metrics supply the full screen width used to size the dialog below.
        DisplayMetrics d = context.getApplicationContext().getResources().getDisplayMetrics();

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes 85% of the screen width, truncated to an int; a 1080-pixel-wide screen
        // gives 918 pixels.
        lp.width = (int) (d.widthPixels * 0.85); // 宽度
        lp.horizontalMargin = 0;

        Window window = getWindow();
        View decorView = window.getDecorView();
        // A bottom padding of 20 dp on the decor view leaves space under the dialog content.
        decorView.setPadding(0,0,0, ScreenUtils.dip2px(context, 20));

        dialogWindow.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // Together with the next line, neither an outside tap nor the back key closes the dialog,
        // so only the two buttons can.
        setCanceledOnTouchOutside(false); //点击外部区域会不会自动关闭对话框
        setCancelable(false); //是否可以使用后退按钮取消
    }

    private void bindViews(View v) {
        nameLayout = v.findViewById(R.id.mPublishNameView);
        categoryLayout = v.findViewById(R.id.mPublishCategoryView);
        ratingLayout = v.findViewById(R.id.mPublishGSView);
        priceLayout = v.findViewById(R.id.mPublishPriceView);
        typeLayout = v.findViewById(R.id.mPublishTypeView);
        minPriceLayout = v.findViewById(R.id.mPublishMinPriceView);
        characterLayout = v.findViewById(R.id.mPublishCView);
        descLayout = v.findViewById(R.id.mPublishCollectionDesrView);
        cancelButton = v.findViewById(R.id.mCancelBtn);
        okButton = v.findViewById(R.id.mOkBtn);

        // The rating row's title is set in code rather than taken from the layout.
        ratingLayout.setTitle("评级公司&分数:");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The listener runs before dismiss, and the dialog closes even when no listener is set.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(okListener != null){
                    okListener.onOkClick();
                }
                dismiss();
            }
        });
    }

    public void setOkListener(OkClickListener listener){
        this.okListener = listener;
    }

    public void setPublishParam(MarketPublishParamBean param){
        this.publishParam = param;
    }

    /**
     * bindData runs after super.show(), so the rows are refilled from the current bean each time
     * the dialog is shown.
     */
    @Override
    public void show() {
        super.show();
        bindData();
    }
}
