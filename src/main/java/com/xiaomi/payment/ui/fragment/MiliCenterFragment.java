/*
 * Drives a balance-and-services home screen. It inflates one layout, wires click listeners to the
 * header, discount banner, guide grid, business grid and overflow menu, and switches between
 * normal, frozen, loading, header-loading and error states through package-visible show methods.
 * Loading is delegated to two task adapters created in doActivityCreated. doStart reruns the main
 * adapter unless the mAllNeedRefresh flag was cleared by opening a sub-page, and returning results
 * rerun it when specific result codes come back. Sub-pages open through EntryManager with request
 * codes 0 for recharge, 1 for giftcard record and 2 for discounts, plus 3 for the recharge prompt
 * fragment.
 */
package com.xiaomi.payment.ui.fragment;


import com.xiaomi.payment.platform.R;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.UnevenGrid;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.CommonDialogActivity;
import com.norlatix.common.ui.PadDialogActivity;
import com.norlatix.common.ui.webview.WebFragment;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.task.HomePageGridTask$Result;
import com.xiaomi.payment.task.HomePageGridTask$Result$DiscountsItemData;
import com.xiaomi.payment.ui.adapter.CustomImmersionMenuAdapter;
import com.xiaomi.payment.ui.adapter.GuideInfoGridAdapter;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter;
import com.xiaomi.payment.ui.component.AdaptiveBalanceRelativeLayout;
import com.xiaomi.payment.ui.component.HomeDiscountsView;
import com.xiaomi.payment.ui.component.HomeDiscountsView$DiscountItemClickListener;
import com.xiaomi.payment.ui.item.GuideGridItem;
import com.xiaomi.payment.ui.item.MenuListItem;
import com.xiaomi.payment.ui.item.MenuListItem$ItemData;
import com.xiaomi.payment.ui.menu.ImmersionMenuPopupWindowWrapper;
import com.xiaomi.payment.ui.menu.MenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the milicenter page: the balance header with recharge and giftcard entries,
 * discounts, guide and business grids, and a menu with records and FAQ.
 */
public class MiliCenterFragment extends BaseFragment {
    TextView mGiftcardNumText;

    AdaptiveBalanceRelativeLayout mBalanceValueView;
    View mGiftcardView;

    /**
     * Giftcard amount compared with the "giftcardValue" extra returned from the giftcard record
     * page; only a differing value triggers a reload.
     */
    long mGiftcardValue;

    TextView mErrorText;

    /**
     * When true, doStart reloads the page. Navigation methods clear it, so returning from a
     * sub-page skips one reload, after which doStart sets it back to true.
     */
    boolean mAllNeedRefresh = true;

    /**
     * Marks that the home grid should be reloaded as well; set when the activity is created and
     * when retry is pressed.
     */
    boolean mHomeGridNeedRefresh = false;

    CustomImmersionMenuAdapter mMenuListAdapter;
    ImmersionMenuPopupWindowWrapper mPopMenu;

    /** Load the milicenter data and the home page grid. */
    MiliCenterFragment$MiliCenterTaskAdapter mMiliCenterTaskAdapter;
    MiliCenterFragment$HomePageGridTaskAdapter mHomePageGridTaskAdapter;

    private View mHeaderNormalView;
    private View mHeaderProgressLayout;

    private View mNormalView;
    private View mFrozenView;
    private View mProgressLayout;
    private View mErrorLayout;

    private Button mCallButton;
    private Button mRetryButton;

    private View mHeaderView;
    private View mHomeContainerView;

    private View mDiscountsGapView;
    private HomeDiscountsView mDiscountsView;

    private TextView mGuideTitleTextView;
    private View mGuideGridGapView;
    private GridView mGuideGridView;

    private View mBusinessGridGapView;
    private UnevenGrid mBusinessGridView;
    private HomeGridAdapter mBusinessGridAdapter;
    private GuideInfoGridAdapter mGuideGridAdapter;

    /**
     * Referral value from the "miref" argument, empty when absent; used for recharge analytics and
     * put into session memory storage before recharge opens.
     */
    private String mMiRef;

    private boolean mActionHandled = false;

    /**
     * Passes the tapped banner item's entry data to showDiscounts; a null entry data there would
     * open the default local discounts page instead.
     */
    private HomeDiscountsView$DiscountItemClickListener mDiscountsOnItemClickListener = new HomeDiscountsView$DiscountItemClickListener() {
        @Override
        public void onItemClick(HomePageGridTask$Result$DiscountsItemData discountsItemData) {
            showDiscounts(discountsItemData.mDiscountsEntryData);
        }
    };

    /**
     * Assumes every cell view is a GuideGridItem, so the cast fails for any other view. Unlike the
     * other entries, this one is entered from the host activity with request code -1 rather than
     * from this fragment.
     */
    private AdapterView.OnItemClickListener mGuideOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GuideGridItem guideGridItem = (GuideGridItem) view;
            EntryData entryData = guideGridItem.getGuideItemType().mGuideEntryData;

            EntryManager.getInstance().enter(getActivity(),
                    entryData,
                    null,
                    -1
                    );
        }
    };

    private View.OnClickListener mGiftcardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showGiftcardRecord();
        }
    };

    private View.OnClickListener mCallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.dialService(getActivity());
        }
    };

    private View.OnClickListener mRechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cleared before either branch, so coming back from the prompt or the recharge page
            // does not trigger the doStart reload.
            mAllNeedRefresh = false;
            // When a prompt is required, it opens as a dialog with request code 3, and
            // doFragmentResult goes on to showRecharge only on RESULT_OK; otherwise recharge opens
            // directly.
            if (PromptFragment.needShowPrompt(mActivity)) {
                startFragmentForResult(PromptFragment.class, null, 3, null, CommonDialogActivity.class);
            } else {
                showRecharge();
            }
        }
    };

    private View.OnClickListener mRetryButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mHomeGridNeedRefresh = true;

            // Created here if still null, so retry still has an adapter to start.
            if (mMiliCenterTaskAdapter == null) {
                mMiliCenterTaskAdapter = new MiliCenterFragment$MiliCenterTaskAdapter(MiliCenterFragment.this, getActivity(), mSession, getTaskManager());
            }
            mMiliCenterTaskAdapter.start();
        }
    };

    private View.OnClickListener mMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showMenu(v);
        }
    };

    private MenuItemClickListener mOnMenuItemClickListener = new MenuItemClickListener() {
        public void onMenuItemClicked(
                AdapterView parent, View view, int position, long id) {

            // Dispatches on the tag of the clicked item's data; a tag that matches no branch is
            // ignored and the menu stays open.
            if (id >= -1L) {
                if (mMenuListAdapter != null) {
                    MenuListItem item = (MenuListItem) view;
                    MenuListItem$ItemData itemData = item.getItemData();
                    if (itemData != null) {
                        if (TextUtils.equals("bill_record", itemData.mTag)) {
                            showBillRecord();
                            mPopMenu.dismiss(false);
                        } else if (TextUtils.equals("giftcard_record", itemData.mTag)) {
                            showGiftcardRecord();
                            mPopMenu.dismiss(false);
                        } else if (TextUtils.equals("send_shortcut", itemData.mTag)) {
                            sendToDesktop();
                            mPopMenu.dismiss();
                        } else if (TextUtils.equals("lock_pattern", itemData.mTag)) {
                            showLockPatternSetting();
                            mPopMenu.dismiss(false);
                        } else if (TextUtils.equals("faq", itemData.mTag)) {
                            showFAQ();
                            mPopMenu.dismiss(false);
                        }
                    }
                }
            }
        }
    };

    /**
     * Inflates without a parent, looks up every view once and attaches click listeners. The grid
     * adapters are attached later in doActivityCreated, so mGuideGridView and mBusinessGridView
     * have no adapter until then.
     */
    @Override
    public View doInflateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View milicenterView;
        milicenterView = inflater.inflate(
                R.layout.mibi_mili_center,
                null);

        mNormalView = milicenterView
                .findViewById(R.id.home_normal);

        mHeaderView = milicenterView
                .findViewById(R.id.header);

        // head of header
        mHeaderNormalView = mHeaderView
                .findViewById(R.id.head_normal);

        mBalanceValueView = (AdaptiveBalanceRelativeLayout) mHeaderView
                .findViewById(R.id.balance_value);

        mGiftcardNumText = (TextView)mHeaderView
                .findViewById(R.id.giftcard_with_num);

        mGiftcardView = mHeaderView
                .findViewById(R.id.giftcard);

        mHeaderProgressLayout = mHeaderView
                .findViewById(R.id.header_progress_layout);

        // The giftcard area opens the giftcard record, while a tap anywhere else on the normal
        // header starts recharge.
        mGiftcardView.setOnClickListener(mGiftcardClickListener);

        mHeaderNormalView.setOnClickListener(mRechargeClickListener);

        mHomeContainerView = milicenterView
                .findViewById(R.id.home_container);

        mDiscountsGapView = mHomeContainerView
                .findViewById(R.id.discounts_gap);

        mDiscountsView = (HomeDiscountsView) mHomeContainerView
                .findViewById(R.id.discounts);

        mGuideTitleTextView = (TextView) mHomeContainerView
                .findViewById(R.id.guide_title);

        mGuideGridGapView = mHomeContainerView
                .findViewById(R.id.guide_gap);

        mGuideGridView = (GridView) mHomeContainerView
                .findViewById(R.id.guide);

        mBusinessGridGapView = mHomeContainerView
                .findViewById(R.id.business_gap);

        mBusinessGridView = (UnevenGrid) mHomeContainerView
                .findViewById(R.id.business);

        mFrozenView = milicenterView
                .findViewById(R.id.home_frozen);

        mCallButton = (Button) mFrozenView
                .findViewById(R.id.button_call);

        // The call button sits on the frozen view and dials the service line via Utils.
        mCallButton.setOnClickListener(mCallClickListener);

        mProgressLayout = milicenterView
                .findViewById(R.id.progress_layout);

        mErrorLayout = milicenterView
                .findViewById(R.id.error_layout);

        mErrorText = (TextView) milicenterView
                .findViewById(R.id.error);

        mRetryButton = (Button) milicenterView
                .findViewById(R.id.button_retry);

        mRetryButton.setOnClickListener(mRetryButtonListener);

        return milicenterView;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // A missing miref gives an empty string, which makes showRecharge skip its third-party
        // analytics event.
        mMiRef = arguments.getString("miref", "");
        String targetEntryId = arguments.getString("targetEntryId");
        // A target entry id opens that sub-page immediately.
        showTargetOverlay(targetEntryId);
    }

    /**
     * Maps four known target ids to discounts, bill record, giftcard record and recharge; null,
     * empty or unknown ids do nothing. Discounts opens with null entry data, so the default local
     * discounts page is used. Recharge opened this way leaves mAllNeedRefresh unchanged, unlike
     * the other three.
     */
    private void showTargetOverlay(String targetEntryId) {
        if (!TextUtils.isEmpty(targetEntryId)) {
            if (targetEntryId.equals("mibi.discounts")) {
                showDiscounts(null);
            } else if (targetEntryId.equals("mibi.billRecord")) {
                showBillRecord();
            } else if (targetEntryId.equals("mibi.giftcardRecord")) {
                showGiftcardRecord();
            } else if (targetEntryId.equals("mibi.recharge")) {
                showRecharge();
            }
        }
    }

    /**
     * doStart calls start on mMiliCenterTaskAdapter without a null check, so it relies on this
     * method having created it first. mMenuListAdapter is created before updateMenuData so that
     * the menu list gets filled.
     */
    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        setTitle(R.string.mibi_milicenter_title);

        setExtraButton(null, R.drawable.mibi_menu_icon, mMenuClickListener);

        mMiliCenterTaskAdapter = new MiliCenterFragment$MiliCenterTaskAdapter(MiliCenterFragment.this, getActivity(), mSession, getTaskManager());
        mHomePageGridTaskAdapter = new MiliCenterFragment$HomePageGridTaskAdapter(MiliCenterFragment.this, getActivity(), mSession, getTaskManager());

        mMenuListAdapter = new CustomImmersionMenuAdapter(getActivity());
        updateMenuData(false);

        mGuideGridAdapter = new GuideInfoGridAdapter(getActivity());
        mGuideGridView.setOnItemClickListener(mGuideOnItemClickListener);
        mGuideGridView.setAdapter(mGuideGridAdapter);

        mBusinessGridAdapter = new HomeGridAdapter(getActivity());
        mBusinessGridAdapter.setOnGridItemClickListener(new MiliCenterFragment$HomeGridItemClickListener(MiliCenterFragment.this));
        mBusinessGridView.setAdapter(mBusinessGridAdapter);

        // The home grid starts out marked for reload.
        mHomeGridNeedRefresh = true;
    }

    /**
     * Example: opening the FAQ clears mAllNeedRefresh, so the next start skips the reload and sets
     * the flag again; the start after that reloads.
     */
    @Override
    public void doStart() {
        super.doStart();
        if (mAllNeedRefresh) {
            mMiliCenterTaskAdapter.start();
        } else {
            mAllNeedRefresh = true;
        }
    }

    @Override
    public void doResume() {
        super.doResume();
    }

    @Override
    public void doPause() {
        super.doPause();
    }

    /**
     * Each section is shown with its gap view only when its data is present. Discounts and guide
     * need a non-empty list, while the business grid needs only a non-null object. The data
     * argument itself must be non-null.
     */
    final void updateHomeGridData(HomePageGridTask$Result data) {
        if (data.mDiscountsData != null && data.mDiscountsData.size() > 0) {
            mDiscountsGapView.setVisibility(View.VISIBLE);
            mDiscountsView.setVisibility(View.VISIBLE);
            mDiscountsView.setDiscountViewClickListener(mDiscountsOnItemClickListener);
            mDiscountsView.bindBannerInfo(data.mDiscountsData);
        } else {
            mDiscountsGapView.setVisibility(View.GONE);
            mDiscountsView.setVisibility(View.GONE);
        }

        if (data.mGuideItemInfos != null && data.mGuideItemInfos.size() > 0) {
            mGuideTitleTextView.setVisibility(View.VISIBLE);
            mGuideGridGapView.setVisibility(View.VISIBLE);
            mGuideGridView.setVisibility(View.VISIBLE);
            mGuideGridAdapter.updateData(data.mGuideItemInfos);
        } else {
            mGuideTitleTextView.setVisibility(View.GONE);
            mGuideGridGapView.setVisibility(View.GONE);
            mGuideGridView.setVisibility(View.GONE);
        }

        if (data.mBusinessData != null) {
            mBusinessGridGapView.setVisibility(View.VISIBLE);
            mBusinessGridView.setVisibility(View.VISIBLE);
            // Phones take the column count from the returned data, while pads ignore it and use a
            // fixed column count and grid height from resources.
            if (!Utils.isPad()) {
                mBusinessGridView.setNumColumns(data.mBusinessData.mGridColumnNum);
            } else {
                mBusinessGridView.setNumColumns(getResources().getInteger(R.integer.mibi_num_home_grid_columns));
                mBusinessGridView.setGridHeight(getResources().getDimensionPixelSize(R.dimen.mibi_milicenter_home_grid_height));
            }
            final ArrayList gridItemList =
                    HomeGridAdapter.getGridItemDataByGridItemInfo(data.mBusinessData.mGridItemInfos);
            // An empty or null item list leaves the adapter's previous items in place while the
            // grid stays visible.
            if (gridItemList != null && !gridItemList.isEmpty()) {
                mBusinessGridAdapter.updateData(gridItemList);
            }
        } else {
            mBusinessGridGapView.setVisibility(View.GONE);
            mBusinessGridView.setVisibility(View.GONE);
        }
    }

    /**
     * flag selects the menu icon with a tip and turns on the bubble for the giftcard entry only.
     * The list is rebuilt from scratch with three entries in order: bill record, giftcard record,
     * then FAQ. Their tags are the ones the menu click listener matches. The icon is set even
     * while mMenuListAdapter is still null, but the list is not.
     */
    final void updateMenuData(boolean flag) {
        if (flag) {
            setExtraButton(null,
                    R.drawable.mibi_menu_icon_with_tip,
                    mMenuClickListener);
        } else {
            setExtraButton(null,
                    R.drawable.mibi_menu_icon,
                    mMenuClickListener);
        }

        if (mMenuListAdapter != null) {
            ArrayList<MenuListItem$ItemData> menuData = new ArrayList<MenuListItem$ItemData>();

            final Resources resource = getResources();
            String billTitle = resource
                    .getString(R.string.mibi_title_bill_record);

            String giftcardTitle = resource
                    .getString(R.string.mibi_giftcard_record);

            String lockPatternTitle = resource
                    .getString(R.string.mibi_menu_lock);

            String shortCutTitle = resource
                    .getString(R.string.mibi_menu_shotcut);

            String faqTitle = resource
                    .getString(R.string.mibi_menu_qa);

            menuData.add(contructMenuItemData(billTitle, "bill_record", false));
            menuData.add(contructMenuItemData(giftcardTitle, "giftcard_record", flag));
            menuData.add(contructMenuItemData(faqTitle, "faq", false));

            mMenuListAdapter.updateData(menuData);
        }
    }

    private MenuListItem$ItemData contructMenuItemData(String title, String tag, boolean showBubble) {
        MenuListItem$ItemData data = new MenuListItem$ItemData();
        data.mTitle = title;
        data.mTag = tag;
        data.mShowBubble = showBubble;

        return data;
    }

    /**
     * Replaces the normal content with the frozen notice; on pads the call button is also hidden.
     */
    final void showFrozenMilicenter() {
        mFrozenView.setVisibility(View.VISIBLE);
        if (Utils.isPad()) {
            mCallButton.setVisibility(View.GONE);
        }

        mNormalView.setVisibility(View.GONE);

        mProgressLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * The only state method that resets every header and container child to the normal layout.
     */
    final void showMilicenter() {
        mFrozenView.setVisibility(View.GONE);

        mNormalView.setVisibility(View.VISIBLE);

        mHeaderView.setVisibility(View.VISIBLE);
        mHeaderNormalView.setVisibility(View.VISIBLE);
        mHeaderProgressLayout.setVisibility(View.GONE);

        mHomeContainerView.setVisibility(View.VISIBLE);

        mProgressLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Error and loading states toggle only the four top-level containers, leaving the header
     * children as the last state set them.
     */
    final void showErrorView() {
        mNormalView.setVisibility(View.GONE);
        mFrozenView.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    final void showLoadingView() {
        mNormalView.setVisibility(View.GONE);
        mFrozenView.setVisibility(View.GONE);
        mProgressLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps the page content visible and swaps only the header's balance area for its progress
     * indicator. The progress and error layouts are left as they were.
     */
    final void showHeadLoadingView() {
        mFrozenView.setVisibility(View.GONE);
        mNormalView.setVisibility(View.VISIBLE);
        mHeaderView.setVisibility(View.VISIBLE);
        mHomeContainerView.setVisibility(View.VISIBLE);
        mHeaderNormalView.setVisibility(View.GONE);
        mHeaderProgressLayout.setVisibility(View.VISIBLE);
    }

    // End of show views

    final void showRecharge() {
        Utils.sendAnalyticsData("milicenter_recharge_click");

        // Example: a miref of abc is reported as abc_recharge_start.
        if (!TextUtils.isEmpty(mMiRef)) {
            Map<String, String> data = new HashMap<String, String>();
            data.put("miref", mMiRef + "_recharge_start");
            Utils.sendAnalyticsData("milicenter_recharge_from_third_party", data);
        }

        // Stored even when empty, just before the recharge entry opens with request code 0, which
        // doActivityResult watches.
        mSession.getMemoryStorage().put("miref", mMiRef);

        EntryManager.getInstance().enterLocal("mibi.recharge",
                this,
                null,
                0
                );
    }

    /**
     * A new popup wrapper is created on each tap and kept in mPopMenu, so the item click listener
     * and doDestroy can dismiss it. Opening the menu also clears mAllNeedRefresh.
     */
    final void showMenu(View v) {
        Utils.sendAnalyticsData("milicenter_menu_click");
        mPopMenu = new ImmersionMenuPopupWindowWrapper(getActivity());
        mPopMenu.setAdapter(mMenuListAdapter);
        mPopMenu.setMenuItemClickListener(mOnMenuItemClickListener);
        mAllNeedRefresh = false;
        mPopMenu.showImmersionMenu(v, null);
    }

    final void showLockPatternSetting() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("menu_item",
                "menu_lock_pattern");
        Utils.sendAnalyticsData("menu", data);
    }

    /**
     * Broadcasts the launcher install-shortcut action carrying an intent that starts
     * MiliCenterEntryActivity. sendBroadcast returns no result, so the success toast appears
     * whatever the launcher does.
     */
    final void sendToDesktop() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("menu_item",
                "menu_send_short_cut");
        Utils.sendAnalyticsData("menu", data);

        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcut.putExtra("duplicate", false);
        // 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, "com.xiaomi.payment:string/mibi_mili_center");
        // 快捷方式的图标
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource
                .fromContext(getActivity(), R.drawable.mibi_ic_milicenter);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);

        Intent intent = new Intent(getActivity(),MiliCenterEntryActivity.class);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        getActivity().sendBroadcast(shortcut);
        Toast.makeText(getActivity(),
                R.string.mibi_shurtcut_create_success,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a WebFragment with the FAQ URL and localized title, inside a dialog-style activity on
     * pads or a full activity on phones. No request code is passed, so no result comes back here.
     */
    final void showFAQ() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("menu_item",
                "menu_show_FAQ");
        Utils.sendAnalyticsData("menu", data);

        mAllNeedRefresh = false;

        String webUrl = MibiConstants.getWebUrl("faq");

        Bundle data1 = new Bundle();
        data1.putString("webUrl", webUrl);
        data1.putString("webTitle", getActivity().getString(R.string.mibi_menu_qa));

        if (Utils.isPad()) {
            startFragment(WebFragment.class, data1, null, PadDialogActivity.class);
        } else {
            startFragment(WebFragment.class, data1, null, CommonActivity.class);
        }
    }

    /**
     * Opened with request code -1, for which doActivityResult has no branch.
     */
    final void showBillRecord() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("menu_item",
                "menu_show_bill_record");
        Utils.sendAnalyticsData("menu", data);

        mAllNeedRefresh = false;

        EntryManager.getInstance().enterLocal("mibi.billRecord",
                this,
                null,
                -1
                );
    }

    final void showGiftcardRecord() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("menu_item",
                "menu_show_giftcard_record");
        Utils.sendAnalyticsData("menu", data);

        // The preference defaults to true when unset. While it is true, opening the record resets
        // the menu icon and removes the giftcard bubble.
        if (mSession.getUserPreferences()
                .getBoolean("show_giftcard_bubble", true)) {
            updateMenuData(false);
        }

        mAllNeedRefresh = false;

        EntryManager.getInstance().enterLocal("mibi.giftcardRecord",
                this,
                null,
                1
                );
    }

    /**
     * Null entry data opens the local default discounts entry with an empty bundle; otherwise the
     * given entry is entered. Both paths use request code 2.
     */
    final void showDiscounts(EntryData entryData) {
        Utils.sendAnalyticsData("milicenter_show_dicounts");

        mAllNeedRefresh = false;

        Bundle bundle = new Bundle();

        EntryManager entryManager = EntryManager.getInstance();

        if (entryData == null) {
            entryManager.enterLocal("mibi.discounts",
                    this,
                    bundle,
                    2
                    );
        } else {
            entryManager.enter(this,
                    entryData,
                    null,
                    2
                    );
        }
    }

    /**
     * Recharge (0) and discounts (2) reload when the result code is 1000 or 1002, and any other
     * code leaves the page as it is. Giftcard record (1) reloads only on result code 1.
     */
    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1000
                    || resultCode == 1002) {
                mMiliCenterTaskAdapter.start();
            }
        } else if (requestCode == 2) {
            if (resultCode == 1000
                    || resultCode == 1002) {
                mMiliCenterTaskAdapter.start();
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                // A missing extra defaults to mGiftcardValue and so never reloads. Example: with
                // mGiftcardValue 500, an extra of 300 reloads, and an extra of 500 does not.
                long newGiftcardValue = data.getLongExtra("giftcardValue",
                        mGiftcardValue);

                if (mGiftcardValue != newGiftcardValue) {
                    mMiliCenterTaskAdapter.start();
                }
            }
        }
    }

    /**
     * Only the recharge prompt uses request code 3; RESULT_OK continues to recharge, and any other
     * result leaves the page as it is.
     */
    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        if (requestCode == 3 &&
                resultCode == Activity.RESULT_OK) {
            showRecharge();
        }
    }

    /**
     * Closes a menu popup that is still showing, so it does not outlive the fragment.
     */
    @Override
    public void doDestroy() {
        super.doDestroy();
        if (mPopMenu != null) {
            mPopMenu.dismiss(false);
        }
    }

}
