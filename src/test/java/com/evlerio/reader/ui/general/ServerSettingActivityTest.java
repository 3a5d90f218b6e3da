package com.evlerio.reader.ui.general;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.bookshelf.ShelfTestSupport;
import com.evlerio.resources.ResourceIds2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job: the developer's server switch names the server now in use and drops the old server's list caches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class ServerSettingActivityTest {
    @Test
    public void switchNamesTheServerAndDropsTheCaches() throws Exception {
        AccountTestSupport.start(RuntimeEnvironment.getApplication());
        File inDb = new File(ReaderEnv.get().getDatabaseDirectory(), "ImportantListCaches.db");
        File inFiles = new File(ReaderEnv.get().getExternalFilesDirectory(), "ImportantListCaches.db");
        // The directories may not exist yet, so they are made first; createNewFile returns false
        // when a file is already there, so the assert also proves both files are created fresh by
        // this test.
        inDb.getParentFile().mkdirs();
        inFiles.getParentFile().mkdirs();
        assertTrue(inDb.createNewFile() && inFiles.createNewFile());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServerSettingActivity.class)
                .setData(Uri.parse("evlerio-reader://server/online"));
        final ServerSettingActivity activity = Robolectric.buildActivity(ServerSettingActivity.class, intent).setup().get();
        // The activity finishes once the switch is done, so waiting on isFinishing lets that work
        // run before anything is checked.
        AccountTestSupport.waitFor(activity::isFinishing);

        TextView toastText = (TextView) ShadowToast.getLatestToast().getView().findViewById(ResourceIds2.general__dktoast_view__textview);
        // The toast text only has to contain the server's name in capitals, not match it exactly.
        assertTrue(toastText.getText().toString().contains("ONLINE"));
        assertFalse(inDb.exists());
        assertFalse(inFiles.exists());
    }
}
