/*
 * Builds a gift fund from a hand-filled DkStoreRedeemFundInfo, pushes RedeemInfoView for it, and
 * checks that the unused-state section shows. The message-edit callback is then driven directly.
 * An empty message is refused without reaching the server, while a real one is stored on the
 * server under the fund's link and shown on the page. Last, the SMS button must start a send
 * intent whose body contains the link.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.common.webservices.evlerio.DkStoreRedeemFundInfo;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.DkCloudRedeemFund;
import com.evlerio.reader.ui.general.EditResult;
import com.evlerio.resources3.ViewIds;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftFundTest {
    /** An unused gift fund offers its message for editing (empty text refused, new text kept on the server) and sharing by SMS. */
    @Test
    public void giftMessageIsEditedAndSharedBySms() throws Exception {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        ReaderServer server = ReaderServer.start();
        String uid = AccountTestSupport.signIn("gift" + System.nanoTime() + "@example.org", "pw").getAccountId();
        // Only the fields the page and the server lookup need are filled. The link URL is the key
        // that getFundMessage uses.
        DkStoreRedeemFundInfo info = new DkStoreRedeemFundInfo();
        info.mBookUuid = "b1";
        info.mBookTitle = "Moby Dick";
        info.mAuthor = "Melville";
        info.mLinkUrl = "https://example.org/gift/g1";
        RedeemInfoView page = new RedeemInfoView(ManagedContext.from(activity), new DkCloudRedeemFund(info));
        activity.pushPageSmoothly(page, null);
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.personal__redeem_info_view__unused).getVisibility());
        // With no use recorded, the used-state section stays hidden.
        assertEquals(View.GONE, page.findViewById(ViewIds.personal__redeem_info_view__useded).getVisibility());

        List<String> results = new ArrayList<>();
        // Records each outcome in order, so the list shows which path ran and in what sequence.
        EditResult result = new EditResult() {
            @Override
            public void onSucceeded() {
                results.add("ok");
            }

            @Override
            public void onFailed(String message) {
                results.add("failed");
            }
        };
        // The callback is driven directly, without the edit dialog, and is built over a click
        // listener tied to this page.
        RedeemMessageEditCallback edit = new RedeemMessageEditCallback(new RedeemMessageClickListener(page));
        // The empty text fails at once: "failed" is already there without a wait, and the server
        // holds no message for the link.
        edit.onSubmit("", result);
        assertEquals(List.of("failed"), results);
        assertNull(server.getFundMessage(uid, info.mLinkUrl));

        edit.onSubmit("Enjoy the whale", result);
        // A non-empty submit finishes asynchronously. Waiting for the second entry keeps the list
        // from being read too early.
        AccountTestSupport.waitFor(() -> results.size() == 2);
        assertEquals(List.of("failed", "ok"), results);
        assertEquals("Enjoy the whale", server.getFundMessage(uid, info.mLinkUrl));
        assertEquals("Enjoy the whale", ((TextView) page.findViewById(ViewIds.personal__redeem_info_view__msg)).getText().toString());

        page.findViewById(ViewIds.personal__redeem_info_view__sms).performClick();
        // The SMS button starts an activity without asking for a result, so the next started
        // activity is the send intent.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("https://example.org/gift/g1"));
    }
}
