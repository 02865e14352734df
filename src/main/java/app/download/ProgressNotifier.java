/*
 * Delivers integer download progress to a DownloadListener on the main thread. Calls made on the
 * main thread go straight to the listener; calls from other threads are posted as a message to a
 * Handler on the main looper. init must run before reportProgress, since it sets both the listener
 * and the handler.
 */
package app.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ProgressNotifier {
    private Handler handler;
    private DownloadListener listener;

    ProgressNotifier() {

    }

    void init(DownloadListener listener) {
        // A second init on the same instance is ignored and keeps the first listener.
        if (handler != null) return;
        this.listener = listener;
        synchronized (ProgressNotifier.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Only messages with what 0x01, the code reportProgress sets, are read.
                        if (msg != null && msg.what == 0x01) {
                            Bundle bundle = msg.getData();
                            if (bundle != null) {
                                int progress = bundle.getInt("progress");
                                listener.onProgress(progress);
                            }
                        }
                    }
                };
            }
        }
    }

    void reportProgress(int progress) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onProgress(progress);
            return;
        }
        Message message = handler.obtainMessage();
        message.what = 0x01;
        Bundle bundle = new Bundle();
        bundle.putInt("progress", progress);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
