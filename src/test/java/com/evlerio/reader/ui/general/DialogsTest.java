/*
 * Robolectric tests for the general dialogs: a confirm dialog answered by its ok button or by
 * back, a confirm dialog whose back key is turned off, a list menu that reports the picked row, a
 * progress dialog that back cancels, and a toast that shows its text. Each test opens a widget on
 * a plain activity built in setUp. It then runs the main looper through settle before asserting,
 * because showing, answering and closing go through posted work. Callbacks append words to heard,
 * so the list's order is the order of answers.
 */
package com.evlerio.reader.ui.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.core.app.ConfirmCallback;
import com.evlerio.core.app.PopupDialog;
import com.evlerio.core.ui.DialogBox;
import com.evlerio.resources.ResourceIds2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    /**
     * Every callback adds a word here; JUnit makes a new test object for each test method, so each
     * test starts with this list empty.
     */
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void settle() {
        // Moves the looper clock 500 ms ahead and runs whatever falls due, so posted shows and
        // dismisses, and any short animations, finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void pressBack(DialogBox dialog) {
        // The content's root view belongs to the dialog's own window, so key events dispatched
        // here reach the dialog as a real back press would.
        View window = dialog.getContentView().getRootView();
        // A full press is sent, down then up, because a dialog acts on back when the key is
        // released.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Builds a fresh listener each time; every instance writes into the same heard list.
     */
    private ConfirmCallback callback() {
        return new ConfirmCallback() {
            public void onOk(PopupDialog dialog) {
                heard.add("ok");
            }

            public void onCancel(PopupDialog dialog) {
                heard.add("cancel");
            }
        };
    }

    @Test
    public void confirmDialogAnswersOkAndBackAndCloses() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("Delete?");
        dialog.setPrompt("The book goes away.");
        dialog.open(callback());
        settle();
        assertTrue(dialog.isShowing());
        // shown in a window of its own over the activity's
        assertTrue(dialog.getContentView().getRootView() != activity.getWindow().getDecorView());
        assertEquals("Delete?", ((TextView) dialog.findViewById(ResourceIds2.general__common_dialog_view__title)).getText().toString());

        // The frame holds exactly two buttons; clicking index 0 yields "ok", so the first child is
        // the ok button.
        ViewGroup buttons = (ViewGroup) dialog.findViewById(ResourceIds2.general__common_dialog_view__button_frame);
        assertEquals(2, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ok"), heard);

        // A second dialog with no title or prompt shows that back maps to onCancel, and the word
        // lands after the earlier "ok".
        ConfirmDialog second = new ConfirmDialog(activity);
        second.open(callback());
        settle();
        pressBack(second);
        settle();
        assertFalse(second.isShowing());
        assertEquals(List.of("ok", "cancel"), heard);
    }

    @Test
    public void backDoesNotCancelWhereItIsTurnedOff() {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        // With cancel-on-back off, the back press below leaves the dialog open, while the button
        // at index 1 still answers cancel and closes it.
        dialog.setCancelOnBack(false);
        dialog.open(callback());
        settle();
        pressBack(dialog);
        settle();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(ResourceIds2.general__common_dialog_view__button_frame)).getChildAt(1).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), heard);
    }

    @Test
    public void listMenuReportsThePickedItemAndCloses() {
        // Two items are added, so index 1 is the second one; clicking the last collected row must
        // therefore report "item 1".
        ListMenuDialog menu = new ListMenuDialog(activity);
        menu.addItem(com.evlerio.resources.StringIds.general__shared__ok);
        menu.addItem(com.evlerio.resources.StringIds.general__shared__cancel);
        menu.setOnItemSelectedListener(new MenuItemListener() {
            @Override
            public void onItemSelected(int index) {
                heard.add("item " + index);
            }
        });
        menu.show();
        settle();
        assertTrue(menu.isShowing());
        List<View> items = new ArrayList<View>();
        // Rows are collected in tree order, so the last entry is the row of the last item added.
        collectClickable(menu.getContentView(), items);
        items.get(items.size() - 1).performClick();
        settle();
        assertEquals(List.of("item 1"), heard);
        assertFalse(menu.isShowing());
    }

    /**
     * A view counts as a menu row when it has a click listener and holds the item text view as a
     * descendant, not as itself. The recursion visits children in layout order, so nested rows
     * come out in the order shown.
     */
    private static void collectClickable(View view, List<View> out) {
        if (view.hasOnClickListeners() && view.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text) != null
                && view.findViewById(ResourceIds2.general__shared_spirt_menu_item_view__text) != view) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void progressDialogShowsAndBackCancelsIt() {
        ProgressDialogs progress = ProgressDialogs.show(activity, "", "Loading", true, true);
        settle();
        assertTrue(progress.isShowing());
        // The third argument is the message the dialog must hand back unchanged.
        assertEquals("Loading", progress.getMessage().toString());
        pressBack(progress);
        settle();
        assertFalse(progress.isShowing());
    }

    @Test
    public void toastShowsItsText() {
        // ShadowToast keeps the latest toast shown, and this toast carries its own view, whose
        // text view holds the message.
        ToastMaker.makeText(activity, "Saved", 0).show();
        settle();
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("Saved", ((TextView) view.findViewById(ResourceIds2.general__dktoast_view__textview)).getText().toString());
    }
}
