package com.evlerio.reader.ui.general;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;

import java.util.ArrayList;

/**
 * A page that can show popups (other controllers) over its own content. A popup asking to detach
 * is dismissed; back goes to the top popup first.
 */
public class ManagedPage extends Controller {
    private final FrameLayout frame;
    private final ArrayList<Controller> popups = new ArrayList<Controller>();
    private View pageView;

    public ManagedPage(FeatureHolder context) {
        super(context);
        frame = new FrameLayout(getContext());
        // This calls the inherited setContentView. The override below puts views inside the frame,
        // so the frame itself must be the controller's content view.
        super.setContentView(frame);
    }

    @Override
    public void setContentView(View view) {
        if (pageView != null) {
            frame.removeView(pageView);
        }
        pageView = view;
        if (view.getLayoutParams() == null) {
            // Index 0 keeps the page's own view beneath any popups already shown. A view with no
            // layout parameters fills the frame.
            frame.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            frame.addView(view, 0);
        }
    }

    /**
     * Places the view this page shows when it is itself a popup: over its content, at the bottom.
     */
    public void setPopupContentView(View view) {
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean showPopup(Controller popup) {
        // Returns false for null or an already shown popup, so a popup is never added twice.
        if (popup == null || popups.contains(popup)) {
            return false;
        }
        popups.add(popup);
        addSubController(popup);
        View view = popup.getContentView();
        if (view != null) {
            // A view can have only one parent, so it is detached before being added here.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Added last, so it draws over the page and over earlier popups.
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        activate(popup);
        return true;
    }

    public boolean dismissPopup(Controller popup) {
        if (!popups.remove(popup)) {
            return false;
        }
        // Steps run in the reverse of showPopup: deactivate, remove the view, then the
        // subcontroller.
        deactivate(popup);
        if (popup.getContentView() != null) {
            frame.removeView(popup.getContentView());
        }
        removeSubController(popup);
        return true;
    }

    public void dismissAllPopups() {
        // Walks from the end because dismissPopup removes from the list. The top popup goes first
        // and the indices stay valid.
        for (int i = popups.size() - 1; i >= 0; i--) {
            dismissPopup(popups.get(i));
        }
    }

    public int getPopupCount() {
        return popups.size();
    }

    public Controller getTopPopup() {
        return popups.isEmpty() ? null : popups.get(popups.size() - 1);
    }

    @Override
    protected boolean onRequestDetach(Controller controller) {
        if (popups.contains(controller)) {
            // A popup asking to leave is dismissed here rather than passed up to the parent.
            return dismissPopup(controller);
        }
        return super.onRequestDetach(controller);
    }

    @Override
    protected boolean onBack() {
        if (!popups.isEmpty()) {
            // Back goes to the top popup, and its answer becomes back's answer. The page's own
            // back runs only when no popup is shown.
            return getTopPopup().requestDetach();
        }
        return super.onBack();
    }
}
