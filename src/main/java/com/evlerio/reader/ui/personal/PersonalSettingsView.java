/*
 * Builds a scrolling settings list under a page header, one text row per entry, and turns a row
 * tap into a page index that open maps to a controller pushed onto the reader feature's page
 * stack. Each row's index is fixed where the row is added. The feedback row exists only when a
 * page provider was given, which the public constructor never does. Index 8 opens a sign-in dialog
 * instead of a page.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.FeatureHolder;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.account.oauth.OAuthDialog;
import com.evlerio.reader.domain.account.oauth.ThirdSina;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

/**
 * The settings list of the personal center: one row per settings page (book storage, language,
 * shelf style, diagnostics, about, auto-buy, feedback, bound partner and Sina accounts), each
 * opening its page.
 */
public class PersonalSettingsView extends Controller {
    /**
     * Source of the feedback web page; null when built through the public constructor, and then
     * the feedback row, the only user of this field, is left out.
     */
    private final PersonalPageProviderImpl pages;

    public PersonalSettingsView(FeatureHolder context) {
        this(context, null);
    }

    PersonalSettingsView(FeatureHolder context, PersonalPageProviderImpl pages) {
        super(context);
        this.pages = pages;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xfff5f1e8);
        PageHeaderView header = new PageHeaderView(getContext());
        header.setId(ViewIds.personal__personal_settings_view__header);
        header.setLeftTitle(ResourceIds.personal__personal_settings_view__title);
        content.addView(header);
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroller = new ScrollView(getContext());
        scroller.addView(rows);
        // Width -1 is MATCH_PARENT; height 0 with weight 1 gives the scroller all the height left
        // under the header, so a long list scrolls while the header stays put.
        content.addView(scroller, new LinearLayout.LayoutParams(-1, 0, 1f));
        // The last argument is the index passed to open on a tap, so rows, indexes and the switch
        // cases in open must be kept in step.
        addRow(rows, ViewIds.personal__personal_settings_view__storage, ResourceIds.personal__personal_settings_view__book_storage, 0);
        addRow(rows, ViewIds.personal__personal_settings_view__language, ResourceIds.personal__personal_settings_view__language, 1);
        addRow(rows, ViewIds.personal__personal_settings_view__bookshelf_type, ResourceIds.personal__personal_settings_view__bookshelf_type, 2);
        addRow(rows, ViewIds.personal__personal_settings_view__diagnostics, ResourceIds.personal__personal_settings_view__diagnostics, 3);
        addRow(rows, ViewIds.personal__personal_settings_view__about, ResourceIds.general__shared__about, 4);
        addRow(rows, ViewIds.personal__personal_settings_view__auto_buy, ResourceIds.personal__personal_settings_view__auto_buy, 5);
        // Case 6 in open dereferences pages, so this guard is what keeps a tap from reaching it
        // while pages is null.
        if (pages != null) {
            addRow(rows, ViewIds.personal__personal_settings_view__feedback, ResourceIds.personal__personal_settings_view__feedback, 6);
        }
        // Index -1 gets no click listener, so this row is a plain heading above the two account
        // rows.
        addRow(rows, ViewIds.personal__personal_settings_view__bind_accounts, ResourceIds.personal__personal_settings_view__bind_accounts, -1);
        addRow(rows, ViewIds.personal__personal_settings_view__account_cmreader, ResourceIds.account_cmreader, 7);
        addRow(rows, ViewIds.personal__personal_settings_view__account_sina, ResourceIds.account_sina, 8);
        setContentView(content);
    }

    private void addRow(LinearLayout rows, int id, int titleId, final int page) {
        TextView row = new TextView(getContext());
        row.setId(id);
        row.setText(titleId);
        row.setTextSize(16);
        row.setTextColor(0xff333333);
        // Converts 16 dp to pixels, e.g. density 2.0 gives 32 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // Negative indexes mark rows that take no taps.
        if (page >= 0) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(page);
                }
            });
        }
        rows.addView(row);
    }

    /**
     * Picks the controller for an index; index 4 has no case of its own and falls to default,
     * which opens the About page, as does any other unknown index.
     */
    final void open(int page) {
        Controller controller;
        switch (page) {
            case 0:
                controller = new StorageSettingsView(getContext());
                break;
            case 1:
                controller = new SetupLanguageView(getContext());
                break;
            case 2:
                controller = new BookshelfStyleView(getContext());
                break;
            case 3:
                controller = new DiagnosticsView(getContext());
                break;
            case 5:
                controller = new MessageEditPage(getContext());
                break;
            case 6:
                controller = pages.createFeedbackWebPage();
                break;
            case 7:
                controller = new ObletecSettingsView(getContext());
                break;
            case 8:
                // the dialog exchanges and keeps the token itself; nothing more to do here on either outcome
                new OAuthDialog(getContext(), ThirdSina.PLATFORM, new OAuthDialog.OAuthCallback() {
                    public void onOauthSuccess() {
                    }

                    public void onOauthFailed(String message) {
                    }

                    public void onGetUserNameFailed() {
                    }
                }, new ThirdSina()).show();
                // Returns early so no page is pushed; the dialog shows over the settings list
                // instead.
                return;
            default:
                controller = new AboutView(getContext());
                break;
        }
        ((ReaderFeature) getContext().queryFeature(ReaderFeature.class)).pushPageSmoothly(controller, null);
    }
}
