/*
 * Draws a color picker with two controls: a field made by screening a horizontal rainbow with a
 * top-to-bottom white-to-black gradient, so its top row is white and its bottom row shows full
 * hues, and a narrow bar on the right that fades from white through the picked field color to
 * black. Touches on the field move a button and use the pixel under it as the bar's middle color.
 * Touches on the bar move a slider. The listener gets the bar's color at the slider, the field
 * color and the slider's 0..1 position. Sizes set in onMeasure feed the cached field bitmap,
 * onLayout and the hit tests.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.reader.common.bitmap.BitmapHelper;
import com.evlerio.resources.DrawableIds;

public class ColorPickerView extends View
{
    private ColorChangedListener colorChangedListener;
    private Context context;
    private Drawable buttonDrawable;
    private Drawable saturationDrawable;
    private int width;
    private int height;
    private int gradualWidth;
    private Bitmap gradualBitmap;
    private Paint gradualPaint;
    private Paint barPaint;
    private PointF buttonPoint;
    private PointF saturationPoint;
    /**
     * Half the button drawable's width, used to center the drawable on buttonPoint.
     */
    private float buttonHalfSize;
    private float saturationHalfHeight;
    /**
     * Half the slider drawable's width; it is also the full width of the bar.
     */
    private int sliderHalfWidth;
    private int[] gradientColors;
    /**
     * Values given to setCurrentColor, applied at the next layout.
     */
    private int currentColor;
    private float currentSaturation;
    /**
     * The last values sent to the listener during a drag; isColorChanged compares against them.
     * savedPosition starts at -1, so the first real position always differs.
     */
    private int savedIndex;
    private int savedColor;
    private float savedPosition;

    /**
     * Recomputed by hit testing on every DOWN and MOVE event, and read on ACTION_UP.
     */
    private boolean draggingGradual = false;
    private boolean draggingSaturation = false;
    private boolean touchingGradual = false;
    private boolean touchingSaturation = false;
    /**
     * Half the button width, so a button centered on the field's left or top edge is not clipped.
     */
    private final int padding;

    /**
     * Integer.MAX_VALUE means no bar color has been recorded yet.
     */
    private int lastIndex = Integer.MAX_VALUE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDrawables();
        padding = buttonDrawable.getIntrinsicWidth() / 2;
        savedIndex = currentColor;
        savedColor = currentColor;
        savedPosition = -1f;
    }

    public void setOnColorChangedListenner(ColorChangedListener colorChangedListener) {
        this.colorChangedListener = colorChangedListener;
    }

    /**
     * pos is the slider fraction from 0 to 1, on the same scale reported to the listener;
     * requestLayout makes onLayout place the slider again and search for the color.
     */
    public void setCurrentColor(int color, float pos) {
        currentColor = color;
        currentSaturation = pos;
        requestLayout();
        invalidate();
    }

    private void initDrawables() {
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);//设置为填充
        barPaint.setStrokeWidth(1);//设置画笔粗细
        // Three stops: white, a middle stop filled from barPaint's color in onDraw, and black.
        // getColorAt reads the same array, so the reported color matches the drawn bar.
        gradientColors = new int[3];
        gradientColors[0] = 0xffffffff;
        gradientColors[2] = 0xff000000;
        gradualPaint = new Paint();

        Resources resources = getResources();
        buttonDrawable = resources.getDrawable(DrawableIds.reading__color_view__button);
        buttonHalfSize = buttonDrawable.getIntrinsicWidth() / 2;
        buttonPoint = new PointF(padding, padding);

        saturationDrawable = resources.getDrawable(DrawableIds.reading__color_view__saturation);
        saturationPoint = new PointF(padding, padding);
        saturationHalfHeight = saturationDrawable.getIntrinsicHeight() / 2;
        sliderHalfWidth = saturationDrawable.getIntrinsicWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The target rect is gradualWidth by height - 2 * padding, the same size the bitmap was
        // created with.
        Rect r = new Rect(padding, padding, padding + gradualWidth, height - padding);
        canvas.drawBitmap(getGradual(), null, r, gradualPaint);

        // The bar's middle stop follows whatever field color barPaint currently holds.
        gradientColors[1] = barPaint.getColor();
        LinearGradient lg = new LinearGradient(width - padding - sliderHalfWidth / 2, padding, width - padding - sliderHalfWidth / 2, height - padding,
                gradientColors, null, Shader.TileMode.MIRROR);
        barPaint.setShader(lg);
        canvas.drawRect(new Rect(width - sliderHalfWidth - padding, padding, width - padding, height - padding), barPaint);//明暗渐变条

        int x = Math.round(buttonPoint.x - buttonHalfSize);
        int y = Math.round(buttonPoint.y - buttonHalfSize);
        buttonDrawable.setBounds(x, y, x + buttonDrawable.getIntrinsicWidth(), y + buttonDrawable.getIntrinsicHeight());
        buttonDrawable.draw(canvas);//画渐变色中滑动的按钮

        // Centers the slider drawable on the bar. With width 480, padding 20, sliderHalfWidth 10
        // and a drawable 20 wide, x = 480 - 10 - 20 - 5 = 445. The bar spans 450..460 and the
        // drawable spans 445..465, both centered at 455.
        x = width - sliderHalfWidth - padding - (saturationDrawable.getIntrinsicWidth() - sliderHalfWidth) / 2;
        y = Math.round(saturationPoint.y - saturationHalfHeight);
        saturationDrawable.setBounds(x, y, x + saturationDrawable.getIntrinsicWidth(), y + saturationDrawable.getIntrinsicHeight());
        saturationDrawable.draw(canvas);//画明暗渐变条上的滑块
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthAllowed = MeasureSpec.getSize(widthMeasureSpec);
        int heightAllowed = MeasureSpec.getSize(heightMeasureSpec);

        // Any mode other than EXACTLY, including AT_MOST, falls back to 480 by 350 and ignores the
        // offered size.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthAllowed;
        } else {
            width = 480;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightAllowed;
        } else {
            height = 350;
        }
        // Leaves one padding left of the field, one between the field and the bar, and one right
        // of the bar. With width 480, padding 20 and sliderHalfWidth 10, the field is 410 wide: 20
        // + 410 + 20 + 10 + 20 = 480.
        gradualWidth = width - padding * 3 - sliderHalfWidth;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Inverse of the position formula in onTouchEvent. With height 350, padding 20 and pos
        // 0.5, y = 310 * 0.5 + 20 = 175.
        saturationPoint.y = (height - padding * 2) * currentSaturation + padding;
        Bitmap source = getGradual();
        // Scans column by column for the first pixel exactly equal to currentColor. The bitmap is
        // RGB_565, so only colors that survive that format can match. If nothing matches, the
        // button and bar color stay as they were.
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) == currentColor) {
                    buttonPoint.x = x + padding;
                    buttonPoint.y = y + padding;
                    barPaint.setColor(currentColor);
                    super.onLayout(changed, left, top, right, bottom);
                    return;
                }
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // Both areas are tested again on each event. A move outside both areas moves
                // nothing, but it still runs the notification check below.
                draggingGradual = isInGradualArea(x, y);
                draggingSaturation = isInSaturationArea(x, y);

                if (draggingGradual) {
                    touchingGradual = true;
                    moveButton(x, y);
                    // Converts from view coordinates to bitmap coordinates before sampling.
                    int pixelColor = getGradualPixel(buttonPoint.x - padding, buttonPoint.y - padding);
                    barPaint.setColor(pixelColor);
                } else if (draggingSaturation) {
                    touchingSaturation = true;
                    moveSaturationSlider(x, y);
                }
                invalidate();

                // If the bar color at the slider equals the one from the previous event, the
                // listener is skipped. At the top or bottom end that color is always white or
                // black, so field drags there are reported only on ACTION_UP.
                int index = getColorAt(saturationPoint.y - padding);
                if (lastIndex != Integer.MAX_VALUE && lastIndex == index) {
                    break;
                }
                lastIndex = index;
                // The slider's offset as a fraction of the bar height, kept in 0..1 by
                // moveSaturationSlider's clamping.
                float position = (saturationPoint.y - padding) / (height - padding * 2);
                if (colorChangedListener != null && isColorChanged(position)) {
                    savedIndex = lastIndex;
                    savedColor = barPaint.getColor();
                    savedPosition = position;
                    colorChangedListener.onColorChanged(lastIndex, barPaint.getColor(), position);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (draggingGradual) {
                    draggingGradual = false;
                } else if (draggingSaturation) {
                    draggingSaturation = false;
                }
                touchingGradual = false;
                touchingSaturation = false;
                invalidate();

                // The listener is told the current values on every ACTION_UP, even when nothing
                // changed.
                if (colorChangedListener != null) {
                    colorChangedListener.onColorChanged(getColorAt(saturationPoint.y - padding), barPaint.getColor(), (saturationPoint.y - padding) / (height - padding * 2));
                }
                break;
        }
        return true;
    }

    private boolean isColorChanged(float position) {
        return savedIndex != lastIndex || savedColor != barPaint.getColor() || savedPosition != position;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (gradualBitmap != null && !gradualBitmap.isRecycled()) {
            gradualBitmap.recycle();
            gradualBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The bitmap is built lazily once and needs gradualWidth and height from onMeasure.
     * onDetachedFromWindow recycles it and the next call builds it again.
     */
    private Bitmap getGradual() {
        if (gradualBitmap == null) {
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            gradualBitmap = BitmapHelper.createBitmap(gradualWidth, height - padding * 2, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(gradualBitmap);
            int bitmapWidth = gradualBitmap.getWidth();
            // Keeps gradualWidth equal to the bitmap's actual width, which the clamps and hit
            // tests then use.
            gradualWidth = bitmapWidth;
            int bitmapHeight = gradualBitmap.getHeight();
            int[] gradientColors2 = new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff, 0xffff00ff};
            // Six hues spread evenly left to right, because no stop positions are given.
            Shader rainbowShader = new LinearGradient(0, bitmapHeight / 2, bitmapWidth, bitmapHeight / 2, gradientColors2, null, Shader.TileMode.REPEAT);
            Shader blackWhiteShader = new LinearGradient(bitmapWidth / 2, 0, bitmapWidth / 2, bitmapHeight, 0xffffffff, 0xff000000, Shader.TileMode.CLAMP);
            // SCREEN with white gives white and with black leaves the hue, so brightness runs from
            // white at the top to full color at the bottom.
            ComposeShader xfermodeShader = new ComposeShader(rainbowShader, blackWhiteShader, PorterDuff.Mode.SCREEN);
            paint.setShader(xfermodeShader);
            canvas.drawRect(0, 0, bitmapWidth, bitmapHeight, paint);
        }
        return gradualBitmap;
    }

    private boolean isInGradualArea(float x, float y) {
        // The area extends half a padding past the field's right edge. With the sizes above, it
        // ends at 410 + 20 + 10 = 440, where the bar's area begins. Both tests are strict, so x =
        // 440 belongs to neither area.
        boolean inGradual = 0 < x && x < gradualWidth + padding + padding / 2 && 0 < y && y < width;
        return inGradual;
    }

    private boolean isInSaturationArea(float x, float y) {
        // Starts half a padding left of the gap before the bar: 480 - 20 - 10 - 10 = 440 with the
        // sizes above.
        return width - padding - sliderHalfWidth - padding / 2 < x && x < width && 0 < y && y < this.height;
    }

    /**
     * Clamps the point to the field's bounds in view coordinates: x to padding..gradualWidth +
     * padding and y to padding..height - padding.
     */
    private void moveButton(float x, float y) {
        if (x < padding) {
            buttonPoint.x = padding;
        } else if (x > gradualWidth + padding) {
            buttonPoint.x = gradualWidth + padding;
        } else {
            buttonPoint.x = x;
        }

        if (y < padding) {
            buttonPoint.y = padding;
        } else if (y > height - padding) {
            buttonPoint.y = height - padding;
        } else {
            buttonPoint.y = y;
        }
    }

    /**
     * Only y affects drawing; onDraw places the slider horizontally from the view width.
     */
    private void moveSaturationSlider(float x, float y) {
        if (x < padding) {
            saturationPoint.x = padding;
        } else if (x > gradualWidth + padding) {
            saturationPoint.x = gradualWidth + padding;
        } else {
            saturationPoint.x = x;
        }

        if (y < padding) {
            saturationPoint.y = padding;
        } else if (y > height - padding) {
            saturationPoint.y = height - padding;
        } else {
            saturationPoint.y = y;
        }
    }

    /**
     * The button can sit exactly on the field's right or bottom edge, one past the last pixel. For
     * example, a 410-wide bitmap with the button at x 430 and padding 20 gives px 410, which is
     * clamped to 409.
     */
    private int getGradualPixel(float x, float y) {
        Bitmap bitmap = getGradual();
        int px = (int) x;
        int py = (int) y;
        if (px >= bitmap.getWidth()) {
            px = bitmap.getWidth() - 1;
        }
        if (py >= bitmap.getHeight()) {
            py = bitmap.getHeight() - 1;
        }
        int pixelColor = bitmap.getPixel(px, py);//取该点的像素颜色
        return pixelColor;
    }

    /**
     * Splits the bar height into two halves: white to middle color, then middle color to black.
     * With height 350 and padding 25, unit is 150. Position 75 gives halfway between white and the
     * middle color; position 225 gives halfway between the middle color and black.
     */
    private int getColorAt(float position) {
        float unit = (height - padding * 2) / 2f;
        int startColor, endColor;
        float p;
        if (position < unit) {
            startColor = gradientColors[0];
            endColor = gradientColors[1];
            p = position / unit;
        } else {
            startColor = gradientColors[1];
            endColor = gradientColors[2];
            p = (position - unit) / unit;
        }
        int a = interpolate(Color.alpha(startColor), Color.alpha(endColor), p);
        int r = interpolate(Color.red(startColor), Color.red(endColor), p);
        int g = interpolate(Color.green(startColor), Color.green(endColor), p);
        int b = interpolate(Color.blue(startColor), Color.blue(endColor), p);
        return Color.argb(a, r, g, b);
    }

    /**
     * Rounds each channel. For start 255, end 0 and p 0.25: round(-63.75) = -64, so the result is
     * 191.
     */
    private int interpolate(int start, int end, float p) {
        return Math.round((end - start) * p) + start;
    }
}
