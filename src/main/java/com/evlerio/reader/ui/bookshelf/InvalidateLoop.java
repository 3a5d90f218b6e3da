/*
 * Drives BookDragView's redraws: while the owner's current scale animation runs, it invalidates
 * and reposts itself. Once the animation ends, it runs the owner's end action once and empties
 * targetRect.
 */
package com.evlerio.reader.ui.bookshelf;

class InvalidateLoop implements Runnable {
    final BookDragView owner;

    InvalidateLoop(BookDragView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!this.owner.animation.hasEnded()) {
            this.owner.getChildAt(0).invalidate();
            this.owner.invalidate();
            this.owner.post(this);
        }

        if (this.owner.animation.hasEnded() && this.owner.endAction != null) {
            this.owner.endAction.run();
            this.owner.endAction = null;
            this.owner.targetRect.setEmpty();
        }
    }
}
