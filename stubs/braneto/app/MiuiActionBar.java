// Stand-in for the OS vendor framework's braneto.app.MiuiActionBar: the action bar whose tabs
// can page between fragments in a support-library ViewPager that fills the screen.
package braneto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class MiuiActionBar extends ActionBar {
    private ViewPager mViewPager;
    private FragmentPagerAdapter mPagerAdapter;
    private final ArrayList<FragmentTab> mFragmentTabs = new ArrayList<FragmentTab>();

    public MiuiActionBar(android.app.Activity activity) {
        super(activity);
    }

    /**
     * Makes the screen's content a pager whose pages are the fragments added with
     * {@link #addFragmentTab}.
     */
    public void setFragmentViewPagerMode(android.app.Activity activity, FragmentManager fm) {
        mViewPager = new ViewPager(activity);
        mViewPager.setId(View.generateViewId());
        mPagerAdapter = new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                FragmentTab tab = mFragmentTabs.get(position);
                return Fragment.instantiate(mActivity, tab.fragmentClass.getName(), tab.args);
            }

            @Override
            public int getCount() {
                return mFragmentTabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mFragmentTabs.get(position).tab.getText();
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getSelectedTab() != mFragmentTabs.get(position).tab) {
                    selectTab(mFragmentTabs.get(position).tab);
                }
            }
        });
        activity.setContentView(mViewPager);
    }

    public void setViewPagerOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public int addFragmentTab(String tag, Tab tab, Class<?> fragmentClass,
            Bundle args, boolean hasActionMenu) {
        mFragmentTabs.add(new FragmentTab(tag, tab, fragmentClass, args));
        mPagerAdapter.notifyDataSetChanged();
        addTab(tab);
        return mFragmentTabs.size() - 1;
    }

    @Override
    protected void onTabChanged(Tab tab) {
        if (mViewPager == null) {
            return;
        }
        for (int i = 0; i < mFragmentTabs.size(); i++) {
            if (mFragmentTabs.get(i).tab == tab && mViewPager.getCurrentItem() != i) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    private static class FragmentTab {
        final String tag;
        final Tab tab;
        final Class<?> fragmentClass;
        final Bundle args;

        FragmentTab(String tag, Tab tab, Class<?> fragmentClass, Bundle args) {
            this.tag = tag;
            this.tab = tab;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }
}
