/*
 * Answers the buttons of an AnnotationMenu by forwarding the menu's annotation to an
 * AnnotationActionHandler, and ends every action by dismissing the host's dialog. Open, move,
 * remove and share pass the annotation or its anchor range straight on. The four mark actions
 * change the style index of the shared AnnotationStyleManager singleton, copy that style into the
 * annotation and ask the target to update it. Cancel and dismiss-only just close the dialog.
 */
package com.evlerio.reader.ui.reading;

import com.evlerio.reader.domain.bookshelf.AnnotationStyleManager;

class ChapterPanelActions implements AnnotationMenuCallback {
    final AnnotationMenu host;
    final AnnotationActionHandler target;

    ChapterPanelActions(AnnotationMenu host, AnnotationActionHandler target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public void onCancel() {
        this.host.dialog.dismiss();
    }

    @Override
    public void onOpen() {
        this.target.openAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }

    @Override
    public void onDismissOnly() {
        this.host.dialog.dismiss();
    }

    @Override
    public void onShare() {
        this.target.shareRange(this.host.annotation.getStartAnchor(), this.host.annotation.getEndAnchor());
        this.host.dialog.dismiss();
    }

    @Override
    public void onExport() {
        // Opens a copy of the annotation placed at the reader document's current position rather
        // than the annotation itself, so the original stays where it was.
        this.target.openAnnotation(this.host.annotation.copyAt(this.host.reader.getDocument().getCurrentPosition()));
        this.host.dialog.dismiss();
    }

    @Override
    public void onMove() {
        this.target.moveAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }

    @Override
    public void onRemove() {
        this.target.removeAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }

    /**
     * The style index is stored in the process-wide manager, so the choice also stays selected for
     * later annotations, not just this one; the other three mark actions differ only in the index,
     * 0 to 3.
     */
    @Override
    public void onMarkStatus0() {
        AnnotationStyleManager.get().setStyleIndex(0);
        this.host.annotation.setStyle(AnnotationStyleManager.get().getStyle());
        this.target.updateAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }

    @Override
    public void onMarkStatus1() {
        AnnotationStyleManager.get().setStyleIndex(1);
        this.host.annotation.setStyle(AnnotationStyleManager.get().getStyle());
        this.target.updateAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }

    @Override
    public void onMarkStatus2() {
        AnnotationStyleManager.get().setStyleIndex(2);
        this.host.annotation.setStyle(AnnotationStyleManager.get().getStyle());
        this.target.updateAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }

    @Override
    public void onMarkStatus3() {
        AnnotationStyleManager.get().setStyleIndex(3);
        this.host.annotation.setStyle(AnnotationStyleManager.get().getStyle());
        this.target.updateAnnotation(this.host.annotation);
        this.host.dialog.dismiss();
    }
}
