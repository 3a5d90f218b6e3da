/*
 * Runs the update check and download against a local stub update server under Robolectric. check()
 * starts UpdateChecker with a listener that records its answer, then pumps the main looper until
 * that answer arrives. The test stands in for the system download service: it reads the request
 * held by the shadow DownloadManager, fetches its URL, writes the file, marks the download
 * successful and broadcasts completion, which must lead to an install intent. setUp clears the
 * server and the downloader singleton so that each test starts fresh.
 */
package com.evlerio.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.stubserver.UpdateServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private UpdateServer server;
    private Application app;

    /**
     * Records whichever listener callback fires; downloaded is a boxed Boolean, so it stays null
     * until onUpdate runs.
     */
    static class Answer implements UpdateListener {
        String fileName;
        String url;
        Boolean downloaded;
        boolean none;

        public void onNoUpdate() {
            none = true;
        }

        public void onUpdate(String fileName, String url, boolean downloaded) {
            this.fileName = fileName;
            this.url = url;
            this.downloaded = downloaded;
        }

        /**
         * The answer counts as in once no update was reported or onUpdate gave a file name; a null
         * file name from onUpdate would keep check() waiting.
         */
        boolean done() {
            return none || fileName != null;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = UpdateServer.start();
        server.clear();
        app = RuntimeEnvironment.getApplication();
        // Drops the cached singleton so that getInstance builds a new one bound to this test's
        // application.
        UpdateDownloader.instance = null;
    }

    private Answer check() throws Exception {
        Answer answer = new Answer();
        new UpdateChecker(app, answer).checkUpdate();
        // A bounded wait of at most 2000 rounds of 10 ms; after that the answer is returned as it
        // stands and the asserts report what is missing.
        for (int i = 0; i < 2000 && !answer.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer;
    }

    /**
     * A newer release on the server is offered, downloaded through the DownloadManager into the
     * cache as .pkg, and handed to the package installer when the download completes.
     */
    @Test
    public void newerReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        byte[] pkg = "package bytes".getBytes(StandardCharsets.UTF_8);
        // Version code 7 is above the installed code 1, which the check request is asserted to
        // carry, so this release is newer.
        server.publish(7, "2.0", "reader-2.apk", pkg);

        Answer answer = check();
        assertEquals("reader-2.apk", answer.fileName);
        // Nothing has been downloaded yet, so the answer only offers the URL.
        assertFalse(answer.downloaded);
        assertEquals(7, ReaderEnv.get().getNewVersion());
        // The stub server records each check request; the first one carries the installed version
        // code and device details.
        assertEquals("1", server.checks.get(0).get("version_code"));
        assertTrue(server.checks.get(0).get("device").contains("screenSize"));

        assertTrue(UpdateDownloader.getInstance(app).download(answer.url, "Reader 2.0"));
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        // The downloader stores its DownloadManager task id in ReaderEnv, and that same id finds
        // the request in the shadow.
        long id = ReaderEnv.get().getUpdateDownloadTaskId();
        DownloadManager.Request request = sdm.getRequest(id);
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        File dest = new File(shadowRequest.getDestination().getPath());
        // For "reader-2.apk" the download target is "reader-2.pkg" in the cache directory.
        assertEquals(new File(ReaderEnv.get().getCacheDirectory(), "reader-2.pkg"), dest);

        // The system's download service: fetch, store, report.
        try (InputStream in = new URL(shadowRequest.getUri().toString()).openStream();
             FileOutputStream out = new FileOutputStream(dest)) {
            out.write(in.readAllBytes());
        }
        // The successful status is set first, so it is in place when the completion broadcast is
        // handled.
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Broadcast receivers run on the main looper, so idling it delivers the completion.
        shadowOf(Looper.getMainLooper()).idle();

        // The install request is the next activity started on the application.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(dest.getPath(), install.getData().getPath());
        assertArrayEquals(pkg, java.nio.file.Files.readAllBytes(dest.toPath()));

        // A second check now finds the package in the cache and reports it as downloaded.
        Answer again = check();
        assertTrue(again.downloaded);
    }

    /**
     * With nothing newer on the server the app hears "no update" and its cached packages go.
     */
    @Test
    public void noNewerReleaseMeansNoUpdate() throws Exception {
        server.publish(1, "1.0", "reader-1.apk", new byte[] {1});
        // A leftover .pkg in the cache, which the no-update path is expected to remove.
        File stale = new File(ReaderEnv.get().getCacheDirectory(), "reader-0.pkg");
        assertTrue(stale.createNewFile());

        Answer answer = check();
        assertTrue(answer.none);
        assertEquals(0, ReaderEnv.get().getNewVersion());
        // The deletion can land after the answer, so the looper is pumped again until the file
        // goes or the bound runs out.
        for (int i = 0; i < 2000 && stale.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(stale.exists());
    }
}
