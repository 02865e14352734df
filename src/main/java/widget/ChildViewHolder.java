package widget;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Snaps a horizontally scrolled result list so that one item comes to rest centred. */
public class ChildViewHolder extends LinearSnapHelper {
}
