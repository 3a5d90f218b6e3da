/*
 * Checks that indexing an item and then deleting all items through the default AssistContentIndex
 * do nothing in a plain application: no service is started or bound, and neither call reports a
 * status.
 */
package miui.assistant.index;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssistContentIndexTest {
    @Test
    public void withoutALicenceNothingIsBoundOrSent() {
        Application app = RuntimeEnvironment.getApplication();
        List<IndexStatus> results = new ArrayList<>();
        AssistContentItem item = new AssistContentItem();
        item.setUniqueId("book-1");
        item.setCardName("Reading");
        // Both calls share one list as their callback, so a status from either would fail the last
        // check.
        AssistContentIndex.getDefaultIndex().indexItem(app, item, results::add);
        AssistContentIndex.getDefaultIndex().deleteAllIndexItems(app, results::add);
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(results.isEmpty());
    }
}
