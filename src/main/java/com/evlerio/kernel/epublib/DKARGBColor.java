/*
 * Mutable holder for one ARGB color, each channel an int starting at 0.
 */
package com.evlerio.kernel.epublib;

public class DKARGBColor {
	public int alpha = 0;
	public int red	= 0;
	public int green = 0;
	public int blue = 0;
}
