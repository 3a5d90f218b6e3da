/*
 * Gesture listener that DkCommentScoreView attaches when custom operation is on. Only taps act;
 * they set a whole-star score from the tap position through updateScoreFromTouch. Touch down, up
 * and cancel are ignored.
 */
package com.evlerio.reader.ui.store.comment;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.TouchGesture;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountType;
import com.evlerio.reader.domain.account.MiAccount;

class CommentScoreTouchListener implements GestureListener {
    final DkCommentScoreView scoreView;
    final boolean requireLogin;
    
    CommentScoreTouchListener(final DkCommentScoreView scoreView, final boolean requireLogin) {
        this.scoreView = scoreView;
        this.requireLogin = requireLogin;
    }
    
    @Override
    public void onTouchUp(final View view, final PointF pointF) {
    }
    
    @Override
    public void onTouchDown(final View view, final PointF pointF) {
    }
    
    @Override
    public void onTouchCancel(final View view, final PointF pointF) {
    }
    
    @Override
    public void onTap(final TouchGesture gesture, final View view, final PointF pointF) {
        // When login is not required, every tap updates the score.
        if (!this.requireLogin) {
            this.scoreView.updateScoreFromTouch(pointF);
        }
        else if (AccountManager.get().getAccountType().equals(AccountType.XIAO_MI)) {
            this.scoreView.updateScoreFromTouch(pointF);
        }
        else {
            AccountManager.get().queryAccount(MiAccount.class, new AccountQueryCallback(this));
        }
    }
}
