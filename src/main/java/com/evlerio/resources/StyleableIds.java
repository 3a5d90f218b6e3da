/*
 * Gathers the DkCommentScoreView styleable array and its five attribute indexes as constants read
 * from R.
 */
package com.evlerio.resources;

// Styleable attribute arrays and indexes, taken from the R that aapt writes from res/values/attrs_*.xml.
public final class StyleableIds {
    /**
     * Pass this array to obtainStyledAttributes; each index below picks its attribute out of the
     * returned TypedArray and only holds against this array.
     */
    public static final int[] DkCommentScoreView = R.styleable.DkCommentScoreView;
    public static final int DkCommentScoreView_custom_operation = R.styleable.DkCommentScoreView_custom_operation;
    public static final int DkCommentScoreView_need_login = R.styleable.DkCommentScoreView_need_login;
    public static final int DkCommentScoreView_high_score = R.styleable.DkCommentScoreView_high_score;
    public static final int DkCommentScoreView_normal_score = R.styleable.DkCommentScoreView_normal_score;
    public static final int DkCommentScoreView_score_space = R.styleable.DkCommentScoreView_score_space;
}
