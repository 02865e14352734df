/*
 * Shows the details of one entrustment application loaded by the presenter, and lets the user
 * cancel it or download an attached Word document. initView reads the id extra, sets up shared
 * state, asks the presenter for the detail and wires the click handlers. responseData fills in
 * status, id, time and content, and splits the picture field into image urls for the grid and one
 * docUrl for the attachment row. A confirmed cancel goes to the presenter, whose reply in
 * responseCancelResult is handed back to the launching fragment through setResult. Downloads run
 * through DownloadManager, whose callbacks toggle isCanDownload and a progress dialog, and open
 * the file under the fileName set by the click handler.
 */
package com.online.module.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.mvp.contract.BUserApplyEntrustmentDetailContract;
import com.online.module.mvp.presenter.BUserApplyEntrustmentDetailPresenter;
import com.online.module.mvp.ui.adapter.BUserApplyEntrustmentDetailImgAdapter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.BuserApplyEntrustmentDetailsLayoutBinding;
import com.lansalix.www.ui.collections.ImageViewActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.dialog3.DialogManager;
import app.dialog3.MessageDialog;
import app.dialog3.PermissionDialogHelper;
import app.download.DownloadListener;
import app.download.DownloadManager;
import app.util.ChatManager;
import app.util.DialogUtil;
import app.util2.DimenUtils;
import app.util2.LogUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import permission.PermissionRequester;

/**
 * 委托申请详情
 */
public class BUserApplyEntrustmentDetailActivity extends BaseBindingMVPCompatActivity<BuserApplyEntrustmentDetailsLayoutBinding, BUserApplyEntrustmentDetailContract.BUserApplyEntrustmentDetailPresenter, BUserApplyEntrustmentDetailContract.BUserApplyEntrustmentDetailModel> implements BUserApplyEntrustmentDetailContract.BUserApplyEntrustmentDetailView, DownloadListener {
    /**
     * Intent extra key that carries the application id from
     * jumpBUserApplyEntrustmentDetailActivity to initView.
     */
    private static final String APPLY_ENTRUSTMETN_DETAIL_ID = "APPLY_ENTRUSTMETN_DETAIL_ID";
    private String mId;

    BUserApplyEntrustmentDetailActivity act;
    /**
     * Kept as a field so the positive listener can dismiss it and onDestroy can close it if it is
     * still showing.
     */
    private MessageDialog zAppLyForPreview;
    /**
     * Filled by setViewData while responseData runs, so it must be created in initView before the
     * detail request goes out.
     */
    private ArrayList<String> imgList;
    /**
     * Holds the last .doc/.docx url found by setViewData; while it is null or empty the attachment
     * row is hidden and taps on it do nothing.
     */
    String docUrl;//附件文档 地址
    private BUserApplyEntrustmentDetailImgAdapter mImgAdapter;

    PermissionRequester rxPermissions;
    //存储权限
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * False from onStartDownload until onFinishDownload or onFail, so taps during a running
     * download do not start another one.
     */
    boolean isCanDownload = true;
    private Dialog loadingDialog;// 进度条dialog
    /**
     * Progress and result callbacks come back to this activity, which implements DownloadListener.
     */
    DownloadManager mDownloadHelper = new DownloadManager("https://img3.example/", this);



    private void initLinstener() {

        //确认取消申请
        getBinding().btnConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The positive button sends the cancel request only if a presenter is attached,
               // then dismisses; the server reply arrives in responseCancelResult.
               zAppLyForPreview = new MessageDialog.Builder(act, 6)
                       .setTitle("提示")
                       .setContent("确定取消申请吗？")
                       .setContentAlign(3)
                       .setPositiveListener(
                       new MessageDialog.ClickListener() {
                           @Override
                           public void onClick(Dialog dialog) {
                               if (getMPresenter() != null) {
                                   getMPresenter().getApplyCommissionCancel(mId);
                               }
                               zAppLyForPreview.dismiss();
                           }
                       }).create();
                zAppLyForPreview.show();
            }
        });

        getBinding().mTitleLayoutView.setOnOtherClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatManager.getInstance().startChatByType(1);
            }
        });

        getBinding().mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps when there are no images or the position is past the end, e.g.
                // position 3 with 3 images returns.
                if (imgList == null || imgList.size() == 0 || imgList.size() <= position)
                    return;
                Intent intent = new Intent(act, ImageViewActivity.class);
                String url = StringUtils2.nullToEmpty(imgList.get(0));
                intent.putExtra("url", url);
                intent.putStringArrayListExtra("picUrls", imgList);//全部图片
                intent.putExtra("position", position);//当前点击的那张图片在 所有图片中的位置
                startActivity(intent);
            }
        });

        //附件下载
        getBinding().mDocLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //文档下载
                if(TextUtils.isEmpty(docUrl)){
                    return;
                }
                // From Android 10 (Q) the app-specific external cache dir is used; earlier
                // versions save under DCIM/Camera on shared storage.
                String savePath = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    savePath = act.getExternalCacheDir() + "/";
                } else {
                    savePath =  String.valueOf(Environment.getExternalStorageDirectory())
                            + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "示例应用/";;
                }
                fileName = "";

                if(!StringUtils2.isEmpty(docUrl)){
                    // Takes the part after the last '/', e.g. ".../files/contract.docx" gives
                    // "contract.docx"; with no '/' lastIndexOf is -1, so the whole url is used.
                    fileName = docUrl.substring(docUrl.lastIndexOf("/") + 1,docUrl.length());
                }
                // Below Android 13 (TIRAMISU) the storage permissions are requested first; from 13
                // on the download starts directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // The lambda below can only capture an effectively final variable, so savePath
                    // is copied.
                    String finalSavePath = savePath;
                    rxPermissions.request(permissions)
                            .subscribe(granted -> {
                                if (granted) {
                                        // Checked again inside the callback because the grant
                                        // arrives later and a download may have started in the
                                        // meantime.
                                        if(!StringUtils2.isEmpty(docUrl) && isCanDownload) {
                                            mDownloadHelper.downloadToPath(docUrl, finalSavePath, fileName);
                                        }
                                } else {
                                    // On denial nothing is downloaded; a dialog explains why
                                    // storage access is needed.
                                    PermissionDialogHelper.getInstance().showPermissionDialog(act,getResources().getString(R.string.app_permission_storge_title_msg)
                                            ,getResources().getString(R.string.app_permission_storge_msg));
                                }
                            });
                } else {
                    if(!StringUtils2.isEmpty(docUrl) && isCanDownload) {
                        mDownloadHelper.downloadToPath(docUrl, savePath, fileName);
                    }
                }
            }
        });
    }

    /**
     * 跳转
     */
    public static void jumpBUserApplyEntrustmentDetailActivity(Fragment fragment, String bId) {
        Intent intent = new Intent(fragment.getContext(), BUserApplyEntrustmentDetailActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(fragment.getContext() instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(APPLY_ENTRUSTMETN_DETAIL_ID, bId);
        // Request code 99; after a successful cancel the fragment gets RESULT_OK with
        // "cancel_status" set to true.
        fragment.startActivityForResult(intent, 99);
    }

    @Override
    protected void onDestroy() {
        // Closes the confirmation dialog and asks the download helper to cancel before the
        // activity goes away.
        if (zAppLyForPreview != null) {
            if (zAppLyForPreview.isShowing()) {
                zAppLyForPreview.dismiss();
            }
            zAppLyForPreview = null;
        }
        if (mDownloadHelper != null) {
            mDownloadHelper.cancel();
        }

        super.onDestroy();
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return BUserApplyEntrustmentDetailPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // act, imgList and rxPermissions are set before the detail request and the listeners,
        // because responseData and the click handlers use them.
        act = this;
        mId = getIntent().getStringExtra(APPLY_ENTRUSTMETN_DETAIL_ID);
        imgList = new ArrayList<>();
        rxPermissions = new PermissionRequester(this);
        if (getMPresenter() != null) {
            getMPresenter().getApplyCommissionDetail(mId);
        }
        initLinstener();


        LogUtils.logInfo("========>>doc"+ true);
        LogUtils.logInfo("========>>img"+ false);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void responseData(BUserApplyDetailBean data) {
        // A missing id or time becomes an empty string; content may stay null and is handled by
        // the isEmpty check below.
        String id = StringUtils2.nullToEmpty(data.getId());
        String content = data.getAuctionContent();
        String time = StringUtils2.nullToEmpty(data.getCreatedAt());

        // Only status 0 shows the bottom cancel button; a value outside 0–3 keeps the "待处理" label
        // and leaves the button's visibility as it was.
        int intType = StringUtils2.toInt(data.getStatus());
        String state = "待处理";
        switch (intType) {
            //0.待处理，1.已受理，2.平台收货，3.已关闭
            case 0:
                state = "待处理";
                getBinding().flBtnBottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                state = "已受理";
                getBinding().flBtnBottom.setVisibility(View.GONE);
                break;
            case 2:
                state = "平台收货";
                getBinding().flBtnBottom.setVisibility(View.GONE);
                break;
            case 3:
                state = "已关闭";
                getBinding().flBtnBottom.setVisibility(View.GONE);
                break;
        }
        getBinding().mTypeTitleTxt.setText(state);
        getBinding().mOrderCodeLayout.setValueValue(id);
        getBinding().mOrderCreateTimeLayout.setValueValue(time);

        if (TextUtils.isEmpty(content)) {
            getBinding().mDetailContentTxt.setVisibility(View.GONE);
        } else {
            getBinding().mDetailContentTxt.setVisibility(View.VISIBLE);
            getBinding().mDetailContentTxt.setText(content);
        }

        // Example: "1|a.jpg?2|b.docx" splits into "1|a.jpg", which is added as an image, and
        // "2|b.docx", which becomes docUrl.
        String images = data.getPicUrl();
        if (!TextUtils.isEmpty(images)) {
            // 多个地址以 "?" 分隔，每段为 "类型|地址"
            if (images.contains("?")) {
                String[] picUrls = images.split("\\?");
                for (String picUrl : picUrls
                ) {
                    if (!TextUtils.isEmpty(picUrl) && picUrl.contains("|")) {
                        setViewData(picUrl);
                    }
                }
            } else {
                setViewData(images);
            }
        }

        // The adapter is created only when there is at least one image; otherwise the grid is
        // hidden.
        if (imgList.size() > 0) {
            getBinding().mGridView.setVisibility(View.VISIBLE);
            mImgAdapter = new BUserApplyEntrustmentDetailImgAdapter(act, imgList);
            getBinding().mGridView.setAdapter(mImgAdapter);
        } else {
            getBinding().mGridView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(docUrl)){
            getBinding().wtqdLayout.setVisibility(View.VISIBLE);
            // mDocLayout gets square layout params, with the same width used for both sides.
            int width = DimenUtils.getSize(30,12);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            getBinding().mDocLayout.setLayoutParams(lp);
        }else {
            getBinding().wtqdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Name of the current attachment, set by the download click handler and read by
     * onFinishDownload to open the file.
     */
    String fileName;

    private void setViewData(String images) {
        // Splits on a literal '|' (escaped because split takes a regex); only the second segment
        // is used as the url, and the leading type segment is ignored.
        String[] strs = images.split("\\|");
        if (null != strs && strs.length > 1) {
            String url = StringUtils2.nullToEmpty(strs[1]);
                if (url.endsWith(".doc") || url.endsWith(".docx")) {//文档
                    // A later document url replaces an earlier one, so only one attachment is
                    // kept.
                    docUrl = url;
                } else {
                    imgList.add(url);
                }
        }
    }

    @Override
    public void responseCancelResult(int code, String message) {
        // Code 1 hides the cancel button and sets the result for the caller; any other code shows
        // the server message.
        if (code == 1) {
            getBinding().flBtnBottom.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("cancel_status", true);
            setResult(Activity.RESULT_OK, intent);
        } else {
            DialogManager.getInstance().showPrompt(act, message);
        }

    }

    @Override
    protected BuserApplyEntrustmentDetailsLayoutBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarMode(this, true);
        return BuserApplyEntrustmentDetailsLayoutBinding.inflate(inflater);
    }

    @Override
    public void onStartDownload() {
        // The progress dialog is reused across downloads and shown again if it was hidden;
        // cancelable lets the user dismiss it.
        isCanDownload = false;
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showProgressDialog(act, "正在下载中...");
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setCancelable(true);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinishDownload(File file) {
        // Opens the downloaded file under the name captured when the download started, then
        // re-enables downloading and hides the dialog.
        DimenUtils.openFile(act, file, fileName);
        isCanDownload = true;

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        // On failure downloading is only re-enabled and the dialog hidden; no message is shown.
        isCanDownload = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
