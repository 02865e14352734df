/*
 * Pages a list of fragments and builds custom tab views that each show a title and a badge count.
 * fragments, titles and badgeCounts are read at the same position, but only fragments sets the
 * page count. Each of the other two must therefore have at least that many entries.
 * formatBadgeCount turns a count into the badge text.
 */
package adapter.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.BadgeView;

import java.util.List;

/**
 * Fragment相应的适配器
 *
 *
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
	
	private List fragments;
	private String[] titles;
    /**
     * Raw list whose entries createTabView casts to Integer and unboxes, so a null entry throws
     * NullPointerException.
     */
    private List badgeCounts;
    private Context context;

	public TabFragmentAdapter(Context context, FragmentManager fm, List fragments, String[]
            titles, List badgeCounts) {
		super(fm);

		this.context = context;
		this.fragments = fragments;
		this.titles = titles;
        this.badgeCounts = badgeCounts;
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
        return titles[position];
	}
    
    public View createTabView(int position) {
        // Each call inflates a new view; nothing is cached between calls.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView textView = (TextView)view.findViewById(R.id.textview);
        textView.setText(titles[position]);
        
        TextView targetView = (TextView)view.findViewById(R.id.badgeview_target);
        // The badge is attached to the placeholder TextView from the inflated layout.
        BadgeView badgeView = new BadgeView(context);
        badgeView.setTargetView(targetView);
        badgeView.setTextSize(10);
        badgeView.setText(formatBadgeCount((Integer)badgeCounts.get(position)));
        return view;
    }

    /**
     * Examples: 0 or -3 gives null, 42 gives "42", 999 gives "999", and 1000 or more gives "999+".
     */
    public static String formatBadgeCount(int count) {
        if (count <= 0) {
            return null;
        } else if (count < 1000) {
            return Integer.toString(count);
        } else {
            return "999+";
        }
    }
}
