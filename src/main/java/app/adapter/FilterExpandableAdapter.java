/*
 * Builds a filter panel as an expandable list. Each FilterData group has a header with a title and
 * an optional toggle, plus exactly one child row holding a three-column grid of all its Type
 * options. Checked state is kept on the Type objects: the grid is seeded from isChecked, and each
 * cell writes changes back with setChecked. Header toggles go to a GroupToggleListener with the
 * group position. Every notifyDataSetChanged expands all groups again, so the panel stays open.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.util.CommonUtils;
import app.util2.StringUtils2;

import com.lansalix.www.R;
import com.lansalix.www.bean.FilterData;
import com.lansalix.www.bean.Type;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

import java.util.List;
import java.util.Map;

/**
 * 筛选列表
 */
public class FilterExpandableAdapter extends BaseExpandableListAdapter {

    private List groups;
    private Context context;
    private LayoutInflater inflater;//加载器
    private GroupToggleListener toggleListener;//groupToggle监听器
    /**
     * Must not be null, because notifyDataSetChanged walks its groups.
     */
    private ExpandableListView listView;

    public FilterExpandableAdapter(Context context, List groups, ExpandableListView listView) {
        this.groups = groups;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public void setToggleListener(GroupToggleListener listener) {
        this.toggleListener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((FilterData) groups.get(groupPosition)).getTypeList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new grid is built on every call and convertView is never reused, so every refresh
        // rebuilds the cells from the Type flags.
        MultiGridView gridView = new MultiGridView(context);//筛选网格对象
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(CommonUtils.dp2px(context, 10));
        gridView.setVerticalSpacing(CommonUtils.dp2px(context, 10));
        gridView.setGravity(Gravity.CENTER);
        // This padding is 30 raw pixels, unlike the dp-based spacing above.
        gridView.setPadding(30, 30, 30, 30);

        final String title = ((FilterData) groups.get(groupPosition)).getTitle();
        // Groups with these four titles allow only one checked option, and every other group
        // allows several.
        if ("排序".equals(title) || "店铺".equals(title) || "时间".equals(title) || "结标".equals(title)) {
            gridView.setChoiceMode(gridView.CHOICE_MODE_SINGLE);
        } else {
            gridView.setChoiceMode(gridView.CHOICE_MODE_MULTIPLE);
        }

        /*设置背景颜色*/
        gridView.setBackgroundColor(context.getResources().getColor(R.color.white_bg));
        gridView.setSelector(android.R.color.transparent);

        /*设置适配器，完成数据填充*/
        gridView.setAdapter(new ChildGridAdapter(((FilterData) groups.get(groupPosition)).getTypeList()));

        /*设置已选项状态*/
        final List typeList = ((FilterData) groups.get(groupPosition)).getTypeList();
        // Copying each Type's flag into the grid makes a rebuilt grid show the current selection.
        for (int i = 0; i < typeList.size(); i++) {
            if (((Type) typeList.get(i)).isChecked()) {
                gridView.setItemChecked(i, true);
            } else {
                gridView.setItemChecked(i, false);
            }
        }
        /**
         * 处理网格的点击事件:
         * 分类下选中一项时，同步其关联项的选中状态
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Only the group titled 分类 links options. The clicked Type's id is looked up in
                // BaseApplication.customParams, whose value is a comma-separated id list, and each
                // option in this group with a matching id takes the clicked option's checked
                // state. For example, the value "7,9" with the clicked option checked marks the
                // options with ids 7 and 9. A missing map, a missing key or an empty value changes
                // nothing.
                if (title.equals("分类")) {
                    Type type = (Type) typeList.get(position);
                    String parentID = type.getId();
                    boolean checked = type.isChecked();
                    Map customParams = BaseApplication.customParams;
                    if (customParams != null) {
                        String childIdList = (String) customParams.get(parentID);
                        if (!TextUtils.isEmpty(childIdList)) {
                            String[] childIds = childIdList.split(",");
                            for (String childId : childIds) {
                                for (Type t : (List<Type>) typeList) {
                                    if (childId.equals(StringUtils2.safeString(t.getId()))) {
                                        t.setChecked(checked);
                                    }
                                }
                            }
                            // The refresh rebuilds the grid from the changed flags, and the
                            // override below expands every group again.
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return gridView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, which is the grid holding all of its options.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The header is inflated fresh on every call, so each bind attaches a new toggle listener
        // to a new button.
        View view = inflater.inflate(R.layout.elv_group_item, null);
        TextView tv_title_elv = (TextView) view.findViewById(R.id.tv_title_elv);
        ToggleButton tb_invert_elv = (ToggleButton) view.findViewById(R.id.tb_invert_elv);
        tb_invert_elv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (toggleListener != null)
                    toggleListener.onToggle(groupPosition, isChecked);
            }
        });
        String title = ((FilterData) groups.get(groupPosition)).getTitle();
        tv_title_elv.setText(title);
        // This set of titles, which hide the toggle, differs from the single-choice set in
        // getChildView by one entry.
        if ("排序".equals(title) || "版块".equals(title) || "时间".equals(title) || "结标".equals(title))
            tb_invert_elv.setVisibility(View.GONE);
        else
            tb_invert_elv.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // With no child selectable and areAllItemsEnabled false, taps are left to the grid inside
        // each child row.
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // After the base refresh, every group is expanded, counted through the adapter attached to
        // listView.
        for (int index = 0; index < listView.getExpandableListAdapter().getGroupCount(); index++) {
            listView.expandGroup(index);
        }
    }

    /**
     * 适配GridView
     */
    class ChildGridAdapter extends BaseAdapter {

        private List items;

        public ChildGridAdapter(List items) {
            this.items = items;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A recycled cell is reused directly. Otherwise the cell layout is inflated, and its
            // root must be a MyCheckedTextView for the cast to succeed.
            MyCheckedTextView ctv = (MyCheckedTextView) view;
            if (view == null) {
                view = inflater.inflate(R.layout.bhome_elv_mall_child_item, viewGroup, false);
                ctv = (MyCheckedTextView) view;
            }
            if (ctv != null) {
                // The listener is replaced on each bind, so it writes to the Type at this cell's
                // current position.
                ctv.setOnCheckedChangeListener(new MyCheckedTextView.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(MyCheckedTextView data, boolean checked) {
                        ((Type) items.get(position)).setChecked(checked);
                    }
                });
                ctv.setText(((Type) items.get(position)).getName());
            }
            return view;
        }


    }

    /**
     * 分组状态改变监听器
     */

    public static interface GroupToggleListener {
        /**
         * Gets the group position and the new state whenever a header toggle changes.
         */
        void onToggle(int groupPosition, boolean isChecked);
    }
}
