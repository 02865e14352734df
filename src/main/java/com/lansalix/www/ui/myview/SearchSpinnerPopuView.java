/*
 * A full-screen drop-down popup that lists strings over a translucent dark backdrop and marks the
 * chosen row. initView builds a LinearLayout holding a white ListView with a 20 dp left inset. A
 * tap on the bare content area dismisses the popup. A tap on a row records currPosition,
 * dismisses, then forwards the click to the listener. showAsDropDown sizes the window on API 24
 * and up to the space below the anchor, and rebinds the rows so the highlight follows
 * currPosition.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class SearchSpinnerPopuView extends PopupWindow {
    private static final String TAG="DownMenuPopupWindow";
    private ListView mListView;
    private Context context;
    /**
     * The two-argument constructor replaces this with the caller's list by reference, so later
     * edits to that list show up once the adapter is notified.
     */
    private List<String>data=new ArrayList<>();
    private PopupAdapter adapter;
    private LinearLayout mContentView;
   protected OnDownMenuItemClickListener onDownMenuItemClickListener;
    /**
     * -1 matches no row, so nothing is highlighted until a row is tapped or setCurrPosition is
     * called.
     */
    private int currPosition=-1;



    /**
     * This does not redraw anything by itself. The new highlight appears when the rows rebind,
     * which showAsDropDown forces.
     */
    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public void setOnDownMenuItemClickListener(OnDownMenuItemClickListener onDownMenuItemClickListener) {
        this.onDownMenuItemClickListener = onDownMenuItemClickListener;
    }

    public SearchSpinnerPopuView(Context context) {
        super(context);
        initView(context);
    }
    public SearchSpinnerPopuView(Context context, List<String>data) {
        super(context);
        this.data=data;
        initView(context);
    }

    public SearchSpinnerPopuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchSpinnerPopuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SearchSpinnerPopuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    private void initView(Context context) {
        this.context=context;
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mContentView=new LinearLayout(context);
        // The inset is converted with the system display metrics rather than the context's own.
        int pad=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                20,Resources.getSystem().getDisplayMetrics());
        mListView.setPadding(pad,0,0,0);
        //透明背景
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        mContentView.addView(mListView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Row taps are consumed by the ListView, so this fires only for taps on the content area
        // outside the list, such as below a short list.
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
          adapter=new PopupAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before dismissing, and the listener is called last, so it
                // runs with the popup already closed.
                currPosition=position;
                Logger.log(TAG,"currPosition:"+currPosition);
                dismiss();
                if(onDownMenuItemClickListener!=null){
                    onDownMenuItemClickListener.onItemClick(parent, view, position, id);
                }
        }
        });
        setContentView(mContentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches and focus let the popup close on taps outside it and on the back key.
        setOutsideTouchable(true);
        setBackgroundDrawable(dw);
        setFocusable(true);
        update();
    }

    class PopupAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView. The cast requires the layout's
            // root to be a RelativeLayout, or it throws ClassCastException.
            View view= (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.search_filter_popu_item,null);
            TextView textView=(TextView)view.findViewById(R.id.tv_book);
            ImageView  img=(ImageView)view.findViewById(R.id.black_view);
            View v=  view.findViewById(R.id.mview_line);
            textView.setText(data.get(position));

             // The selected row gets black text and a visible marker. The other rows get gray text
             // and an INVISIBLE marker, which still keeps its space so the text stays aligned.
             if(currPosition==position){
                    textView.setTextColor(context.getResources().getColor(R.color.black_text));
                    img.setVisibility(View.VISIBLE);
             }else{
                 textView.setTextColor(context.getResources().getColor(R.color.gray_tet));
                 img.setVisibility(View.INVISIBLE);
             }

            // The separator view shows only under the last row.
            if(position==data.size()-1){
                v.setVisibility(View.VISIBLE);
            }else{
                v.setVisibility(View.INVISIBLE);
            }

            return view;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {

        // On API 24 and up the height becomes the screen height minus the anchor's visible bottom.
        // For example, a 1920 px screen with the anchor bottom at 400 gives 1520 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android version >= 7.0 setHeight
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }

        super.showAsDropDown(anchor);
        Logger.log(TAG,"show currPosition:"+currPosition);
        // Rebinding after showing makes the marker reflect any currPosition set since the last
        // display.
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the list, the row view, the position, and an id equal to the position.
     */
    public interface OnDownMenuItemClickListener extends AdapterView.OnItemClickListener{}
}
