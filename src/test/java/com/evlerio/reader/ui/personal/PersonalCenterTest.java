/*
 * Exercises PersonalCenterView on a bare BasePage, with a PersonalMessageHost made by a dynamic
 * proxy that records the name of each method called and returns null. The first test checks the
 * logged-out summary: which sections show, that login calls only showTabs on the host, and that of
 * the two counts only the purchased count appears. The second checks how the privilege countdown
 * formats a time in days and hours.
 */
package com.evlerio.reader.ui.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.PersonalAccount;
import com.evlerio.reader.ui.general.BasePage;
import com.evlerio.resources2.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    /** Logged out, the account summary offers login (which asks the navigator for its tabs) and shows only the purchase count. */
    @Test
    public void loggedOutSummaryOffersLogin() {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        List<String> calls = new ArrayList<>();
        // Each call's method name is appended, so the list holds exactly the host methods called,
        // in order.
        PersonalMessageHost navigator = (PersonalMessageHost) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PersonalMessageHost.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        PersonalCenterView view = new PersonalCenterView(new BasePage(context), navigator);

        // No sign-in happens in this test, so the summary takes its logged-out layout.
        view.updateAccountSummary(AccountManager.get().getAccount(PersonalAccount.class));
        assertEquals(View.VISIBLE, view.findViewById(ResourceIds.personal__account_summary_view__no_account).getVisibility());
        assertEquals(View.GONE, view.findViewById(ResourceIds.personal__account_summary_view__mi_account).getVisibility());
        // The button is INVISIBLE rather than GONE, so it keeps its place in the title row.
        assertEquals(View.INVISIBLE, view.findViewById(ResourceIds.personal__home_title_view__message_button).getVisibility());

        view.findViewById(ResourceIds.personal__account_summary_view__login).performClick();
        // The login click leads to exactly one host call, showTabs.
        assertEquals(List.of("showTabs"), calls);

        // Both counts are set, but only the purchased count becomes visible. The read-books count
        // stays invisible while logged out.
        view.setPurchasedCount(5);
        view.setReadBooksCount(3);
        TextView purchased = (TextView) view.findViewById(ResourceIds.personal__account_summary_view__purchased_count);
        assertEquals(View.VISIBLE, purchased.getVisibility());
        assertEquals("5", purchased.getText().toString());
        assertEquals(View.INVISIBLE, view.findViewById(ResourceIds.personal__account_summary_view__read_books_count).getVisibility());
    }

    /** The privilege line shows the time left as whole days, then the hours past them. */
    @Test
    public void privilegeCountdownShowsDaysThenHours() {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        PersonalCenterView view = new PersonalCenterView(new BasePage(ManagedContext.from(activity)),
                (PersonalMessageHost) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PersonalMessageHost.class}, (p, m, a) -> null));
        // The target is (3*24+5)*3600000 = 277200000 ms plus 1800000 ms, which is 3 days 5 hours
        // 30 minutes ahead. The text shows whole hours only, so the extra half hour is dropped. It
        // also keeps the result at 5 hours even as milliseconds pass before the text is built.
        view.updatePrivilegeCountdown(System.currentTimeMillis() + (3 * 24 + 5) * 3600000L + 1800000L);
        assertEquals("Free reading ends in 3 days 5 hours",
                ((TextView) view.findViewById(ResourceIds.personal__account_summary_view__limited)).getText().toString());
    }
}
