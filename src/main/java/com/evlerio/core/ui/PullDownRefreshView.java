/*
 * Header view for pull-to-refresh: it inflates an icon and four tip labels, then shows the tip and
 * icon animation that match the current refresh state. Callers drive it only through
 * setRefreshState, which accepts only the forward and back steps of the pull gesture and silently
 * ignores every other request. Each accepted change goes to onRefreshStateChanged, which hides the
 * previous tip, shows the new one, and starts, reverses or clears the icon animation. The icon's
 * drawable must implement Animatable, because entering REFRESHING, NO_REFRESH, REFRESH_DONE or
 * going from REFRESH_DONE back to DOWN_TO_REFRESH casts it.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.reader.ui.general.DkLabelView;

public class PullDownRefreshView extends FrameLayout {
    public enum RefreshState {
        NO_REFRESH,
        DOWN_TO_REFRESH,
        RELEASE_TO_REFRESH,
        REFRESHING,
        REFRESH_DONE
    }

    public enum UiStyle {
        NORMAL,
        DARK
    }

    /**
     * Starts at NO_REFRESH and changes only through setRefreshState.
     */
    private RefreshState mRefreshState = RefreshState.NO_REFRESH;
    private final ImageView mIconView;
    private final DkLabelView mPullDownTipView;
    private final DkLabelView mReleaseTipView;
    private final DkLabelView mRefreshingTipView;
    private final DkLabelView mRefreshedTipView;

    public PullDownRefreshView(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullDownRefreshView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Children may draw outside this view's bounds and padding, so an icon that is moved by an
        // animation is not cut off.
        setClipChildren(false);
        setClipToPadding(false);
        // Attaches the layout to this view; it must run before the findViewById lookups below, or
        // they return null.
        inflate(getContext(), com.evlerio.R.layout.general__web_pull_refresh_view, this);
        this.mIconView = (ImageView) findViewById(com.evlerio.R.id.general__web_pull_refresh_view__icon);
        this.mPullDownTipView = (DkLabelView) findViewById(com.evlerio.R.id.general__web_pull_refresh_view__pull_down_tip);
        this.mReleaseTipView = (DkLabelView) findViewById(com.evlerio.R.id.general__web_pull_refresh_view__release_tip);
        this.mRefreshingTipView = (DkLabelView) findViewById(com.evlerio.R.id.general__web_pull_refresh_view__refreshing_tip);
        this.mRefreshedTipView = (DkLabelView) findViewById(com.evlerio.R.id.general__web_pull_refresh_view__refreshed_tip);
    }

    public final RefreshState getRefreshState() {
        return this.mRefreshState;
    }

    public final void setRefreshState(RefreshState refreshState) {
        // The old state is kept so that the check after the switch can tell whether the request
        // was accepted.
        RefreshState oldState = this.mRefreshState;
        // Asking for the current state again is a no-op and fires no UI update.
        if (oldState != refreshState) {
            // Only the allowed transitions between states are accepted
            switch (oldState) {
                case NO_REFRESH:
                    if (refreshState == RefreshState.DOWN_TO_REFRESH) {
                        this.mRefreshState = refreshState;
                        break;
                    }
                    break;
                case DOWN_TO_REFRESH:
                    if (refreshState == RefreshState.NO_REFRESH || refreshState == RefreshState.RELEASE_TO_REFRESH) {
                        this.mRefreshState = refreshState;
                        break;
                    }
                    break;
                case RELEASE_TO_REFRESH:
                    if (refreshState == RefreshState.DOWN_TO_REFRESH || refreshState == RefreshState.REFRESHING) {
                        this.mRefreshState = refreshState;
                        break;
                    }
                    break;
                case REFRESHING:
                    if (refreshState == RefreshState.REFRESH_DONE) {
                        this.mRefreshState = refreshState;
                        break;
                    }
                    break;
                // Any transition not listed leaves the state unchanged. For example, going from
                // REFRESHING straight to NO_REFRESH is rejected, so the view stays on its
                // refreshing tip.
                case REFRESH_DONE:
                    if (refreshState == RefreshState.NO_REFRESH || refreshState == RefreshState.DOWN_TO_REFRESH) {
                        this.mRefreshState = refreshState;
                        break;
                    }
            }
            // The UI is updated only when the switch actually accepted the new state.
            if (oldState != this.mRefreshState) {
                onRefreshStateChanged(oldState, this.mRefreshState);
            }
        }
    }

    private final void onRefreshStateChanged(RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case NO_REFRESH:
                resetIcon();
                // 4 is View.INVISIBLE: the tips keep their layout space, so the header does not
                // resize as the tips swap.
                this.mPullDownTipView.setVisibility(4);
                this.mReleaseTipView.setVisibility(4);
                this.mRefreshingTipView.setVisibility(4);
                this.mRefreshedTipView.setVisibility(4);
                return;
            case DOWN_TO_REFRESH:
                this.mPullDownTipView.setVisibility(0);
                // Backing off from release to pull again reverses the icon animation and hides the
                // release tip.
                if (oldState == RefreshState.RELEASE_TO_REFRESH) {
                    playPullDownAnimation();
                    this.mReleaseTipView.setVisibility(4);
                    return;
                } else if (oldState == RefreshState.REFRESH_DONE) {
                    resetIcon();
                    this.mRefreshedTipView.setVisibility(4);
                    return;
                } else {
                    return;
                }
            case REFRESHING:
                // REFRESHING is reachable only from RELEASE_TO_REFRESH, so the release tip is the
                // only one left to hide.
                this.mRefreshingTipView.setVisibility(0);
                this.mReleaseTipView.setVisibility(4);
                startRefreshingAnimation();
                return;
            case RELEASE_TO_REFRESH:
                this.mReleaseTipView.setVisibility(0);
                this.mPullDownTipView.setVisibility(4);
                playReleaseAnimation();
                return;
            case REFRESH_DONE:
                // REFRESH_DONE follows only REFRESHING, so this stops the running drawable
                // animation and swaps the refreshing tip for the done tip.
                resetIcon();
                this.mRefreshedTipView.setVisibility(0);
                this.mRefreshingTipView.setVisibility(4);
                return;
            // Unreachable while every RefreshState value has its own case above.
            default:
                return;
        }
    }

    private final void playReleaseAnimation() {
        // Played on entering RELEASE_TO_REFRESH; going back to DOWN_TO_REFRESH calls
        // playPullDownAnimation instead, and resetIcon clears any view animation still attached.
        AnimUtils.startTranslateAnimation(this.mIconView, 0.0f, 0.0f, -1.0f, 0.0f, 200, true, null);
    }

    private final void playPullDownAnimation() {
        AnimUtils.startRestoreAnimation(this.mIconView, null);
    }

    /**
     * Throws ClassCastException if the icon's drawable is not Animatable.
     */
    private final void startRefreshingAnimation() {
        ((Animatable) this.mIconView.getDrawable()).start();
    }

    /**
     * Undoes both kinds of icon animation: it re-shows the drawable with its restart flag set,
     * stops the drawable's own animation, and drops any view animation left over from the release
     * or pull-down animations.
     */
    private final void resetIcon() {
        this.mIconView.getDrawable().setVisible(true, true);
        ((Animatable) this.mIconView.getDrawable()).stop();
        this.mIconView.clearAnimation();
    }
}
