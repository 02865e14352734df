package app.download.task;

/**
 * A download whose state changes TaskStateListener reports. No caller reads a member of it.
 */
public class DownloadTask {
}
