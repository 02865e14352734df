/*
 * Shows groups whose rows each hold a nested RecyclerView of children, with one ChildAdapter
 * cached per group id in a concurrent map. When a group row is bound, the subclass returns its
 * nested list and updateChildAdapter fills it with either all children or a shortened list.
 * groupExpand and groupClose flip the group's flag and notify that row, which re-binds it and
 * refreshes the cached child adapter. notifyDataChanged empties the cache first, so every row gets
 * a new child adapter.
 */
package app.expand;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.model.ExpandableGroupItem;

public abstract class ExpandableGroupAdapter extends GroupAdapter {
    public int defExpandCount = 2;
    public final int expandType = 1;
    public final int unExpandType = 2;

    private ConcurrentHashMap<Integer, ChildAdapter> childExpandAdapterMap = new ConcurrentHashMap<>();

    public ExpandableGroupAdapter(int defExpandCount, List groupItems) {
        super(groupItems);
        this.defExpandCount = defExpandCount;
    }

    /**
     * When collapsed and holding more than defExpandCount children, the list is cut to
     * defExpandCount + 1 entries. With the default of 2 and five children, items 0 to 2 are shown
     * and item 2 gets unExpandType from getChildItemViewType. A reused adapter has its list,
     * position and data refreshed.
     */
    private ChildAdapter updateChildAdapter(RecyclerView recyclerView, int groupPosition) {
        ExpandableGroupItem group = (ExpandableGroupItem) getGroupItem(groupPosition);
        // Keyed by group id rather than position, so a group keeps its adapter when rows move.
        ChildAdapter childAdapter = childExpandAdapterMap.get(group.getGroupId());
        if (groupItems != null && groupItems.size() >= groupPosition) {
            boolean isExpand = group.isExpand();
            List childItems = group.getChildItems();

            if (isExpand) {
                childItems = group.getChildItems();
            } else {
                if (childItems != null && childItems.size() > defExpandCount) {
                    childItems = childItems.subList(0, defExpandCount + 1);
                }
            }
            if (childAdapter == null) {
                childAdapter = new ChildAdapter(this, groupPosition, childItems);
                // A newly created adapter is attached here. A cached one is updated in place,
                // notified, and attached when the row holds a different adapter.
                if (recyclerView != null)
                    recyclerView.setAdapter(childAdapter);

                childExpandAdapterMap.put(group.getGroupId(), childAdapter);
            } else {
                childAdapter.setChildItems(childItems);
                childAdapter.setGroupPosition(groupPosition);
                childAdapter.notifyDataSetChanged();
                if (recyclerView != null && recyclerView.getAdapter() != childAdapter)
                    recyclerView.setAdapter(childAdapter);
            }
        }
        return childAdapter;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        ExpandableGroupItem group = (ExpandableGroupItem) getGroupItem(groupPosition);
        if (group.isExpand()) {
            return expandType;
        } else {
            if (childPosition >= defExpandCount) {
                return unExpandType;
            }
        }
        return expandType;
    }

    @Override
    public int getItemCount() {
        return getItemSize();
    }

    public void groupClose(int position) {
        if (groupItems == null || groupItems.size() < position)
            return;

        ExpandableGroupItem group = (ExpandableGroupItem) getGroupItem(position);
        if (group != null) {
            group.setExpand(false);
            notifyItemChanged(position);
        }
    }

    public void groupExpand(int position) {
        if (groupItems == null || groupItems.size() < position)
            return;

        ExpandableGroupItem group = (ExpandableGroupItem) getGroupItem(position);
        if (group != null) {
            group.setExpand(true);
            notifyItemChanged(position);
        }
    }


    /**
     * Clears the adapter cache before the full refresh, so groups whose children were replaced get
     * new adapters instead of stale ones.
     */
    public void notifyDataChanged() {
        releaseAdapter();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpandableGroupItem group = (ExpandableGroupItem) getGroupItem(position);
        RecyclerView recyclerView = onBindGroupView(holder, group, position);

        if (recyclerView != null) {
            // A LayoutManager can be attached to only one RecyclerView, so getLayoutManager should
            // return a new instance on each call.
            recyclerView.setLayoutManager(getLayoutManager());
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Runs only when the subclass returned a nested list; a null result skips the child
            // adapter entirely.
            updateChildAdapter(recyclerView, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGroupView(parent, viewType);
    }

    public void releaseAdapter() {
        if (childExpandAdapterMap != null)
            childExpandAdapterMap.clear();
    }
}
