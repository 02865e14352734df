package adapter;

import java.util.List;

/**
 * The items of one picker wheel, taken from a list in order.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return "";
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public int indexOf(Object o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
