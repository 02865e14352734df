/*
 * Hosts three red-packet list fragments as swipeable pages under a tab strip. onCreate sets the
 * layout and a bottom-inset padding, binds the views and loads the tab titles from a string array.
 * setupPager then builds the adapter, sets it on the ViewPager and links the tab strip. The
 * header's back button finishes the activity.
 */
package com.lansalix.www.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.www.ui.fragment.RedPacketOverdueFragment;
import com.lansalix.www.ui.fragment.RedPacketUsedFragment;
import com.lansalix.www.ui.fragment.RedPacketUseFragment;
import com.lansalix.www.ui.myview.PagerSlidingTabStrip;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

import app.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util2.StatusBarUtils;

public class RedPacketActivity extends FragmentActivity {

	private PagerSlidingTabStrip tabStrip;
	private AppHeaderLayoutView headerLayout;
	private ViewPager viewPager;
	private TabPagerAdapter pagerAdapter;
	private String[] pagerTitles = null;
	/**
	 * Fragment order here is page order; TabPagerAdapter pairs it with pagerTitles.
	 */
	private List fragments = new ArrayList();

	public static void launch(Context ctx) {
		Intent intent = new Intent(ctx, RedPacketActivity.class);
		// A non-Activity context has no task to start into, so Android requires
		// FLAG_ACTIVITY_NEW_TASK there.
		if (!(ctx instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	/**
	 * Must run after the views are bound and pagerTitles is loaded, since both go straight into
	 * the adapter and strip.
	 */
	private void setupPager() {
		fragments.add(new RedPacketUseFragment());
		fragments.add(new RedPacketUsedFragment());
		fragments.add(new RedPacketOverdueFragment());
		pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments, pagerTitles);
		viewPager.setAdapter(pagerAdapter);
		// Converts 4 dp to pixels for the page gap; at a density of 3.0 that is 12 px.
		final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
				.getDisplayMetrics());
		viewPager.setPageMargin(pageMargin);
		// The strip reads pages from the adapter, so it is attached only after setAdapter.
		tabStrip.setViewPager(viewPager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setStatusBarMode(this, Boolean.TRUE);
		setContentView(R.layout.activity_red_packet);
		// Pads the content by the bottom system inset so the pages sit above the navigation bar.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (view, insets) -> {
			view.setPadding(0,0,0,insets.getSystemWindowInsetBottom());
			return insets;
		});
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.mSlidingTab);
		headerLayout = (AppHeaderLayoutView) findViewById(R.id.mHeaderLayout);
		viewPager = (ViewPager) findViewById(R.id.mViewPager);
		pagerTitles = getResources().getStringArray(R.array.pagerTitles);
		setupPager();
		headerLayout.getBackTextBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

}
