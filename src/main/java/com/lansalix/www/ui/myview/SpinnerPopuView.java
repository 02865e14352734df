/*
 * A full-screen drop-down popup that lists strings over a translucent dark backdrop and marks the
 * chosen row. initView places a white ListView in a LinearLayout, and taps on the content area
 * outside the list dismiss it. A row tap stores currPosition, closes the popup, then notifies the
 * listener. showAsDropDown fits the height under the anchor on API 24 and up, then rebinds rows so
 * the marker matches currPosition.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class SpinnerPopuView extends PopupWindow {
    private static final String TAG="DownMenuPopupWindow";
    private ListView mListView;
    private Context context;
    /**
     * The two-argument constructor swaps in the caller's list by reference, so later changes to it
     * appear after the adapter is notified.
     */
    private List<String>data=new ArrayList<>();
    private PopupAdapter adapter;
    private LinearLayout mContentView;
   protected OnDownMenuItemClickListener onDownMenuItemClickListener;
    /**
     * No row has index -1, so nothing is marked until a row is tapped or setCurrPosition is
     * called.
     */
    private int currPosition=-1;



    /**
     * Only stores the index. The marker moves when the rows rebind, as showAsDropDown forces.
     */
    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public void setOnDownMenuItemClickListener(OnDownMenuItemClickListener onDownMenuItemClickListener) {
        this.onDownMenuItemClickListener = onDownMenuItemClickListener;
    }

    public SpinnerPopuView(Context context) {
        super(context);
        initView(context);
    }
    public SpinnerPopuView(Context context, List<String>data) {
        super(context);
        this.data=data;
        initView(context);
    }

    public SpinnerPopuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpinnerPopuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SpinnerPopuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    private void initView(Context context) {
        this.context=context;
        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mContentView=new LinearLayout(context);
        //透明背景
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        mContentView.addView(mListView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps on rows are taken by the ListView, so this dismiss runs only for taps on empty
        // content area, such as below the last row.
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
                // The index is saved, then the popup closes, and the external listener runs last.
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
            // A new row is inflated on every call and convertView is ignored. The cast needs the
            // layout root to be a LinearLayout, or a ClassCastException follows.
            View view= (LinearLayout)LayoutInflater.from(context).inflate(R.layout.down_subcribe_item,null);
            TextView textView=(TextView)view.findViewById(R.id.tv_book);
            ImageView  img=(ImageView)view.findViewById(R.id.black_view);
            View v=  view.findViewById(R.id.mview_line);
            textView.setText(data.get(position));

             // The chosen row shows black text with its marker. The others show gray text with an
             // INVISIBLE marker that still occupies space.
             if(currPosition==position){
                    textView.setTextColor(context.getResources().getColor(R.color.black_text));
                    img.setVisibility(View.VISIBLE);
             }else{
                 textView.setTextColor(context.getResources().getColor(R.color.gray_tet));
                 img.setVisibility(View.INVISIBLE);
             }

            // The separator appears only on the final row.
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

        // On API 24 and up, height = screen height minus the anchor's visible bottom edge. With a
        // 1280 px screen and the anchor ending at 200, the popup is 1080 px tall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android version >= 7.0 setHeight
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }

        super.showAsDropDown(anchor);
        Logger.log(TAG,"show currPosition:"+currPosition);
        // Rebinds after showing so a currPosition set while hidden is reflected.
        adapter.notifyDataSetChanged();
    }

    /**
     * Callback receiving the list, row view, position, and an id equal to the position.
     */
    public interface OnDownMenuItemClickListener extends AdapterView.OnItemClickListener{}
}
