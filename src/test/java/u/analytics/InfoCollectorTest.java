/*
 * Checks that InfoCollector fills a report only while a SessionManager2 session runs. Outside a
 * session the sink stays empty and the queued event stays pending. Inside one, the event is
 * written with the session id as a prefix, the queue drains, and app, device and network details
 * are taken from the context.
 */
package u.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfoCollectorTest {
    @Test
    public void envelopeIsFilledOnlyInASessionAndDrainsTheQueue() {
        Context context = RuntimeEnvironment.getApplication();
        InfoCollector collector = new InfoCollector(context);
        collector.addEvent(new Event("open_book"));

        ReportSink outside = new ReportSink();
        // With no session started, nothing is written and the event stays queued for the next
        // fill.
        collector.fillEnvelope(outside);
        assertNull(outside.appInfo);
        assertEquals(1, collector.getPendingCount());

        SessionManager2.getInstance(context).start();
        String session = ContextUtils.getSessionId(context);
        ReportSink sink = new ReportSink();
        collector.fillEnvelope(sink);
        // Each entry is the session id, a colon and the event name; with session id S the entry is
        // S:open_book.
        assertEquals(List.of(session + ":open_book"), sink.events);
        assertEquals(0, collector.getPendingCount());
        assertEquals(context.getPackageName(), sink.appInfo.getPackageName());
        assertEquals(Platform.ANDROID, sink.appInfo.getPlatform());
        assertEquals("Android", sink.deviceInfo.getOsName());
        // The expected width comes from DeviceUtils' own reading, so the check holds for whatever
        // screen size Robolectric reports.
        int[] size = DeviceUtils.getResolution(context);
        assertEquals(size[0], sink.deviceInfo.getResolution().width);
        assertEquals(context.getResources().getConfiguration().locale.getLanguage(), sink.networkInfo.getLanguage());
        // Ends the session so it does not stay open after the test.
        SessionManager2.getInstance(context).end();
    }
}
