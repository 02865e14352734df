/*
 * Drives a search-suggestion expandable list. Each group is a SearchData with a title and a child
 * list, and each child row shows an icon, a label and an optional red count. A child may be a
 * Plate, a Search or a MallSearchBean. getChildView takes a value and a name from whichever type
 * it finds, then loadTypeIcon picks the icon from that value. Rows are recycled through the
 * SuggestHolder kept in each view's tag, and setItems replaces the whole group list before
 * refreshing.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CommonUtils;

import com.lansalix.www.R;
import com.lansalix.www.bean.Plate;
import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

public class SearchSuggestAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;
    private ExpandableListView listView;

    public SearchSuggestAdapter(Context context, List items, ExpandableListView listView) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    public class SuggestHolder {
        ImageView icon;
        TextView nameText;
        TextView countText;
        View divider;
    }

    /**
     * Maps a fixed set of id strings to their icons. Any other id, including null, gets the
     * generic icon.
     */
    public void loadTypeIcon(String id, ImageView iv) {

        int resId = R.drawable.search_other_icon;// 通用图标
        if ("100".equals(id)) {
            resId = R.drawable.small_zhang_icon;
        } else if ("157".equals(id)) {
            resId = R.drawable.modern_gold_icon;
        } else if ("520".equals(id)) {
            resId = R.drawable.search_art_icon;
        } else if ("400".equals(id)) {
            resId = R.drawable.search_painting_icon;
        }
        iv.setImageResource(resId);
    }


	public void setItems(List items) {
        this.items = items;
		this.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((SearchData) items.get(groupPosition)).getList()
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        Object object = getChild(groupPosition, childPosition);
        SuggestHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new SuggestHolder();
            view = inflater.inflate(R.layout.public_search_recommend_item,
                    null);
            holder.icon = (ImageView) view.findViewById(R.id.m_image_iv);
            holder.nameText = (TextView) view.findViewById(R.id.m_name_txt);
			holder.divider = view.findViewById(R.id.public_search_line);
            holder.countText = (TextView) view.findViewById(R.id.m_search_sum);

            // The count field is made visible once, at inflation, so rows without a count show it
            // with empty text rather than hiding it.
            holder.countText.setVisibility(View.VISIBLE);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SuggestHolder) view.getTag();
        }

        // The divider is hidden under the last child of a group. A group with a null child list
        // leaves the divider as it was.
        if (null!=items&&((SearchData) items.get(groupPosition)).getList() != null) {
            if (childPosition == ((SearchData) items.get(groupPosition))
                    .getList().size() - 1) {
				holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        String value = "";
        String name = "";
        String nameCount = "";
        String nameHtml = "";

        if (object instanceof Plate) {
            Plate plate = (Plate) object;
            value = plate.getValue();
            name = plate.getName();

            // The count is shown only when it is positive, so a count of 0 leaves nameCount empty
            // and no count appears.
            if (plate.getCount() > 0) {
                nameCount += plate.getCount();
            }
        } else if (object instanceof Search) {
            Search search = (Search) object;
            value = search.getAuctionId();
            name = search.getTitle();

            // A Search row puts its auction id before the title, so id 1234 with title T gives
            // "#1234 T". Without an id the whole label is blank.
            if (!CommonUtils.isEmptyOrNull(value)) {
                name = "#" + value + " " + name;
            } else {
                name = "";
            }
        } else if (object instanceof MallSearchBean) {
            MallSearchBean plate = (MallSearchBean) object;
            value = plate.getId();
            name = plate.getName();

            if (plate.getCount() > 0) {
                nameCount += plate.getCount();
            }
        }

        if (CommonUtils.isEmptyOrNull(name)) {
            name = "";
        }

        holder.nameText.setText(name);

        if(!CommonUtils.isEmptyOrNull(nameCount)){
            // The count is wrapped in a red font tag, followed by the literal unit text, and
            // rendered with Html.fromHtml. An empty nameHtml clears the field, which matters for
            // recycled rows.
            nameHtml = "<font color='#ef3a3a'>" + nameCount
                    + "</font>"+" 项";
        }

        holder.countText.setText(Html.fromHtml(nameHtml));

        // For Search rows the value is the auction id, so those rows get the generic icon unless
        // the id matches a mapped one.
        loadTypeIcon(value, holder.icon);

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null here.
        return ((SearchData) items.get(groupPosition)).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            // A recycled header is reused, and only its title text is replaced.
            view = inflater.inflate(R.layout.elv_group_item, null);
        } else {
            view = convertView;
        }
        ZMTextView tv_title_elv = (ZMTextView) view.findViewById(R.id.tv_title_elv);
        tv_title_elv.setText(((SearchData) items.get(groupPosition)).getTitle());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
