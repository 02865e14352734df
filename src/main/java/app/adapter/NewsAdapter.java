/*
 * Binds NewsDetailBean items to rows with a title, a meta line and an optional thumbnail. getView
 * reuses rows through a NewsViewHolder kept in the row tag. It builds the meta line from the
 * source, the page views and the show time, and passes the image URL to ImageLoader. The list
 * given to the constructor or to setItems is kept by reference, and setItems also triggers a
 * redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.NewsDetailBean;

import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util2.StringUtils2;

import java.util.List;

public class NewsAdapter extends BaseAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;
    public NewsAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List items){
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return null != items?items.size():0;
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
        NewsViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new NewsViewHolder();
            // Passing parent with attachToRoot false lets the row take the parent's layout params
            // without being added to it here.
            convertView = inflater.inflate(R.layout.search_news_layout,parent,false);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.m_news_title_txt);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.m_time_txt);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.m_img_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewsViewHolder) convertView.getTag();
        }
        NewsDetailBean newsDetailBean = (NewsDetailBean) items.get(position);
        String title = newsDetailBean.getTitle();
        if(CommonUtils.isEmptyOrNull(title)){
            title = "";
        }
        String imgUrl = newsDetailBean.getImgUrl();
        String time = newsDetailBean.getShowTime();
        if(CommonUtils.isEmptyOrNull(time))
            time = "";

        Integer pv = newsDetailBean.getPv();

        String source = newsDetailBean.getSource();

        // Sources longer than five characters are cut to their first five characters plus "...";
        // e.g. a seven-character source ends up as five characters and the ellipsis.
        if(!StringUtils2.isBlank(source) && source.length() > 5){
            source = source.substring(0,5) + "...";
        }
        /**
         * 处理是否显示来源，以及来源名称的内容
         */
        StringBuilder sb = new StringBuilder();

        // Meta line shapes: with a source and pv 1200 it is source, separator, the formatted count
        // with its suffix, separator, time; with a null or zero pv only the time follows the
        // source, and that time may be empty.
        if(!CommonUtils.isEmptyOrNull(source)){
            sb.append(source+"  ·  ");
        }
        if(pv !=null && pv>0 ){
            sb.append(StringUtils2.formatPageViews(pv)+"阅读"+"  ·  "+time);
        }else{
            sb.append(time);
        }

        viewHolder.titleView.setText(title);
        viewHolder.timeView.setText(sb);
        // The image view is hidden when there is no URL, so a recycled row does not keep the
        // picture area of its previous item; loading uses the image view's own context.
        if(!CommonUtils.isEmptyOrNull(imgUrl)){
            viewHolder.imageView.setVisibility(View.VISIBLE);
            if(context != null) {
                ImageLoader.loadImageInContext(viewHolder.imageView.getContext(), viewHolder.imageView, imgUrl);
            }
        }else{
            viewHolder.imageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the three child views that are looked up once for each inflated row.
     */
    public class NewsViewHolder{
        TextView titleView;
        TextView timeView;
        ImageView imageView;
    }
}
