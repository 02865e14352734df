/*
 * Shows a four-page first-run guide in a ViewPager, then opens the main screen at tab 0. The
 * "flag" boolean in the "config" preferences records that the guide was seen: onCreate opens the
 * main screen directly when it is set, and onResume sets it. The user leaves by the jump button or
 * by swiping left on the last page.
 */
package com.lansalix.www.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.www.ui.fragment.GuidePageFragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.StatusBarUtils;

public class GuideActivity extends AppCompatActivity implements
		View.OnTouchListener {
	/**
	 * X position of the last ACTION_DOWN, used by onTouch to measure a left swipe.
	 */
	private int touchStartX;
	/** 是否显示引导 true已经显示 flase没有显示过 */
	private boolean hasShownGuide;
	private List<Fragment> pages;
	private ViewPager viewPager;
	private GuidePagerAdapter pagerAdapter;
	/**
	 * Index of the selected page, kept by onPageSelected and compared with the last index in
	 * onTouch.
	 */
	private int currentPage;
	private TextView jumpButton;
	private SharedPreferences configPrefs;

	private void initListeners() {
		this.viewPager.setOnTouchListener(this);
		this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {
			}

			public void onPageScrolled(int position,
					float positionOffset, int positionOffsetPixels) {
			}

			public void onPageSelected(int position) {
				GuideActivity.this.currentPage = position;
			}
		});
		this.jumpButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				GuideActivity.this.jumpMainActivity();
			}
		});
	}

	public void jumpMainActivity() {
		MainActivity.startMainTab(this, 0, 0);
		this.hasShownGuide = false;
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.setTranslucent(this);
        setContentView(R.layout.activity_guide);
        // Pads the content's bottom by the system window inset so the pages stay clear of the
        // navigation bar while the status bar is translucent.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
		this.configPrefs = getSharedPreferences("config", MODE_PRIVATE);
		this.hasShownGuide = this.configPrefs.getBoolean("flag", false);
		if (this.hasShownGuide) {
			MainActivity.startMainTab(this, 0, 0);
			finish();
		}
		this.viewPager = ((ViewPager) findViewById(R.id.viewPager));
		this.jumpButton = ((TextView) findViewById(R.id.mJumpLeave));
		this.pages = new ArrayList();
		this.pages.add(GuidePageFragment.newInstance(0));
		this.pages.add(GuidePageFragment.newInstance(1));
		this.pages.add(GuidePageFragment.newInstance(2));
		this.pages.add(GuidePageFragment.newInstance(3));
		this.pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
		this.viewPager.setAdapter(this.pagerAdapter);
		initListeners();
	}

	@Override
	protected void onResume() {
		// Set on every resume, so the guide counts as seen once it is shown, whether or not the
		// user reaches the end.
		this.configPrefs.edit().putBoolean("flag", true).apply();
		super.onResume();
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartX = (int) e.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			// Swiping left on the last page leaves the guide
			if (touchStartX - e.getX() > 100 && currentPage == pages.size() - 1) {
				configPrefs.edit().putBoolean("flag", true).apply();
				jumpMainActivity();
			}
			break;
		default:
			break;
		}

		return super.onTouchEvent(e);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		default:

		}

		return super.onTouchEvent(event);
	}

	/**
	 * Serves the prebuilt fragments in pages by position.
	 */
	private class GuidePagerAdapter extends FragmentStatePagerAdapter {
		public GuidePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
		}

		@Override
		public int getCount() {
			return GuideActivity.this.pages.size();
		}

		@Override
		public Fragment getItem(int position) {
			return GuideActivity.this.pages.get(position);
		}
	}
}
