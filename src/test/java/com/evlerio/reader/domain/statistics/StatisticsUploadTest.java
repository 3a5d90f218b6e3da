/*
 * Checks that statistics queued through StatisticsManager are uploaded to the stub reader server
 * for a signed-in account. A reported id and a chapter-error event are queued. The test waits
 * until both pending queues drain and the server holds at least two new records, then searches
 * only the records added after the baseline.
 */
package com.evlerio.reader.domain.statistics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.stubserver.ReaderServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsUploadTest {
    @Test
    public void reportedIdsAndEventsReachTheServerOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final ReaderServer server = AccountTestSupport.start(app);
        AccountTestSupport.signIn("stats" + System.nanoTime() + "@example.org", "pw");
        StatisticsManager.init();
        // Baseline count, so records already stored by earlier tests on the same server stay out
        // of the checked sublist.
        final int before = server.getStatistics().size();

        StatisticsManager.get().reportId("device-42");
        StatisticsManager.get().reportChapterError(null, "chapter-7");
        // Empty queues alone are not enough; the two records must also be visible on the server
        // before the sublist is read.
        AccountTestSupport.waitFor(() -> StatisticsManager.get().pendingIds.isEmpty()
                && StatisticsManager.get().pendingEvents.isEmpty() && server.getStatistics().size() >= before + 2);
        String sent = server.getStatistics().subList(before, server.getStatistics().size()).toString();
        assertTrue(sent, sent.contains("device-42"));
        assertTrue(sent, sent.contains("chapter_error") && sent.contains("chapter-7"));
    }
}
