// Stand-in for PagerDatePicker (pl.rspective.pagerdatepicker): one ViewPager page per day of the date
// adapter; the app makes each page's fragment from the page's position and its day in millis.
package pl.rspective.pagerdatepicker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class DatePagerFragmentAdapter extends FragmentStatePagerAdapter {
    private final DefaultDateAdapter dateAdapter;

    public DatePagerFragmentAdapter(FragmentManager fm, DefaultDateAdapter dateAdapter) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dateAdapter = dateAdapter;
    }

    protected abstract Fragment getFragment(int position, long date);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position, dateAdapter.getItemId(position));
    }

    @Override
    public int getCount() {
        return dateAdapter == null ? 0 : dateAdapter.getItemCount();
    }
}
