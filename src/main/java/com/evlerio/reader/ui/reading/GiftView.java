/*
 * Shows a gift card: the giver's face, a message and a line naming the giver with a formatted
 * time. It also draws a hairline in the status color across the middle of the space view with an
 * upward caret at the center, plus a rule just below the from line. The child views are looked up
 * in onFinishInflate, so setGiftCart and setStatusColor need the inflated layout first.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.core.ui.FrameScrollView;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.cloud.DkCloudRedeemBenefit;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.DkBigFaceView;
import com.evlerio.reader.ui.general.deprecatedDkTextView;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources.StringIds;

public class GiftView extends FrameLayout {
    private TextView labelView;
    private View spaceView;
    private deprecatedDkTextView messageView;
    private TextView fromView;

    private Paint linePaint;
    private Path linePath;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);

        linePaint = new Paint();
        linePath = new Path();

        // A FrameLayout skips onDraw by default; the line drawing needs it.
        setWillNotDraw(false);

        linePaint.setAntiAlias(true);
        // Width 0 draws a hairline, one pixel wide whatever the scale.
        linePaint.setStrokeWidth(0);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setGiftCart(DkCloudRedeemBenefit giftCard) {
        ((DkBigFaceView) findViewById(ResourceIds2.reading__gift_view__face)).setUser(giftCard.getGiver());

        messageView.setText(giftCard.getMessage());

        // Falls back to the user id when the nickname is empty.
        String fromName = TextUtils.isEmpty(giftCard.getGiver().mNickName) ? giftCard.getGiver().mUserId : giftCard.getGiver().mNickName;
        fromView.setText(getResources().getString(StringIds.reading__gift_view__from,
                fromName,
                DisplayUtils.formatTime(getContext(), giftCard.getWordUpdatedTime().getTime(), false)));
    }

    public void setStatusColor(int statusColor) {
        // Doubles the alpha, capped at 255. An alpha of 64 becomes 128, and 128 becomes 255, not
        // 256. The label and message use this stronger color; the from line and the drawn lines
        // keep the original.
        int bodyColor = Color.argb(Math.min(255, 2 * Color.alpha(statusColor)), Color.red(statusColor),
                Color.green(statusColor), Color.blue(statusColor));
        labelView.setTextColor(bodyColor);
        messageView.setTextColor(bodyColor);

        fromView.setTextColor(statusColor);

        linePaint.setColor(statusColor);
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        labelView = (TextView) findViewById(ResourceIds2.reading__gift_view__label);
        spaceView = findViewById(ResourceIds2.reading__gift_view__space);
        messageView = (deprecatedDkTextView) findViewById(ResourceIds2.reading__gift_view__msg);
        fromView = (TextView) findViewById(ResourceIds2.reading__gift_view__from);

        FrameScrollView scrollView = (FrameScrollView) findViewById(ResourceIds2.reading__gift_view__scroll);
        scrollView.setMaxOverScrollHeight(ViewUtils.getDefaultMinSizePx(getContext()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = ViewUtils.dpToPixels(getContext(), 10f);
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int right = getPaddingRight();
        float centerX = left + (getWidth() - left - right) / 2;
        // Centers a caret of height size on the space view's midpoint. With size 30, paddingTop 0
        // and the space view at 100..140, spaceTop = 120 - 15 = 105 and spaceBottom = 136.
        float spaceTop = top + (spaceView.getTop() + spaceView.getBottom()) / 2 - size / 2;
        float spaceBottom = spaceTop + size + 1;
        linePath.reset();
        // Draws along spaceBottom from the left padding to the caret, up to its apex at the
        // center, back down, and on to the right padding.
        linePath.moveTo(left, spaceBottom);
        linePath.lineTo(centerX - size, spaceBottom);
        linePath.lineTo(centerX, spaceTop);
        linePath.lineTo(centerX + size, spaceBottom);
        linePath.lineTo(getWidth() - right, spaceBottom);

        // One pixel below the from view's bottom, shifted by the top padding.
        float fromTop = top + fromView.getBottom() + 1;

        linePath.moveTo(left, fromTop);
        linePath.lineTo(getWidth() - right, fromTop);
        canvas.drawPath(linePath, linePaint);
    }
}
