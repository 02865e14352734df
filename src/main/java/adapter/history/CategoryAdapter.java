/*
 * Lays out child categories as plain text chips for a list or grid, building each cell in code
 * instead of from a layout file. Each cell is a ZTextView sized from one dimension resource; the
 * view doubles as its holder's only field. Tapping a chip opens the search result screen with that
 * category's id, character id and name. Null items are skipped and their cell is returned as is.
 */
package adapter.history;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import app.util2.StringUtils2;

import com.telsabex.bean.GCategoryChildBean;
import com.telsabex.mvp.ui.activity.GSearchResultActivity;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

/**
 * 分类适配器
 */
public class CategoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds GCategoryChildBean elements; a null list counts as zero rows.
     */
    private List items;

    public CategoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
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
        // No bounds or null check, so callers must stay within getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        // A new cell is built only when nothing is recycled; recycled cells keep their styling and
        // reuse the holder stored in the tag.
        if (convertView == null) {
            ZTextView contentView = new ZTextView(context);
            convertView = contentView;
            // The same dimension drives the vertical padding and the text size, so both change
            // together.
            int strokWidth = (int) context.getResources().getDimension(R.dimen.qb_px_13);
            contentView.setPadding(0, strokWidth, 0, strokWidth);
            contentView.setIncludeFontPadding(false);
            contentView.setTextColor(ContextCompat.getColor(context, R.color.flag_color_333333));
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.qb_px_13));
            contentView.setBackgroundResource(R.drawable.app_btn_grayf2_four_radius_bg);
            contentView.setGravity(Gravity.CENTER);
            holder = new CategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        final GCategoryChildBean item = (GCategoryChildBean) items.get(position);
        if (item == null) {
            // A null entry returns the cell untouched, so a recycled cell still shows the previous
            // label and click target.
            return convertView;
        }
        String label = StringUtils2.toSafeString(item.getName());
        holder.textView.setText(label);
        // The listener is reset on every bind so a recycled cell opens the category now at this
        // position.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分类跳转
                String categoryId = StringUtils2.toSafeString(item.getId());
                String characterId = StringUtils2.toSafeString(item.getCharacterId());
                String categoryName = StringUtils2.toSafeString(item.getName());
                GSearchResultActivity.startBySearchValues(context, categoryId, characterId, categoryName);
            }
        });
        return convertView;
    }

    public class CategoryViewHolder {

        ZTextView textView;

        public CategoryViewHolder(View convertView) {
            // The cell itself is the text view, so the cast holds only for views made in getView.
            textView = (ZTextView) convertView;
        }
    }
}
