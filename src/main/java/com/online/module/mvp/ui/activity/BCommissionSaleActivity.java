/*
 * Drives a form for submitting an item for commissioned sale: contact name, phone, a description
 * of up to 500 characters, up to 9 uploaded images and one optional uploaded Word document. Picked
 * images and documents are handed to the presenter for upload, and its callbacks (responseImgData,
 * responseFileData) store the returned server entries in mPublishImgs and mDocBean. On submit
 * these, with the form text, go into mSaleParamBean for applyCommissionSale. The isCanBack flag
 * gates leaving: until a submission succeeds or the user confirms in the dialog, back presses open
 * a prompt dialog instead of closing. A template document can also be downloaded through the
 * DownloadListener callbacks, with isCanDownload blocking overlapping downloads.
 */
package com.online.module.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.online.module.bean.BCommissionSaleBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import com.online.module.bean.params.BCommissionSaleParamBean;
import com.online.module.mvp.contract.BCommissionSaleContract;
import com.online.module.mvp.presenter.BCommissionSalePresenter;
import com.online.module.mvp.ui.adapter.dragAdapter.BottomChooseImageAdapter;
import com.online.module.mvp.ui.adapter.dragAdapter.MoveTouchCallback;
import com.online.module.mvp.ui.adapter.dragAdapter.OnDragListener;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.lansalix.www.R;
import com.lansalix.www.bean.ServiceQuestionBean;
import com.lansalix.www.databinding.ActivityBCommissionSaleBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogKeFuInterface;
import com.jalraren.imageselector.utils.UriUtils;

import app.adapter.ServiceQuestionAdapter;

import app.rx.RxViewClicks;

import app.util.ChatManager;
import app.util.DialogUtil;
import app.util.ShareHelper;

import app.download.DownloadListener;
import app.download.DownloadManager;

import permission.PermissionRequester;

import popup.ActionSheetDialog;

import app.util2.DimenUtils;
import app.util2.GridSpacingItemDecoration;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.AskServicesDialog;
import app.dialog3.DialogManager;
import app.dialog3.MessageDialog;
import app.dialog3.PermissionDialogHelper;

import app.image2.ImageLoader;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述:
 * 委托出售
 */
public class BCommissionSaleActivity extends BaseBindingMVPCompatActivity<ActivityBCommissionSaleBinding, BCommissionSaleContract.BCommissionSalePresenter, BCommissionSaleContract.BCommissionSaleModel> implements BCommissionSaleContract.BCommissionSaleView, DownloadListener {

    /**
     * Intent extra key under which the optional BCommissionSaleBean is passed; initView reads it
     * back with getSerializableExtra.
     */
    private static final String BCOMMISSIONSALE_BEAN_KEY = "BCOMMISSIONSALE_BEAN_KEY";


    /**
     * Opens an empty form; the name and phone fields are still pre-filled from the login state in
     * initView.
     */
    public static void jumpBCommissionSaleActivity(Context context) {
        Intent mIntent = new Intent(context, BCommissionSaleActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);
    }

    /**
     * Opens the form pre-filled from pSaleBean: its short name becomes the description and its
     * image list seeds the image grid.
     */
    public static void jumpBCommissionSaleActivity(Context context, BCommissionSaleBean pSaleBean) {
        Intent mIntent = new Intent(context, BCommissionSaleActivity.class);
        if (!(context instanceof Activity)) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The bean travels as a Serializable extra, so BCommissionSaleBean must stay serializable
        // for initView's cast to work.
        mIntent.putExtra(BCOMMISSIONSALE_BEAN_KEY, pSaleBean);
        context.startActivity(mIntent);
    }

    /**
     * Reference to this activity, set in initView, used as the Context inside the anonymous
     * listeners.
     */
    private BCommissionSaleActivity act;

    /**
     * Holds the click subscriptions made in initListener; disposed in onDestroy so no click stream
     * outlives the activity.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    //dialog
    /**
     * 返回 需要的弹窗
     */
    private AskServicesDialog mZDialogKeFuView;
    /**
     * 提交反馈
     */
    private MessageDialog mZDialogView;
    /**
     * Starts false, so the first back press shows the prompt dialog; set true after a successful
     * submit or when the user chooses to leave from that dialog.
     */
    private boolean isCanBack;

    /**
     * Image entries returned by the server after upload; shared with the grid adapter and re-read
     * from it after delete or preview, because the adapter may hold the current list.
     */
    private List<BCommissionImgParamBean> mPublishImgs;
    /**
     * Grid adapter for the chosen images; it also supplies the add-image cell and drag reordering
     * through MoveTouchCallback.
     */
    private BottomChooseImageAdapter mSelectorAdapter;
    private static final int REQUEST_CODE = 17;
    private static final int REQUEST_CODE_CAMERA = 19;
    private ItemTouchHelper mItemTouchHelper;
    private MoveTouchCallback mMoveTouchCallback;
    /**
     * Used only below Android 13 to request the storage permissions before downloading the
     * template.
     */
    private PermissionRequester rxPermissions;
    //已上传的doc文档
    private List<BCommissionImgParamBean> mDocBean;
    /**
     * Set in downloadFile from a string resource and reused in onFinishDownload as the display
     * name when opening the file.
     */
    private String fileName;
    private final int ACT_RESULT_SEVENTEEN = 17;
    private final int ACT_DOC_FILE_RESULT = 107;
    /**
     * Storage permissions requested before the template download on versions below Android 13.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * True while no download is running; onStartDownload clears it and onFinishDownload or onFail
     * sets it again, so repeat clicks cannot start a second download.
     */
    private boolean isCanDownload = true;
    private ServiceQuestionAdapter mListAdapter;
    //提交参数实体类
    private BCommissionSaleParamBean mSaleParamBean;
    //intent
    private BCommissionSaleBean mSaleBean;


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BCommissionSalePresenter.newInstance();
    }

    @Override
    protected ActivityBCommissionSaleBinding initBinding(LayoutInflater inflater) {
        // Status bar mode is set before the layout is inflated, so it is in place when the content
        // first draws.
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivityBCommissionSaleBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // Null when the activity was opened through the no-bean jump method.
        mSaleBean = (BCommissionSaleBean) getIntent().getSerializableExtra(BCOMMISSIONSALE_BEAN_KEY);
        // Fresh parameter object per screen; channel and type are fixed at 1 here and the submit
        // handler fills the remaining fields.
        mSaleParamBean = new BCommissionSaleParamBean();
        mSaleParamBean.setChannel(1);
        mSaleParamBean.setType(1);
        //权限请求
        rxPermissions = new PermissionRequester(this);
        ImageLoader.loadImageInActivity(act, getBinding().mDesrImgView, R.mipmap.main_services_explain_icon);
        // Pre-fills contact fields only for logged-in users; otherwise they stay empty.
        if (BaseApplication.isLogin) {
            getBinding().mNameEt.setText(BaseApplication.displayName);
            getBinding().mPhoneEt.setText(BaseApplication.mobileLogin);
        }
        if (mSaleBean != null) {
            String nullToEmpty = StringUtils2.nullToEmpty(mSaleBean.getShortName());
            getBinding().mDesrEt.setText(nullToEmpty);
            // May leave mPublishImgs null if the bean has no list; initSelectorRecyclerView then
            // creates an empty one.
            mPublishImgs = mSaleBean.getImgList();
        }
        initListener();
        // Must run before the drag setup below, because MoveTouchCallback is built from
        // mSelectorAdapter and would receive null otherwise.
        initSelectorRecyclerView();
        //拖拽
        mMoveTouchCallback = new MoveTouchCallback(mSelectorAdapter);
        // When a drag ends, the adapter is told the final position so it can update its data
        // order.
        mMoveTouchCallback.setOnDragListener(new OnDragListener() {
            @Override
            public void onFinishDrag(int pos) {
                mSelectorAdapter.onFinishDrag(pos);
            }
        });
        mItemTouchHelper = new ItemTouchHelper(mMoveTouchCallback);
        mItemTouchHelper.attachToRecyclerView(getBinding().mSelectorRecyclerView);
        ImageLoader.loadImageInActivity(act, getBinding().mImgView, R.mipmap.main_entrust_sale_img_bg);
        //设置适配器
        mListAdapter = new ServiceQuestionAdapter(new ArrayList<ServiceQuestionBean>(), act);
        getBinding().mServerListView.setAdapter(mListAdapter);
        // Requests the help-question list; the result arrives in responseServiceData.
        if (getMPresenter() != null) {
            getMPresenter().getMainServicesIndex();
        }
        // Both the add-document tile and the uploaded-document tile get the same square size, so
        // swapping their visibility keeps the layout steady.
        int itemHeight = DimenUtils.getSize(30, 6);
        getBinding().mAddFileLayout.setLayoutParams(new FrameLayout.LayoutParams(itemHeight, itemHeight));
        getBinding().mImgLayout.setLayoutParams(new FrameLayout.LayoutParams(itemHeight, itemHeight));
    }

    /**
     * Presenter callback with the help questions; a null list leaves the adapter's current items
     * unchanged.
     */
    @Override
    public void responseServiceData(List<ServiceQuestionBean> list) {
        if (list != null) {
            mListAdapter.setItems(list);
        }
    }

    /**
     * 监听
     */
    private void initListener() {
        getBinding().mImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launchWithShareFlags(act, "https://h5.collect.example/activity/html/2023/07/06-h5.html", true, false);
            }
        });
        // Opens the entrustment application screen with a fixed argument of 0.
        getBinding().mApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BUserApplyEntrustmentActivity.jumpBUserApplyEntrustmentActivity(act, 0);
            }
        });
        // Validates and submits; name is checked before phone, and the first empty one stops the
        // submit with a toast.
        getBinding().mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lPhone is read from the name field and lCode from the phone field, matching the
                // setters they feed below.
                String lPhone = getBinding().mNameEt.getText().toString().trim();
                String lCode = getBinding().mPhoneEt.getText().toString().trim();
                String content = getBinding().mDesrEt.getText().toString().trim();
                if (TextUtils.isEmpty(lPhone)) {
                    ToastUtils.show("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(lCode)) {
                    ToastUtils.show("请输入您的联系手机");
                    return;
                }
                //用于参数
                mSaleParamBean.setUserName(lPhone);
                mSaleParamBean.setUserPhoneNo(lCode);
                mSaleParamBean.setAuctionContent(content);
                // Documents are attached only when at least one was uploaded; a deleted document
                // leaves an empty list, which is skipped here.
                if (mDocBean != null && mDocBean.size() > 0) {
                    mSaleParamBean.setDocUrl(mDocBean);
                }
                // Images are attached whenever the list exists, even if empty.
                if (mPublishImgs != null) {
                    mSaleParamBean.setPicUrl(mPublishImgs);
                }
                // Result comes back through responseSumbimtStatus.
                if (getMPresenter() != null) {
                    getMPresenter().applyCommissionSale(mSaleParamBean);
                }
            }
        });
        getBinding().mDesrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the description at 500 characters: for example, pasting text that makes it 520
            // long truncates it to the first 500 and shows a toast.
            @Override
            public void afterTextChanged(Editable s) {
                String lContent = s.toString();
                if (!TextUtils.isEmpty(lContent)) {
                    int length = lContent.length();
                    if (length > 500) {
                        String lSubContent = lContent.substring(0, 500);
                        // setText fires this watcher again, but the new length is 500, so the
                        // second pass does nothing and there is no loop.
                        getBinding().mDesrEt.setText(lSubContent);
                        ToastUtils.show("内容不能超过500字");
                    }
                }
            }
        });
        // The header's extra button builds a ShareHelper with a fixed title and share page.
        getBinding().mHeaderLayout.setOnOtherClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareHelper(act, "0", "", "邮票钱币委托出售", "", "https://h5.collect.example/app/index.html#/entrust/index", "bannerWeb");
            }
        });
        // The back text button may be absent, so it is null-checked; it routes through
        // onBackPressed so the leave prompt still applies.
        if (getBinding().mHeaderLayout.getBackTextBtn() != null) {
            getBinding().mHeaderLayout.getBackTextBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // throttleFirst passes only the first click in each 2 second window, so quick double taps
        // open one page.
        mDisposable.add(RxViewClicks.clicks(getBinding().mToEntrustBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit ->
                        WebActivity.launchWithShareFlags(act, "https://h5.collect.example/activity/html/common/business.html", false, true)));
        // Opens the customer-service chat with type 1, the same call used from the back dialog.
        mDisposable.add(RxViewClicks.clicks(getBinding().mToKfBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit ->{
                    ChatManager.getInstance().startChatByType(1);
                }));
        // Opens the tapped question's page; a null url becomes an empty string.
        getBinding().mServerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceQuestionBean item = (ServiceQuestionBean) parent.getAdapter().getItem(position);
                if (item == null) {
                    return;
                }
                String url = StringUtils2.nullToEmpty(item.getUrl());
                WebActivity.launchWithHeadShare(act, url, false, "", true);
            }
        });
        // Throttled like the other buttons; downloadFile also checks isCanDownload, which covers
        // downloads lasting longer than 2 seconds.
        mDisposable.add(RxViewClicks.clicks(getBinding().mDownLoadFile)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    downloadFile();
                }));
        // Removing the document clears mDocBean in place and swaps the tiles back, so a later
        // submit sends no document list.
        mDisposable.add(RxViewClicks.clicks(getBinding().mDeleteDocBtn)
                .subscribe(unit -> {
                    if (mDocBean != null) {
                        mDocBean.clear();
                    }
                    getBinding().mAddFileLayout.setVisibility(View.VISIBLE);
                    getBinding().mImgLayout.setVisibility(View.GONE);
                }));
        // Opens the system document picker; its result is handled under ACT_DOC_FILE_RESULT in
        // onActivityResult.
        mDisposable.add(RxViewClicks.clicks(getBinding().mAddFileLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //上传文件
                    try {
                        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to files
                        // that can be opened as a stream.
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // EXTRA_INITIAL_URI only suggests the starting folder in the picker; the
                        // user can still browse elsewhere.
                        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse("content://com.android.externalstorage.documents/document/primary:Download"));
                        intent.setType("*/*");
                        // Setting the type to all types and then narrowing with EXTRA_MIME_TYPES
                        // lets the picker accept both Word formats, .docx and .doc.
                        String[] mimeTypes = new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        // Any exception, such as no app handling the intent, is caught and printed
                        // so the click stream keeps running.
                        startActivityForResult(intent, ACT_DOC_FILE_RESULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    //图片浏览点击删除
    private void initSelectorRecyclerView() {
        // Guarantees a non-null list before the adapter takes it; responseImgData later relies on
        // this when it calls addAll.
        if (mPublishImgs == null) {
            mPublishImgs = new ArrayList<>();
        }
        mSelectorAdapter = new BottomChooseImageAdapter(act, mPublishImgs);
        // Three-column grid with 7dp spacing between cells, matching the decoration's span count
        // of 3.
        GridLayoutManager mFragLayoutManager = new GridLayoutManager(act, 3);
        getBinding().mSelectorRecyclerView.setLayoutManager(mFragLayoutManager);
        getBinding().mSelectorRecyclerView.setAdapter(mSelectorAdapter);
        getBinding().mSelectorRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(act, 7f), false));
        // Callbacks from the grid: the add cell, deletion and image preview.
        mSelectorAdapter.setOnImageItemClick(new BottomChooseImageAdapter.OnImageItemClick() {
            @Override
            public void setAddImage() {
                addImgFunction();
            }

            // After a delete the adapter's list is taken as the source of truth so later uploads
            // and submits see the removal.
            @Override
            public void setOnDeleteClick() {
                mPublishImgs = mSelectorAdapter.getAdapterData();
            }

            // Opens a full-screen viewer of all images starting at the tapped one.
            @Override
            public void setPreview(int position) {
                mPublishImgs = mSelectorAdapter.getAdapterData();
                // Guards against an empty list or a stale position, such as a tap on an item that
                // was just deleted.
                if (mPublishImgs == null || mPublishImgs.size() == 0 || mPublishImgs.size() <= position) {
                    return;
                }
                // Collects each image's url, with null turned into an empty string, so the viewer
                // receives a list aligned with grid positions.
                List<String> lPicUrls = new ArrayList<String>();
                for (int i = 0; i < mPublishImgs.size(); i++) {
                    BCommissionImgParamBean lZOrderUrlBean = mPublishImgs.get(i);
                    String lUrl = StringUtils2.nullToEmpty(lZOrderUrlBean.getUrl());
                    lPicUrls.add(lUrl);
                }
                // Example: with three images and position 1, the viewer opens on the second url
                // with all three in picUrls.
                int lPosition = position;
                if (lPicUrls.size() > 0) {
                    String lUrl = StringUtils2.nullToEmpty(lPicUrls.get(lPosition));
                    Intent lIntent = new Intent(act, ImageViewActivity.class);
                    lIntent.putExtra("url", lUrl);
                    lIntent.putStringArrayListExtra("picUrls", (ArrayList<String>) lPicUrls);
                    lIntent.putExtra("position", lPosition);
                    startActivity(lIntent);
                }
            }
        });

    }


    /**
     * 图片添加功能
     */
    //点击加号进行 图片选择
    private void addImgFunction() {
        // At most 9 images in total; the picker limit is what remains, for example 4 already
        // chosen gives nMax 5.
        int nMax = 9;
        if (mPublishImgs != null && mPublishImgs.size() > 0) {
            nMax = 9 - mPublishImgs.size();
        }
        // On Android 13 and later the user first chooses camera or gallery; older versions go
        // straight to the gallery picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showPhotoSourceDialog(nMax);
        } else {
            PhotoPickerUtil.openGallery(act, REQUEST_CODE, nMax, false, true, true);
        }
    }

    /**
     * Upload success: returned server entries are appended after the existing ones, then the grid
     * is refreshed and the upload progress dialog closed.
     */
    @Override
    public void responseImgData(List<BCommissionImgParamBean> imgList) {
        //多张imgList
        ZProgressDialog.stop();
        mPublishImgs.addAll(imgList);
        mSelectorAdapter.setData(mPublishImgs);
    }

    /**
     * Upload failure only closes the progress dialog; images already in the grid are kept.
     */
    @Override
    public void responseUpImgError() {
        ZProgressDialog.stop();
    }

    /**
     * Stores the server entries for the uploaded document and, when there is at least one, hides
     * the add tile and shows the document tile.
     */
    @Override
    public void responseFileData(List<BCommissionImgParamBean> docBean) {
        //服务器返回的文档地址
        mDocBean = docBean;
        if (mDocBean != null && mDocBean.size() > 0) {
            getBinding().mAddFileLayout.setVisibility(View.GONE);
            getBinding().mImgLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the result dialog is shown and the form is reset; on failure the message from the
     * presenter is shown in a prompt.
     */
    @Override
    public void responseSumbimtStatus(boolean success, String msg) {
        if (success) {//调起弹窗
            // After a successful submit, back presses close the screen without the leave prompt.
            isCanBack = true;
            if (mZDialogView != null && mZDialogView.isShowing()) {
                mZDialogView.dismiss();
            }
            // The result dialog is built once and reused on later successful submits.
            if (mZDialogView == null) {
                mZDialogView = new MessageDialog.Builder(act, 8)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                String url = "https://h5.collect.example/activity/html/activity20190114-h5.html";
                                WebActivity.launchWithShareFlags(act, url, false, true);
                            }
                        })
                        .setNegativeListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // Refers to the field rather than the dialog argument, which works
                                // because the field is set by the time the dialog can be clicked.
                                mZDialogView.dismiss();
                            }
                        }).create();
            }
            mZDialogView.show();
            // The form is reset only after the dialog is shown, so the user sees the confirmation
            // over an emptied form.
            clearDataView();
        } else {
            DialogManager mManger = DialogManager.getInstance();
            mManger.showPrompt(act, msg);
        }
    }

    /**
     * Restores the form to its opening state: contact fields from the login state, or empty when
     * logged out, no description, images or document.
     */
    private void clearDataView() {
        if (BaseApplication.isLogin) {
            getBinding().mNameEt.setText(BaseApplication.displayName);
            getBinding().mPhoneEt.setText(BaseApplication.mobileLogin);
        } else {
            getBinding().mNameEt.setText("");
            getBinding().mPhoneEt.setText("");
        }
        getBinding().mDesrEt.setText("");
        // Clears the shared list in place and hands it back to the adapter so the grid empties
        // too.
        if (mPublishImgs != null) {
            mPublishImgs.clear();
            mSelectorAdapter.setData(mPublishImgs);
        }
        // The tile swap runs only when a document list exists; otherwise the add tile is still the
        // one shown.
        if (mDocBean != null) {
            mDocBean.clear();
            getBinding().mAddFileLayout.setVisibility(View.VISIBLE);
            getBinding().mImgLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

    /**
     * Until isCanBack is true, back opens the leave prompt instead of closing.
     */
    @Override
    public void onBackPressed() {
        if (!isCanBack) {
            backDialogView();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Dismisses both dialogs, cancels any running download, disposes click subscriptions and
     * dismisses the shared prompt before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (mZDialogKeFuView != null) {
            if (mZDialogKeFuView.isShowing()) {
                mZDialogKeFuView.dismiss();
            }
            mZDialogKeFuView = null;
        }
        if (mZDialogView != null) {
            if (mZDialogView.isShowing()) {
                mZDialogView.dismiss();
            }
            mZDialogView = null;
        }
        // Cancelling stops download callbacks from reaching a destroyed activity and its dialogs.
        if (mDownloadHelper != null) {
            mDownloadHelper.cancel();
        }
        mDisposable.dispose();
        DialogManager.getInstance().dismiss();
        super.onDestroy();
    }

    /**
     * Handles three results: gallery images, a camera photo and a picked document; each one starts
     * an upload through the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty gallery pick produces no list, and nothing is uploaded.
        if (requestCode == REQUEST_CODE) {
            List<String> result = PhotoPickerUtil.handleGalleryResult(this, requestCode, resultCode, data, REQUEST_CODE);
            if (result != null && result.size() > 0) {
                ArrayList<String> imgPath = new ArrayList<>(result);
                // From Android 10 up to but not including Android 13, gallery file paths are
                // replaced by content URI strings before upload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    for (int i = 0; i < imgPath.size(); i++) {
                        String path = imgPath.get(i);
                        String lContent = StringUtils2.nullToEmpty(path);
                        Uri contentUri = UriUtils.getImageContentUri(this, lContent);//会返回一个文件的Uri
                        String lUrlStr = contentUri.toString();
                        imgPath.set(i, lUrlStr);
                    }
                }
                // The progress dialog is closed by responseImgData or responseUpImgError when the
                // upload finishes.
                ZProgressDialog.show(act, "上传中...", false);
                if (getMPresenter() != null) {
                    getMPresenter().basUploadImgs(act, imgPath);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // A null path means no photo was taken, and nothing is uploaded.
            String photoPath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, REQUEST_CODE_CAMERA);
            if (photoPath != null) {
                ArrayList<String> imgPath = new ArrayList<>();
                imgPath.add(photoPath);
                ZProgressDialog.show(act, "上传中...", false);
                if (getMPresenter() != null) {
                    getMPresenter().basUploadImgs(act, imgPath);
                }
            }
        } else if (requestCode == ACT_DOC_FILE_RESULT) {
            // The chosen document's URI is passed to the presenter, and the upload result arrives
            // in responseFileData.
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
                LogUtils.logInfo("=============>Uri:>" + uri.toString());
                if (getMPresenter() != null) {
                    getMPresenter().upDocFile(uri);
                }
            }
        }
    }

    /**
     * Bottom sheet with two choices: index 0 takes a photo through the file provider, any other
     * index opens the gallery limited to maxImages.
     */
    private void showPhotoSourceDialog(int maxImages) {
        String[] items = {"拍照", "从相册选择"};
        new ActionSheetDialog.PopupBuilder(this)
                .asBottomList(null, items, (which, item) -> {
                    if (which == 0) {
                        PhotoPickerUtil.takePhoto(act, REQUEST_CODE_CAMERA, "com.lansalix.www.fileprovider");
                    } else {
                        PhotoPickerUtil.openGallery(act, REQUEST_CODE, maxImages, false);
                    }
                })
                .show();
    }

    /**
     * Camera permission results are forwarded so PhotoPickerUtil can continue its pending photo
     * capture.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults);
    }

    /**
     * 点击返回 弹窗
     */
    private void backDialogView() {
        // Built lazily once; the listener offers business contact, customer-service chat, or
        // leaving the screen.
        if (mZDialogKeFuView == null) {
            mZDialogKeFuView = new AskServicesDialog(act);
            mZDialogKeFuView.setListener(new ZDialogKeFuInterface() {
                @Override
                public void onAskBusinessClick() {
                    String url = "https://h5.collect.example/activity/html/common/business.html";
                    WebActivity.launchWithShareFlags(act, url, false, true);
                }

                @Override
                public void onAskCustomerServiceClick() {
                    ChatManager.getInstance().startChatByType(1);
                }

                @Override
                public void onBackClick() {
                    // Setting isCanBack before finish keeps the back gates from intercepting while
                    // the screen closes.
                    isCanBack = true;
                    finish();
                }
            });
        } else if (mZDialogKeFuView.isShowing()) {
            // An already showing dialog is dismissed and then shown again below, so at most one
            // copy is on screen.
            mZDialogKeFuView.dismiss();
        }
        mZDialogKeFuView.show();
    }


    //1.获取app缓存路径
    public String getAppStoragePath() {
        // 1.1 判断SDK版本号, 如果大于等于29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //1.2 应用私有的图片目录
            File dirs = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            //1.3 返回路径
            return dirs + "/" + System.currentTimeMillis() + ".jpeg";
        } else {
            //1.4 已过时,但是依旧可用,返回路径
            return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "集藏/" + System.currentTimeMillis() + ".jpeg";
        }
    }


    /**
     * 用于点击下载
     */
    //文件下载处理
    private DownloadManager mDownloadHelper = new DownloadManager("https://img3.collect.example/", this);
    /**
     * Download progress dialog, created on the first download and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * 打开下载
     */
    private void downloadFile() {
        // Resolved on every call so the name stays current for onFinishDownload.
        fileName = getString(R.string.app_bid_doc_name_txt);
        // Android 13 and later download without asking for storage permissions; older versions
        // request them first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String lDomain = "https://files.collect.example";
            //下载地址，存储在平台上 url已拼接
            if (!StringUtils2.isEmpty(lDomain)) {
                // Skips the request while a previous download is still running.
                if (isCanDownload) {
                    String lFileTxt = "/file/consign.doc";
                    String lUrl = lDomain + lFileTxt;
                    mDownloadHelper.downloadFile(lUrl, fileName);
                }
            }
            return;
        }
        // The subscription's granted value decides between downloading and showing a permission
        // tip.
        rxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    // Same download step as the Android 13 branch, run only after the storage
                    // permissions are granted.
                    if (granted) {
                        String lDomain = "https://files.collect.example";
                        //下载地址，存储在平台上 url已拼接
                        if (!StringUtils2.isEmpty(lDomain)) {
                            if (isCanDownload) {
                                String lFileTxt = "/file/consign.doc";
                                String lUrl = lDomain + lFileTxt;
                                mDownloadHelper.downloadFile(lUrl, fileName);
                            }
                        }
                    } else {
                        //创建权限开启
                        PermissionDialogHelper.getInstance().showPermissionTip(act, act.getResources().getString(R.string.app_permission_storge_title_msg), act.getResources().getString(R.string.app_permission_storge_msg));
                    }
                });
    }
    /**
     * Marks a download as running and shows the loading dialog, creating it the first time; the
     * dialog can be cancelled by the user.
     */
    @Override
    public void onStartDownload() {
        isCanDownload = false;
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showProgressDialog(act, "正在下载中...");
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Cancelling the dialog only hides it; the download keeps going, and isCanDownload stays
        // false until it ends.
        loadingDialog.setCancelable(true);
    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Download finished: downloads are allowed again, the dialog is closed, and the file is opened
     * under fileName unless it is null.
     */
    @Override
    public void onFinishDownload(File file) {
        // Re-enabled before the null check so a finish without a file still allows another try.
        isCanDownload = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (file == null) {
            return;
        }
        DimenUtils.openFile(act, file, fileName);
    }

    /**
     * On failure downloads are allowed again and the dialog closes; no message is shown.
     */
    @Override
    public void onFail(Throwable e) {
        isCanDownload = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Catches the hardware back key before onBackPressed: the first press without key repeat opens
     * the leave prompt and is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking getRepeatCount of 0 keeps a held key from reopening the dialog over and over.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && !isCanBack) {
            backDialogView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
