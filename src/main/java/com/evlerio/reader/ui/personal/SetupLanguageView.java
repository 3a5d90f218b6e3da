/*
 * Shows three language rows: default, simplified Chinese and traditional Chinese. The stored user
 * locale decides which row is marked as selected. A click passes the row's index to
 * changeLanguage, which stores the matching locale and starts the main activity again. The arrays
 * of locales and names share the same index order as the three rows.
 */
package com.evlerio.reader.ui.personal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

import java.util.Locale;

public class SetupLanguageView extends Controller {
    /**
     * Slot 0 is null and stands for no user-chosen locale. Slots 1 and 2 pair the Chinese language
     * with the CN and TW country codes.
     */
    private final Locale[] locales = new Locale[]{null, new Locale(Locale.CHINESE.getLanguage(), Locale.SIMPLIFIED_CHINESE.getCountry()), new Locale(Locale.CHINESE.getLanguage(), Locale.TRADITIONAL_CHINESE.getCountry())};
    private final int[] languageNames = new int[]{ResourceIds.personal__setup_language_view__default, ResourceIds.personal__setup_language_view__chinese, ResourceIds.personal__setup_language_view__chinese_traditional};
    /**
     * Stays -1 only until the constructor maps the stored locale to a slot.
     */
    private int selectedIndex = -1;

    public SetupLanguageView(ControllerContext context) {
        super(context);
        setContentView(LayoutIds.personal__setup_language_view);
        ((PageHeaderView) findViewById(ViewIds.personal__setup_language_view__header)).setLeftTitle(ResourceIds.personal__setup_language_view__title);
        Locale userChoosenLocale = DkApp.get().getUserChoosenLocale();
        if (userChoosenLocale != null) {
            // Chinese with country TW maps to 2 and any other Chinese country to 1. English maps
            // to 3, which has no row, so updateLanguageSelection marks the first row.
            if (userChoosenLocale.getLanguage().equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
                if (userChoosenLocale.getCountry().equalsIgnoreCase(Locale.TRADITIONAL_CHINESE.getCountry())) {
                    this.selectedIndex = 2;
                } else {
                    this.selectedIndex = 1;
                }
            } else if (userChoosenLocale.getLanguage().equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
                this.selectedIndex = 3;
            } else {
                // The assert fails only when assertions are enabled; otherwise any unknown
                // language falls back to slot 1.
                assert false;
                this.selectedIndex = 1;
            }
        } else {
            this.selectedIndex = 0;
        }
        // The selection is marked before the row labels and click listeners are set up.
        updateLanguageSelection();
        View firstView = findViewById(ViewIds.personal__setup_language_view__first);
        ((TextView) firstView.findViewById(ViewIds.personal__setup_language_item_view__language)).setText(this.languageNames[0]);
        firstView.setOnClickListener(new FirstLanguageClickListener(this));
        View secondView = findViewById(ViewIds.personal__setup_language_view__second);
        ((TextView) secondView.findViewById(ViewIds.personal__setup_language_item_view__language)).setText(this.languageNames[1]);
        secondView.setOnClickListener(new SecondLanguageClickListener(this));
        View thirdView = findViewById(ViewIds.personal__setup_language_view__third);
        ((TextView) thirdView.findViewById(ViewIds.personal__setup_language_item_view__language)).setText(this.languageNames[2]);
        thirdView.setOnClickListener(new ThirdLanguageClickListener(this));
    }

    private void updateLanguageSelection() {
        // All three markers are cleared first so that exactly one row ends up selected.
        findViewById(ViewIds.personal__setup_language_view__first).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(false);
        findViewById(ViewIds.personal__setup_language_view__second).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(false);
        findViewById(ViewIds.personal__setup_language_view__third).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(false);
        if (this.selectedIndex == 0) {
            findViewById(ViewIds.personal__setup_language_view__first).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(true);
        } else if (this.selectedIndex == 1) {
            findViewById(ViewIds.personal__setup_language_view__second).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(true);
        } else if (this.selectedIndex == 2) {
            findViewById(ViewIds.personal__setup_language_view__third).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(true);
        } else {
            // Any index outside 0..2, such as 3 for English, marks the first row.
            findViewById(ViewIds.personal__setup_language_view__first).findViewById(ViewIds.personal__setup_language_item_view__selected).setSelected(true);
        }
    }

    final void changeLanguage(int languageIndex) {
        updateLanguageSelection();
        // The hosting activity is finished before the new locale is stored and the main activity
        // is started with the MAIN action.
        getActivity().finish();
        // languageIndex indexes locales directly, so index 0 stores null.
        DkApp.get().setUserChoosenLocale(this.locales[languageIndex]);
        Intent intent = new Intent(getActivity(), DkApp.get().getMainActivityClass());
        intent.setAction("android.intent.action.MAIN");
        getActivity().startActivity(intent);
    }
}
