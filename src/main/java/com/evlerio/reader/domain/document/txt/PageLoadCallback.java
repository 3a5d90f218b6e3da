/*
 * Builds the two pages of a DoubleTxtPage once its layout task starts. Each half gets a copy of
 * the owner's style with the center and the opposite side turned off. Both pages are then
 * assigned, loaded is set, any thread blocked in awaitLoaded is released through the latch, and a
 * refresh is posted. Failure and finish events do nothing.
 */
package com.evlerio.reader.domain.document.txt;

class PageLoadCallback implements LayoutListener {
    final DoubleTxtPage owner;

    PageLoadCallback(DoubleTxtPage page) {
        this.owner = page;
    }

    @Override
    public void onLayoutStarted(LayoutTask task) {
        ReaderStateListener settingsImpl = new ReaderStateListener(this);
        PageStyle leftstyle = new PageStyle(this.owner.style);
        leftstyle.rightEnabled = false;
        leftstyle.centerEnabled = false;

        PageStyle rightstyle = new PageStyle(this.owner.style);
        rightstyle.leftEnabled = false;
        rightstyle.centerEnabled = false;

        this.owner.rightPage = new TxtPageDrawable(this.owner.source, this.owner.layout.getSecondHalf(), rightstyle, this.owner.settings, settingsImpl);
        this.owner.leftPage = new TxtPageDrawable(this.owner.source, this.owner.layout.getFirstHalf(), leftstyle, this.owner.settings, settingsImpl);
        // loaded is set only after both pages are assigned, because isReady and the other readers
        // go straight to the pages once it is true.
        this.owner.loaded = true;
        synchronized (this.owner) {
            if (this.owner.loadLatch != null) {
                this.owner.loadLatch.countDown();
            }
        }
        this.owner.post(new RefreshTask(this));
    }

    @Override
    public void onLayoutFailed(LayoutTask task) {
    }

    @Override
    public void onLayoutFinished(LayoutTask task) {
    }
}
