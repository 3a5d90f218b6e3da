/*
 * Receives the account query that CommentScoreTouchListener starts when a tap needs login. Both
 * the success handler and the error handler are empty, so the query's outcome never changes the
 * score.
 */
package com.evlerio.reader.ui.store.comment;

import com.evlerio.reader.domain.account.AccountQueryListener;
import com.evlerio.reader.domain.account.UserAccount;

class AccountQueryCallback implements AccountQueryListener {
	final CommentScoreTouchListener owner;
	
	AccountQueryCallback(final CommentScoreTouchListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onQueryAccountOk(final UserAccount account) {
	}
	
	@Override
	public void onQueryAccountError(final UserAccount account, final String error) {
	}
}
