/*
 * Limits text input to a maximum count of characters as measured by the formatter, trimming an
 * insertion to the room left.
 */
package com.xiaomi.payment.data;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthFilter<T extends Formatter> implements InputFilter {

	private int mMax;

	private T mFormatter;

	public MaxLengthFilter(int max, T formatter) {
		mMax = max;
		mFormatter = formatter;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		String updateChar = source.subSequence(start, end).toString();
		// An insertion with no counted characters is accepted unchanged.
		if (mFormatter.getValidCharNum(updateChar) == 0) {
			return null;
		}
		int destLength = mFormatter.getValidCharNum(dest.toString());
		String destS = dest.subSequence(dstart, dend).toString();
		int destSLength = mFormatter.getValidCharNum(destS);
		// For example, with a maximum of 10, a destination counting 9, and a replaced range
		// counting 1, two characters are available.
		int available = mMax - (destLength - destSLength);
		if (available <= 0) {
			return "";
		}
		// The trim cuts raw source characters, taking the first available characters of the
		// insertion.
		if (available < end - start) {
			int position = available + start;
			// do not cut a surrogate pair in half
			if (Character.isHighSurrogate(source.charAt(position - 1))) {
				--position;
				// After backing off a split surrogate pair nothing remains, so the insertion is
				// rejected.
				if (position == start) {
					return "";
				}
			}
			return source.subSequence(start, position);
		}
		return null;
	}
}
