/*
 * Draws a scanner overlay: the whole view is filled with a mask colour, then a rounded window
 * centred on the screen is cut out of it, and a thin horizontal line across the window's middle
 * can be drawn with pulsing alpha. The window size comes from dimension resources and is centred
 * within the screen resolution reported by the camera configuration manager, which must be set
 * before the view is drawn. Each draw schedules a redraw of the line strip 100 ms later, so the
 * pulse keeps running. getFramingRectInPreview maps the same window into camera-resolution
 * coordinates and caches the result.
 */
package com.xiaomi.payment.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.xiaomi.payment.R;
import com.xiaomi.payment.camera.CameraConfigurationManager;

public class FocusView extends View {
	private Rect mFrameRect;
	private Rect mFramingRectInPreview;
	private CameraConfigurationManager mCameraConfigManager;
	private Paint mPaint;
	private int mMaskColor;
	private int mMiddleLineColor;
	private boolean mIsNeedMiddleLine;
	private int mAlphaIndex;

	/**
	 * Alpha ramps from 0 up to 224 and back down over 14 entries, so at one draw per 100 ms a full
	 * pulse takes about 1.4 s.
	 */
	private static final int[] SCANNER_ALPHA = { 0, 32, 64, 96, 128, 160, 192, 224, 192, 160, 128, 96, 64, 32 };

	public FocusView(Context context) {
		super(context);
		initialize();
	}

	public FocusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	public FocusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public void setNeedMiddleLine(boolean isNeedMiddleLine) {
		mIsNeedMiddleLine = isNeedMiddleLine;
	}

	private void initialize() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Resources mResources = getResources();
		mMaskColor = mResources.getColor(R.color.mibi_focus_view_mask);
		mMiddleLineColor = mResources.getColor(R.color.mibi_focus_view_middle_line);
		mIsNeedMiddleLine = true;
		mAlphaIndex = 0;
	}

	public void setCameraConfigManager(CameraConfigurationManager cameraConfigManager) {
		mCameraConfigManager = cameraConfigManager;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect frame = getFramingRect();
		if (frame == null) {
			Log.d("FocusView", "mFrameRect == null");
			return;
		}

		// The mask is painted first so that the DST_OUT pass below has opaque pixels to erase.
		canvas.drawColor(mMaskColor);
		mPaint.setAlpha(255);
		mPaint.setStyle(Paint.Style.FILL);
		// With DST_OUT and full alpha, every pixel under the rounded rect is cleared from the
		// mask, which leaves the window transparent. The xfermode stays set on mPaint until it is
		// replaced.
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawRoundRect(new RectF(frame.left, frame.top, frame.right, frame.bottom), 20.0F, 20.0F, mPaint);

		if (mIsNeedMiddleLine) {
			mPaint.setColor(mMiddleLineColor);
			// Without switching to SRC, the line would be drawn with DST_OUT still set and would
			// erase pixels instead of painting them.
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
			// The index advances once per draw and wraps through the table length, giving 0, 32,
			// 64 and so on.
			mPaint.setAlpha(SCANNER_ALPHA[mAlphaIndex++ % SCANNER_ALPHA.length]);
			canvas.drawRect(frame.left + frame.width() / 15, (frame.top + frame.bottom) / 2 - 1, frame.right - frame.width() / 15, (frame.top + frame.bottom) / 2 + 1, mPaint);
		}
		// Only the middle-line strip is invalidated, so the mask and window are not redrawn from
		// scratch on each pulse tick.
		postInvalidateDelayed(100, frame.left + frame.width() / 15, (frame.top + frame.bottom) / 2 - 1, frame.right - frame.width() / 15, (frame.top + frame.bottom) / 2 + 2);
	}

	private Rect getFramingRect() {
		Point screenResolution = mCameraConfigManager.getScreenResolution();
		if (screenResolution == null) {
			return null;
		}

		int screenWidth = screenResolution.x;
		int screenHeight = screenResolution.y;

		// The longer side is always treated as the width, so a 1080x1920 portrait resolution is
		// used as 1920x1080.
		if (screenWidth < screenHeight) {
			int temp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = temp;
		}

		int width = getResources().getDimensionPixelSize(R.dimen.mibi_camera_frame_rect_width);
		int height = getResources().getDimensionPixelSize(R.dimen.mibi_camera_frame_rect_height);
		// Centres the frame. With a width of 1920 and a frame width of 800, left = (1920-800)/2 =
		// 560 and right = (1920+800)/2 = 1360.
		int leftOffset = (screenWidth - width) / 2;
		int topOffset = (screenHeight - height) / 2;
		mFrameRect = new Rect(leftOffset, topOffset, (screenWidth + width) / 2, (screenHeight + height) / 2);
		return mFrameRect;
	}

	public Rect getFramingRectInPreview() {
		if ((mCameraConfigManager == null)) {
			return null;
		}
		// The first non-null result is cached and is returned on every later call, even if the
		// resolutions change.
		if (mFramingRectInPreview != null) {
			return mFramingRectInPreview;
		}
		Rect framingRect = getFramingRect();
		if (framingRect == null) {
			return null;
		}
		Point screenResolution = mCameraConfigManager.getScreenResolution();
		Point cameraResolution = mCameraConfigManager.getCameraResolution();
		if (screenResolution == null || cameraResolution == null) {
			return null;
		}
		// Multiplying before dividing keeps integer precision. With a screen width of 1920 and a
		// camera width of 1280, a left of 560 becomes 560*1280/1920 = 373. The Rect is scaled in
		// place, but getFramingRect builds a new one on each call, so drawing is not affected.
		framingRect.left = framingRect.left * cameraResolution.x / screenResolution.x;
		framingRect.right = framingRect.right * cameraResolution.x / screenResolution.x;
		framingRect.top = framingRect.top * cameraResolution.y / screenResolution.y;
		framingRect.bottom = framingRect.bottom * cameraResolution.y / screenResolution.y;
		mFramingRectInPreview = framingRect;
		
		return mFramingRectInPreview;
	}
}
