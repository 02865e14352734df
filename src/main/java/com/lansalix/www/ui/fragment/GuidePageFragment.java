/*
 * One page of the start-up guide, chosen by a position given through the fragment arguments. The
 * position picks both the highlighted dot in the page's own dot group and the splash image that
 * Glide loads. The button on every page asks the host GuideActivity to open the main screen.
 */
package com.lansalix.www.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lansalix.www.R;
import com.lansalix.www.ui.GuideActivity;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

/**
 * 展示启动页－－广告的fragment页面
 */

public class GuidePageFragment extends Fragment {

    private View rootView;

    private int position;


    /**
     * The position goes into the argument bundle, not a field, so it survives the system
     * recreating the fragment.
     */
    public static GuidePageFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("type_position", position);
        GuidePageFragment fragment = new GuidePageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to 0 when the key is absent; arguments exist only when the fragment was built
        // through newInstance.
        position = getArguments().getInt("type_position", 0);
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.app_guide_view_layout, null);
        RadioGroup radiogroup = (RadioGroup) rootView.findViewById(R.id.m_dot_rg);
        ZImageView zImageView = (ZImageView) rootView.findViewById(R.id.m_splash_img_iv);
        ZTextView m_img_btn = (ZTextView) rootView.findViewById(R.id.m_img_btn);
        //设置高亮状态
        radiogroup.getChildAt(position).setSelected(true);
        //加载图片
        int resource;
        // Positions 0 to 3 map to images one to four; any other value reuses the fourth image.
        switch (position) {
            case 3:
                resource = R.drawable.app_splash_four;
                break;
            case 2:
                resource = R.drawable.app_splash_three;
                break;
            case 1:
                resource = R.drawable.app_splash_two;
                break;
            case 0:
                resource = R.drawable.app_splash_one;
                break;
            default:
                resource = R.drawable.app_splash_four;
                break;
        }
        // The image is loaded only while the fragment is still attached to its activity.
        if (!isDetached()) {
            Glide.with(zImageView.getContext()).load(resource).into(zImageView);
        }
        // The click does nothing unless the host activity is GuideActivity.
        m_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到Main页面
                if (getActivity() instanceof GuideActivity) {
                    ((GuideActivity) getActivity()).jumpMainActivity();
                }
            }
        });
        return rootView;
    }

}
