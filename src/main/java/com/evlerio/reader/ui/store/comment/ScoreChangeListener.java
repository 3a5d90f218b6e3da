/*
 * Callbacks from DkCommentScoreView: onScoreChanging returns true to veto a change, and
 * onScoreChanged receives the new score as an int; fromTouch tells whether a tap caused it.
 */
package com.evlerio.reader.ui.store.comment;

public interface ScoreChangeListener
{
    boolean onScoreChanging(DkCommentScoreView view, boolean fromTouch);

    void onScoreChanged(DkCommentScoreView view, int score, boolean fromTouch);
}
