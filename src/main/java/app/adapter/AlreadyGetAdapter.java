/*
 * Shows won auction lots as rows with an image, an optional video marker, the end time, a rating
 * or character label, the price and the name. The list is passed to the constructor and grown by
 * addItems, which appends to that same list object and redraws. setItems only swaps the reference
 * without redrawing, so a caller must call notifyDataSetChanged afterwards. getView reuses rows
 * through a holder kept in the view tag.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.ZyAlreadyGetBean;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import app.util.ImageDisplayUtil;
import app.util2.DateUtils2;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 中拍
 */
public class AlreadyGetAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, and getCount calls size() on it, so
     * callers must pass a non-null list.
     */
    private List items = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    private MyApp app;

    public AlreadyGetAdapter(List list, Context context) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        app = (MyApp) context.getApplicationContext();
    }

    /**
     * Null or empty input is ignored and causes no redraw. addAll changes the caller's own list
     * because the adapter holds that same object.
     */
    public void addItems(List list) {
        if (list != null && list.size() > 0) {
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not call notifyDataSetChanged, unlike addItems.
     */
    public void setItems(List list) {
        this.items = list;
    }

    @Override
    public int getCount() {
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
        AlreadyGetHolder holder = null;
        if (convertView == null) {
            holder = new AlreadyGetHolder();
            convertView = inflater.inflate(R.layout.buser_already_get_adapter_item_layout, parent, false);
            holder.image = (ZRoundImageView) convertView.findViewById(R.id.m_collect_img_iv);
            holder.name = (ZTextView) convertView.findViewById(R.id.m_collect_name_txt);
            holder.label = (ZMTextView) convertView.findViewById(R.id.m_character_label);
            holder.price = (ZPriceLayout) convertView.findViewById(R.id.m_price_layout);
            holder.endTime = (ZTimeTextView) convertView.findViewById(R.id.m_end_time_txt);
            holder.video = (ZImageView) convertView.findViewById(R.id.m_video_img);
            convertView.setTag(holder);
        } else {
            holder = (AlreadyGetHolder) convertView.getTag();
        }
        // Set on every bind, before the null check, so each row's price layout has decimals
        // enabled even when the item is missing.
        holder.price.setDecimalPoint(true);
        ZyAlreadyGetBean item = (ZyAlreadyGetBean) items.get(position);
        // A null entry returns the row without binding any field.
        if (item == null) {
            return convertView;
        }
        String videoStr = item.getVideoUrl();
        // INVISIBLE rather than GONE keeps the video icon's space, so rows with and without video
        // line up the same way.
        if (!TextUtils.isEmpty(videoStr)) {
            holder.video.setVisibility(View.VISIBLE);
        } else {
            holder.video.setVisibility(View.INVISIBLE);
        }
        String imgUrl = item.getPicPath();
        ImageDisplayUtil.displayImageWithDefault(context, holder.image, imgUrl);
        // The end date is turned into display text by the UTC formatter in DateUtils2.
        String endTime = DateUtils2.formatYearShortDateTimeUtc(item.getEndDate());
        holder.endTime.setText(endTime);
        String ratingAgency = StringUtils2.nullToEmpty(item.getRatingAgency());
        String ratingNumber = StringUtils2.nullToEmpty(item.getRatingNumber());
        String characterName = StringUtils2.nullToEmpty(item.getCharacterName());
        String descrCharacter = StringUtils2.nullToEmpty(item.getDescrCharacter());
        StringBuffer sb = new StringBuffer();
        // When both the rating agency and the rating number are empty, the character name is used;
        // otherwise agency and number are joined. The descriptive text is always appended. For
        // example, agency "", number "", name "N" and description "D" give "ND", while agency "X"
        // and number "7" give "X7D".
        if(ratingAgency.length() == 0 && ratingNumber.length() == 0) {
            sb.append(characterName);
        } else {
            sb.append(ratingAgency);
            sb.append(ratingNumber);
        }
        sb.append(descrCharacter);
        holder.label.setText(sb);
        holder.price.setText(item.getTotalAmount());
        holder.name.setText(StringUtils2.safeString(item.getAuctionName()));
        return convertView;
    }

    private static class AlreadyGetHolder {
        ZRoundImageView image;
        ZTextView name;
        ZMTextView label;
        ZPriceLayout price;
        ZTimeTextView endTime;
        ZImageView video;
    }
}
