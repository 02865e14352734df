/*
 * Shows MainServerServicesListBean entries as rows, each with an icon loaded from its image URL
 * and a title. A ServiceHolder kept in the view tag means the view lookups happen once per
 * inflated row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageDisplayUtil;

import com.lansalix.www.R;
import com.lansalix.www.bean.MainServerServicesListBean;

import java.util.List;

public class ServerServiceAdapter extends BaseAdapter {

    private List items;

    private Context context;
    private LayoutInflater inflater;


    /**
     * This constructor takes the list before the context, the reverse of the other adapters here.
     */
    public ServerServiceAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // items must be non-null, and every entry is shown with no cap.
        return items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ServiceHolder holder = null;
        View view;

        if (convertView == null) {
            holder = new ServiceHolder();
            // Passing the parent with false applies its layout parameters without attaching the
            // row, which the list adds itself.
            view = inflater.inflate(R.layout.main_server_entrust_item_layout, parent, false);
            holder.icon = (ImageView) view.findViewById(R.id.main_server_entrust_item_image);
            holder.titleText = (TextView) view.findViewById(R.id.main_server_entrust_item_title);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ServiceHolder) view.getTag();
        }

        MainServerServicesListBean item = (MainServerServicesListBean) items.get(position);

        // The icon is loaded through ImageDisplayUtil.displayThumbnail166, using the ImageView's
        // own context rather than the stored one.
        ImageDisplayUtil.displayThumbnail166(holder.icon.getContext(), holder.icon, item.getImgUrl());

        holder.titleText.setText(item.getTitle());

        return view;
    }

    static class ServiceHolder {
        ImageView icon;
        TextView titleText;
    }
}
