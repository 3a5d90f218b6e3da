package com.evlerio.reader.common.async.work;

/**
 * Folds the answers of several listeners about one error: the strongest answer wins.
 */
final class CheckErrorResults {
    private CheckErrorResults() {
    }

    static IAsyncWorkProgressListener.CheckErrorResult combine(IAsyncWorkProgressListener.CheckErrorResult a, IAsyncWorkProgressListener.CheckErrorResult b) {
        // Null means no answer. Two nulls give null.
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        // Strength is the enum's declared order: Failed beats Retry beats Ignored. Reordering the
        // constants changes which answer wins.
        return a.ordinal() >= b.ordinal() ? a : b;
    }
}
