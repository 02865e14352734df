/*
 * Lists property values as check boxes. Checking or unchecking a box writes that state into the
 * matching GMallPropNameVoValuesBean through setDefault. getItems exposes the same list, so
 * callers read the chosen values from the beans. The inflated layout's root is the check box
 * itself.
 */
package adapter.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.util2.LogUtils;

import com.telsabex.bean.GMallPropNameVoValuesBean;
import com.lansalix.www.R;

import java.util.List;

public class PropValueAdapter extends BaseAdapter {

    private Context context;
    private List items;
    /**
     * Created once from the constructor's context.
     */
    private LayoutInflater inflater;

    public PropValueAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, including the flags written by the check boxes.
     */
    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PropValueViewHolder holder;
        // The layout root is cast straight to AppCompatCheckBox, so the layout must stay a bare
        // check box.
        if (convertView == null) {
            holder = new PropValueViewHolder();
            convertView = inflater.inflate(R.layout.g_malldetail_adapter_item_layout, parent, false);
            holder.checkBox = (AppCompatCheckBox) convertView;
            convertView.setTag(holder);
        } else {
            holder = (PropValueViewHolder) convertView.getTag();
        }
        // The listener is replaced before the text is set, so the captured position is the one now
        // bound.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((GMallPropNameVoValuesBean) items.get(position)).setDefault(isChecked);
                LogUtils.logInfo("========onChecked>>" + isChecked);
            }
        });

        // Only the label is updated here, from the bean's property value.
        holder.checkBox.setText(((GMallPropNameVoValuesBean) items.get(position)).getPropValue());
        return convertView;
    }

    /**
     * Wraps the single check box.
     */
    class PropValueViewHolder {
        AppCompatCheckBox checkBox;
    }
}
