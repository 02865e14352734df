package app.video.display;

/**
 * What a video render view draws into (RenderViewHolder.setDisplay hands it to the render view).
 */
public interface VideoDisplay {
}
