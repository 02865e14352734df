/*
 * Tells ItemTouchHelper which tiles of the picture grid may move. Only picture holders can be
 * picked up, by long press. Each accepted drop passes the dragged and target adapter positions to
 * the adapter's moveItem, which reorders the pictures.
 */
package market.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag reordering of the publish page's picture grid. The "add" tile (the upload view type) can
 * neither be dragged nor be a drop target; swiping is off.
 */
class ImageTouchCallback(private val adapter: UploadImageAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Any other holder gets no drag or swipe flags, so it can never be picked up.
        if (viewHolder !is UploadImageAdapter.ImageViewHolder) return makeMovementFlags(0, 0)
        // In a grid a tile may also move sideways into the next column; in a list it moves only up
        // and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses the drop, so a picture never swaps places with a non-picture
        // holder.
        if (target !is UploadImageAdapter.ImageViewHolder) return false
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false
}
