package com.evlerio.reader.domain.document.epub;

/**
 * Hands the typesetting result of a spread's layout task on to the spread's listener, unless the
 * spread has cancelled the task meanwhile.
 */
class LayoutCallback implements TaskCallback {
    final EpubTypesettingContext context;
    final EpubLayoutContext layout;
    final EpubTextLayout textLayout;
    final EpubLayoutOptions options;
    final EpubTypesetTask task;

    LayoutCallback(EpubTypesettingContext context, EpubLayoutContext layout, EpubTextLayout textLayout,
            EpubLayoutOptions options, EpubTypesetTask task) {
        this.context = context;
        this.layout = layout;
        this.textLayout = textLayout;
        this.options = options;
        this.task = task;
    }

    @Override
    public void onPageLoaded(TypesetFuture location) {
        // The result reaches the listener only while the task is live and the context is active.
        // Otherwise it is dropped silently.
        if (!task.isCancelled() && context.active) {
            options.onLayoutReady(layout, location);
        }
    }

    @Override
    public void onPageUnloaded(TypesetFuture location) {
        // This runs on every unload, with no check of the task's state.
        options.onLayoutCancelled(layout);
    }
}
