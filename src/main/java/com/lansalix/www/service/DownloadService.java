/*
 * Downloads an APK from a started service and hands it to the package installer. onStartCommand
 * reads the "mApkUrl" extra, starts an OkGo file download when the network is up, and then posts a
 * foreground notification whose custom layout shows progress. If no URL was read, it cancels that
 * notification and stops. Progress callbacks keep running maxima of the reported values and redraw
 * the bar. A successful download opens an install intent, and an error shows a toast; a launched
 * install and an error both cancel the notification and stop the service. Every notify, cancel and
 * startForeground call uses ID 1.
 */
package com.lansalix.www.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;

import java.io.File;

import app.util.CommonUtils;
import util.NetworkUtils;

public class DownloadService extends Service {
    private Notification notification;
    private MyApp app;
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;
    /**
     * Holds the last file that downloaded successfully; it is set only in onSuccess.
     */
    File downloadedFile ;
    /**
     * This field and the next three are running maxima across progress callbacks, so a report
     * lower than an earlier one never moves the display back. onSuccess resets them to zero.
     */
    private long downloadedSize ;
    private long totalSize;
    private long maxSpeed;
    private float  maxFraction;

    /**
     * Builds the progress notification at 0% and makes the service foreground with it. It assigns
     * notificationManager and remoteViews, which the download callbacks and onStartCommand use
     * afterwards.
     */
    public void showForegroundNotification() {
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(this.getPackageName(), R.layout.notification_item);
        remoteViews.setProgressBar(R.id.progress, 100, 0, false);
        remoteViews.setTextViewText(R.id.tv_progress, "0%");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "app_downloadapk_service";
            // IMPORTANCE_LOW makes the progress channel post without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "down_load_apk_service",
                    NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(channel);

            notification = new Notification.Builder(DownloadService.this)
                    .setCustomContentView(remoteViews)
                    .setTicker("安装包正在下载...")
                    .setSmallIcon(R.drawable.logo)
                    .setOngoing(true)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .build();
        } else {
            // Below Android O, the legacy constructor and flags are used, with the custom layout
            // set directly on contentView.
            notification = new Notification(R.drawable.logo, "安装包正在下载...", System.currentTimeMillis());
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.contentView = remoteViews;
        }

        notificationManager.notify(1, notification);

        // startForeground uses the same ID 1 as notify, so it promotes the notification already on
        // screen instead of adding a second one.
        startForeground(1, notification);
    }

    public void downloadApk(String url, String name) {
        String saveDir="";
        // On Android Q and later the file goes to the app's external cache under "apk/"; older
        // versions save it to the shared "download" folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            //在项目对应路径下创建apk文件夹
            saveDir = getExternalCacheDir() + "/apk/";
        }else {
            saveDir = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;
        }

        OkGo.<File>get(url).tag(this).execute(new FileCallback(saveDir, name) {
            @Override
            public void downloadProgress(Progress progress) {
                System.out.println("downloadProgress -- "+progress.totalSize+"  "+progress.currentSize+"  "+progress+"  "+progress.speed );
                // Each of these four comparisons keeps the larger of the stored and reported
                // values, so the counters only grow during a download.
                if (downloadedSize > progress.currentSize){
                    downloadedSize = downloadedSize;
                }else {
                    downloadedSize = progress.currentSize;
                }
                if (totalSize > progress.totalSize){
                    totalSize = totalSize;
                }else {
                    totalSize = progress.totalSize;
                }
                if (maxSpeed > progress.speed){
                    maxSpeed = maxSpeed;
                }else {
                    maxSpeed = progress.speed;
                }



                if (maxFraction > progress.fraction){
                    maxFraction = maxFraction;
                }else {
                    maxFraction = progress.fraction;
                }

                // Rounds to two decimals: a fraction of 0.12345 gives round(1234.5) = 1235, then
                // 1235 / 100 = 12.35, shown as "12.35%". The bar is set to (int)(12.345) = 12.
                remoteViews.setTextViewText(R.id.tv_progress,
                        Math.round(maxFraction * 10000) * 1.0f / 100 + "%");
                remoteViews.setProgressBar(R.id.progress, 100,
                        (int) (maxFraction * 100),false);
                // RemoteViews changes only reach the screen when the notification is posted again.
                notificationManager.notify(1, notification);

            }
            @Override
            public void onStart(Request<File, ? extends Request> request) { }
            @Override
            public void onSuccess(Response<File> response) {
                // A null body fails instanceof, so it ends in the "下载失败" toast.
                if (response.body() instanceof File) {
                    File file=response.body();
                    if (file!=null) {
                        downloadedFile =file;
                        // The maxima are reset so that a later download in the same service
                        // instance starts its display from zero.
                        downloadedSize = 0;
                        totalSize= 0;
                        maxSpeed= 0;
                        maxFraction = 0;

                        Intent intent = null;
                        try {
                            intent = new Intent(Intent.ACTION_VIEW);
                            /* 在Android 7.0之后,不再允许应用把一个file://Uri暴露给别人，否则会引发FileUriExposedException。
                            官方推荐使用FileProvider来解决这个问题。 */
                            Uri data;
                            // A service is not an Activity context, so starting an activity from
                            // it needs FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Android 7.0以上，通过FileProvider创建一个content类型的Uri
                                data = FileProvider.getUriForFile(DownloadService.this,
                                        DownloadService.this.getPackageName() + ".fileprovider", file);
                                // The read grant lets the installer open the content Uri created
                                // by FileProvider for this file.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                data = Uri.fromFile(file);
                            }

                            intent.setDataAndType(data, "application/vnd.android.package-archive");

                            DownloadService.this.startActivity(intent);

                            remoteViews.setTextViewText(R.id.title_state, "安装包下载完毕");
                            // Wraps the same install intent for the notification's install button;
                            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent
                            // that already exists.
                            PendingIntent pi= PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            remoteViews.setOnClickPendingIntent(R.id.btn_install, pi);
                            notificationManager.notify(1, notification);
                            notificationManager.cancel(1);
                            stopSelf();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!NetworkUtils.isNetworkAvailable(app)) {
                            CommonUtils.showToast(app,"网络断开连接了");
                        }
                    }
                } else {
                    CommonUtils.showToast(app,"下载失败");
                }

            }

            @Override
            public void onError(Response<File> response) {
                // The toast text depends on whether the network is down. In both cases, the
                // notification is then removed and the service stops.
                if (!NetworkUtils.isNetworkAvailable(app)) {
                    CommonUtils.showToast(app,"下载失败，请检查网络");
                } else {
                    CommonUtils.showToast(app,"下载失败");
                }
                notificationManager.cancel(1);
                stopSelf();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before onStartCommand, so app is already set when the network checks and
        // toasts use it.
        app=(MyApp) getApplication();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String mApkUrl = null;
        if (NetworkUtils.isNetworkAvailable(app)){
            if (intent != null) {
                mApkUrl = intent.getStringExtra("mApkUrl");
                if (!CommonUtils.isEmptyOrNull(mApkUrl)){
                    // The file name is "Z" followed by the current time in milliseconds, for
                    // example "Z1700000000000.apk".
                    downloadApk(mApkUrl,"Z"+(System.currentTimeMillis())+".apk");
                }
            }
        }else {
            CommonUtils.showToast(app,"无法连接网络");
        }
        // This runs on every path, including the ones that stop right after, so
        // notificationManager is assigned before the cancel call below uses it.
        showForegroundNotification();
        if (CommonUtils.isEmptyOrNull(mApkUrl)) {
            // No download was started: the notification goes and the service stops.
            notificationManager.cancel(1);
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
