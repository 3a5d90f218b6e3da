/*
 * Base for screens guarded by a lock pattern: on each resume, if the pattern lock is enabled, it
 * either extends a verification window or sends the user to the pattern verification screen. The
 * state is static and shared by every subclass: one screen-off observer marks the screen as
 * locked, and one tick window records when the pattern was last verified. The window stays valid
 * while it is ticking, has not expired and the screen has not turned off since. Subclasses can opt
 * out through canGotoPattern, and they get onPatternChecked only when no verification was started.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.payment.PaymentApp;
import com.xiaomi.payment.base.BaseActivity;
import com.xiaomi.payment.data.MibiLockPatternUtils;
import com.xiaomi.payment.data.ScreenObserver;

public abstract class BasePatternActivity extends BaseActivity {
	
	/**
	 * Created on the first onCreate that has a session and allows the pattern, then reused by
	 * later activities.
	 */
	protected static ScreenObserver sScreenObserver = null;
	protected static MibiLockPatternUtils sPatternUtils = null;
	protected static BasePatternActivity.PatternTickWindow sPatternTickWindow = null;
	protected static boolean sScreenLocked = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mSession == null) {
			return;
		}
		if (canGotoPattern()) {
			if (sScreenObserver == null) {
				sScreenObserver = new ScreenObserver(PaymentApp.getContext());
				sScreenObserver.requestScreenStateUpdate(new ScreenObserver.ScreenStateListener() {
					@Override
					public void onScreenOn() {
					}
					@Override
					public void onScreenOff() {
						// Screen-off sets the flag only while the lock is enabled, and the next
						// onResume consumes it.
						if (MibiLockPatternUtils.isMibiLockPatternEnabled(mSession)) {
							sScreenLocked = true;
						}
					}
				});
			}
			if (sPatternTickWindow == null) {
				sPatternTickWindow = new PatternTickWindow(this);
			}
		}
	}
	
	protected boolean canGotoPattern() {
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		boolean checked = true;
		if (canGotoPattern()) {
			if (MibiLockPatternUtils.isMibiLockPatternEnabled(mSession)) {
				if (sPatternTickWindow.isTicking()) {
					// The screen turning off or the timeout closes the window. For example, a last
					// tick at time t and a resume at t plus 301000 ms is expired, so stopTick runs
					// and the branch below starts verification.
					if (sScreenLocked || sPatternTickWindow.isExpired()) {
						sScreenLocked = false;
						sPatternTickWindow.stopTick();
					}
				}
				if (!sPatternTickWindow.isTicking()) {
					checked = false;
					gotoVerifyPattern();
				} else {
					// Each resume inside the window moves the start time forward, so the five
					// minutes count from the latest resume.
					sPatternTickWindow.updateTick();
				}
			}
		}
		if (checked) {
			onPatternChecked();
		}
	}
	
	protected void onPatternChecked() {
	}
	
	public void gotoVerifyPattern() {
		Intent intent = new Intent(this, VerifyEntryPatternActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing verify screen instead of stacking a second
		// one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("payment_session", mSession.getUuid());
		intent.putExtra("payment_account", mSession.getAccount());
		// Back is disabled on the verify screen, and cancelling it sends the whole task to the
		// background instead of showing this screen.
		intent.putExtra("payment_canback", false);
		startActivityForResult(intent, 1001);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1000) {
			if (resultCode == RESULT_OK) {
				MibiLockPatternUtils.setMibiLockPatternEnabled(mSession, true);
				sPatternTickWindow.startTick();
			}
		} else if (requestCode == 1001) {
			if (resultCode == RESULT_CANCELED) {
				moveTaskToBack(true);
			} else {
				// Clearing the flag here stops the next onResume from asking for verification
				// again right away.
				sScreenLocked = false;
				sPatternTickWindow.startTick();
			}
		}
	}
	
	public class PatternTickWindow {
		private boolean mTicking = false;
		private long mLastStartTickTime = 0;
		final BasePatternActivity activity;
		
		public PatternTickWindow(BasePatternActivity activity) {
			this.activity = activity;
			mTicking = false;
			mLastStartTickTime = 0;
		}
		
		public void startTick() {
			mTicking = true;
			updateTick();
		}
		
		public void stopTick() {
			mTicking = false;
		}
		
		public boolean isTicking() {
			return mTicking;
		}
		
		public void updateTick() {
			mLastStartTickTime = System.currentTimeMillis();
		}
		
		// the verified pattern stays valid for five minutes since the last tick
		public boolean isExpired() {
			return System.currentTimeMillis() - mLastStartTickTime > 300000L;
		}
	}
}
