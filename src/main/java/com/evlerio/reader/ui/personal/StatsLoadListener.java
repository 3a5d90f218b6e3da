/*
 * Refreshes the experience page's content when the stats provider's login finishes. Success and
 * failure take the same action, so the page is redrawn from whatever stats the provider then
 * holds.
 */
package com.evlerio.reader.ui.personal;

class StatsLoadListener implements LoginListener {
    final ReadingExperiencePage owner;

    StatsLoadListener(ReadingExperiencePage page) {
        this.owner = page;
    }

    @Override
    public void onSuccess() {
        this.owner.refreshContent();
    }

    @Override
    public void onFailure(String message) {
        this.owner.refreshContent();
    }
}
