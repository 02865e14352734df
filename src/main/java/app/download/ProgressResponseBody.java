/*
 * Wraps an OkHttp response body so each read from its source reports percentage progress to a
 * DownloadListener through a ProgressNotifier. Content type and length come from the wrapped body.
 * source() builds the wrapping once and reuses it, so all reads share one running byte count.
 */
package app.download;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 读取时回报下载进度的响应体
 */
public class ProgressResponseBody extends ResponseBody {
    private ResponseBody body;
    private DownloadListener listener;
    private ProgressNotifier progressNotifier;
    private BufferedSource bufferedSource;

    ProgressResponseBody(ResponseBody body, DownloadListener listener) {
        progressNotifier = new ProgressNotifier();
        this.body = body;
        this.listener = listener;
        progressNotifier.init(listener);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Bytes read so far across all reads of this source; the -1 at end of stream adds
            // nothing.
            long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead1 = super.read(sink, byteCount);
                bytesRead += bytesRead1 == -1 ? 0 : bytesRead1;

                // Progress is computed only when the length is positive, as in 512 of 2048 bytes
                // giving 25; an unknown length of -1 reports nothing.
                long contentLength = body.contentLength();
                if (contentLength > 0) {
                    Log.e("download", "read: " + (int) (bytesRead * 100 / contentLength));
                }
                if (listener != null && bytesRead1 != -1 && contentLength > 0) {
                    progressNotifier.reportProgress((int) (bytesRead * 100 / contentLength));
                }
                return bytesRead1;
            }
        };
    }
}
