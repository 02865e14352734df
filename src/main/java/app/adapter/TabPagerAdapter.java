/*
 * Feeds a view pager a fixed list of fragments and a parallel array of tab titles. The fragment
 * list sets the page count, so titles needs one entry per fragment, matched by index.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter{
	private List fragments;
	private String[] titles;
	
	public TabPagerAdapter(FragmentManager fm, List fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int index) {
		return (Fragment) fragments.get(index);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
