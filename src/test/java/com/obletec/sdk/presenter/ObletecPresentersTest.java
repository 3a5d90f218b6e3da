/*
 * Runs the SDK's presenters against a local stub server under Robolectric. Each presenter takes a
 * request Bundle and posts its answer as a Message to a main-looper Handler, which copies the
 * message into a list. await sends one request, pumps the looper until the list grows, and then
 * requires exactly one new reply. setUp registers a client and a user on the stub, clears the
 * static access token and initialises the SDK with the client's credentials, so each test signs in
 * from scratch.
 */
package com.obletec.sdk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obletec.sdk.ObleTec;
import com.obletec.sdk.httpservice.util.RequestInfoUtil;
import com.obletec.sdk.presenter.model.ChapterInfo;
import com.obletec.sdk.presenter.model.ContentInfo;
import com.obletec.sdk.presenter.model.SDKProperties;
import com.obletec.sdk.presenter.model.VolumeInfo;
import com.obletec.stubserver.ObletecServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObletecPresentersTest {
    private ObletecServer server;
    private final List<Message> replies = new ArrayList<>();
    /**
     * Each message is copied because the looper recycles the original after handleMessage returns,
     * which clears its fields.
     */
    private final Handler ui = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = Message.obtain(msg);
            replies.add(copy);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = ObletecServer.start();
        server.addClient("reader", "s3cret");
        server.addUser("13800000000", "u42");
        // The token is static and survives between tests, so it is cleared before init.
        ObleTec.mSDK_access_token = null;
        ObleTec.getInstance().init(RuntimeEnvironment.getApplication(), new SDKProperties("reader", "s3cret", "c1", "http://localhost/cb"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Message await(AbsPresenter p, Bundle b) throws InterruptedException {
        int before = replies.size();
        p.sendRequest(b);
        // Waits up to 2000 rounds of 10 ms; the count check below fails with "one reply" if no
        // reply came or more than one did.
        for (int i = 0; i < 2000 && replies.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("one reply", before + 1, replies.size());
        return replies.get(before);
    }

    /**
     * Pairs alternating keys and values: args("contentId", "b1", "chapterId", "c1") gives two
     * string entries, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Bundle args(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    @Test
    public void signsInThenReadsContentChaptersAndDownloads() throws Exception {
        // Stub content: book b1 with one volume holding chapter c1, the chapter's page text, and a
        // file for download.
        server.putContentInfo("b1", new JSONObject().put("contentID", "b1").put("contentName", "Hills").put("chargeMode", "0"));
        server.putChapterList("b1", new JSONObject().put("volumns", new JSONArray().put(new JSONObject().put("volumnName", "V1")
                .put("chapters", new JSONArray().put(new JSONObject().put("chapterID", "c1").put("chapterName", "One").put("type", 0))))));
        server.putChapterInfo("b1", "c1", new JSONObject().put("chapterID", "c1").put("chapterName", "One").put("pageContent", "text"));
        server.putFile("b1", "c1", "chapter bytes".getBytes());

        Message sso = await(new SDKSSOAuthenticationPresenter(RuntimeEnvironment.getApplication(), ui), args("msisdn", "13800000000"));
        assertTrue(sso.getData().getBoolean("isSuccess"));
        // Signing in stores the server's user id for the number in a static SDK field.
        assertEquals("u42", ObleTec.mSDK_token_ext_uid);

        Message info = await(new GetContentInfoPresenter(RuntimeEnvironment.getApplication(), ui), args("contentId", "b1"));
        // what and arg1 are checked as plain numbers: 76 for this reply and 0 in arg1, against 401
        // for missing content in the other test.
        assertEquals(76, info.what);
        assertEquals(0, info.arg1);
        assertEquals("Hills", ((ContentInfo) info.getData().getSerializable("contentInfo")).getContentName());

        Message list = await(new GetChapterListPresenter(RuntimeEnvironment.getApplication(), ui), args("contentId", "b1"));
        // The volume list arrives as a Serializable list, and its first volume holds the chapter.
        VolumeInfo volume = (VolumeInfo) ((List<?>) list.getData().getSerializable("volumeList")).get(0);
        assertEquals("One", ((ChapterInfo) volume.getChapterList().get(0)).getChapterName());
        Message chapter = await(new GetChapterInfoPresenter(RuntimeEnvironment.getApplication(), ui), args("contentId", "b1", "chapterId", "c1"));
        assertEquals("text", ((ChapterInfo) chapter.getData().getSerializable("chapterInfo")).getPageContent());

        Message dl = await(new DownloadContentPresenter(RuntimeEnvironment.getApplication(), ui, RequestInfoUtil.REQUEST_MSG_TYPE.DOWNLOAD_START),
                args("contentId", "b1", "chapterId", "c1"));
        assertEquals(20, dl.what);
        // The reported size is the length of the stub file: "chapter bytes" is 13 bytes.
        assertEquals(13L, dl.getData().getLong("size"));
        // The ack presenter must send back the transaction id from the start reply.
        String transaction = dl.getData().getString("transactionId");
        assertNotNull(dl.getData().getString("downloadUrl"));

        Message ack = await(new DownloadContentAckPresenter(RuntimeEnvironment.getApplication(), ui), args("transactionId", transaction));
        assertEquals(21, ack.what);
        assertEquals(0, ack.arg1);
        // The stub records each acknowledged transaction id.
        assertEquals(List.of(transaction), server.acks);
    }

    @Test
    public void unknownNumberIsRefusedAndMissingContentGivesTheServerCode() throws Exception {
        // "139" is not a registered number, so sign-in fails and the error text is invalid_grant.
        Message sso = await(new SDKSSOAuthenticationPresenter(RuntimeEnvironment.getApplication(), ui), args("msisdn", "139"));
        assertFalse(sso.getData().getBoolean("isSuccess"));
        assertEquals("invalid_grant", sso.getData().getString("errorInfo"));

        Message info = await(new GetContentInfoPresenter(RuntimeEnvironment.getApplication(), ui), args("contentId", "nope"));
        // For an unknown content id, the server's code 401 comes back in arg1 and no content
        // object is attached.
        assertEquals(401, info.arg1);
        assertFalse(info.getData().containsKey("contentInfo"));
    }
}
