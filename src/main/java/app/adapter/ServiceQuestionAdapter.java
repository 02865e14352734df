/*
 * Shows service questions as rows holding each question's display name. The constructor's list
 * replaces the field's empty default, setItems swaps it and redraws, and getView passes each
 * ServiceQuestionBean's name through StringUtils2.toDisplayText.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.ServiceQuestionBean;

import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class ServiceQuestionAdapter extends BaseAdapter {
    private Context context;
    private List items = new ArrayList();
    private LayoutInflater inflater;

    public ServiceQuestionAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument is ignored, so the current list stays shown.
     */
    public void setItems(List items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items != null) return items.get(position);
        else return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceQuestionHolder holder = null;
        if (convertView == null) {
            // Passing the parent with false applies its layout parameters without attaching the
            // row; the list view attaches it.
            convertView = inflater.inflate(R.layout.main_server_ask_item_layout, parent, false);
            holder = new ServiceQuestionHolder();
            holder.title = (TextView) convertView.findViewById(R.id.main_server_qa_title);
            convertView.setTag(holder);
        } else {
            holder = (ServiceQuestionHolder) convertView.getTag();
        }
        ServiceQuestionBean Data = (ServiceQuestionBean) items.get(position);
        // A null element returns the row without setting its title.
        if (Data == null) {
            return convertView;
        }
        String serverName = StringUtils2.toDisplayText(Data.getName());
        holder.title.setText(serverName);
        return convertView;
    }

    static class ServiceQuestionHolder {
        TextView title;
    }

}
