package com.evlerio.reader.domain.document.epub;

/**
 * A chapter layout waiting in the typesetting queue, the callback to tell and the future that
 * tracks it.
 */
class TypesetTask {
    final EpubTextLayout layout;
    final TaskCallback callback;
    /**
     * Each task creates its own future, so cancelling one task never touches another.
     */
    final TypesetFuture future = new TypesetFuture();

    TypesetTask(EpubTextLayout layout, TaskCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }
}
