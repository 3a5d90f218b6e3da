/*
 * Runnable that prepares a PersonalPrefs and hands it back. When the prefs report needing a
 * refresh, it first passes the current preference code to updatePreferenceCodes. It then
 * subscribes the prefs to account events and only after that delivers them to the callback.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.core.sys.ResultCallback;

class PersonalPrefsLoadTask implements Runnable {
    final PersonalPrefs prefs;
    final ResultCallback<PersonalPrefs> callback;

    PersonalPrefsLoadTask(PersonalPrefs personalPrefs, ResultCallback<PersonalPrefs> networkManager) {
        this.prefs = personalPrefs;
        this.callback = networkManager;
    }

    @Override
    public void run() {
        if (this.prefs.needsRefresh()) {
            this.prefs.updatePreferenceCodes(this.prefs.getPreferenceCode(), this.prefs.getPreferenceCode());
        }
        // Registration comes before the callback, so the caller receives prefs that already listen
        // for account changes.
        this.prefs.accountManager.addAccountListener(this.prefs);
        this.callback.onResult(this.prefs);
    }
}
