/*
 * Base for a two-level list in which subclasses supply creation, binding and view types for both
 * group rows and child rows, plus a layout manager for nested lists. It holds the group items and
 * serves them by position, and ChildAdapter calls back into its abstract child methods.
 */
package app.expand;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupAdapter extends RecyclerView.Adapter {
    public List<Object> groupItems;

    public abstract RecyclerView.ViewHolder createChildView(ViewGroup parent, int viewType, int groupPosition);

    public abstract RecyclerView.ViewHolder createGroupView(ViewGroup parent, int viewType);

    public abstract int getChildItemViewType(int groupPosition, int childPosition);

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void onBindChildView(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int viewType, int groupPosition, int childPosition, Object childItem);

    /**
     * Returns the nested RecyclerView inside the group row, or null when the row has no child
     * list.
     */
    public abstract RecyclerView onBindGroupView(RecyclerView.ViewHolder holder, Object group, int groupPosition);

    /**
     * A null argument becomes an empty list, so the size and item lookups work on an adapter built
     * without data.
     */
    public GroupAdapter(List groupItems) {
        if (groupItems != null) {
            this.groupItems = groupItems;
        } else {
            this.groupItems = new ArrayList<>();
        }
    }

    public Object getGroupItem(int groupPosition) {
        if (groupItems == null)
            return null;
        return groupItems.get(groupPosition);
    }

    public List<Object> getGroupItems() {
        return groupItems;
    }

    public int getItemSize() {
        if (groupItems == null) {
            return 0;
        }
        return groupItems.size();
    }
}
