/*
 * Callback receiving a download task with a text, an integer state and a flag.
 */
package app.callback2;

import app.download.task.DownloadTask;

public interface TaskStateListener {
    void onTaskState(DownloadTask downloadTask, String text, int state, boolean flag);
}
