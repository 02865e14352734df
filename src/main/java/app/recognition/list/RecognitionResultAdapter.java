/*
 * Binds recognition results to cards in a RecyclerView, one card per result. Unless the source
 * type is "from_type_detail", it also adds one extra trailing card that only offers an appraisal
 * entry. Each result card shows either a coin layout or a stamp layout, depending on the SKU type,
 * with the name, era and stage, issue date, similarity percentage, deal price range and images.
 * Image taps open an image viewer, layout taps open a web detail page, price taps open the price
 * detail screen, and the buttons report back through SkuActionListener. Because holders are
 * recycled, every bind resets visibility and re-attaches the click listeners.
 */
package app.recognition.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.bean.RecognitionDetailsBean;
import com.dalvario.bean.SkuBean;
import com.dalvario.mvp.ui.activity.PriceDetailActivity;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.image2.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util2.StringUtils2;

public class RecognitionResultAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List items;
    /**
     * Empty by default, which makes getItemCount add the trailing appraisal card.
     */
    private String sourceType = "";
    /**
     * When true, the trailing card's appraisal button is drawn grey and disabled.
     */
    private boolean useGrayStyle = false;
    /**
     * Optional: every click handler checks it for null, so card buttons do nothing while it is
     * unset.
     */
    public SkuActionListener listener;

    /**
     * onSkuSelected receives null from the trailing card and the SKU from a result card's two
     * appraisal buttons. onWantToSell also receives the display name, and onPublishClick receives
     * the serial number.
     */
    public interface SkuActionListener{
        void onSkuSelected(SkuBean skuBean);
        void onWantToSell(SkuBean skuBean, String shortName);
        void onPublishClick(String serialNum);
    }

    public void setSourceType(String sourceType){
        this.sourceType = sourceType;
    }


    /**
     * Keeps the given list and reads it on every bind and count.
     */
    public RecognitionResultAdapter(Activity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    /**
     * One holder covers the coin and stamp variants of a card as well as the trailing appraisal
     * area. bindItem toggles which of these parts are visible.
     */
    public class RecognitionCardHolder extends RecyclerView.ViewHolder{

        LinearLayout tabLayout;

        FrameLayout seekAppraisalLayout;
        LinearLayout coinLayout;
        LinearLayout stampLayout;
        LinearLayout priceLayout;
        LinearLayout mainContentLayout;
        ZMTextView stampShortNameText;
        ZMTextView jumpBkButton;
        ZMTextView recommendText;
        TextView wtsButton, publishButton;
        TextView jdItButton;
        TextView noPriceText;

        TextView codeText;
        TextView yearText;
        TextView successText;
        TextView shortNameText;
        TextView stampCodeText;
        TextView stampTimeText;
        TextView stampSuccessText;
        ImageView stampImage;
        TextView priceText;
        TextView appraisalButton;

        ImageView firstImage;
        ImageView secondImage;

        public RecognitionCardHolder(View view){
            super(view);

            mainContentLayout = view.findViewById(R.id.m_main_content_layout);

            coinLayout = view.findViewById(R.id.m_coin_layout);
            recommendText = view.findViewById(R.id.m_recommend_txt);
            priceLayout = view.findViewById(R.id.m_price_layout);

            tabLayout = view.findViewById(R.id.m_tab_layout);
            seekAppraisalLayout = view.findViewById(R.id.m_seek_appraisal_layouts);
            firstImage = view.findViewById(R.id.m_first_img);
            secondImage = view.findViewById(R.id.m_second_img);
            codeText = view.findViewById(R.id.m_code_txt);
            yearText = view.findViewById(R.id.m_year_txt);
            successText = view.findViewById(R.id.m_success_txt);
            shortNameText = view.findViewById(R.id.m_short_name_txt);
            priceText = view.findViewById(R.id.m_price_txt);
            wtsButton = view.findViewById(R.id.m_wts_btn);

            publishButton = view.findViewById(R.id.m_publish_btn);
            jdItButton = view.findViewById(R.id.m_jd_it_btn);
            noPriceText = view.findViewById(R.id.m_no_price_txt);

            //邮票布局
            stampLayout = view.findViewById(R.id.m_stamp_layout);
            stampImage = view.findViewById(R.id.m_stamp_image_view);
            stampSuccessText = view.findViewById(R.id.m_stamp_success_txt);
            stampCodeText = view.findViewById(R.id.m_stamp_code_txt);
            stampShortNameText = view.findViewById(R.id.m_stamp_short_name_txt);
            jumpBkButton = view.findViewById(R.id.m_jump_bk_btn);
            stampTimeText = view.findViewById(R.id.m_stamp_time_txt);
            appraisalButton = view.findViewById(R.id.m_appraisal_btn);
        }
    }


    @NonNull
    @Override
    public RecognitionCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_item, parent, false);
        return new RecognitionCardHolder(view);
    }

    /**
     * Yellow background, white text, and the button enabled.
     */
    private void applyActiveStyle(TextView textView){
        textView.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.text_yellow_radius_five_bg);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        textView.setEnabled(true);
    }

    /**
     * Grey look. setEnabled(false) also stops the button from firing its click listener.
     */
    private void applyInactiveStyle(TextView textView){
        textView.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.text_yellow_gray_radius_five_bg);
        textView.setTextColor(ContextCompat.getColor(activity, com.lansalix.ylxcommonlib.R.color.flag_color_c7beaa));
        textView.setEnabled(false);
    }

    /**
     * Returns early on a null list, for which getItemCount reports 0. Positions past the last
     * result render the trailing appraisal card.
     */
    public void bindItem(final RecognitionCardHolder holder, int position){
        if(items == null) return;

        // the extra trailing item only shows the appraisal entry
        if(position > (items.size() - 1)){
            holder.mainContentLayout.setVisibility(View.GONE);
            holder.seekAppraisalLayout.setVisibility(View.VISIBLE);

            if(useGrayStyle){
                applyInactiveStyle(holder.jdItButton);
            }else{
                applyActiveStyle(holder.jdItButton);
            }

            holder.jdItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onSkuSelected(null);
                    }
                }
            });
        }else{
            RecognitionDetailsBean skuInfo = (RecognitionDetailsBean) this.items.get(position);
            // The bid badge, e.g. "5件竞拍中", is visible only for counts above zero. INVISIBLE keeps
            // its space, so the card layout does not shift.
            final Integer bidCount = StringUtils2.parseInt(skuInfo.getBidCount());
            holder.recommendText.setText(bidCount + "件竞拍中");
            holder.recommendText.setVisibility(bidCount > 0 ? View.VISIBLE: View.INVISIBLE);
            holder.mainContentLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the appraisal area still reserves its space on result
            // cards.
            holder.seekAppraisalLayout.setVisibility(View.INVISIBLE);

            String success = skuInfo.getConfidenceRate();
            // An empty rate becomes "0.0". A rate containing a decimal point is re-printed through
            // Float, so "92.50" becomes "92.5", while "87" without a point is kept as is.
            if(StringUtils2.isEmpty(success)) success = "0.0";
            if(success.contains(".")){
                success = (Float.parseFloat(success) + "");
            }

            // A null SKU falls through to the final else branch, which hides the content parts.
            SkuBean skuBean = skuInfo.getSku();

            if(skuBean != null){
                final String skuCode = skuBean.getSkuCode();
                final String skuType = skuBean.getSkuType();
                // Captured for the publish callback after passing through safeString.
                final String serialNum = StringUtils2.safeString(skuBean.getSerialNum());

                // Each text field falls back to an empty string when StringUtils2.isEmpty reports
                // it empty.
                String shortName = skuBean.getShowName();
                if(StringUtils2.isEmpty(shortName)) shortName = "";

                String code = skuBean.getEraName();
                if(StringUtils2.isEmpty(code)) code = "";

                String year = skuBean.getStage();
                if(StringUtils2.isEmpty(year)) year = "";

                String version = skuBean.getSkuTypeName();
                if(StringUtils2.isEmpty(version)) version = "";

                String time = skuBean.getIssueDate();
                if(StringUtils2.isEmpty(time)) time = "";

                // The issue date is cut at the first full-width opening parenthesis or, when there
                // is none, at the first ASCII one, so "1980(note)" becomes "1980".
                if(time.contains("（")){
                    time = time.substring(0, time.indexOf("（"));
                }else if(time.contains("(")){
                    time = time.substring(0, time.indexOf("("));
                }

                Double minDealPrice = StringUtils2.parseDouble(skuBean.getMinDealPrice());
                Double maxDealPrice = StringUtils2.parseDouble(skuBean.getMaxDealPrice());
                // The price row needs both raw bounds. If either is null, the no-price text
                // replaces the row; non-null strings go through formatRange.
                if(skuBean.getMinDealPrice() == null || skuBean.getMaxDealPrice() == null){
                    //价格隐藏
                    holder.priceLayout.setVisibility(View.GONE);
                    holder.noPriceText.setVisibility(View.VISIBLE);
                }else{
                    //展示价格
                    holder.priceLayout.setVisibility(View.VISIBLE);
                    holder.noPriceText.setVisibility(View.GONE);
                    holder.priceText.setText(StringUtils2.formatRange(minDealPrice, maxDealPrice));
                }

                // The first image becomes the card thumbnail. A missing or empty array leaves the
                // URL as an empty string.
                String[] imgUrls = skuBean.getImgUrls();
                String firstImageUrl = "";
                if(imgUrls != null && imgUrls.length > 0){
                    firstImageUrl = imgUrls[0];
                }

                //币、章和票证展示
                if("COIN".equalsIgnoreCase(skuType)){
                    holder.coinLayout.setVisibility(View.VISIBLE);
                    holder.stampLayout.setVisibility(View.GONE);

                    // Final copy so the click handlers below can capture it, since firstImageUrl
                    // is reassigned above.
                    final String imageUrl = firstImageUrl;
                    holder.shortNameText.setText(shortName);
                    // Coin cards pass an empty version, so the text ends with the two separator
                    // spaces.
                    setSkuInfo(holder.codeText, code, year, "");
                    holder.yearText.setText(time);
                    holder.successText.setText("相似度: " + success + "%");

                    String secondImageUrl = "";
                    if(imgUrls != null && imgUrls.length > 1){
                        secondImageUrl = imgUrls[1];
                    }

                    if(!StringUtils2.isEmpty(imageUrl)){
                        holder.firstImage.setVisibility(View.VISIBLE);
                        // The "!250" suffix is appended to each coin image URL. Each image view is
                        // hidden when its URL is empty.
                        ImageLoader.loadImageInActivity(activity, holder.firstImage, imageUrl + "!250");
                    }else{
                        holder.firstImage.setVisibility(View.GONE);
                    }

                    //第二张
                    if(!StringUtils2.isEmpty(secondImageUrl)){
                        holder.secondImage.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageInActivity(activity, holder.secondImage, secondImageUrl + "!250");
                    }else{
                        holder.secondImage.setVisibility(View.GONE);
                    }

                    // Opens the viewer with every image URL and start position 0; the url extra
                    // carries the first image.
                    holder.firstImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(imgUrls == null || imgUrls.length == 0) return;

                            ArrayList<String> picUrls = new ArrayList<>();
                            for(int i=0; i<imgUrls.length; i++){
                                picUrls.add(imgUrls[i]);
                            }

                            Intent intent = new Intent(activity, ImageViewActivity.class);
                            intent.putExtra("url", StringUtils2.safeString(imageUrl));
                            intent.putStringArrayListExtra("picUrls", picUrls);
                            intent.putExtra("position", 0);
                            if(!Objects.nonNull(activity)){
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            activity.startActivity(intent);
                        }
                    });

                    // The same viewer launch, but it starts at position 1 and does nothing unless
                    // at least two images exist.
                    holder.secondImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(imgUrls == null || imgUrls.length <= 1) return;

                            ArrayList<String> picUrls = new ArrayList<>();
                            for(int i=0; i<imgUrls.length; i++){
                                picUrls.add(imgUrls[i]);
                            }
                            Intent intent = new Intent(activity, ImageViewActivity.class);
                            intent.putExtra("url", StringUtils2.safeString(imageUrl));
                            intent.putStringArrayListExtra("picUrls", picUrls);
                            intent.putExtra("position", 1);
                            if(!Objects.nonNull(activity)){
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            activity.startActivity(intent);
                        }
                    });

                    // Tapping the coin area opens the web detail page for this SKU code.
                    holder.coinLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String skuUrl = "https://h5.marketplace.example/aiapp/index.html#/share/baike/detail?skuCode=" + skuCode;
                            WebActivity.launchWithShareFlags(activity, skuUrl, false, false);
                        }
                    });
                }else{
                    holder.stampLayout.setVisibility(View.VISIBLE);
                    holder.coinLayout.setVisibility(View.GONE);

                    holder.stampShortNameText.setText(shortName);
                    setSkuInfo(holder.stampCodeText, code, year, version);
                    holder.stampTimeText.setText(time);
                    holder.stampSuccessText.setText("相似度: " + success + "%");

                    // The stamp image is loaded with the "!400" suffix appended to the first URL.
                    ImageLoader.loadImageInActivity(activity, holder.stampImage, firstImageUrl + "!400");
                    final String imageUrl = firstImageUrl;
                    holder.stampImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(imgUrls == null || imgUrls.length == 0) return;

                            ArrayList<String> picUrls = new ArrayList<>();
                            for(int i=0; i<imgUrls.length; i++){
                                picUrls.add(imgUrls[i]);
                            }

                            Intent intent = new Intent(activity, ImageViewActivity.class);
                            intent.putExtra("url", StringUtils2.safeString(imageUrl));
                            intent.putStringArrayListExtra("picUrls", picUrls);
                            intent.putExtra("position", 0);
                            if(!Objects.nonNull(activity)){
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            activity.startActivity(intent);
                        }
                    });

                    // Opens the same web detail page as the coin card, keyed by the SKU code.
                    holder.stampLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String skuUrl = "https://h5.marketplace.example/aiapp/index.html#/share/baike/detail?skuCode=" + skuCode;
                            WebActivity.launchWithShareFlags(activity, skuUrl, false, false);
                        }
                    });
                }
                //详情事件
                holder.priceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PriceDetailActivity.start(activity, skuCode);
                    }
                });
                // The price row and the no-price text both open the price detail screen for this
                // SKU code, so whichever one is visible can be tapped.
                holder.noPriceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PriceDetailActivity.start(activity, skuCode);
                    }
                });

                // On a result card this button reports the SKU itself, unlike the trailing card,
                // which reports null.
                holder.jdItButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onSkuSelected(skuBean);
                        }
                    }
                });

                holder.publishButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onPublishClick(serialNum);
                        }
                    }
                });

                // Final copy because shortName is reassigned above and the handler needs an
                // effectively final value.
                final String sellName = shortName;
                holder.wtsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onWantToSell(skuBean, sellName);
                        }
                    }
                });

                holder.appraisalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onSkuSelected(skuBean);
                        }
                    }
                });
            }else{
                // With no SKU, the content parts are hidden and the button listeners cleared, so a
                // recycled holder does not fire handlers bound for an earlier item.
                holder.coinLayout.setVisibility(View.GONE);
                holder.stampLayout.setVisibility(View.GONE);
                holder.priceLayout.setVisibility(View.GONE);
                holder.noPriceText.setVisibility(View.GONE);
                holder.jdItButton.setOnClickListener(null);
                holder.publishButton.setOnClickListener(null);
                holder.wtsButton.setOnClickListener(null);
                holder.appraisalButton.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RecognitionCardHolder instances.
        RecognitionCardHolder viewHolder = (RecognitionCardHolder) holder;
        bindItem(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        // "from_type_detail", in any letter case, shows the results alone. Any other source type
        // adds one trailing appraisal card, so 4 results give 5 cards. A null list gives 0 in both
        // cases.
        if("from_type_detail".equalsIgnoreCase(sourceType)){
            return items != null ? items.size() : 0;
        }else{
            return items != null ? items.size() + 1 : 0;
        }

    }

    /**
     * Joins the three parts with two spaces between each. Empty parts leave their spaces, so ("A",
     * "B", "") gives "A  B  ".
     */
    public void setSkuInfo(TextView textView, String code, String year, String version){
        if(StringUtils2.isEmpty(code) || StringUtils2.isEmpty(year)){
            textView.setText(code + "  " + year + "  " + version);
        }else{
            textView.setText(code + "  " + year + "  " + version);
        }
    }

    /**
     * Replaces the listener that all card clicks report to; null turns those callbacks off.
     */
    public void setListener(SkuActionListener listener){
        this.listener = listener;
    }
}
