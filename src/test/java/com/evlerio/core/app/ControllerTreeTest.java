/*
 * Robolectric tests of the controller tree, built on a ManagedPage and on controllers under a
 * ManagedContext made from a real Activity. The Probe controller appends its lifecycle callbacks
 * to a shared log list. Each test can then assert the exact order of activation, deactivation,
 * back handling and detaching.
 */
package com.evlerio.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.reader.ui.general.ManagedPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerTreeTest {

    /**
     * Records each callback as name:event. handlesBack stays false in these tests, so onBack
     * always answers false.
     */
    static class Probe extends Controller {
        final List<String> log;
        final String name;
        boolean handlesBack;

        Probe(FeatureHolder context, String name, List<String> log) {
            super(context);
            this.name = name;
            this.log = log;
            // Each probe gets a content view so the page can show it as a popup and the test can
            // check its parent.
            setContentView(new FrameLayout(getContext()));
        }

        @Override
        protected void onActive(boolean firstTime) {
            log.add(name + (firstTime ? ":first" : ":again"));
        }

        @Override
        protected void onDeactive() {
            log.add(name + ":off");
        }

        @Override
        protected void onDetachFromStub() {
            log.add(name + ":detached");
        }

        @Override
        protected boolean onBack() {
            log.add(name + ":back");
            return handlesBack;
        }
    }

    /**
     * Activation follows the tree (a child is active only while its parent is, firstTime only
     * once); a popup asking to detach is dismissed; back goes to the newest popup first.
     */
    @Test
    public void activationBackAndDetachFollowTheTree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> log = new ArrayList<String>();
        ManagedPage page = new ManagedPage(ManagedContext.from(activity));
        Probe child = new Probe(page.getContext(), "child", log);
        page.addSubController(child);
        page.activate(child);
        // Activating the child logs nothing before the page is attached as root.
        assertTrue(log.isEmpty());

        page.attachAsRoot();
        assertEquals(List.of("child:first"), log);
        Probe popup = new Probe(page.getContext(), "popup", log);
        page.showPopup(popup);
        assertTrue(popup.isActive());
        assertSame(page.getContentView(), popup.getContentView().getParent());

        assertTrue(page.dispatchBack());
        assertEquals(0, page.getPopupCount());
        assertNull(popup.getContentView().getParent());
        // Although the popup's onBack answers false, the page reports back as handled and
        // dismisses the popup, deactivating and then detaching it.
        assertEquals(List.of("child:first", "popup:first", "popup:back", "popup:off", "popup:detached"), log);

        log.clear();
        page.detachAsRoot();
        page.attachAsRoot();
        // Re-attaching deactivates and then reactivates the child with firstTime false; the popup,
        // already gone, logs nothing.
        assertEquals(List.of("child:off", "child:again"), log);
        // With no popup left and the child not handling back, dispatchBack returns false.
        assertFalse(page.dispatchBack());
    }

    /**
     * A feature registered on a controller is found from its views and its children, the
     * newest first, and not from its parent; the Activity itself is found at the root.
     */
    @Test
    public void featuresAreLookedUpTowardsTheRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> log = new ArrayList<String>();
        ControllerContext root = ManagedContext.from(activity);
        // from returns the same context each time for the same Activity.
        assertSame(root, ManagedContext.from(activity));
        Probe parent = new Probe(root, "parent", log);
        Probe child = new Probe(parent.getContext(), "child", log);
        String older = "older";
        String newer = "newer";
        parent.getContext().registerLocalFeature(older);
        parent.getContext().registerLocalFeature(newer);

        View view = new View(child.getContext());
        // A plain View built on the child's context still reaches the parent's features, and the
        // newer of two String features wins.
        assertSame(newer, FeatureHolder.from(view.getContext()).queryFeature(String.class));
        assertSame(activity, child.getContext().queryFeature(Activity.class));
        // Lookup goes only towards the root, so the root does not see a feature registered on its
        // child.
        assertNull(root.queryFeature(String.class));
        parent.getContext().unregisterLocalFeature(newer);
        // Once the newer one is unregistered, the older registration is found again.
        assertSame(older, child.getContext().queryFeature(String.class));
        assertSame(activity, child.getActivity());
    }
}
