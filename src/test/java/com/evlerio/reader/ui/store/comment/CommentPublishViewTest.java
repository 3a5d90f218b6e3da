/*
 * Drives the comment publishing dialog through its submit listener on a Robolectric activity. A
 * missing rating or missing text each shows a toast and delivers nothing. Once both are set,
 * exactly one result reaches the callback with the score and text, and the dialog then closes. The
 * callback appends to a list, and the main looper is idled so that the dialog's shown and
 * dismissed states settle.
 */
package com.evlerio.reader.ui.store.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evlerio.reader.common.async.callback.ResultCallback;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentPublishViewTest {
    /**
     * Reads the text of the latest toast through the text view inside its custom view; if no toast
     * has been shown, getLatestToast returns null and this throws.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ResourceIds2.general__dktoast_view__textview)).getText().toString();
    }

    @Test
    public void aCommentNeedsStarsAndTextThenIsPublishedWithItsScore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CommentResult> results = new ArrayList<>();
        CommentPublishView view = new CommentPublishView(activity, "b1", 0, null, null, true, "Comment",
                new ResultCallback<CommentResult>() {
                    public void onResult(CommentResult result) {
                        results.add(result);
                    }
                });
        view.show();
        // Lets the work posted by show() run, over 500 ms of simulated time, before anything is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The listener is built directly and clicked with a null view, so its onClick must not use
        // its argument.
        SubmitClickListener submit = new SubmitClickListener(view, true);

        // The rating is checked first: with no stars and no text, the rating toast is the one
        // shown.
        submit.onClick(null);
        assertEquals(activity.getString(ResourceIds.store_comment__publish_comment_view__rating_null), toast());
        view.ratingView.setScore(4);
        submit.onClick(null);
        assertEquals(activity.getString(ResourceIds.store_comment__publish_comment_view__content_null), toast());
        // Neither refused click reaches the callback.
        assertTrue(results.isEmpty());

        ((EditText) view.findViewById(ViewIds.store_comment__publish_comment_view__content)).setText("Good pacing.");
        submit.onClick(null);
        assertEquals(1, results.size());
        assertTrue(results.get(0).published);
        assertEquals(4, results.get(0).score);
        assertEquals("Good pacing.", results.get(0).content);
        // The dismissal after publishing is posted, so the looper is advanced again before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(view.isShowing());
    }
}
