/*
 * Pages a list of fragments and takes tab titles from a parallel array. getPageTitle returns an
 * empty title only when titleMode is 0. titleMode starts at -1.
 */
package adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment相应的适配器
 *
 *
 */
public class TitledFragmentAdapter extends FragmentPagerAdapter {
	
	private List fragments;
	private String[] titles;
    private int titleMode = -1;

	public TitledFragmentAdapter(FragmentManager fm, List fragments, String[] titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public Fragment getItem(int position) {
		return (Fragment)fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
        // Outside mode 0, titles needs an entry for every position that getCount allows.
        if (0 != titleMode) {
            return titles[position];
        } else {
            return "";
        }
	}

}
