/*
 * Retrofit GET of a full file URL; @Streaming leaves the body unbuffered so it can be read as a
 * stream.
 */
package app.download;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载
 */
public interface DownloadService2 {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);

}
