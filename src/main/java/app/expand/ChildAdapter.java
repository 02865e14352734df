/*
 * Serves the child rows of one group in a nested list. It hands view type, view creation and
 * binding back to the owning GroupAdapter, always passing its stored groupPosition so the owner
 * knows which group is meant.
 */
package app.expand;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter {
    public List childItems;
    public int groupPosition;

    private GroupAdapter groupAdapter;

    /**
     * A null list is replaced with an empty one here, but setChildItems can store null later,
     * which is why the getters still check for it.
     */
    public ChildAdapter(GroupAdapter groupAdapter, int groupPosition, List childItems) {
        this.groupPosition = groupPosition;
        if (childItems != null) {
            this.childItems = childItems;
        } else {
            this.childItems = new ArrayList<>();
        }
        this.groupAdapter = groupAdapter;
    }

    /**
     * Out-of-range positions throw from List.get, and a null list yields null.
     */
    public Object getChildItem(int childPosition) {
        if (childItems == null) {
            return null;
        }

        return childItems.get(childPosition);
    }

    public void setChildItems(List childItems) {
        this.childItems = childItems;
    }

    /**
     * Must be kept current when a cached adapter is reused for a row whose position has changed,
     * since every callback to the owner uses it.
     */
    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    @Override
    public int getItemCount() {
        return getItemSize();
    }

    public int getItemSize() {
        if (childItems == null) {
            return 0;
        }
        return childItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return groupAdapter.getChildItemViewType(groupPosition, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        Object data = getChildItem(position);
        groupAdapter.onBindChildView(holder, this, viewType, groupPosition, position, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return groupAdapter.createChildView(parent, viewType, groupPosition);
    }
}
