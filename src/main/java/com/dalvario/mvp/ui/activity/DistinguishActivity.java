/*
 * Shows an image recognition result. initView turns intent extras into banner image URLs, the
 * recognised item list and a set of commission image beans, then wires the header buttons, banner
 * and result list. Banner URLs come from ImageItem paths when any are passed, otherwise from the
 * transmitted string list. The result list and commission images both derive from the
 * RecognitionResultBean. Row callbacks lead to a chat with an order card, a search screen, or the
 * commission-sale screen carrying commissionImages. The banner runs between onStart and onStop,
 * and jumpDistinguishActivity builds an intent with the extras initView reads.
 */
package com.dalvario.mvp.ui.activity;

import widget.ChildViewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.recognition.list.RecognitionResultAdapter;

import app.image2.ImageLoader;

import com.online.module.bean.BCommissionSaleBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BCommissionSaleActivity;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.dalvario.bean.ImageItem;
import com.dalvario.bean.RecognitionDetailsBean;
import com.dalvario.bean.RecognitionResultBean;
import com.dalvario.bean.SkuBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityDistinguishBinding;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.ChatManager;

import app.util2.StringUtils2;

import app.recognition.RecognitionService;
import app.recognition.BaseRecognitionPresenter;

import recognition.presenter.AuxPresenter;

public class DistinguishActivity extends BaseBindingMVPCompatActivity<ActivityDistinguishBinding, BaseRecognitionPresenter, RecognitionService> {

    /**
     * Alias for this, used inside anonymous listener classes where this would mean the listener.
     */
    private DistinguishActivity self;
    private ArrayList imageItems;
    /**
     * Raw list whose elements are cast to RecognitionDetailsBean. It starts empty in initView and
     * is replaced by the result bean's list, which may be null.
     */
    private List results;
    private RecognitionResultBean recognitionResult;
    private String fromType;
    private List transmitUrls;
    /**
     * Comma-separated image URLs taken from the result bean, never null once applyResult has run.
     */
    private String resultImgUrls;
    /**
     * With two or more image items this takes the second item's path; with exactly one it takes
     * the first.
     */
    private String imagePath;
    private String[] bannerUrls;
    private List<BCommissionImgParamBean> commissionImages;
    /**
     * Both statics are reset to "" and false on every initView, and being static they are shared
     * by every instance.
     */
    public static String n = "";
    public static boolean o = false;
    private RecognitionResultAdapter resultAdapter;
    /**
     * Stays null until setupResultList attaches it to the result recycler view.
     */
    private ChildViewHolder snapHelper = null;
    private boolean l = false;

    @Override
    protected void initView(Bundle bundle) {
        self = this;

        // Raw list read back from the extra. Only its first entry is loaded into the large image,
        // and only when the list is non-empty.
        transmitUrls = (List) getIntent().getSerializableExtra("jump_transmit_str");
        if (transmitUrls != null && !transmitUrls.isEmpty()) {
            ImageLoader.loadImageInActivity(self, getBinding().mBigImg, transmitUrls.get(0));
        }

        o = false;
        n = "";
        getBinding().mHeaderToolbar.mHeaderToolbar.setBackgroundResource(R.mipmap.dis_title_bg_img);
        getBinding().mHeaderToolbar.mCloseBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.left_back_icon);
        getBinding().mHeaderToolbar.mOtherBtn.setText(getString(R.string.camera_close_txt));
        // Called after setBackgroundResource, so the transparent color replaces the title image
        // background set just above.
        getBinding().mHeaderToolbar.mHeaderToolbar.setBackgroundColor(ContextCompat.getColor(self, R.color.transparent));
        results = new ArrayList();

        // imageItems defaults to an empty list so the size checks below cannot hit null. Its elements are
        // cast to ImageItem, so any other element type throws ClassCastException.
        imageItems = (ArrayList) getIntent().getSerializableExtra("jump_transmit_data");
        if (imageItems == null) {
            imageItems = new ArrayList();
        }

        fromType = getIntent().getStringExtra("jump_from_type_data");
        recognitionResult = (RecognitionResultBean) getIntent().getSerializableExtra("jump_recognition_result_bean");
        // Image items take priority over the string list. If neither extra is present, bannerUrls stays
        // null and the banner shows nothing.
        if (imageItems != null && imageItems.size() > 0) {
            // Example: three image items give a three-slot bannerUrls filled with their paths in
            // order, and imagePath is set to item 1's path.
            bannerUrls = new String[imageItems.size()];
            if (imageItems.size() > 1) {
                imagePath = ((ImageItem) imageItems.get(1)).path;
                for (int idx = 0; idx < imageItems.size(); idx++) {
                    bannerUrls[idx] = ((ImageItem) imageItems.get(idx)).path;
                }
            } else {
                imagePath = ((ImageItem) imageItems.get(0)).path;
                bannerUrls[0] = imagePath;
            }
        } else {
            if (transmitUrls != null) {
                bannerUrls = new String[transmitUrls.size()];
                // Each element is cast to String, so a list holding anything else throws
                // ClassCastException here.
                for (int i = 0; i < transmitUrls.size(); i++) {
                    bannerUrls[i] = (String) transmitUrls.get(i);
                }
            }
        }
        // commissionImages must exist before applyResult, which appends to it. onWantToSell later hands this same
        // list on.
        commissionImages = new ArrayList<>();

        initListener();
        // This runs after bannerUrls is built above, because the banner reads bannerUrls once here.
        setupBanner();
        // Without a result bean, no result list is built and commissionImages stays empty.
        if (recognitionResult != null) {
            applyResult(recognitionResult);
        }
        adjustImageHeight();
    }

    /**
     * Fills resultImgUrls, builds the result list when there are results, and appends one
     * commission image bean per comma-separated URL. Because it appends, a second call would add
     * to the beans already present.
     */
    private void applyResult(RecognitionResultBean resultBean) {
        if (resultBean != null) {
            resultImgUrls = resultBean.getImgUrl();
            // imgUrl is preferred and cutUrl is the fallback. If both are empty, resultImgUrls becomes "" so
            // the split below never sees null.
            if (StringUtils2.isEmpty(resultImgUrls)) {
                resultImgUrls = resultBean.getCutUrl();
            }
            resultImgUrls = StringUtils2.isEmpty(resultImgUrls) ? "" : resultImgUrls;

            // If the bean's list is null or empty, the adapter and snap helper are never created.
            results = resultBean.getResult();
            if (results != null && results.size() > 0) {
                setupResultList();
            }

            // Example: "p/x.jpg,p/y.png" gives two entries named "/x.jpg" and "/y.png", keeping
            // the leading slash. An entry with no dot gets an empty name. An empty resultImgUrls still splits
            // into one "" entry, so commissionImages receives one bean with empty url and name.
            String[] cutUrlArr = resultImgUrls.split(",");
            if (cutUrlArr != null) {
                for (int i = 0; i < cutUrlArr.length; i++) {
                    String url = StringUtils2.emptyIfNull(cutUrlArr[i]);
                    BCommissionImgParamBean bCommissionImgParamBean = new BCommissionImgParamBean();
                    bCommissionImgParamBean.setUrl(url);
                    bCommissionImgParamBean.setName(TextUtils.isEmpty(url) || !url.contains(".") ? "" : url.substring(url.lastIndexOf("/"), url.length()));
                    commissionImages.add(bCommissionImgParamBean);
                }
            }
        }
    }

    /**
     * Returns the text before the first comma; for example, "a.jpg,b.jpg" gives "a.jpg" and
     * ",b.jpg" gives "". Null or comma-free input comes back unchanged, and a lone "," splits to
     * an empty array, so it is also returned as ",".
     */
    private String pickFirstUrl(String url) {
        if (url != null && url.contains(",")) {
            String[] urls = url.split(",");
            if (urls != null && urls.length > 0) {
                url = urls[0];
            }
        }
        return url;
    }

    /**
     * Creates the adapter over the current results list and fromType, attaches the snap helper,
     * and installs the row action callbacks that read results and recognitionResult at click time.
     */
    private void setupResultList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
        resultAdapter = new RecognitionResultAdapter(self, results);
        resultAdapter.setSourceType(fromType);

        snapHelper = new ChildViewHolder();
        snapHelper.attachToRecyclerView(getBinding().mSpeadRecyclerView);

        getBinding().mSpeadRecyclerView.setLayoutManager(linearLayoutManager);
        getBinding().mSpeadRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setListener(new RecognitionResultAdapter.SkuActionListener() {
            @Override
            public void onSkuSelected(SkuBean sku) {
                ChatOrderInfoBean chatOrderInfoBean = new ChatOrderInfoBean();
                // With no sku given, this falls back to the first result's sku. Elements of results are
                // cast to RecognitionDetailsBean.
                if (sku == null && results != null && results.size() > 0) {
                    RecognitionDetailsBean recognitionDetailsBean = (RecognitionDetailsBean) results.get(0);
                    if (recognitionDetailsBean != null) {
                        sku = recognitionDetailsBean.getSku();
                    }
                }

                if (sku != null) {
                    chatOrderInfoBean.setProductName(StringUtils2.emptyIfNull(sku.getShowName()));
                    chatOrderInfoBean.setProductId(StringUtils2.emptyIfNull(sku.getId()));
                    String character = "";
                    String eraName = sku.getEraName();
                    if (StringUtils2.isEmpty(eraName)) {
                        eraName = "";
                    }
                    String stage = sku.getStage();
                    if (StringUtils2.isEmpty(stage)) {
                        stage = "";
                    }
                    String skuTypeName = sku.getSkuTypeName();
                    if (StringUtils2.isEmpty(skuTypeName)) {
                        skuTypeName = "";
                    }

                    // Zeroed copies are used only for formatting. The null test reads the bean
                    // again, so a range appears only when both deal prices are present; otherwise
                    // the fixed no-price text is used.
                    Double min = StringUtils2.zeroIfNull(sku.getMinDealPrice());
                    Double max = StringUtils2.zeroIfNull(sku.getMaxDealPrice());
                    if (sku.getMinDealPrice() == null || sku.getMaxDealPrice() == null) {
                        chatOrderInfoBean.setPrice("暂无参考价");
                    } else {
                        chatOrderInfoBean.setPrice(StringUtils2.formatPrice(min) + " - " + StringUtils2.formatPrice(max));
                    }
                    // Example: eraName "A", stage "3" and an empty skuTypeName give "A  3  ", with
                    // two spaces after each part.
                    character = eraName + "  " + stage + "  " + skuTypeName;
                    chatOrderInfoBean.setCharacter(character);
                } else {
                    // recognitionResult is non-null here, because this list is only built through applyResult(recognitionResult),
                    // which runs only when recognitionResult is set.
                    chatOrderInfoBean.setProductId(StringUtils2.emptyIfNull(recognitionResult.getId()));
                    chatOrderInfoBean.setProductName("id:" + recognitionResult.getId());
                    chatOrderInfoBean.setCharacter("skuType:" + StringUtils2.emptyIfNull(recognitionResult.getSkuType()));
                }

                chatOrderInfoBean.setType("product");
                // The card image always comes from the recognition result's first imgUrl entry, in
                // both the sku and no-sku cases.
                chatOrderInfoBean.setImageUrl(StringUtils2.emptyIfNull(pickFirstUrl(recognitionResult.getImgUrl())));
                ChatManager.getInstance().startChatWithOrder(chatOrderInfoBean, 4);
            }

            @Override
            public void onPublishClick(String code) {
                // The clicked code becomes the search word, with null turned into an empty string.
                String shortName = StringUtils2.emptyIfNull(code);
                BHomeJumpSearchResultParamsBean paramBean = new BHomeJumpSearchResultParamsBean();
                paramBean.setSearchWord(shortName);
                paramBean.setFromKeyType(0);
                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(self, paramBean);
            }

            @Override
            public void onWantToSell(SkuBean bean, String code) {
                // The sale screen receives the code as its short name and the commissionImages
                // list built in applyResult.
                BCommissionSaleBean bCommissionSaleBean = new BCommissionSaleBean();
                bCommissionSaleBean.setShortName(code);
                bCommissionSaleBean.setImgList(commissionImages);
                BCommissionSaleActivity.jumpBCommissionSaleActivity(self, bCommissionSaleBean);
            }
        });
    }

    /**
     * Sizes the image frame to the screen's long side minus the qb_px_390 dimension, truncated to
     * int. Example: a 2400 px long side and a 1170 px dimension give a height of 1230.
     */
    private void adjustImageHeight() {
        int height = (int) (getScreenLongSide() - getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_390));
        ViewGroup.LayoutParams p = getBinding().flImage.getLayoutParams();
        p.height = height;
        getBinding().flImage.setLayoutParams(p);
    }

    /**
     * Opens this screen for result with request code 100 and no transition animation. imageId goes
     * under jump_image_source_id and productSourceId under jump_image_id.
     */
    public static void jumpDistinguishActivity(Activity activity, List<String> transmitData, String imageId, String productSourceId, String fromType, int type, RecognitionResultBean resultBean) {
        Intent intent = new Intent(activity, DistinguishActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The list must be a serializable implementation, such as ArrayList, for the cast and the
        // later getSerializableExtra read to work.
        intent.putExtra("jump_transmit_str", (Serializable) transmitData);
        intent.putExtra("jump_from_type_data", fromType);
        intent.putExtra("jump_image_source_id", imageId);
        intent.putExtra("jump_image_id", productSourceId);
        intent.putExtra("jump_details_type", type);
        intent.putExtra("jump_recognition_result_bean", resultBean);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Both header buttons finish the activity without calling setResult, so the launching activity
     * receives RESULT_CANCELED.
     */
    private void initListener() {
        getBinding().mHeaderToolbar.mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().mHeaderToolbar.mOtherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * View callbacks required by the base class are left empty, so toast, progress and keyboard
     * requests have no visible effect on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgressDialog(String waitMsg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    protected ActivityDistinguishBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityDistinguishBinding.inflate(layoutInflater);
    }

    @Override
    public BasePresenter initPresenter() {
        return AuxPresenter.newInstance();
    }

    /**
     * Adds only a marker flag to the saved state, and no field values are saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前状态
        outState.putSerializable("is_distinguish_activity", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner playback runs only while the activity is visible, and onStop stops it again.
        getBinding().mBannerLayout.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().mBannerLayout.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Copies bannerUrls into a list, which is empty when bannerUrls is null, and binds one page
     * per URL. A click opens ImageViewActivity with the clicked URL, the full list and the clicked
     * position.
     */
    private void setupBanner() {
        getBinding().mBannerLayout.setVisibility(View.VISIBLE);
        ArrayList<String> urls = new ArrayList<>();
        int length = bannerUrls != null ? bannerUrls.length : 0;
        for (int i = 0; i < length; i++) {
            urls.add(bannerUrls[i]);
        }

        BannerImageAdapter adapter = new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader.loadImageInActivity(self, holder.imageView, StringUtils2.emptyIfNull(data));
            }
        };
        adapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openImageViewer((String) data, position);
            }

            private void openImageViewer(String url, int position) {
                if (self == null) {
                    return;
                }
                Intent intent = new Intent(self, ImageViewActivity.class);
                intent.putExtra("url", StringUtils2.emptyIfNull(url));
                intent.putStringArrayListExtra("picUrls", urls);
                intent.putExtra("position", position);
                // Starts the viewer with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        getBinding().mBannerLayout.setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
    }

    /**
     * Returns the larger of the display's pixel width and height. For example, 1080x2400 and
     * 2400x1080 both give 2400.
     */
    public int getScreenLongSide() {
        int screenWidth;
        int screenHeight;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels; // 屏幕宽度（像素）
        screenHeight = displayMetrics.heightPixels; // 屏幕高度(像素)
        if (screenWidth > screenHeight) {
            return screenWidth;
        }
        return screenHeight;
    }
}
