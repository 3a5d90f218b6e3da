/*
 * Builds a slide-in menu from an inflated layout with a dark backdrop, a page panel, a menu panel
 * and an extra panel; forBook picks whether the page panel or the menu panel is the one that
 * animates. When blur is enabled, a BlurDrawable over the window's last root-container child is
 * placed behind the panels, wrapped in a ClipDrawable clipped from the bottom.
 * MenuAnimationListener and ClipLevelUpdater then raise or lower its clip level to follow the
 * menu's height during the show and hide animations. Item views for the menu are inflated by
 * createMenuItemView.
 */
package com.evlerio.reader.ui.general;

import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.evlerio.core.app.Controller;
import com.evlerio.reader.ui.general.animation.AnimationHelper;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

public class BlurMenuView implements MenuView {

    final Controller host;

    final ViewGroup rootView;

    private final View darkBg;

    private final ViewGroup pageView;

    final ViewGroup menuView;

    private final ViewGroup extraView;

    private final ViewGroup contentView;

    /**
     * When false, blurDrawable is null and MenuAnimationListener never starts a ClipLevelUpdater,
     * so nothing reads the drawable.
     */
    final boolean blurEnabled;

    /**
     * Its level runs from 0 to 10000 and sets the fraction of the blur background's height that is
     * shown, counted from the bottom.
     */
    final ClipDrawable blurDrawable;

    public BlurMenuView(Controller host, boolean forBook, boolean blurEnabled) {
        this.host = host;

        rootView = (ViewGroup) LayoutInflater.from(this.host.getContext()).inflate(LayoutIds.general__spirt_menu_view, null);

        darkBg = rootView.findViewById(ResourceIds2.general__spirt_menu_view__dark_bg);

        pageView = (ViewGroup) rootView.findViewById(ResourceIds2.general__spirt_menu_view__page);
        menuView = (ViewGroup) rootView.findViewById(ResourceIds2.general__spirt_menu_view__menu);

        extraView = (ViewGroup) rootView.findViewById(ResourceIds2.general__spirt_menu_view__extra);

        // With forBook the page panel is the one that slides; otherwise the menu panel slides.
        contentView = forBook ? pageView : menuView;

        this.blurEnabled = blurEnabled;
        if (this.blurEnabled) {
            // The decor view's first child is the window's root container; its last child is the
            // view the BlurDrawable is built over.
            ViewGroup rootContainer = (ViewGroup) ((ViewGroup) host.getActivity().getWindow().getDecorView()).getChildAt(0);
            // Gravity.BOTTOM with VERTICAL clipping shows only a band at the bottom whose height
            // scales with the level, so the blur grows upward with a menu that slides in from
            // below.
            blurDrawable = new ClipDrawable(new BlurDrawable(rootContainer.getChildAt(rootContainer.getChildCount() - 1)), Gravity.BOTTOM, ClipDrawable.VERTICAL);
            rootView.findViewById(ResourceIds2.general__spirt_menu_view__blur_bg).setBackgroundDrawable(blurDrawable);

            // The backdrop only gets a back-on-tap listener when blur is on; without blur no
            // listener is set here.
            darkBg.setOnClickListener(new BackClickListener(this));
        } else {
            blurDrawable = null;
        }
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getMenuView() {
        return menuView;
    }

    @Override
    public ViewGroup getExtraView() {
        return extraView;
    }

    @Override
    public void playShowAnimation(Runnable start, Runnable end) {
        // Direction 0 marks this as the show pass: MenuAnimationListener runs start when the
        // animation begins and, with blur on, lets ClipLevelUpdater raise the clip level as the
        // panel moves up.
        AnimationHelper.startTranslate(
            contentView,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            0.0f,
            1.0f,
            0.0f,
            200,
            true,
            new MenuAnimationListener(this, 0, start, end));
        // Fades the backdrop in to half opacity over the same 200 ms as the slide.
        AnimationHelper.startAlpha(
            darkBg,
            0.0f,
            0.5f,
            200,
            true,
            null);
    }

    @Override
    public void playHideAnimation(Runnable start, Runnable end) {
        // Mirror of the show: direction 1 makes ClipLevelUpdater count the clip level down while
        // the panel slides back out.
        AnimationHelper.startTranslate(
            contentView,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            0.0f,
            0.0f,
            1.0f,
            200,
            true,
            new MenuAnimationListener(this, 1, start, end));
        // The backdrop fades from 0.5 back to 0 in step with the slide out.
        AnimationHelper.startAlpha(
            darkBg,
            0.5f,
            0.0f,
            200,
            true,
            null);
    }

    /**
     * Inflates the shared item layout. A resid of 0 means no icon; any other value is loaded as a
     * drawable and placed left of the text with 10 dp padding. When first is false the item's top
     * divider line is hidden, so only the first item keeps it.
     */
    @Override
    public View createMenuItemView(String text, int resid, boolean first) {
        View item = LayoutInflater.from(host.getContext()).inflate(LayoutIds.general__dk_spirt_menu_item_view, null);
        DkLabelView labelView = (DkLabelView) item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text);
        if (resid != 0) {
            labelView.setCompoundDrawablesWithIntrinsicBounds(host.getResources().getDrawable(resid), null, null, null);
            labelView.setCompoundDrawablePadding(DisplayUtils.dpToPx(host.getContext(), 10f));
        }
        if (!first) {
            item.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__top_line).setVisibility(View.GONE);
        }
        labelView.setText(text);
        return item;
    }

}
