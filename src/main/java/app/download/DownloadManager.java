/*
 * Downloads a file by URL through Retrofit and OkHttp, then saves it. On Android Q and later it
 * goes into MediaStore's Downloads collection; otherwise, or when a path is given, it goes to a
 * directory. Start, finish and failure are reported to a DownloadListener. The OkHttp client also
 * gets an interceptor built from that listener. The subscription field holds the active download,
 * which each new download call disposes through cancel before starting. Saving runs off the main
 * thread, and finish and failure callbacks arrive on the main thread.
 */
package app.download;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import manager.ActivityStack;
import app.util2.DimenUtils;
import app.util2.ToastUtils;

public class DownloadManager {
    private Retrofit retrofit;
    /**
     * Disposable of the latest download, set in onSubscribe; null until the first download starts.
     */
    private Disposable subscription;
    private DownloadListener listener;

    public DownloadManager(String url, DownloadListener listener) {
        this.listener = listener;
        DialogBuilder dialogBuilder = new DialogBuilder(listener);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(dialogBuilder)
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Starts a view intent for the uri, with the MIME type derived from the file name, from the
     * top activity when there is one. Any exception, such as no app handling the type, shows a
     * toast instead of propagating.
     */
    private void openFile(Uri uri, String fileName) {
        try {
            String type = DimenUtils.getMimeType(fileName);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, type);
            if (ActivityStack.getInstance().getTopActivity() != null) {
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
            }
            Intent.createChooser(intent, "请选择对应的软件打开该附件！");
        } catch (Exception e) {
            ToastUtils.show("该附件不能打开，请下载相关软件！");
        }
    }

    /**
     * Writes the stream to fileName inside path in 2 KB chunks, creating the directory and
     * replacing any existing file, and returns the written File; read or write errors propagate as
     * IOException.
     */
    private File saveToFile(InputStream inputStream, String path, String fileName) throws IOException {
        FileOutputStream fileOutputStream = null;
        byte[] fileReader = new byte[2048];
        try {
            File file = new File(path);
            if (!file.exists())
                file.mkdirs();
            file = new File(file, fileName);
            if (file.exists())
                file.delete();
            fileOutputStream = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream, and only the count actually read is written, so a
            // final partial chunk of 700 bytes writes 700 bytes, not 2048.
            while ((read = inputStream.read(fileReader)) != -1) {
                fileOutputStream.write(fileReader, 0, read);
            }
            fileOutputStream.flush();
            return file;
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (fileOutputStream != null)
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    //android10保存文件到Download
    public File saveToDownloads(InputStream inputStream, String fileName, String mimetype) {
        // Inserts a Downloads entry with the name, type and relative path, copies the stream into
        // it in 4 KB chunks, opens it and returns null instead of a File.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName); // 要保存的文件名
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimetype); // 文件的类型
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        // The collection uri is set only on Q and later; in this class saveToDownloads is called
        // only from the Q branch of downloadFile.
        Uri collection = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL);
        }
        ContentResolver resolver = BaseApplication.getAppContext().getContentResolver();
        Uri itemUri = resolver.insert(collection, values); // 执行insert操作，向系统文件夹中添加文件，
        OutputStream outputStream = null;
        try {
            // If insert gives no uri or no stream opens, the copy is skipped, but openFile still
            // runs.
            if (itemUri != null) {
                outputStream = resolver.openOutputStream(itemUri);
            }
            if (outputStream != null) {
                byte[] buffer = new byte[1024 * 4];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
            }
            openFile(itemUri, fileName);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            // On a copy failure the partly written entry is removed, and the error is rethrown
            // unchecked, which the Rx map turns into listener.onFail.
            if (itemUri != null) {
                resolver.delete(itemUri, null, null);
            }
            throw new RuntimeException(e);
        } finally {
            // Close errors here are ignored, so they never replace the result or the rethrown copy
            // error.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // 关闭流失败时忽略
            }
        }
    }

    /**
     * Disposes the running download, if any; once disposed, its observer gets no further
     * onFinishDownload or onFail.
     */
    public void cancel() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void downloadFile(String saveDirPath, String fileName) {
        // Cancelling first means a new call replaces any download still running on this manager.
        cancel();
        listener.onStartDownload();
        // The value passed as saveDirPath is used as the file URL for the request, while fileName
        // names the saved file.
        retrofit.create(DownloadService2.class)
                .download(saveDirPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function() {
                    @Override
                    public Object apply(Object responseBody) throws IOException {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Q and later the file goes through MediaStore with the MIME type
                            // taken from the file name, and is opened there. RxJava 3 carries no
                            // null, so the body goes on and the listener gets a null File.
                            saveToDownloads(((ResponseBody) responseBody).byteStream(), fileName, DimenUtils.getMimeType(fileName));
                            return responseBody;
                        } else {
                            // Before Q the file is written directly into the Downloads folder at
                            // the root of external storage.
                            String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS;

                            return saveToFile(((ResponseBody) responseBody).byteStream(), path, fileName);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    protected void handleNext(Object o) {
                        onFinished(o instanceof File ? (File) o : null);
                    }

                    @Override
                    protected void handleError(Throwable th) {
                        listener.onFail(th);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stores the disposable before any item arrives, so cancel and the next
                        // download can dispose this one.
                        subscription = disposable;
                    }

                    protected void onFinished(File file) {
                        listener.onFinishDownload(file);
                    }
                });
    }

    /**
     * Same pipeline as downloadFile, but it always saves into the given directory with saveToFile,
     * whatever the Android version, so the listener gets the written File.
     */
    public void downloadToPath(String saveDirPath, String path, String fileName) {
        cancel();
        listener.onStartDownload();
        retrofit.create(DownloadService2.class)
                .download(saveDirPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function() {
                    @Override
                    public Object apply(Object responseBody) throws IOException {
                        return saveToFile(((ResponseBody) responseBody).byteStream(), path, fileName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver() {
                    @Override
                    protected void handleNext(Object o) {
                        // Every emission here is the File from saveToFile, so the cast holds.
                        onFinished((File) o);
                    }

                    @Override
                    protected void handleError(Throwable th) {
                        listener.onFail(th);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        subscription = disposable;
                    }

                    protected void onFinished(File file) {
                        listener.onFinishDownload(file);
                    }
                });
    }
}
