/*
 * Shows a paged list of specials for one of three stages (sell, preview, deal), with a count badge
 * on each stage label, pull-to-refresh, load more, an optional category filter and a share sheet.
 * The activity is the view side of a presenter. Handlers write stage, page and category into a
 * single CalendarParamBean, and reloadListData hands it to the presenter. Results come back
 * through the CalendarView callbacks, which also end the refresh animations. The share sheet
 * renders the received specials into a view that is captured as a bitmap. The bitmap is saved to
 * the cache for sharing, or to the album for saving, with a storage permission prompt first on
 * older platforms.
 */
package com.lansalix.www.ui.hunt;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.CalendarListSizeBean;
import com.online.module.bean.CalendarParamBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.mvp.contract.CalendarContract;
import com.online.module.mvp.presenter.CalendarPresenter;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;
import com.online.module.mvp.ui.adapter.CalendarListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannotor.library.imagepicker.utils.PermissionUtil;
import com.lannotor.library.imagepicker.view.PhotoDialogView;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityCalendarBinding;
import com.lansalix.www.ui.FilterActivity;
import com.lansalix.www.ui.myview.BadgeView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.adapter.SpecialAdapter2;

import app.rx.RxViewClicks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.BitmapSaver;
import app.util.CommonUtils;
import app.util.QrCodeUtils;
import app.util.ShareHelper;

import permission.PermissionRequester;

import app.util2.ScreenUtils;
import app.util2.DimenUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class CalendarActivity extends BaseBindingMVPCompatActivity<ActivityCalendarBinding, CalendarContract.CalendarPresenter, CalendarContract.CalendarModel> implements CalendarContract.CalendarView {

    /**
     * Holds the share button's click subscription, which onDestroy disposes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    PermissionRequester permissionRequester;

    /**
     * Stage codes written into queryParam and compared with the stage that responseListCount
     * reports back; setListener maps the radio buttons onto them.
     */
    public final int SELL_STAGE = 2;
    public final int PREVIEW_STAGE = 1;
    public final int DEAL_STAGE = 3;
    public int stage = SELL_STAGE;// 1 预展，2 拍卖, 3 成交
    /**
     * Stage of the previous load. reloadListData compares it with stage to detect a switch and
     * drop the category filter, and responseListCount overwrites it.
     */
    protected int lastStage = SELL_STAGE;
    /**
     * Set once the filter screen returns a category; passed to that screen inverted as
     * "isFirstSelect".
     */
    protected boolean hasFilter;
    private CalendarListAdapter listAdapter;
    /**
     * Specials received through responseSpecialData and drawn into the share image; the share
     * sheet will not open while this is null or empty.
     */
    private List specialList;
    /**
     * Text form of the refresh layout's newest state, empty until the first change;
     * disableRadioGroup re-enables the stage buttons only when it is empty or exactly "None".
     */
    private String refreshState = "";
    /**
     * One query object reused for every list request, so stage, page and category set by different
     * handlers accumulate in it.
     */
    private CalendarParamBean queryParam;
    private TextView dealText, previewText, sellText;
    public BadgeView sellBadge, previewBadge, dealBadge;
    private Dialog shareDialog;
    /**
     * Set to this in initView; used as the context inside listeners and by
     * StoragePermissionListener.
     */
    CalendarActivity activity;
    private TextView hintText;
    private TextView filterText;
    private RadioGroup subscribeGroup;
    private ImageView backButton;
    private TextView shareButton;
    private PhotoDialogView saveDialog;
    /**
     * Empty until the first share capture; after that saveLayoutAsImage returns this path without
     * rendering or saving again.
     */
    private String cachedImagePath = "";


    /**
     * Builds a path in the app's external cache directory from the current milliseconds, e.g.
     * "<cache>/1234.jpeg"; two calls in the same millisecond produce the same name.
     */
    public String createCacheImagePath() {
        return getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpeg";
    }


    /**
     * Ends both the refresh and the load-more animation, because a presenter callback does not say
     * which one started the request.
     */
    private void finishRefreshAndLoad() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * Copies the layout's drawing cache into a bitmap, saves it at quality 100 under a new cache
     * path and broadcasts a media scan for the file. The copy is taken before the cache is
     * disabled again. The layout must already be measured and laid out, which showShareDialog does
     * after it shows the sheet.
     */
    private String saveLayoutAsImage(LinearLayout linearLayout) {
        if (CommonUtils.isEmpty(cachedImagePath)) {
            linearLayout.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(linearLayout.getDrawingCache());
            linearLayout.setDrawingCacheEnabled(false);

            String imagePath = createCacheImagePath();

            // The path is stored before saving, so later share taps reuse this same file.
            cachedImagePath = imagePath;

            BitmapSaver.saveBitmap(activity, bitmap, cachedImagePath, 100);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = DimenUtils.getUriForFile(activity, intent, new File(cachedImagePath));
            intent.setData(contentUri);
            sendBroadcast(intent);
        }

        return cachedImagePath;
    }

    /**
     * Sends the current query to the presenter. When the selected stage differs from the last
     * loaded one, the category is cleared and the filter label turns white again. For example,
     * switching from sell (2) to deal (3) drops any chosen category before the request. The page
     * number is left untouched, so callers reset it where needed.
     */
    private void reloadListData() {
        if (lastStage != stage) {
            lastStage = stage;
            hasFilter = false;
            queryParam.setCategory("");
            filterText.setTextColor(getResources().getColor(R.color.white));
        }
        if (getMPresenter() != null) {
            getMPresenter().getCalendarListData(queryParam);
        }
    }

    /**
     * Creates a badge bound to the given label, with 20 of right padding and the black number text
     * style; initView calls it once for each stage label.
     */
    private BadgeView getBageView(View target) {
        BadgeView newBv = new BadgeView(this);
        newBv.setPaddingRight(20);
        newBv.setTargetView(target);
        newBv.setHideOnNull(false);
        newBv.setTextAppearance(this, R.style.text_black_num);
        return newBv;
    }


    /**
     * Builds and shows the bottom share sheet, returning with a toast when no specials have
     * arrived. One inflated view holds two QR images and two lists over the same specials list:
     * one adapter is created with true, the other with false. shareLayout is the part later
     * captured as the image. Both share options capture the image and then dismiss the sheet; the
     * save option checks write permission first.
     */
    private void showShareDialog() {
        if (specialList == null || specialList.size() == 0) {
            ToastUtils.show("暂无专场数据可以分享");
            return;
        }

        // A 480 by 480 pixel QR bitmap, shown in both QR image views.
        Bitmap qrBitmap = QrCodeUtils.createQrCode("https://h5.auction.example/mapp/v1.0/index.html#/", 480, 480);

        View inflate = LayoutInflater.from(activity).inflate(R.layout.share_calendar_show_layout, null);
        shareLayout = inflate.findViewById(R.id.m_big_view);


        ImageView mZxingImg = inflate.findViewById(R.id.m_zxing_img_view);
        ImageView bigZxingImg = inflate.findViewById(R.id.m_big_zxing_img_view);

        mZxingImg.setImageBitmap(qrBitmap);
        bigZxingImg.setImageBitmap(qrBitmap);
        RelativeLayout mainLay = inflate.findViewById(R.id.m_main_layout);
        RelativeLayout redFriendLay = inflate.findViewById(R.id.rl_share_wxhy);
        Button mCancleBtn = inflate.findViewById(R.id.bt_cancel);
        RelativeLayout wbLay = inflate.findViewById(R.id.rl_share_wxpyq);
        RelativeLayout xlwbLay = inflate.findViewById(R.id.rl_share_xlwb);


        ImageView mShareHeadImg = inflate.findViewById(R.id.m_share_banner_img);
        ImageView mMainHeadImg = inflate.findViewById(R.id.m_main_header_image_iv);

        ListView mSpecialList = inflate.findViewById(R.id.m_special_list_view);
        ListView mBigSpecialList = inflate.findViewById(R.id.m_big_special_list_view);

        CardView mBottomLay = inflate.findViewById(R.id.m_card_view);
        mBottomLay.setEnabled(false);

        if (specialList == null) {
            specialList = new ArrayList();
        }

        // Glide is not started with a destroyed activity, so the header images load only while the
        // activity is alive.
        if (!isDestroyed()) {
            Glide.with(activity).load(R.drawable.special_share_head_img).into(mShareHeadImg);
            Glide.with(activity).load(R.drawable.special_share_head_img).into(mMainHeadImg);
        }

        SpecialAdapter2 specialAdapter2 = new SpecialAdapter2(activity, specialList, true);
        if (mSpecialList != null) {
            mSpecialList.setAdapter(specialAdapter2);
        }

        SpecialAdapter2 specialAdapter3 = new SpecialAdapter2(activity, specialList, false);
        if (mBigSpecialList != null) {
            mBigSpecialList.setAdapter(specialAdapter3);
        }


        // A new dialog is built on every call; the share button handler skips this method while
        // one is showing, and onDestroy closes the current one.
        shareDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        shareDialog.setContentView(inflate, new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = shareDialog.getWindow();
        if (window != null) {
            // Gravity.BOTTOM anchors the sheet to the bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM);

            window.setWindowAnimations(R.style.main_menu_animstyle);
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            // No y: with the gravity above, a y of the display's height put the sheet below the screen
            // where no window manager clamps it.

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Applies the full width and content height to the dialog's window.
            shareDialog.onWindowAttributesChanged(params);

        }

        redFriendLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Captures the share layout (reused after the first capture) and passes its path
                // to ShareHelper with the calendar share tag.
                String shareImgUrl = saveLayoutAsImage(shareLayout);
                ShareHelper shareHelper = new ShareHelper(activity, shareImgUrl, "", "", "BSPECIAL_CALENDAR_SHARE", true);
                shareHelper.shareToFriends();

                shareDialog.dismiss();
            }
        });

        wbLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String shareImgUrl = saveLayoutAsImage(shareLayout);
                ShareHelper shareHelper = new ShareHelper(activity, shareImgUrl, "", "", "BSPECIAL_CALENDAR_SHARE", true);
                shareHelper.shareToMoments();

                shareDialog.dismiss();
            }
        });

        xlwbLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 有权限是保存
                if (!PermissionUtil.checkWritePermission(activity)) {
                    // Without write permission this goes to requestSavePermission, which on API 33
                    // and above saves directly instead of prompting.
                    showSecondDialogView();
                    return;
                }
                saveImageToAlbum();

            }
        });

        // Tapping the outer layout closes the sheet, the same as the cancel button.
        mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        mCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        shareDialog.show();

        /**
         * Measure and lay out the share view that gets captured as an image.
         */
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Both specs are UNSPECIFIED, so the layout is measured at its full content size rather
        // than the screen's bounds, then laid out from the origin; both drawing-cache captures
        // depend on this size.
        shareLayout.measure(measuredWidth, measuredHeight);
        shareLayout.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
    }


    /**
     * From API 33 (TIRAMISU) the image is saved without a prompt. Below that, a prompt explains
     * the need for storage access: its OK button goes to StoragePermissionListener and cancel only
     * closes it. The prompt is built once, and it is dismissed before each show so it is always
     * shown again from a closed state.
     */
    private void requestSavePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveImageToAlbum();
            return;
        }
        if (saveDialog == null) {
            saveDialog = new PhotoDialogView.DialogBuilder(this).setBigTitle("权限提示").setMsg("保存图片需要存储权限，否则无法保存到相册").setOkMsg("确定").setCancleMsg("取消").setOutCancleable(false).setOnOkClick(new StoragePermissionListener(this)).setOnCancelClick(new PhotoDialogView.ZDialogClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            }).build();
        }

        if (saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
        saveDialog.show();
    }

    /**
     * Only forwards to requestSavePermission.
     */
    private void showSecondDialogView() {
        requestSavePermission();
    }

    /**
     * The part of the share sheet that is captured as an image; it is set only in showShareDialog.
     */
    private LinearLayout shareLayout;
    /**
     * Package-private so StoragePermissionListener can pass it to the permission requester.
     */
    String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Path of the last image written by saveImageToAlbum.
     */
    private String storagePath = "";

    /**
     * Captures shareLayout the same way saveLayoutAsImage does, but writes a fresh timestamped
     * file each time to the path from getAppStoragePath. On API 29 and above the file is
     * registered in the media store under its own name; earlier versions broadcast a media scan
     * instead. A toast confirms the save.
     */
    final void saveImageToAlbum() {
        Bitmap bitmap;
        LinearLayout view = shareLayout;
        view.setDrawingCacheEnabled(true);
        bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        storagePath = getAppStoragePath();

        BitmapSaver.saveBitmap(activity, bitmap, storagePath, 100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Takes the text after the last "/", so ".../1234.jpeg" gives "1234.jpeg".
            String imgName = storagePath.substring(storagePath.lastIndexOf("/") + 1, storagePath.length());
            DimenUtils.insertToMediaStore(storagePath, imgName);
        } else {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = DimenUtils.getUriForFile(activity, intent, new File(storagePath));
            intent.setData(contentUri);
            sendBroadcast(intent);
        }
        CommonUtils.showToast(activity, "图片已保存到相册");
    }

    @Override
    protected ActivityCalendarBinding initBinding(LayoutInflater inflater) {
        return ActivityCalendarBinding.inflate(inflater);
    }

    @Override
    public BasePresenter initPresenter() {
        return CalendarPresenter.newInstance();
    }

    /**
     * Finds the views and gives each stage label a badge starting at zero. It then configures the
     * refresh layout and list, asks the presenter for the share specials and the stage counts,
     * sets the sell stage and starts an automatic refresh. setListener runs last.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        queryParam = new CalendarParamBean();
        permissionRequester = new PermissionRequester(activity);
        hintText = findViewById(R.id.tv_hint);
        filterText = findViewById(R.id.tv_selector_calendar);
        subscribeGroup = findViewById(R.id.rg_subscribe);
        sellText = findViewById(R.id.tv_sell);
        sellBadge = getBageView(sellText);
        sellBadge.setBadgeCount(0);
        previewText = findViewById(R.id.tv_preview);
        previewBadge = getBageView(previewText);
        previewBadge.setBadgeCount(0);
        dealText = findViewById(R.id.tv_deal);
        dealBadge = getBageView(dealText);
        dealBadge.setBadgeCount(0);
        backButton = findViewById(R.id.iv_back);
        shareButton = findViewById(R.id.tv_share_btn);

        /**
         * RefreshLayout 初化配置
         */
        getBinding().mRefreshLayout.setReboundDuration(100);
        // Enables automatic load more, scrolling the content after a load, and load more even when
        // the content does not fill the screen.
        getBinding().mRefreshLayout.setEnableAutoLoadMore(true);
        getBinding().mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        getBinding().mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        /**
         * initLIstData
         * */
        listAdapter = new CalendarListAdapter(R.layout.list_special_item, new ArrayList());
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getBinding().mRecyclerView.setAdapter(listAdapter);

        if (getMPresenter() != null) {
            getMPresenter().getCalendarSpecilalData();
            getMPresenter().getCalendarListSize();
        }

        // The first request carries the sell stage, which matches the defaults of stage and
        // lastStage, so reloadListData does not treat it as a switch.
        queryParam.setStage(SELL_STAGE);

        getBinding().mRefreshLayout.autoRefresh();

        setListener();
    }


    protected void setListener() {

        // Pads the header by the status bar height so its contents sit below the status bar.
        getBinding().mHeaderLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this),0, 0);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A tap while the sheet is already open is ignored, so a second dialog is not built.
        disposables.add(RxViewClicks.clicks(shareButton).subscribe(unit -> {
            if (shareDialog != null && shareDialog.isShowing()) {
                return;
            }
            showShareDialog();
        }));


        subscribeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A checked id outside these three leaves stage unchanged but still triggers a
                // refresh.
                if (checkedId == R.id.rb_sell) {
                    stage = SELL_STAGE;
                } else if (checkedId == R.id.rb_preview) {
                    stage = PREVIEW_STAGE;
                } else if (checkedId == R.id.rb_deal) {
                    stage = DEAL_STAGE;
                }
                LogUtils.logInfo("=============>>" + stage);
                queryParam.setStage(stage);
                getBinding().mRefreshLayout.autoRefresh();
            }
        });

        getBinding().mRefreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // When the state's name is "None" (compared ignoring case), the stage buttons are
                // re-enabled through disableRadioGroup(true).
                refreshState = String.valueOf(newState);
                if ("None".equalsIgnoreCase(refreshState)) {
                    disableRadioGroup(true);
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                SpecialDetailBean item = (SpecialDetailBean) adapter.getItem(i);
                if (item == null) {
                    return;
                }

                String isFreeMarketTag = StringUtils2.toSafeString(item.getIsFreeMarket());

                Intent intent = new Intent(activity, DetailSpecialActivity.class);
                String specialId = StringUtils2.toSafeString(item.getId());
                String specialName = StringUtils2.toSafeString(item.getName());
                String indexLink = StringUtils2.toSafeString(item.getIndexLink());
                intent.putExtra("specialId", specialId);
                intent.putExtra("name", specialName);
                intent.putExtra("groupTitle", specialName);
                intent.putExtra("imageUrl", indexLink);


                // A free-market tag of "3" adds the "m_from_zzz" flag.
                if ("3".equals(isFreeMarketTag)) {
                    intent.putExtra("m_from_zzz", true);
                }

                // This reads the field stage, the selected tab, because the local stage below is
                // declared later; only the deal tab adds the success flag.
                if (stage == DEAL_STAGE) {
                    intent.putExtra("IS_SUCCESS_STATE", true);
                }
                // This local shadows the field for the rest of the method and holds the item's own
                // stage. A value of "2" is left out of the "stage" extra, but every value is sent
                // as "shareStage".
                String stage = StringUtils2.toSafeString(item.getStage());
                if (!"2".equals(stage)) {
                    intent.putExtra("stage", stage);
                }
                intent.putExtra("shareStage", stage);

                // isBplus is true only when from is exactly "bplus".
                boolean isBuyPlus = "bplus".equals(item.getFrom());
                intent.putExtra("isBplus", isBuyPlus);

                startActivity(intent);
                overridePendingTransition(R.anim.activity_in, R.anim.trans_out);
            }
        });

        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more requests whatever page queryParam already holds; this handler does not
                // change it.
                reloadListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1.
                queryParam.setCurrentPage(1);
                reloadListData();
            }
        });

        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent filterIntent = new Intent(activity, FilterActivity.class);
                filterIntent.putExtra("fromCalendar", true);
                filterIntent.putExtra("activityName", "CalendarActivity");
                // Tells the filter screen whether no category has been chosen yet.
                filterIntent.putExtra("isFirstSelect", !hasFilter);
                // Uses request code 0; onActivityResult checks only the result code and the
                // presence of data.
                startActivityForResult(filterIntent, 0);
                overridePendingTransition(R.anim.activity_in, R.anim.trans_out);
            }
        });


    }

    /**
     * With true, enables every stage button only while refreshState is empty or exactly "None". In
     * any other state it does nothing, e.g. "Refreshing" leaves the buttons as they are. With
     * false, disables every button unconditionally. The presenter reaches this through
     * setRadioGroupEnable, and the refresh listener calls it with true.
     */
    public void disableRadioGroup(boolean enable) {
        if (enable) {
            if (!(!TextUtils.isEmpty(refreshState) && !refreshState.equals("None"))) {
                for (int i = 0; i < subscribeGroup.getChildCount(); i++) {
                    subscribeGroup.getChildAt(i).setEnabled(enable);
                }
                return;
            }
            return;
        }
        for (int i = 0; i < subscribeGroup.getChildCount(); i++) {
            subscribeGroup.getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // Only result code 100 applies a filter: it highlights the label, takes the category from
        // "strPlate" and reloads from page 1. Any other code is ignored.
        if (resultCode == 100) {
            filterText.setTextColor(getResources().getColor(R.color.blue_text));
            hasFilter = true;
            String strPlate = data.getStringExtra("strPlate");
            queryParam.setCategory(strPlate);
            queryParam.setCurrentPage(1);
            reloadListData();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the click subscription and closes an open share sheet before the base class tears
        // down.
        disposables.dispose();
        if (shareDialog != null) {
            if (shareDialog.isShowing())
                shareDialog.dismiss();
            shareDialog = null;
        }
        super.onDestroy();
    }

    /**
     * These four view callbacks are empty, so presenter toasts, progress and keyboard requests
     * have no effect here.
     */
    @Override
    public void showToast(String content) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    /**
     * Empties the adapter's list in place and redraws, so the next updateData starts from an empty
     * list.
     */
    @Override
    public void onRefreshBeforeClear() {
        if (listAdapter != null && listAdapter.getData() != null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to what the adapter already holds, so pages accumulate until onRefreshBeforeClear.
     * The empty view is hidden even when data is null.
     */
    @Override
    public void updateData(List data) {
        finishRefreshAndLoad();
        if (data != null) {
            listAdapter.addData(data);
        }
        getBinding().mEmptyView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onEmptyView() {
        finishRefreshAndLoad();
        getBinding().mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the animations, then marks the footer as having no more data.
     */
    @Override
    public void onLoadingEnd() {
        finishRefreshAndLoad();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        finishRefreshAndLoad();
    }

    /**
     * Replaces the list used by the share sheet; it is read when the sheet is next opened.
     */
    @Override
    public void responseSpecialData(List specialList) {
        this.specialList = specialList;
    }

    /**
     * Sets all three badges from one totals response; a null response changes nothing.
     */
    @Override
    public void responseListSizeData(CalendarListSizeBean resultData) {
        if (resultData == null) {
            return;
        }
        setBadgeNumber(sellBadge, resultData.getSellTotal());
        setBadgeNumber(previewBadge, resultData.getPreviewTotal());
        setBadgeNumber(dealBadge, resultData.getTradeTotal());
    }

    /**
     * Updates only the badge of the reported stage and records that stage as lastStage, which the
     * next reloadListData compares against.
     */
    @Override
    public void responseListCount(Integer listSize, Integer stage) {
        if (stage == SELL_STAGE) {
            setBadgeNumber(sellBadge, listSize);
        } else if (stage == PREVIEW_STAGE) {
            setBadgeNumber(previewBadge, listSize);
        } else if (stage == DEAL_STAGE) {
            setBadgeNumber(dealBadge, listSize);
        }
        lastStage = stage;
    }

    /**
     * Ends the refresh animations before changing the stage buttons' state.
     */
    @Override
    public void setRadioGroupEnable(boolean enable) {
        finishRefreshAndLoad();
        disableRadioGroup(enable);
    }

    /**
     * Caps the badge text: 0 to 99 show as the number, 100 or more as "99+", and a negative number
     * as 0. For example, 42 shows 42 and 150 shows "99+".
     */
    public void setBadgeNumber(BadgeView badgeView, Integer count) {
        Integer number = StringUtils2.toSafeInteger(count);
        if (number >= 0 && number < 100) {
            badgeView.setBadgeCount(number);
        } else if (number >= 100) {
            badgeView.setBadgeCount("99+");
        } else {
            badgeView.setBadgeCount(0);
        }
    }

    /**
     * On API 29 and above, returns a timestamped file in the app-specific external pictures
     * directory. Older versions use a fixed folder under DCIM/Camera in shared external storage.
     * Both names come from the current milliseconds.
     */
    public String getAppStoragePath() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // App-specific external pictures directory
            return getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpeg";
        } else {
            String parentPath = Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "示例应用" + "/";
            return parentPath + System.currentTimeMillis() + ".jpeg";
        }
    }

}
