/*
 * Opens the feedback form for a signed-in account against a stub reader server and takes it
 * through validation. Send with no type raises one toast, Send with a type but no text raises
 * another, and Send with both, on a faked Wi-Fi connection, posts the feedback and keeps it as a
 * thread. findByText finds controls by their label and toastText reads the latest toast, so each
 * step is checked through what a user sees.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.common.webservices.evlerio.FeedbackThreadStore;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources3.ViewIds;
import com.evlerio.stubserver.ReaderServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Depth-first search for the first TextView whose text matches exactly. From that view it
     * climbs to the nearest ancestor with a click listener, so a label inside a clickable row
     * gives back the row. If no ancestor has a listener, the climb stops at the top View of the
     * chain. Returns null when no text matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String toastText() {
        // Only the most recent toast is read, so each check must come right after the click that
        // raised it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(ResourceIds2.general__dktoast_view__textview)).getText().toString();
    }

    /** Feedback is refused without a type or text; sent, it reaches the server with the log and is kept as a thread. */
    @Test
    public void feedbackIsValidatedAndSent() throws Exception {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        ReaderServer server = ReaderServer.start();
        // The nanoTime suffix gives each run a fresh address, so accounts from earlier runs never
        // clash.
        String uid = AccountTestSupport.signIn("feedback" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // The store is built for the same uid as the form, so its thread list can be polled for
        // the result.
        FeedbackThreadStore store = new FeedbackThreadStore(activity, uid);
        FeedbackCreateView view = new FeedbackCreateView(activity, AccountManager.get().getAccount(PersonalAccount.class), store);
        view.show();
        View root = view.getContentView();

        findByText(root, "Send").performClick();
        assertEquals("Choose the type of feedback first", toastText());

        view.findViewById(ViewIds.personal__create_feedback_view__type).performClick();
        // The type list has its own content view, apart from the form's root, so the label is
        // searched for there.
        findByText(view.typeSelector.getContentView(), "Bug").performClick();
        findByText(root, "Send").performClick();
        assertEquals("Write your feedback first", toastText());

        // on Wi-Fi the log goes without asking
        ConnectivityManager connectivity = (ConnectivityManager) activity.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the per-type info and the active network report a connected Wi-Fi network, so
        // either lookup sees Wi-Fi.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        ((EditText) view.findViewById(ViewIds.personal__create_feedback_view__content)).setText("The page turns twice");
        findByText(root, "Send").performClick();
        // Sending is asynchronous. Waiting until one thread is stored also means the server holds
        // the feedback before it is read below.
        AccountTestSupport.waitFor(() -> store.getThreads().size() == 1);
        JSONObject sent = server.getFeedback(uid).get(0);
        // The chosen type reaches the server as a code string, while its label "Bug" shows up as
        // the subject prefix.
        assertEquals("3705", sent.getString("type"));
        assertEquals("The page turns twice", sent.getString("content"));
        assertTrue(sent.getString("subject").startsWith("[Bug]"));
        assertTrue(sent.getString("log").contains("version="));
        // The locally kept thread has the same thread id the server recorded.
        assertEquals(sent.getString("thread_id"), store.getThreads().get(0).mThreadId);
        assertEquals("Thank you, your feedback was sent", toastText());
    }
}
