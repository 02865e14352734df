/*
 * Callbacks for one download's lifecycle: start, integer progress, finished file and failure.
 */
package app.download;

import java.io.File;

public interface DownloadListener {
    //开始下载
    void onStartDownload();

    //下载进度
    void onProgress(int progress);

    //下载完成
    void onFinishDownload(File file);

    //下载失败
    void onFail(Throwable throwable);
}
