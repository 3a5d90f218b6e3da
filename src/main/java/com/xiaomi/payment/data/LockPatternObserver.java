/*
 * Keeps one process-wide five-minute window after which a lock pattern must be checked again.
 * onCreate and onDestroy count the users. The first user registers a screen listener that ends the
 * window when the screen goes off, and the last user unregisters it and ends the window.
 * checkPattern reports expiry and otherwise slides the window forward. The window state can be
 * carried through a Bundle.
 */
package com.xiaomi.payment.data;

import android.os.Bundle;

import com.xiaomi.payment.PaymentApp;

public class LockPatternObserver {
	
	private static final ScreenObserver sScreenObserver = new ScreenObserver();
	
	static final PatternTickWindow sPatternTickWindow = new PatternTickWindow();
	
	/**
	 * This counts the callers that are between onCreate and onDestroy.
	 */
	private static int sPatternableCount = 0;
	
	private static final ScreenObserver.ScreenStateListener sScreenStateListener = new ScreenObserver.ScreenStateListener() {
		
		@Override
		public void onScreenOn() {
		}
		
		@Override
		public void onScreenOff() {
			sPatternTickWindow.stopTick();
		}
	};

	public static void onCreate() {
		if (sPatternableCount == 0) {
			sScreenObserver.requestScreenStateUpdate(
					PaymentApp.getContext(),
					sScreenStateListener);
		}
		++sPatternableCount;
	}

	public static void onDestroy() {
		// The guard keeps an extra onDestroy from driving the count negative.
		if (sPatternableCount > 0) {
			--sPatternableCount;
			if (sPatternableCount == 0) {
				sScreenObserver.stopScreenStateUpdate();
				sPatternTickWindow.stopTick();
			}
		}
	}
	
	public static void startTick () {
		sPatternTickWindow.startTick();
	}
	
	public static boolean checkPattern() {
		// It returns true when the window was never started, was stopped or has run out. A
		// successful check restarts the five minutes from now.
		if (sPatternTickWindow.isExpired()) {
			return true;
		} else {
			sPatternTickWindow.updateTick();
			return false;
		}
	}
	
	private static final String LAST_START_TIME = "last_start_time";
	private static final String TICKING = "ticking";
	
	public static void restoreInstance (Bundle instance) {
		// Missing keys read as 0 and false, which makes isExpired report true.
		sPatternTickWindow.mLastStartTickTime = instance.getLong(LAST_START_TIME);
		sPatternTickWindow.mTicking = instance.getBoolean(TICKING);
	}
	
	public static void saveInstance (Bundle instance) {
		instance.putLong(LAST_START_TIME, sPatternTickWindow.mLastStartTickTime);
		instance.putBoolean(TICKING, sPatternTickWindow.mTicking);
	}

	static class PatternTickWindow {

		/**
		 * This is 300000 ms.
		 */
		private static final long PATTERN_WINDOW_SIZE = 1000L * 60 * 5;

		boolean mTicking = false;

		long mLastStartTickTime = 0L;

		public void startTick() {
			mTicking = true;
			updateTick();
		}
		
		public void stopTick () {
			mTicking = false;
		}

		public void updateTick() {
			mLastStartTickTime = System.currentTimeMillis();
		}

		public boolean isExpired() {
			if (mTicking) {
				// For example, a tick started 301 seconds ago exceeds 300000 ms, so ticking stops
				// and the window counts as expired.
				if (System.currentTimeMillis() - mLastStartTickTime > PATTERN_WINDOW_SIZE) {
					mTicking = false;
					return true;
				}
				return false;
			}
			return true;
		}
	}
}
