package app.model;

import java.util.List;

/**
 * A group row of an expandable list (ExpandableGroupAdapter): its id, whether it shows all of its
 * children, and the children themselves.
 */
public abstract class ExpandableGroupItem {
    private boolean isExpand;
    private List<Object> childItems;

    /** Identifies the group; the adapter caches each group's child adapter under it. */
    public abstract int getGroupId();

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<Object> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<Object> childItems) {
        this.childItems = childItems;
    }
}
