/*
 * Asks the user to allow web access, with a "don't show again" box checked by default. Back and
 * outside touches are disabled, so the user must choose. Confirming records the choice and
 * notifies the listener, while declining finishes the activity.
 */
package com.evlerio.reader.ui.welcome;

import android.content.Context;

import com.evlerio.resources.StringIds;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ui.general.ConfirmDialog;

public final class WebAccessDialog extends ConfirmDialog {
    private final int checkBoxId;
    private WebAccessListener listener = null;

    public WebAccessDialog(Context context) {
        super(context);
        setTitle(StringIds.welcome__web_access_view__title);
        setPrompt(StringIds.welcome__web_access_view__prompt);
        setNoLabel(StringIds.welcome__web_access_view__cancel);
        setOkLabel(StringIds.welcome__web_access_view__ok);
        this.checkBoxId = addCheckBoxView(StringIds.welcome__web_access_view__dont_show_again);
        setChecked(this.checkBoxId, true);
        setCancelOnBack(false);
        setCancelOnTouchOutside(false);
    }

    public boolean shouldShowAgain() {
        return !isChecked(this.checkBoxId);
    }

    @Override
    protected void onOk() {
        // The stored confirmation ends as true only when the box is checked; an unchecked box ends
        // with false.
        DkApp.get().setWebAccessConfirmed(true);
        if (shouldShowAgain()) {
            DkApp.get().setWebAccessConfirmed(false);
        }
        if (this.listener != null) {
            this.listener.onConfirmed();
        }
    }

    @Override
    public void onNo() {
        getActivity().finish();
    }

    public void setConfirmListener(WebAccessListener webAccessListener) {
        this.listener = webAccessListener;
    }
}
