/*
 * Drives an expandable filter list. Each entry of data is a SearchData group with a title and a
 * list of MallSearchBean options, and each group has a single child row that holds a grid of those
 * options. The grid's FilterItemAdapter shows at most six options until the group's show-more flag
 * is set, and its cells write their checked state back into the beans. The group with the
 * price-category title also shows min/max price fields, whose text is stored on the first group's
 * SearchData. setResetPrice arms a one-time clearing of those fields and stored prices on the next
 * child bind.
 */
package mall.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lansalix.www.R;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util.CommonUtils;

/** 类名:商城模块商品过滤条件适配器*/
public class MallFilterAdapter extends BaseExpandableListAdapter {

    /**
     * Each element is cast to SearchData, and the options inside a group are cast to
     * MallSearchBean.
     */
    private List data;

    private LayoutInflater inflater;
    /**
     * One-time flag: the next getChildView call reads it and clears it, whichever group that call
     * binds.
     */
    private boolean resetPrice = false;

    private InputMethodManager inputManager;
    private FilterListener listener;

    public MallFilterAdapter(Context context, List data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group reports one child, so childPosition is 0 here and this returns the group's
        // first option.
        return ((SearchData) data.get(groupPosition)).getList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean areAllItemsEnabled(){
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        final String typeName = ((SearchData) data.get(groupPosition)).getTitle();
        boolean isMoreShow = ((SearchData) data.get(groupPosition)).isShowMore();
        if (view == null) {
            view = inflater.inflate(R.layout.mall_filter_gridview_item, null);
        }
        final MultiGridView mGridView = view.findViewById(R.id.m_second_child_grid_view);
        final CheckBox showMoreBtn= view.findViewById(R.id.m_show_more_btn);
        LinearLayout mGridLayout= view.findViewById(R.id.m_grid_layout);
        LinearLayout mPriceLayout= view.findViewById(R.id.m_price_layout);
        final EditText minPrice = view.findViewById(R.id.m_from_price_txt);
        final EditText maxPrice = view.findViewById(R.id.m_to_price_txt);
        // TYPE_CLASS_NUMBER without the decimal flag limits both price fields to whole numbers.
        minPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        maxPrice.setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView mPriceTitle = view.findViewById(R.id.m_price_title);
        // A transparent selector (color 0) hides the grid's default press highlight.
        mGridView.setSelector(new ColorDrawable(0));

        // Only the price-category group shows the price inputs and allows a single checked option.
        // Every other group allows several.
        if("价格分类".equals(typeName)){
            mPriceTitle.setVisibility(View.VISIBLE);
            mPriceLayout.setVisibility(View.VISIBLE);
            mGridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        }else{
            mPriceLayout.setVisibility(View.GONE);
            mPriceTitle.setVisibility(View.GONE);
            mGridView.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        }

        final List items = ((SearchData)data.get(groupPosition)).getList();

        if(items==null){
            return view;
        }
        // FilterItemAdapter folds the grid at six options, so the toggle appears only from seven
        // upward. For example, 6 options hide it and 7 show it.
        if(items.size()<7){
            showMoreBtn.setVisibility(View.GONE);
        }else{
            showMoreBtn.setVisibility(View.VISIBLE);
        }
        // A new item adapter is made on every bind and seeded with the group's stored show-more
        // flag, so the expanded state lasts across recycling.
        final FilterItemAdapter filterAdapter = new FilterItemAdapter(items,isMoreShow);
        mGridView.setAdapter(filterAdapter);
        // The grid's check state is rebuilt from each bean's isChecked flag, because a recycled
        // view still carries the checks of the group it showed before.
        for (int i = 0; i < items.size(); i++) {
            if(((MallSearchBean)items.get(i)).isChecked()){
                mGridView.setItemChecked(i,true);
            }else{
                mGridView.setItemChecked(i,false);
            }
        }

        // The flag is cleared before the reset, so the notifyDataSetChanged below, which rebinds
        // the rows, does not run the reset again.
        if(this.resetPrice){
            this.resetPrice = false;
            // The stored prices live on group 0, whichever group this row belongs to.
            if(data!=null && data.size()>0){
                minPrice.setText("");
                maxPrice.setText("");
                ((SearchData) data.get(0)).setMaxPrice("");
                ((SearchData) data.get(0)).setMinPrice("");
                notifyDataSetChanged();
            }
        }

        // Only options whose value contains "&" are handled here. Choosing one empties both price
        // fields and group 0's stored prices, then marks the option checked in the grid and in its
        // bean.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = ((MallSearchBean)items.get(position)).getValue();
                if(!CommonUtils.isEmptyOrNull(value) && value.contains("&")){
                    minPrice.setText("");
                    maxPrice.setText("");
                    mGridView.setItemChecked(position, true);
                    ((MallSearchBean)items.get(position)).setChecked(true);
                    ((SearchData) data.get(0)).setMaxPrice("");
                    ((SearchData) data.get(0)).setMinPrice("");
                    notifyDataSetChanged();
                }
            }
        });

        showMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked button folds the grid back to six options and records that on the
                // group. An unchecked one shows every option. The labels read "show more
                // categories" and "collapse" respectively.
                if(showMoreBtn.isChecked()){
                    filterAdapter.setShowMore(false);
                    ((SearchData) data.get(groupPosition)).setShowMore(false);
                    showMoreBtn.setText("显示更多分类 ");
                }else{
                    filterAdapter.setShowMore(true);
                    ((SearchData) data.get(groupPosition)).setShowMore(true);
                    showMoreBtn.setText("收起 ");
                }
               // Only the item adapter is refreshed, so the grid resizes without rebinding the
               // whole expandable list.
               filterAdapter.notifyDataSetChanged();
            }
        });

        // The previous bind's watcher is kept in the field's tag and removed here. Otherwise a
        // recycled row would pile up watchers, each holding an older grid.
        if(minPrice.getTag() instanceof TextWatcher){
            minPrice.removeTextChangedListener((TextWatcher) minPrice.getTag());
        }
        TextWatcher minWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Typing a price clears every grid check, using group 0's option count. The
                // trimmed text is stored, so erasing the field clears the stored minimum.
                if(data!=null && data.size()>0){
                    List items = ((SearchData) data.get(0)).getList();
                    for (int i =0;i<items.size();i++){
                        mGridView.setItemChecked(i,false);
                    }
                    String minPriceStr = minPrice.getText().toString().trim();
                    if(!CommonUtils.isEmptyOrNull(minPriceStr)){
                        ((SearchData) data.get(0)).setMinPrice(minPriceStr);
                    }else{
                        ((SearchData) data.get(0)).setMinPrice("");
                    }
                }
            }
        };
        minPrice.addTextChangedListener(minWatcher);
        // Kept in the tag so that the next bind of this view can detach it.
        minPrice.setTag(minWatcher);

        if(maxPrice.getTag() instanceof TextWatcher){
            maxPrice.removeTextChangedListener((TextWatcher) maxPrice.getTag());
        }
        TextWatcher maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the minimum field: grid checks are cleared, and an empty field
                // clears the stored maximum.
                if(data!=null && data.size()>0){
                    List items = ((SearchData) data.get(0)).getList();
                    for (int i =0;i<items.size();i++){
                        mGridView.setItemChecked(i,false);
                    }
                    String maxPriceStr = maxPrice.getText().toString().trim();
                    if(!CommonUtils.isEmptyOrNull(maxPriceStr)){
                        ((SearchData) data.get(0)).setMaxPrice(maxPriceStr);
                    }else{
                        ((SearchData) data.get(0)).setMaxPrice("");
                    }
                }
            }
        };
        maxPrice.addTextChangedListener(maxWatcher);
        maxPrice.setTag(maxWatcher);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child row, which holds the whole option grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Takes effect on the next getChildView, which empties both price fields and group 0's stored
     * prices once.
     */
    public void setResetPrice(boolean resetPrice){
        this.resetPrice = resetPrice;
    }

    /**
     * The caller's list is held directly, so check flags written by the grid cells land in the
     * caller's beans.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(convertView== null){
            convertView = inflater.inflate(R.layout.elv_group_subscribe_item, null);
        }
        final TextView titleView = (ZMTextView) convertView.findViewById(R.id.tv_title_elv);
        final ToggleButton toggleButton = (ToggleButton) convertView.findViewById(R.id.tb_invert_elv);

        titleView.setText(((SearchData) data.get(groupPosition)).getTitle());

        // The price-category group has no toggle, and every other group shows one.
        if(!"价格分类".equals(((SearchData) data.get(groupPosition)).getTitle())){
            toggleButton.setVisibility(View.VISIBLE);
        }else{
            toggleButton.setVisibility(View.GONE);
        }

        // Turning the toggle on flips each option's flag, and turning it off marks every option
        // checked. For example, [checked, unchecked] becomes [unchecked, checked] when turned on
        // and [checked, checked] when turned off. The full redraw then copies these flags into the
        // grid in getChildView.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                List items = ((SearchData) data.get(groupPosition)).getList();
                if(isChecked){
                    for (MallSearchBean bean : (List<MallSearchBean>)items) {
                        bean.setChecked((!bean.isChecked()));
                    }
                }else{
                    for (MallSearchBean bean : (List<MallSearchBean>)items) {
                        bean.setChecked(true);
                    }
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class FilterItemAdapter extends BaseAdapter{
        private List items;
        private boolean pending = false;
        private boolean showMore;

        public FilterItemAdapter(List items,boolean showMore){
            this.items = items;
            this.showMore =showMore;
        }

        public void setShowMore(boolean showMore){
            this.showMore = showMore;
        }

        @Override
        public int getCount() {
            // A null list counts as empty. When folded, the grid shows at most six options; for
            // example, 10 options show 6 folded and 10 expanded.
            if(items==null){
                return 0;
            }
            if(!showMore && items.size()> 6){
                return 6;
            }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            View view;
            if (convertView == null) {
                // The root of the inflated layout is itself the MyCheckedTextView, so the holder
                // just casts the view.
                view = inflater.inflate(R.layout.elv_mall_child_item, null);
                holder = new ItemHolder();
                holder.checkBox = (MyCheckedTextView) view;
                view.setTag(holder);
            } else {
                holder = (ItemHolder)convertView.getTag();
                view = convertView;
            }

            if(holder.checkBox!=null){
                // The listener is set again on every bind with the current position, so a recycled
                // cell writes to the option it now shows. The cell's checked look is not read from
                // the bean here; getChildView sets it through the grid.
                holder.checkBox.setOnCheckedChangeListener(new MyCheckedTextView.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(MyCheckedTextView compoundButton, boolean isChecked) {
                        ((MallSearchBean) items.get(position)).setChecked(isChecked);
                    }
                });
                holder.checkBox.setText(((MallSearchBean) items.get(position)).getName());
            }
            return view;
        }
    }

    class ItemHolder {
        MyCheckedTextView checkBox;
    }

    public interface FilterListener{
    }
}
