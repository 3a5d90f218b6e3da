// Stand-in for the OS vendor framework's braneto.app.MiuiActionBar: the action bar whose tabs
// can page between the activity's fragments in a support-library ViewPager that fills the screen.
package braneto.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MiuiActionBar extends ActionBar {
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final ArrayList<FragmentTab> mFragmentTabs = new ArrayList<FragmentTab>();

    public MiuiActionBar(android.app.Activity activity) {
        super(activity);
    }

    /**
     * Makes the screen's content a pager whose pages are the fragments added with
     * {@link #addFragmentTab}: the activity's own (framework) fragments, as the wallet's screens
     * are, kept under their tab's tag; the support manager the caller passes is not needed for them.
     */
    public void setFragmentViewPagerMode(final android.app.Activity activity, FragmentManager fm) {
        mViewPager = new ViewPager(activity);
        mViewPager.setId(View.generateViewId());
        mPagerAdapter = new PagerAdapter() {
            private android.app.FragmentTransaction mTransaction;

            private android.app.FragmentTransaction transaction() {
                if (mTransaction == null) {
                    mTransaction = activity.getFragmentManager().beginTransaction();
                }
                return mTransaction;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FragmentTab tab = mFragmentTabs.get(position);
                android.app.Fragment fragment = activity.getFragmentManager().findFragmentByTag(tab.tag);
                if (fragment == null) {
                    fragment = android.app.Fragment.instantiate(activity, tab.fragmentClass.getName(), tab.args);
                    transaction().add(container.getId(), fragment, tab.tag);
                } else {
                    transaction().attach(fragment);
                }
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                transaction().detach((android.app.Fragment) object);
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                if (mTransaction != null) {
                    mTransaction.commitAllowingStateLoss();
                    mTransaction = null;
                    activity.getFragmentManager().executePendingTransactions();
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return ((android.app.Fragment) object).getView() == view;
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
