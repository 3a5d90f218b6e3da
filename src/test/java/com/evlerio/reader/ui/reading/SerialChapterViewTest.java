/*
 * Checks the serial chapter placeholder on its own in a bare Application. A listener records each
 * callback as text. The test walks the view from its first state, where buy shows, to FETCH_FAIL
 * and a retry tap, checking visibilities and status text along the way. At the end it confirms
 * that both callbacks carried the chapter index set on the view.
 */
package com.evlerio.reader.ui.reading;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SerialChapterViewTest {
    /** An unbought chapter offers buying; a failed fetch offers retry, which shows fetching and asks the reader again. */
    @Test
    public void showsBuyThenRetryAfterAFailedFetch() {
        // Callbacks append here in order, so the final string checks both which ones fired and in
        // what sequence.
        final List<String> heard = new ArrayList<>();
        SerialChapterView view = new SerialChapterView(RuntimeEnvironment.getApplication(), null);
        view.setChapterIndex(7);
        view.setChapterName("第七章");
        view.setListener(new SerialChapterListener() {
            @Override
            public void onPurchaseChapter(SerialChapterView v, long chapterIndex) {
                heard.add("buy " + chapterIndex);
            }

            @Override
            public void onRetryFetch(SerialChapterView v, long chapterIndex) {
                heard.add("retry " + chapterIndex);
            }
        });
        View buy = view.findViewById(R.id.reading__serial_chapter_view__buy);
        TextView status = view.findViewById(R.id.reading__serial_chapter_view__status);
        View retry = view.findViewById(R.id.reading__serial_chapter_view__retry);
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        buy.performClick();

        // The failed state hides buy, puts the failure text in the status line and offers retry.
        view.setChapterState(SerialChapterView.ChapterState.FETCH_FAIL);
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals("This chapter could not be fetched", status.getText().toString());
        retry.performClick();
        // After a retry tap the retry button is hidden again and the status reads fetching, while
        // the listener still hears retry with index 7.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("Fetching this chapter…", status.getText().toString());
        assertEquals("[buy 7, retry 7]", heard.toString());
    }
}
