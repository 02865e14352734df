/*
 * Binds timed advert tiles to a list. Each row loads the advert image and opens the advert's link
 * through DeepLinkHandler on tap. Adverts of type "5" with both a start and an end time also drive
 * a TimerTextView countdown. Before the start, it counts down to the start with the end time set
 * too. After the start it counts down to the end, and once both times have passed it shows the
 * stopped view.
 */
package mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lansalix.www.R;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;
import com.lansalix.www.ui.myview.TimerTextView;

import java.util.List;

import app.util2.StringUtils2;
import app.image2.ImageLoader;
import app.util.CommonUtils;
import app.util.DateUtil;
import app.util.DeepLinkHandler;

public class MallTimerAdvertAdapter extends BaseAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;

    public MallTimerAdvertAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
            notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null here, since no null check is made.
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
        TimerAdvertHolder holder;
        View view;

        if (convertView == null) {
            holder = new TimerAdvertHolder();
            view = inflater.inflate(R.layout.mall_home_advert_item, parent, false);
            holder.image = view.findViewById(R.id.mSimpleView);
            holder.timer = view.findViewById(R.id.mTime);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (TimerAdvertHolder)view.getTag();
        }

        MallHomeSpecialAdvert itemBean = (MallHomeSpecialAdvert) getItem(position);
        if(itemBean==null){
            return view;
        }

        // The normalized URL is used both for loading the image and for the link handler.
        final String imageUrl = StringUtils2.normalize(itemBean.getImgUrl());
        final String id = itemBean.getId();
        final String title = itemBean.getTitle();
        final String linkUrl = itemBean.getLinkUrl();
        final String linkType= itemBean.getLinkType();
        final String headType= itemBean.getHeadType();
        final String type= itemBean.getType();

        ImageLoader.loadImageInContext(context, holder.image, imageUrl);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DeepLinkHandler(context).handleLink(linkUrl, linkType,title,id, imageUrl, headType,type, false);
            }
        });

        final String startTime = itemBean.getStartAt();
        final String endTime = itemBean.getEndAt();
        final long startAtMillis = DateUtil.parseToMillis(startTime);
        final long endAtAtMillis = DateUtil.parseToMillis(endTime);

        // A missing start or end time, or any type other than "5", hides the timer and ends the
        // bind before any countdown setup.
        if(CommonUtils.isEmptyOrNull(startTime) || CommonUtils.isEmptyOrNull(endTime) || !"5".equals(type)){
            holder.timer.setVisibility(View.GONE);
            return view;
        }else{
            holder.timer.setVisibility(View.VISIBLE);
        }

        // Both values are milliseconds from now until the given time, and zero or less means the
        // time has passed.
        long timerMillis = DateUtil.getMillisUntil(startAtMillis);
        long timerMillisEnd = DateUtil.getMillisUntil(endAtAtMillis);

        // Example: a start 60000 ms away counts down to the start, with the end time also set. A
        // start already passed with the end 1000 ms away counts down those 1000 ms. If both have
        // passed, the stopped view is shown.
        if(timerMillis>0){
            holder.timer.setShowStartView(timerMillis);
            holder.timer.setEndTime(timerMillisEnd);
            holder.timer.setTimes(timerMillis,true);
            // beginRun is skipped when the timer is already running; setTimes has already given it
            // the new duration.
            if(!holder.timer.isRun()){
                holder.timer.beginRun();
            }
        }else{
            holder.timer.setShowStopView();
            if(timerMillisEnd<=0){
                holder.timer.showStopView();
                return view;
            }
            holder.timer.setTimes(timerMillisEnd,false);
            if(!holder.timer.isRun()){
                holder.timer.beginRun();
            }
        }

        return view;
    }

    public class TimerAdvertHolder{
        ImageView image;
        TimerTextView timer;
    }
}
