/*
 * Dialog for writing or editing a rated comment with a score, an optional title and content. The
 * constructor fills in the fields and wires the header's ok button to SubmitClickListener and its
 * cancel button to DismissClickListener. SubmitClickListener validates the input, sets submitted,
 * sends a published result and then calls dismiss. dismiss sends the current fields through the
 * callback only while submitted is false. A submit therefore yields one published result, and a
 * cancel yields one unpublished result carrying the draft.
 */
package com.evlerio.reader.ui.store.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.evlerio.core.ui.BoxView;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.common.async.callback.ResultCallback;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.core.ui.DialogBox;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

public class CommentPublishView extends DialogBox
{
    private final String bookId;
    final ResultCallback resultCallback;
    final DkCommentScoreView ratingView;
    private final EditText titleEdit;
    final EditText contentEdit;
    /**
     * Set to true only by SubmitClickListener; dismiss reads it to decide whether the draft still
     * has to be sent.
     */
    boolean submitted;
    
    public CommentPublishView(final Context context, final String bookId, final int score, final String title, final String content, final boolean showTitle, final String headerTitle, final ResultCallback callback) {
        super(context);
        this.submitted = false;
        this.bookId = bookId;
        this.resultCallback = callback;
        this.setContentView(LayoutIds.store_comment__publish_comment_view);
        this.setContentBackgroundColor(this.getContext().getResources().getColor(ColorRes.general__shared__ffffff));
        this.findViewById(ViewIds.store_comment__publish_comment_view__cancel).setOnClickListener(new CloseClickListener(this));
        final PageHeaderView pageHeaderView = (PageHeaderView)this.findViewById(ViewIds.store_comment__publish_comment_view__header);
        // Ok validates and submits; cancel dismisses, which sends the draft as unpublished.
        pageHeaderView.setupPublishBar(headerTitle, ResourceIds.general__shared__ok, new SubmitClickListener(this, showTitle), ResourceIds.general__shared__cancel, new DismissClickListener(this));
        if (DkApp.get().forHd()) {
            // On HD layouts the header background becomes transparent (color value 0).
            pageHeaderView.setBackgroundColor(0);
        }
        this.ratingView = (DkCommentScoreView)this.findViewById(ViewIds.store_comment__publish_comment_view__rating);
        this.titleEdit = (EditText)this.findViewById(ViewIds.store_comment__publish_comment_view__title);
        this.contentEdit = (EditText)this.findViewById(ViewIds.store_comment__publish_comment_view__content);
        this.ratingView.setScore(score);
        // A null or empty title or content leaves the field as the layout defines it.
        if (!TextUtils.isEmpty((CharSequence)title)) {
            this.titleEdit.setText((CharSequence)title);
        }
        if (!TextUtils.isEmpty((CharSequence)content)) {
            this.contentEdit.setText((CharSequence)content);
        }
        // With showTitle the content hint is the required one, matching SubmitClickListener, which
        // rejects blank content only in that case. Otherwise the title field is hidden (8 is
        // View.GONE) and the hint marks content as optional.
        if (showTitle) {
            this.contentEdit.setHint(ResourceIds.store_comment__publish_comment_view__content_hint);
        }
        else {
            this.titleEdit.setVisibility(8);
            this.contentEdit.setHint(ResourceIds.store_comment__publish_comment_view__content_hint_optional);
        }
        this.contentEdit.requestFocus();
        ((BoxView)this.findViewById(ViewIds.store_comment__publish_comment_view__content_box)).setResizeLayoutForSoftInput(true);
    }
    
    /**
     * Sizes the HD dialog from the screen's shorter side minus 30dp: height is that value, width
     * is four fifths of it, centred (17 is Gravity.CENTER). Example: 1200x1920 px at density 2
     * gives 1200 - 60 = 1140, so the dialog is 912 wide and 1140 high.
     */
    @Override
    protected void initHdContent(final FrameLayout frameLayout, final FrameLayout.LayoutParams layoutParams) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int shortSide;
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            shortSide = displayMetrics.heightPixels;
        }
        else {
            shortSide = displayMetrics.widthPixels;
        }
        final int size = shortSide - ViewUtils.dpToPixels(this.getActivity(), 30.0f);
        layoutParams.width = size * 4 / 5;
        layoutParams.height = size;
        layoutParams.gravity = 17;
    }
    
    @Override
    public void dismiss() {
        // Hides the keyboard for both edit fields before the dialog closes.
        this.hideKeyboard();
        // After a submit the published result has already been sent, so only an unsubmitted close
        // reports here.
        if (!this.submitted) {
            this.resultCallback.onResult(this.buildResult());
        }
        super.dismiss();
    }
    
    /**
     * Takes a snapshot of the dialog. The float score is cast to int, so 4.5 becomes 4. The title
     * is read even when its field is hidden, and published copies the submitted flag.
     */
    final CommentResult buildResult() {
        final CommentResult commentResult = new CommentResult();
        commentResult.score = (int)this.ratingView.getScore();
        commentResult.title = this.titleEdit.getEditableText().toString();
        commentResult.content = this.contentEdit.getEditableText().toString();
        commentResult.published = this.submitted;
        return commentResult;
    }
    
    final void hideKeyboard() {
        DisplayUtils.hideSoftInput(this.getContext(), (View)this.titleEdit);
        DisplayUtils.hideSoftInput(this.getContext(), (View)this.contentEdit);
    }
}
