/*
 * Drives the account settings screen the way the system reaches it: it follows the authenticator
 * XML to its preferences intent, checks that the intent resolves to MiCloudSettingsActivity, then
 * checks the account label, that the wallet entry starts MiliCenterActivity, and that a confirmed
 * logout removes the account and finishes the screen. The payment service binding and the account
 * are prepared before the activity is built, so the screen finds them when it starts.
 */
package com.xiaomi.xmsf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Xml;
import android.widget.TextView;

import com.xiaomi.xmsf.R;
import com.xiaomi.xmsf.account.ui.MiCloudSettingsActivity;
import com.xiaomi.xmsf.payment.MiliCenterActivity;
import com.xiaomi.xmsf.payment.PaymentService;
import com.xiaomi.xmsf.payment.server.LocalPaymentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSettingsTest {

    @Test
    public void showsTheAccountOpensTheWalletAndLogsOut() throws Exception {
        LocalPaymentServer.start();
        AccountManager am = AccountManager.get(RuntimeEnvironment.getApplication());
        // The name is the user id that the label check formats into the string, and the type is
        // the one the logout check counts.
        Account account = new Account("10001", "com.xiaomi");
        am.addAccountExplicitly(account, null, null);
        PaymentService payment = Robolectric.buildService(PaymentService.class).create().get();
        // Robolectric does not run real service binding, so this mapping makes any bindService to
        // PaymentService connect to the binder of the instance created just above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PaymentService.class),
                payment.onBind(new Intent()));

        // The system's account settings open the page named by the authenticator's account preferences.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        XmlResourceParser xml = res.getXml(R.xml.micloud_authenticator);
        // Advance to the root element of the authenticator XML, whose attributes are read next.
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        // accountPreferences holds the resource id of a second XML file, read in the Android
        // namespace; if the attribute is absent the default 0 is passed to getXml and the test
        // fails there.
        xml = res.getXml(xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "accountPreferences", 0));
        // Skip forward to the first intent element in the preferences XML.
        while (!(xml.next() == XmlPullParser.START_TAG && xml.getName().equals("intent"))) {
        }
        // parseIntent reads the element's attributes, such as the action and target class, into an
        // Intent, as the platform does for preference intents.
        Intent settings = Intent.parseIntent(res, xml, Xml.asAttributeSet(xml));
        // Resolution goes through the package manager, so this passes only if the manifest
        // declares an activity matching the parsed intent.
        assertEquals(MiCloudSettingsActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(settings, 0).activityInfo.name);
        // setup() runs create, start and resume, so the views are filled before they are read.
        MiCloudSettingsActivity activity = Robolectric.buildActivity(MiCloudSettingsActivity.class, settings).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.account);
        assertEquals(activity.getString(R.string.account_micloud_account_label, "10001"), name.getText().toString());

        activity.findViewById(R.id.milicenter_settings).performClick();
        // Work the click posts to the main looper runs here, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiliCenterActivity.class.getName(), started.getComponent().getClassName());

        activity.findViewById(R.id.btn_logout_account).performClick();
        // Logout shows a confirmation dialog first; only its positive button removes the account.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the removal's callback run before the accounts are counted and the finishing
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, am.getAccountsByType("com.xiaomi").length);
        assertTrue(activity.isFinishing());
    }
}
