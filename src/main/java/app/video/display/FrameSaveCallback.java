package app.video.display;

/**
 * Waits on a frame that a video render view saves to a file (RenderViewHolder.saveFrame).
 */
public interface FrameSaveCallback {
}
