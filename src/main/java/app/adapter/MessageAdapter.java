/*
 * Binds message beans to reusable list rows. setItems supplies the list and redraws, and getView
 * casts every element to MessageBigTypeBean. A mode flag fixed at construction switches rows
 * between title with long date and content with list date. Each row gets a category icon from the
 * super type, grey text once read, and an optional picture.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.www.R;
import com.lansalix.www.bean.MessageBigTypeBean;
import com.lansalix.www.bean.MessageEnum;

import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.ImageDisplayUtil;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageAdapter extends BaseAdapter {

    private Context context;
    private List items;
    private LayoutInflater inflater;
    /**
     * When true, rows show the title and long date, plus a read count for non-mail messages; when
     * false, the content and list date.
     */
    private  boolean  titleMode = false;

    public MessageAdapter(Context context, boolean  mode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.titleMode=mode;
    }

    /**
     * Maps null or empty text, as CommonUtils.isEmpty judges it, to "" so no TextView gets null.
     */
    private String formatText(String text) {
        return CommonUtils.isEmpty(text) ? "" : text;
    }

    /**
     * A null list is allowed and reads as zero rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (items == null || items.size() <= 0) ? 0 : items.size();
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
        MessageBigTypeBean item = (MessageBigTypeBean) items.get(position);
        MessageHolder holder = null;
        // A recycled row carries its holder as its tag; a new row is inflated, its child views are
        // looked up once, and the holder is stored for reuse.
        if (convertView != null) {
            holder = (MessageHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.adapter_message, null);
            holder = new MessageHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.m_notice_iv);
            holder.titleView = (TextView) convertView.findViewById(R.id.m_title_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.mTime);
            holder.contentView = (TextView) convertView.findViewById(R.id.m_essage_txt);
            holder.readIcon = (ImageView) convertView.findViewById(R.id.m_read_iv);
            holder.image = (ImageView) convertView.findViewById(R.id.m_img_iv);
            convertView.setTag(holder);
        }
        String superType = item.getSuperType();
        String typeName = item.getTypeName();
        String msgDate = item.getMsgDate();
        String hasRead=item.getHasRead();
        String content = titleMode ?  item.getTitle() : item.getContent();
        String icon = item.getMsgIcon();
        Integer pv = item.getPv();
        pv=(pv==null)?0:pv;

        int resId;
        // equals is called on the enum index, so a null super type is fine and falls to the
        // default icon.
        if (MessageEnum.SYSTEMMSG.getIndex().equals(superType)) {
            resId = R.drawable.main_old_xtmsg;   //系统
        } else if (MessageEnum.HOTNEWS.getIndex().equals(superType)) {
            resId = R.drawable.main_old_hd;          //热点
        } else {
            resId = R.drawable.zztj_icon;
        }
        ImageLoader.loadDrawable(holder.icon.getContext(), holder.icon, resId);

        // Only the exact string "YES" means read; null or anything else keeps the unread marker.
        // Both branches set visibility and color so a recycled row drops the previous row's state.
        if ("YES".equals(hasRead)){
            holder.readIcon.setVisibility(View.GONE);
            holder.contentView.setTextColor(ContextCompat.getColor(context,R.color.gray_mall_dialog));
        } else {
            holder.readIcon.setVisibility(View.VISIBLE);
            holder.contentView.setTextColor(ContextCompat.getColor(context,R.color.fill_color));
        }

        String displayDate=null;

        // Example: in title mode with pv 35 and a non-mail super type, the time reads "35阅读", two
        // full-width spaces, then the date; with pv 0 it is only the date.
        if (pv>0&&titleMode&&!MessageEnum.MAILMSG.getIndex().equals(superType)){
            displayDate=pv+"阅读　　"+DateUtil.formatDate(msgDate);
        }else if (titleMode){
            displayDate=DateUtil.formatDate(msgDate);
        }else {
            displayDate=DateUtil.formatListDate(msgDate);
        }

        holder.titleView.setText(formatText(typeName));

        holder.timeView.setText(displayDate);

        holder.contentView.setText(formatText(content));

        // TextUtils.isEmpty treats null as empty; hiding the picture stops a recycled row from
        // showing the last row's image.
        if (TextUtils.isEmpty(icon)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            ImageDisplayUtil.displayImage(holder.image.getContext(), holder.image, icon);
        }
        return convertView;
    }

    public class MessageHolder {
        ImageView icon;
        TextView titleView;
        TextView timeView;
        TextView contentView;
        ImageView readIcon;
        ImageView image;
    }
}
