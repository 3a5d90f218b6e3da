/*
 * Manages a stack of page controllers whose views are layered in one FrameLayout above an optional
 * base view. A push wraps a controller in a PageItem, adds its view and sub-controller, and
 * animates it in while the page below is hidden or moved DOWN. A pop walks from the top down to a
 * destination item, animates the removed pages OUT and the revealed one UP, and finishes through
 * PopCompletion. Subclasses supply animations through createTransition, which returns null here,
 * so every change is instant. Back presses and detach requests pop only while more than keepCount
 * pages remain.
 */
package com.evlerio.reader.ui.general;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.GestureRecognizer;

import java.util.ArrayList;
import java.util.Iterator;

public class PagesController extends ManagedPage {
    private final FrameLayout container;
    private View currentView = null;
    /**
     * Stack of PageItem objects, bottom first; the last element is the top page.
     */
    final ArrayList items = new ArrayList();
    /**
     * Floor for back presses and detach requests; explicit calls such as popController or
     * clearControllers do not check it.
     */
    int keepCount = 0;
    /**
     * Visibility given to the covered page on push; 8 is View.GONE, so by default the page below
     * leaves the layout.
     */
    private int previousVisibility = 8;
    /**
     * Makes onBack consume the key; popItems sets it for an unanimated pop and clears it after
     * running the completion.
     */
    boolean transitioning = false;
    final GestureRecognizer transitionHelper;

    /**
     * Static entry so helper classes in this package can trigger the keepCount-guarded pop.
     */
    static boolean callPopIfAllowed(PagesController controller) {
        return controller.popIfAllowed();
    }

    public PagesController(ControllerContext context) {
        super(context);
        TransitionListener listener = new TransitionListener(this);
        this.transitionHelper = new GestureRecognizer();
        this.transitionHelper.setListener(listener);
        // The container and the gesture recognizer share one listener instance.
        this.container = new PageContainer(this, getContext(), listener);
        setContentView(this.container);
    }

    public final void setKeepCount(int keepCount) {
        this.keepCount = keepCount;
    }

    public final View getCurrentView() {
        return this.currentView;
    }

    /**
     * The base view fills the container and sits at index 0, beneath every page view; passing null
     * only removes the old one.
     */
    public final void setCurrentView(View view) {
        if (this.currentView != null) {
            this.container.removeView(this.currentView);
            this.currentView = null;
        }
        if (view != null) {
            this.currentView = view;
            this.container.addView(this.currentView, 0, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    public final Controller getTopController() {
        if (getCount() < 1) {
            return null;
        }
        return getController(getCount() - 1);
    }

    public final Controller getController(int index) {
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return ((PageItem) this.items.get(index)).getWrappedController();
    }

    /**
     * Null for the bottom page and for a controller not on the stack, since both give an index
     * below 1.
     */
    public final Controller getPreviousController(Controller controller) {
        int index = indexOfController(controller);
        if (index < 1) {
            return null;
        }
        return ((PageItem) this.items.get(index - 1)).getWrappedController();
    }

    public final Controller getNextController(Controller controller) {
        int index = indexOfController(controller);
        // Null for the top page and for a controller not on the stack.
        if (index < 0 || index >= getCount() - 1) {
            return null;
        }
        return ((PageItem) this.items.get(index + 1)).getWrappedController();
    }

    public final int indexOfController(Controller controller) {
        for (int i = 0; i < this.items.size(); i++) {
            if (((PageItem) this.items.get(i)).containsDirectly(controller)) {
                return i;
            }
        }
        return -1;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final void setPreviousVisibility(int visibility) {
        this.previousVisibility = visibility;
    }

    /**
     * Refuses a controller already wrapped on the stack, so pushes never add the same controller
     * twice.
     */
    public boolean pushController(Controller controller) {
        if (findItem(controller) != null) {
            return false;
        }
        pushItem(new PageItem(this, getContext(), controller), null, 0, null);
        return true;
    }

    public boolean pushControllerAnimated(Controller controller, Runnable completion) {
        if (findItem(controller) != null) {
            return false;
        }
        // Animated push: the IN transition built for this controller runs for 300 ms, and
        // completion is handed on to PushCompletion.
        pushItem(new PageItem(this, getContext(), controller), createTransition(AnimationType.IN, controller), 300, completion);
        return true;
    }

    /**
     * Returns false if the controller is already on top or not on the stack; otherwise every page
     * above it is popped.
     */
    public boolean popToController(Controller controller, Runnable completion) {
        if (getTopController() == controller) {
            return false;
        }
        PageItem destinationItem = findItem(controller);
        if (destinationItem == null) {
            return false;
        }
        popItemsAnimated(destinationItem, 300, completion);
        return true;
    }

    public boolean popController() {
        if (getTopController() == null) {
            return false;
        }
        // With one page left, the previous item is null, and popItems treats a null destination as
        // removing the whole stack and revealing the base view.
        popItems(getPreviousItem(getTopItem()), false, 0, null);
        return true;
    }

    public boolean popControllerAnimated() {
        if (getTopController() == null) {
            return false;
        }
        popItemsAnimated(getPreviousItem(getTopItem()), 300, null);
        return true;
    }

    /**
     * On an empty stack the completion still runs immediately, but the method reports false.
     */
    public boolean clearControllers(Runnable completion) {
        if (getTopController() == null) {
            if (completion != null) {
                completion.run();
            }
            return false;
        }
        popItemsAnimated(null, 300, completion);
        return true;
    }

    @Override
    protected boolean onBack() {
        // Back is consumed while a transition is running, so repeated presses cannot start
        // overlapping pops.
        return super.onBack() || this.transitioning || popIfAllowed();
    }

    /**
     * Returns true whenever a top page exists above keepCount, even when the detach is deferred
     * because that page is still animating.
     */
    private boolean popIfAllowed() {
        if (getCount() <= this.keepCount) {
            return false;
        }
        PageItem top = getTopItem();
        if (top != null) {
            View view = top.getContentView();
            // Only detach once the page's current animation has finished.
            if (this.transitioning || view.getAnimation() == null || view.getAnimation().hasEnded()) {
                top.requestDetach();
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onRequestDetach(Controller controller) {
        // Requests from anything other than a stack page, or with the stack at keepCount, get the
        // default handling.
        if (!(controller instanceof PageItem)) {
            return super.onRequestDetach(controller);
        }
        if (getCount() <= this.keepCount) {
            return super.onRequestDetach(controller);
        }
        // Pops to the page below the requester, which removes the requester and anything above it.
        popItemsAnimated(getPreviousItem((PageItem) controller), 300, null);
        return true;
    }

    protected void onStackChanged(int stackSize) {
    }

    protected void onItemCountChanged(int currentCount) {
    }

    protected void onItemProgress(PageItem pageItem, float progress) {
    }

    /**
     * The instanceof test is false only when pageItem is null.
     */
    protected boolean isPageItem(PageItem pageItem) {
        return pageItem instanceof PageItem;
    }

    /**
     * A null result makes animateView substitute a zero-length translation, so the completion
     * still fires through the animation listener.
     */
    protected Animation createTransition(AnimationType type, Controller controller) {
        return null;
    }

    protected Animation createTransition(AnimationType type) {
        return null;
    }

    /**
     * Always starts some animation so that AnimationEndListener can deliver the completion; a null
     * animation becomes a motionless zero-duration translation, and the given duration is ignored.
     */
    protected final void animateView(View view, Animation animation, int duration, Runnable completion) {
        if (animation == null) {
            animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
            animation.setDuration(0);
        } else {
            animation.setDuration((long) duration);
        }
        animation.setAnimationListener(new AnimationEndListener(this, completion));
        view.startAnimation(animation);
    }

    /**
     * The view being covered is the current top page or, on an empty stack, the base view; a new
     * page view gets match-parent params only if it has none of its own.
     */
    protected final void pushItem(PageItem item, Animation transition, int duration, Runnable completion) {
        PageItem top = getTopItem();
        View topView = top == null ? this.currentView : top.getContentView();
        View contentView = item.getContentView();
        if (contentView.getLayoutParams() == null) {
            this.container.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            this.container.addView(contentView);
        }
        this.items.add(item);
        addSubController(item);
        // PushCompletion gets the new item, the previous top and the caller's completion, and runs
        // when the new page's animation ends.
        PushCompletion pushCompletion = new PushCompletion(this, item, top, completion);
        contentView.setVisibility(0);
        animateView(contentView, transition, duration, pushCompletion);
        if (topView != null) {
            // The covered page gets previousVisibility at once, before its DOWN animation starts.
            topView.setVisibility(this.previousVisibility);
            Animation animation;
            if (transition != null) {
                // The base view has no controller, so it uses the controller-less DOWN transition.
                animation = topView == this.currentView ? createTransition(AnimationType.DOWN) : createTransition(AnimationType.DOWN, top.getWrappedController());
            } else {
                animation = null;
            }
            animateView(topView, animation, transition != null ? duration : 0, null);
        }
    }

    protected final void popItemsAnimated(PageItem destinationTop, int duration, Runnable completion) {
        popItems(destinationTop, true, duration, completion);
    }

    protected final void popItems(PageItem destinationTop, boolean transition, int duration, Runnable completion) {
        // Collects items from the top down until destinationTop; a null or absent destination
        // collects everything. Example: stack A, B, C with destination A gives removed = [C, B].
        ArrayList removed = new ArrayList(this.items.size());
        for (int i = this.items.size() - 1; i >= 0; i--) {
            PageItem item = (PageItem) this.items.get(i);
            if (item == destinationTop) {
                break;
            }
            removed.add(item);
        }
        // If the destination is already the top, nothing is collected and the call does nothing.
        if (removed.size() >= 1) {
            View topView = destinationTop == null ? this.currentView : destinationTop.getContentView();
            PageItem bottom = (PageItem) removed.get(0);
            View bottomView = bottom.getContentView();
            // PopCompletion gets the old top page, its view, the destination and every removed
            // item.
            Runnable popCompletion = new PopCompletion(this, bottom, bottomView, destinationTop, removed, completion);
            // Without a transition the first page completes the pop right away.
            this.transitioning |= !transition;
            // Records whether any removed page so far had an OUT animation; this decides whether
            // the revealed page animates UP for the same duration or appears instantly.
            boolean transitionDown = false;
            for (int j = 0; j < removed.size(); j++) {
                PageItem item2 = (PageItem) removed.get(j);
                Animation animation = createTransition(AnimationType.OUT, item2.getWrappedController());
                if (this.transitioning) {
                    popCompletion.run();
                    this.transitioning = false;
                } else {
                    // Only the topmost removed page carries popCompletion, so it runs once, when
                    // that page finishes; lower pages animate out with no callback.
                    animateView(item2.getContentView(), animation, duration, j == 0 ? popCompletion : null);
                }
                if ((transitionDown || animation != null) && !this.transitioning) {
                    transitionDown = true;
                } else {
                    transitionDown = false;
                }
            }
            // The revealed view, or the base view when the stack empties, is shown again because
            // pushItem may have hidden it through previousVisibility.
            if (topView != null) {
                topView.setVisibility(0);
                Animation upAnimation;
                int upDuration;
                if (!transitionDown) {
                    upAnimation = null;
                } else {
                    upAnimation = topView == this.currentView ? createTransition(AnimationType.UP) : createTransition(AnimationType.UP, destinationTop.getWrappedController());
                }
                if (!transitionDown) {
                    upDuration = 0;
                } else {
                    upDuration = duration;
                }
                animateView(topView, upAnimation, upDuration, null);
            }
        }
    }

    /**
     * Deactivates the page first, then removes its view, its sub-controller link and its stack
     * entry.
     */
    protected final void removeItem(PageItem item) {
        deactivate(item);
        this.container.removeView(item.getContentView());
        removeSubController(item);
        this.items.remove(item);
    }

    public final PageItem getTopItem() {
        if (this.items.size() < 1) {
            return null;
        }
        return (PageItem) this.items.get(this.items.size() - 1);
    }

    /**
     * Null for the bottom item and for an item not on the stack.
     */
    protected final PageItem getPreviousItem(PageItem item) {
        int index = indexOfItem(item);
        if (index < 1) {
            return null;
        }
        return (PageItem) this.items.get(index - 1);
    }

    protected final int indexOfItem(PageItem item) {
        return this.items.indexOf(item);
    }

    public final PageItem getItem(int index) {
        if (index < 0 || index >= this.items.size()) {
            return null;
        }
        return (PageItem) this.items.get(index);
    }

    /**
     * Linear search from the bottom of the stack using containsDirectly; returns the first match,
     * or null.
     */
    protected final PageItem findItem(Controller controller) {
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            PageItem item = (PageItem) iterator.next();
            if (item.containsDirectly(controller)) {
                return item;
            }
        }
        return null;
    }
}
