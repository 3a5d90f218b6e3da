/*
 * Popup panel that shows a row of daily sign-in tiles and one action control whose text and click
 * handler depend on account and sign state. The state is read from PersonalPrefs, and refresh
 * rebuilds the row and the control from it. While attached to its stub the view observes the
 * shared BookshelfSignManager, so state changes redraw the panel and loaded reward results open a
 * SignRewardPopup. Clicks go to small listener classes that call back into login, openSignPage or
 * the manager.
 */
package com.evlerio.reader.ui.bookshelf;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;
import com.evlerio.reader.common.webservices.evlerio.ApiConfig;
import com.evlerio.reader.common.webservices.evlerio.DkStoreAdInfo;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.domain.account.PersonalAccountTask;
import com.evlerio.reader.domain.bookshelf.BookshelfSignManager;
import com.evlerio.reader.domain.bookshelf.BookshelfSignObserver;
import com.evlerio.reader.domain.cloud.PersonalPrefs;
import com.evlerio.reader.ui.general.web.DkWebController;

import java.io.File;
import java.util.List;

public class SignInView extends ManagedView implements BookshelfSignObserver {
    /**
     * Holds one tile per entry of the signed-days array; it is emptied and refilled on every
     * refresh.
     */
    private final LinearLayout weeklySignsLayout;
    /**
     * Package-private so SignSwitchClickListener can toggle it; its selected state mirrors the
     * stored switch pref.
     */
    final LinearLayout switcher;
    /**
     * Status label shown instead of the sign button once today is signed, either as a
     * forgot-to-sign link or as a plain signed label.
     */
    private final TextView signingText;
    /**
     * Cast to TextView whenever its text is set, so the layout must supply a TextView for this id.
     */
    private final View signButton;
    private final AccountManager accountManager = AccountManager.getInstance();

    public SignInView(ControllerContext context) {
        super(context);

        View contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.bookshelf__sign_in_view, null, false);
        setPopupContentView(contentView);
        setDismissible(true);

        this.signButton = findViewById(ViewIds.bookshelf__sign_in_view__sign);
        this.signingText = (TextView) findViewById(ViewIds.bookshelf__sign_in_view__signing);
        this.weeklySignsLayout = (LinearLayout) findViewById(ViewIds.bookshelf__sign_in_view__weekly_signs);
        this.switcher = (LinearLayout) findViewById(ViewIds.bookshelf__sign_in_view__switcher);

        findViewById(ViewIds.bookshelf__sign_in_view__tip).setOnClickListener(new SignTipClickListener(this));
        // Starts from the stored pref so the switcher is correct before any click.
        this.switcher.setSelected(PersonalPrefs.getInstance().isSwitchOn());
        this.switcher.setOnClickListener(new SignSwitchClickListener(this));

        // Draws the initial state with pop false, so building the view never dismisses popups or
        // goes back.
        refresh(true, false);
    }

    @Override
    protected void onAttachToStub() {
        super.onAttachToStub();
        // The observer is registered only while attached and removed on detach, so the manager
        // stops redrawing a detached panel.
        BookshelfSignManager.getInstance().addObserver(this);
    }

    @Override
    protected void onDetachFromStub() {
        super.onDetachFromStub();
        BookshelfSignManager.getInstance().removeObserver(this);
    }

    @Override
    public void onStateChanged(boolean signedToday, boolean bigRewardReady) {
        // Both parameters are ignored; refresh rereads the full state from PersonalPrefs instead.
        refresh(true, false);
    }

    @Override
    public void onStart() {
    }

    /** The manager keeps the answer's state and redraws the panel through onStateChanged. */
    @Override
    public void onSuccess(String result) {
    }

    /**
     * Reads signed days, current day and the big-reward flag from PersonalPrefs; pop set to true
     * lets the plain signed state close all popups and go back.
     */
    public void refresh(boolean skipAnimation, boolean pop) {
        updateSignButtons(PersonalPrefs.getInstance().getSignInStates(), PersonalPrefs.getInstance().getCurrentDay(),
                PersonalPrefs.getInstance().isBigRewardReady(), skipAnimation, pop);
    }

    @Override
    public void onBooksLoaded(boolean[] signedDays, int currentDay, List rewards,
                                 boolean bigRewardReady, boolean useReward, boolean hasReward, boolean pop, int resignable, DkStoreAdInfo[] infos) {
        // Forwards the loaded results unchanged to showSignReward, which opens the reward popup.
        showSignReward(signedDays, currentDay, rewards, bigRewardReady, useReward, hasReward, pop, resignable, infos);
    }

    @Override
    public void onFinish() {

    }

    public void showSignImage(String filePath) {
        View popupView = LayoutInflater.from(getContext()).inflate(LayoutIds.bookshelf__sign_in_detail_view, null);
        // Alpha 180 of 255 leaves the overlay background partly see-through.
        popupView.getBackground().setAlpha(180);

        final Controller popup = new Controller(FeatureHolder.from(getContext()));
        popup.setContentView(popupView);

        // A tap anywhere on the overlay fades it out and then detaches it.
        popupView.setOnClickListener(new PopupCloseListener(this, popup));
        ((ImageView) popupView.findViewById(ViewIds.bookshelf__sign_in_detail_view__main)).setImageURI(Uri.fromFile(new File(filePath)));
        BookshelfSignManager.getInstance().reload();

        showPopup(popup);
        // Fades in with no completion task.
        ViewUtils.fadeIn(popup.getContentView(), null);
    }

    public void doSignIn() {
        BookshelfSignManager.getInstance().signIn(true, true);
    }

    private void updateSignButtons(boolean[] signedDays, int currentDay, boolean bigRewardReady, boolean skipAnimation, boolean pop) {
        // Computed before the row is rebuilt but used only when today is already signed.
        int resignable = BookshelfSignManager.getInstance().countResignable(signedDays, currentDay);
        weeklySignsLayout.removeAllViews();
        for (int i = 0; i < signedDays.length; i++) {
            boolean signedDay = signedDays[i];
            // Zero width with weight 1 shares the row equally among tiles, with 2dp margins on
            // each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            params.setMargins(ViewUtils.dpToPixels(getContext(), 2f), 0, ViewUtils.dpToPixels(getContext(), 2f), 0);
            weeklySignsLayout.addView(createDayItem(i, signedDay, currentDay), params);
        }

        // Branches are checked in order: no personal account gives login, today unsigned gives
        // sign, signed with missed days gives the forgot-to-sign label, day seven with the reward
        // ready gives big reward, and anything else gives the plain signed label.
        if (!accountManager.hasAccount(PersonalAccount.class)) {
            signButton.setVisibility(View.VISIBLE);
            signingText.setVisibility(View.GONE);
            ((TextView) signButton).setText(getResources().getString(ResourceIds.personal__account_summary_view__login));
            signButton.setOnClickListener(new LoginClickListener(this));
        } else if (!signedDays[currentDay - 1]) {
            signButton.setVisibility(View.VISIBLE);
            signingText.setVisibility(View.GONE);
            ((TextView) signButton).setText(getResources().getString(ResourceIds.bookshelf__sign_in_view__sign));
            signButton.setOnClickListener(new SignClickListener(this));
        } else {
            if (resignable > 0) {
                // The format string receives the resignable count, so two missed days put 2 into
                // the label.
                signingText.setText(String.format(getResources().getString(ResourceIds.bookshelf__sign_in_view__forget_sign), resignable));
                signingText.setBackgroundDrawable(getResources().getDrawable(DrawableIds.bookshelf__sign_in_view__resign_background));
                signingText.setTextColor(Color.rgb(0x7c, 0x90, 0xab));
                signButton.setVisibility(View.GONE);
                signingText.setVisibility(View.VISIBLE);
                signingText.setOnClickListener(new ForgetSignClickListener(this));
            } else {
                // currentDay 7 is the last tile, index 6, the same tile createDayItem draws as the
                // big reward; this is reached only when no missed days remain.
                if (currentDay == 7 && bigRewardReady) {
                    signButton.setVisibility(View.VISIBLE);
                    signingText.setVisibility(View.GONE);
                    ((TextView) signButton).setText(getResources().getString(ResourceIds.bookshelf__sign_in_view__sign_big_reward));
                    signButton.setOnClickListener(new BigRewardClickListener(this));
                } else {
                    signingText.setText(ResourceIds.bookshelf__sign_in_view__signed);
                    signingText.setBackgroundDrawable(getResources().getDrawable(DrawableIds.bookshelf__sign_in_view__signed_background));
                    signingText.setTextColor(Color.rgb(0xc9, 0xc9, 0xc9));
                    signButton.setVisibility(View.GONE);
                    signingText.setVisibility(View.VISIBLE);
                    // The listener is cleared so a tap on the plain signed label does nothing.
                    signingText.setOnClickListener(null);

                    // Only in the fully signed state does pop close all popups and request back,
                    // leaving the panel.
                    if (pop) {
                        dismissAllPopups();
                        requestBack();
                    }
                }
            }
        }
    }

    final void login() {
        // Queries the MiAccount type; any error message comes back to LoginQueryListener as a
        // toast.
        AccountManager.getInstance().queryAccount(MiAccount.class, new LoginQueryListener(this));
    }

    final void openSignPage() {
        // The account task is handed to the manager first, then the sign page URL from ApiConfig
        // is loaded into a web controller shown as a popup.
        BookshelfSignManager.getInstance().runTask(new PersonalAccountTask(accountManager.getAccount(PersonalAccount.class)));
        DkWebController controller = new DkWebController(FeatureHolder.from(getContext()));
        controller.loadUrl(ApiConfig.getInstance().getSignPageUrl());
        showPopup(controller);
    }

    /**
     * day is a zero-based tile index and today is one-based. A signed tile gets the sign icon; an
     * unsigned tile before today gets the resign look and handler; today or later keeps the
     * default look, except index 6, which gets the big reward look. With today 4, unsigned day 1
     * gives 4 > 2 and becomes a resign tile, while unsigned day 3 gives 4 > 4, which is false, and
     * stays default.
     */
    private View createDayItem(int day, boolean signed, int today) {
        LinearLayout item = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutIds.bookshelf__sign_in_view__daily_item, null);
        TextView name = ((TextView) item.findViewById(ViewIds.bookshelf__sign_in_view__daily_name));

        String format = getResources().getString(ResourceIds.bookshelf__sign_in_view__daily_name);
        // Labels use day + 1, so tiles are numbered from 1.
        name.setText(String.format(format, day + 1));

        // This default handler is replaced on missed-day tiles below.
        item.setOnClickListener(new DailyItemClickListener(this));
        if (signed) {
            ((ImageView) item.findViewById(ViewIds.bookshelf__sign_in_view__daily_pic)).setImageResource(DrawableIds.bookshelf__sign_in_view__sign);
        } else if (!signed && today > day + 1) {
            ((ImageView) item.findViewById(ViewIds.bookshelf__sign_in_view__daily_pic)).setImageResource(DrawableIds.bookshelf__sign_in_view__resign);
            item.setBackgroundDrawable(getResources().getDrawable(DrawableIds.bookshelf__sign_in_view__item_background_resign));
            item.setOnClickListener(new ResignItemClickListener(this));
        } else {
            if (day == 6) {
                ((ImageView) item.findViewById(ViewIds.bookshelf__sign_in_view__daily_pic)).setImageResource(DrawableIds.bookshelf__sign_in_view__big_reward);
                item.setBackgroundDrawable(getResources().getDrawable(DrawableIds.bookshelf__sign_in_view__item_background_big_reward));
            }
        }

        return item;
    }

    private void showSignReward(boolean[] signedDays, int currentDay, List rewards,
                                boolean bigRewardReady, boolean useReward, boolean hasReward, boolean pop, int resignable, DkStoreAdInfo[] infos) {
        // The popup receives every loaded value unchanged.
        Controller popup = new SignRewardPopup(FeatureHolder.from(getContext()),
                signedDays, currentDay, rewards, bigRewardReady, useReward, hasReward, pop, resignable, infos);
        showPopup(popup);

        // Once the fade-in runs its completion task, SignRefreshTask asks the manager to refresh.
        ViewUtils.fadeIn(popup.getContentView(), new SignRefreshTask(this));
    }
}
