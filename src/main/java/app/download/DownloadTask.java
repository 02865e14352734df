package app.download;

/**
 * The GL renderer a GL video render view draws with (RenderViewHolder.setGLRenderer).
 */
public interface DownloadTask {
}
