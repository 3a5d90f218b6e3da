// Stand-in for the OS vendor framework's braneto.app.ActionBar: keeps the title, custom view and
// navigation tabs of a screen, showing what it can on the window's own Android action bar.
// Tab listeners get a support-library FragmentTransaction, committed after they return.
package braneto.app;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.util.ArrayList;

public class ActionBar {
    protected final android.app.Activity mActivity;
    private final ArrayList<Tab> mTabs = new ArrayList<Tab>();
    private Tab mSelectedTab;
    private View mCustomView;
    private int mNavigationMode;

    public ActionBar(android.app.Activity activity) {
        mActivity = activity;
    }

    /**
     * The window's Android action bar, or null where the theme has none.
     */
    private android.app.ActionBar frameworkBar() {
        return mActivity.getActionBar();
    }

    public void setTitle(int resId) {
        setTitle(mActivity.getText(resId));
    }

    public void setTitle(CharSequence title) {
        mActivity.setTitle(title);
        android.app.ActionBar bar = frameworkBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        android.app.ActionBar bar = frameworkBar();
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }

    public void setDisplayShowCustomEnabled(boolean enabled) {
        android.app.ActionBar bar = frameworkBar();
        if (bar != null) {
            bar.setDisplayShowCustomEnabled(enabled);
        }
    }

    public void setCustomView(View view, LayoutParams params) {
        mCustomView = view;
        android.app.ActionBar bar = frameworkBar();
        if (bar != null) {
            bar.setCustomView(view, params);
        }
    }

    public View getCustomView() {
        return mCustomView;
    }

    public void setNavigationMode(int mode) {
        mNavigationMode = mode;
    }

    public int getNavigationMode() {
        return mNavigationMode;
    }

    public void setProgressBarIndeterminateVisibility(boolean visible) {
        mActivity.setProgressBarIndeterminateVisibility(visible);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        mTabs.add(tab);
        if (mSelectedTab == null) {
            selectTab(tab);
        }
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return mTabs.get(index);
    }

    public Tab getSelectedTab() {
        return mSelectedTab;
    }

    public void setSelectedNavigationItem(int position) {
        selectTab(mTabs.get(position));
    }

    public void selectTab(Tab tab) {
        FragmentTransaction ft = null;
        if (mActivity instanceof FragmentActivity) {
            ft = ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction();
        }
        if (mSelectedTab == tab) {
            if (tab.mListener != null) {
                tab.mListener.onTabReselected(tab, ft);
            }
        } else {
            Tab old = mSelectedTab;
            mSelectedTab = tab;
            if (old != null && old.mListener != null) {
                old.mListener.onTabUnselected(old, ft);
            }
            if (tab.mListener != null) {
                tab.mListener.onTabSelected(tab, ft);
            }
            onTabChanged(tab);
        }
        if (ft != null && !ft.isEmpty()) {
            ft.commit();
        }
    }

    /**
     * Called after the selection moved to the given tab.
     */
    protected void onTabChanged(Tab tab) {
    }

    public static class Tab {
        private final ActionBar mBar;
        private Object mTag;
        private CharSequence mText;
        private TabListener mListener;

        Tab(ActionBar bar) {
            mBar = bar;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public Tab setText(int resId) {
            return setText(mBar.mActivity.getText(resId));
        }

        public Tab setText(CharSequence text) {
            mText = text;
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setTabListener(TabListener listener) {
            mListener = listener;
            return this;
        }

        public int getPosition() {
            return mBar.mTabs.indexOf(this);
        }

        public void select() {
            mBar.selectTab(this);
        }
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction ft);

        void onTabUnselected(Tab tab, FragmentTransaction ft);

        void onTabReselected(Tab tab, FragmentTransaction ft);
    }

    public static class LayoutParams extends android.app.ActionBar.LayoutParams {
        public LayoutParams(int gravity) {
            super(gravity);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
