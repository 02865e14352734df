package app.callback2;

/**
 * Hears the surface of a video render view (handed to the render views with RenderViewHolder.initRender).
 */
public interface VideoPlayerCallback {
}
