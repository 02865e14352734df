/*
 * Shows one site message. The message id and folder type come from a sticky event with code 10001,
 * and initView passes them to the presenter. responseEmailDetailMsgs then fills the header and
 * renders the HTML body in a WebView. It also lists the attachments in a grid and shows the parent
 * message, if there is one, in a second WebView that can be expanded. Tapping an attachment
 * downloads it through DownloadManager, and the DownloadListener callbacks toggle isCanDownload
 * and a progress dialog. The reply button posts the loaded detail as sticky event 10002 and opens
 * EmailReWriteActivity.
 */
package com.online.module.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.EmailAttachmentBean;
import com.online.module.bean.EmailDetailBean;
import com.online.module.mvp.contract.EmailDetailContract;
import com.online.module.mvp.presenter.EmailDetailPresenter;
import com.online.module.mvp.ui.adapter.EmailEnclosureAdapter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityEmailDetailBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.dialog3.PermissionDialogHelper;
import app.download.DownloadListener;
import app.download.DownloadManager;
import app.util.DialogUtil;
import app.util2.DimenUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;

import permission.PermissionRequester;

/***
 * 邮件详情
 */
public class EmailDetailActivity extends BaseBindingMVPCompatActivity<ActivityEmailDetailBinding, EmailDetailContract.EmailDetailPresenter, EmailDetailContract.EmailDetailModel>
        implements EmailDetailContract.EmailDetailView, View.OnClickListener, DownloadListener {

    private String mId;
    /**
     * Defaults to "inbox" until a 10001 event replaces it. Decides the request type and hides the
     * reply button for "outbox".
     */
    private String mFromType = "inbox";
    private EmailEnclosureAdapter mEnclosureAdapter;
    /**
     * Self reference used by the permission-denied dialog inside the download callback.
     */
    EmailDetailActivity act;

    private EmailDetailBean mDetailBean;
    /**
     * Parent message of the one shown. When it is null, the expand button and area are hidden.
     */
    private EmailDetailBean mYYDetailBean;
    private String mFromId;
    private Dialog loadingDialog;


    /**
     * 获取完整的Html内容
     */
    private String getHtmlData(String html) {
        // Wraps the given fragment in a full document whose viewport matches device width and
        // disables user zoom, and links a stylesheet. The body is inserted as given, so
        // "<p>Hi</p>" becomes "<html><head>…</head><body><p>Hi</p></body></html>".
        StringBuffer sb = new StringBuffer();
        sb.append("<head>");
        sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ");
        String fontCssUrl = "https://h5.app.example/pc/css/richtext.css";
        sb.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + fontCssUrl + "\">");
        sb.append("</head>");
        StringBuilder sbHtml = new StringBuilder();
        sbHtml.append("<html>");
        sbHtml.append(sb.toString());
        sbHtml.append("<body>");
        sbHtml.append(html);
        sbHtml.append("</body></html>");
        return sbHtml.toString();
    }

    /**
     * 隐藏显示页面
     */
    private void hiddenOrShowYYWebView() {
        // The title's current visibility serves as the toggle state: a hidden title means the next
        // state is open. The label, arrow, WebView and title then all change together.
        boolean isOpen = getBinding().mYyTitle.getVisibility() != View.VISIBLE;

        getBinding().mOpenOrCloseTxt.setText(isOpen ? "收起" : "展开");
        setTextDrable(isOpen ? R.drawable.search_tag_up_icon : R.drawable.search_tag_icon);

        getBinding().mYyWebView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        getBinding().mYyTitle.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    private void initLinstener() {
        getBinding().mOpenMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenOrShowYYWebView();
            }
        });
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return EmailDetailPresenter.newInstance();
    }


    @Override
    protected ActivityEmailDetailBinding initBinding(LayoutInflater inflater) {
        // Sets light status bar styling before the layout is inflated.
        StatusBarUtils.setLightStatusBar(this, true);
        return ActivityEmailDetailBinding.inflate(inflater);
    }

    /***
     * 页面跳转
     */
    public static void jumpEmailDetailActivity(Context context) {
        // The intent carries no message id. The message to show comes from the sticky event
        // handled in getAppEventMsg.
        Intent intent = new Intent(context, EmailDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void setTextDrable(int drawblId) {
        Drawable drawable = getResources().getDrawable(drawblId);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBinding().mOpenOrCloseTxt.setCompoundDrawables(null, null, drawable, null);
    }

    private void setWebViewClient(WebView webView, String html) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); //自动缩放页面以适应屏幕

        // The page is loaded straight from the string, with no base URL, as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Measuring with UNSPECIFIED specs of size 0 lets the WebView size itself to the
                // loaded content.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // 重新测量
                webView.measure(w, h);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links whose text contains "http" open in WebActivity. Returning true means the
                // WebView never navigates itself, so other links do nothing.
                if (url.contains("http")) {
                    WebActivity.launchWithShareFlags(EmailDetailActivity.this, url, true, true);
                }
                return true;
            }
        });
    }

    @Subscribe(sticky = true)
    public void getAppEventMsg(AppMessageEvent event) {
        String id = "";
        // Only code 10001 changes the fields, and the event is not removed here. initView reads
        // mFromType and mId, so the event must arrive before it runs, or the default type and a
        // null id are used.
        if (10001 == event.getFromCode()) {
            id = event.getId();
            mFromType = event.getFromTypeMsg();
            mId = id;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        int height = ScreenUtils.getStatusBarHeight(this);
        // Pads the header by the status bar height so its content sits below the status bar.
        getBinding().mIncludeHeadLayout.headLayout.setPadding(0, height, 0, 0);

        getBinding().mIncludeHeadLayout.tvBack.setOnClickListener(this);
        getBinding().btWriteBack.setOnClickListener(this);

        getBinding().mIncludeHeadLayout.tvTitle.setText("站内信详情");

        // Calls equals on mFromType, so the value must not be null.
        boolean isShow = mFromType.equals("outbox");
        getBinding().btWriteBack.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);

        // Created before any attachment tap can call request on it.
        rxPermissions = new PermissionRequester(this);

        if (getMPresenter() != null) {
            getMPresenter().getEmailDetailMsg(mFromType, mId);
        }

        initLinstener();
    }

    String fileName;

    PermissionRequester rxPermissions;
    /**
     * Requested only below Android 13, as decided in the attachment click handler.
     */
    String permissions[] = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.bt_write_back) {
            // Passes whatever detail has loaded so far. This is null if no response has arrived
            // yet.
            AppMessageEvent event = new AppMessageEvent(10002, mDetailBean);
            EventBus.getDefault().postSticky(event);
            openStartActivity(EmailReWriteActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the download helper, which holds this activity as its listener.
        if (mDownloadHelper != null) {
            mDownloadHelper.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void responseEmailDetailMsgs(EmailDetailBean detailBean) {
        mDetailBean = detailBean;
        // Title, time and content turn null into empty strings. The sender is kept raw and checked
        // with isEmpty below.
        String title = StringUtils2.nullToEmpty(detailBean.getSubject());
        String fid = detailBean.getMsgFrom();
        String createTime = StringUtils2.nullToEmpty(detailBean.getCreateAtString());
        String html = StringUtils2.nullToEmpty(detailBean.getContent());
        List<EmailAttachmentBean> attachments = detailBean.getAttachments();
        mFromId = detailBean.getFromId();

        getBinding().mReTitleTv.setText(title);

        if (!StringUtils2.isEmpty(fid)) {
            getBinding().mSendPersonTv.setVisibility(View.VISIBLE);
            getBinding().mSendPersonTv.setText("发件：" + fid);
        } else {
            getBinding().mSendPersonTv.setVisibility(View.GONE);
        }

        getBinding().mCreateTimeTv.setText(createTime);

        String htmlData = getHtmlData(html);
        setWebViewClient(getBinding().mWebView, htmlData);

        // A null or empty list hides all three attachment views.
        if (attachments == null || attachments.size() == 0) {
            getBinding().mFjView.setVisibility(View.GONE);
            getBinding().mFjTitle.setVisibility(View.GONE);
            getBinding().mFjGridView.setVisibility(View.GONE);
        } else {
            mEnclosureAdapter = new EmailEnclosureAdapter(this, attachments);
            getBinding().mFjGridView.setAdapter(mEnclosureAdapter);
            getBinding().mFjGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position indexes the same list the adapter was built from, so grid items
                    // and beans match.
                    EmailAttachmentBean attachmentBean = attachments.get(i);
                    if (attachmentBean != null) {
                        String httpFile = attachmentBean.getUrl();
                        String filePath = StringUtils2.nullToEmpty(attachmentBean.getFilePath());
                        // Copied to the field only when a download starts, because onFinishDownload
                        // opens the file under that name.
                        String name = "";
                        if (!StringUtils2.isEmpty(filePath)) {
                            // Keeps the text after the last '/': "a/b/report.pdf" gives
                            // "report.pdf". With no '/', lastIndexOf returns -1 and the whole path
                            // is kept.
                            name = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                        }
                        String path = "";
                        // Android 10 and above save into the app's external cache directory. Older
                        // versions save into a folder under the public DCIM/Camera directory.
                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                            path = getExternalCacheDir()+"/";
                        } else {
                            path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator +
                                    "Camera" + File.separator + "示例应用/";
                        }

                        // Below Android 13 the storage permissions are requested first and the
                        // download runs only if they are granted. From Android 13 on, the download
                        // starts directly.
                        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            final String downloadPath = path;
                            final String downloadName = name;
                            rxPermissions.request(permissions).subscribe(granted -> {
                                if (granted) {
                                    // Downloads from httpFile followed by filePath. Taps are
                                    // ignored while isCanDownload is false, that is, while a
                                    // download is running.
                                    if (!StringUtils2.isEmpty(httpFile) && isCanDownload) {
                                        fileName = downloadName;
                                        mDownloadHelper.downloadToPath(httpFile + filePath, downloadPath, fileName);
                                    }
                                } else {
                                    PermissionDialogHelper.getInstance().showPermissionDialog(act, act.getResources().getString(R.string.app_permission_storge_title_msg), act.getResources().getString(R.string.app_permission_storge_msg));
                                }
                            });
                        } else {
                            if (!StringUtils2.isEmpty(httpFile) && isCanDownload) {
                                fileName = name;
                                mDownloadHelper.downloadToPath(httpFile + filePath, path, fileName);
                            }
                        }
                    }
                }
            });
        }

        //隐藏邮箱详情
        mYYDetailBean = detailBean.getParentMsg();
        // Without a parent message, the expand button and the quoted area are hidden.
        if (mYYDetailBean == null) {
            getBinding().mOpenMoreBtn.setVisibility(View.GONE);
            getBinding().mOpenView.setVisibility(View.GONE);
        } else {
            getBinding().mOpenMoreBtn.setVisibility(View.VISIBLE);
            getBinding().mOpenView.setVisibility(View.VISIBLE);

            String yyfid = mYYDetailBean.getMsgFrom();
            String yyCreateTime = StringUtils2.nullToEmpty(mYYDetailBean.getCreatedAt());
            String yyHtml = StringUtils2.nullToEmpty(mYYDetailBean.getContent());

            // Html.fromHtml renders the sender's name in color, with a non-breaking space before
            // it.
            getBinding().mYyTitle.setText(Html.fromHtml("在" + yyCreateTime + "，&nbsp;<font color='#1A0AFF'>" + yyfid + "</font>写到"));

            String htmlDataYYHtml = getHtmlData(yyHtml);
            setWebViewClient(getBinding().mYyWebView, htmlDataYYHtml);
        }
    }

    /**
     * Allows one download at a time. It is cleared in onStartDownload and set again on finish or
     * failure.
     */
    boolean isCanDownload = true;

    /**
     * Built with the activity as its listener, so the callbacks below receive the download events.
     */
    DownloadManager mDownloadHelper = new DownloadManager("https://img3.app.example/", this);

    @Override
    public void onStartDownload() {
        // Cleared first so further taps are ignored. The dialog is created once and shown again on
        // later downloads.
        this.isCanDownload = false;
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.showProgressDialog(this, "正在下载中...");
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setCancelable(true);
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onFinishDownload(File file) {
        // Opens the file under the fileName saved when the download began. This is correct only
        // because one download runs at a time.
        DimenUtils.openFile(this, file, fileName);
        isCanDownload = true;
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onFail(Throwable t) {
        // Resetting the flag on failure lets the user tap again to retry.
        isCanDownload = true;
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }
}
