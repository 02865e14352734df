/*
 * Shows Name beans as rows with the nickname and, for the default entry, a default label. setItems
 * swaps the list and redraws, and every getView inflates a new row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.Name;

import java.util.List;

/**
 * 姓名列表适配器
 *
 */
public class NameAdapter extends BaseAdapter {
	
	private List items = null;
	private Name selectedName;
	private Context context ;
	
	public NameAdapter(Context context) {
		this.context = context ;
	}
	
	/** 设置适配器数据 */
	public void setItems(List items){
		this.items = items ;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so nothing is drawn until setItems supplies data.
		if(null != items){
			return items.size();
		}else{
			return 0;
		}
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
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		// Holds the bean bound most recently.
		selectedName = (Name)(items.get(paramInt)) ;
		paramView = View.inflate(context, R.layout.list_name_item, null);
		TextView tvName = (TextView) paramView.findViewById(R.id.tv_name);
		TextView tvType = (TextView) paramView.findViewById(R.id.tv_type);
		tvName.setText(selectedName.getNickname());
		// Only is_default equal to "1" gets the label; otherwise the text is cleared.
		if("1".equals(selectedName.getIs_default())){
			tvType.setText(R.string.defaul);
		}else{
			tvType.setText("");
		}
		return paramView;
	}

}
