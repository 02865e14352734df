/*
 * Feeds a ViewPager2 from a list of fragments supplied with the host activity: the page at each
 * position is the list element at that index, and the page count is the list size.
 */
package adapter.history;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lansalix.www.ui.base.BaseOkHttpActivity;

import java.util.List;

/**
 * 搜索的页面适配器
 */
public class SearchPagerAdapter extends FragmentStateAdapter {
    private BaseOkHttpActivity host;
    private List fragments;

    public SearchPagerAdapter(BaseOkHttpActivity host, List fragments) {
        super(host);
        this.host = host;
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
