package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text set as a book page sets it: a first-line indent in characters and a gap between lines as
 * a fraction of the text size.
 */
public class DkTextView extends TextView {
    private double firstLineIndent = 0;
    private double lineGap = 0;
    private boolean chsToChtChars = false;
    private CharSequence plainText = "";

    public DkTextView(Context context) {
        this(context, null);
    }

    public DkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        plainText = getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = text == null ? "" : text;
        if (firstLineIndent > 0 && plainText.length() > 0) {
            SpannableString spanned = new SpannableString(plainText);
            spanned.setSpan(new LeadingMarginSpan.Standard((int) Math.round(firstLineIndent * getTextSize()), 0),
                    0, spanned.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            super.setText(spanned, BufferType.SPANNABLE);
        } else {
            super.setText(plainText, type);
        }
    }

    /** Indents the first line of each paragraph by indent characters. */
    public void setFirstLineIndent(double indent) {
        firstLineIndent = indent;
        setText(plainText);
    }

    /** Adds gap times the text size between lines. */
    public void setLineGap(double gap) {
        lineGap = gap;
        setLineSpacing((float) (gap * getTextSize()), 1.0f);
    }

    public double getLineGap() {
        return lineGap;
    }

    /** Whether the book shows traditional characters; the page's text is already converted by then. */
    public void setChsToChtChars(boolean chsToCht) {
        chsToChtChars = chsToCht;
    }

    public boolean getChsToChtChars() {
        return chsToChtChars;
    }

    /** The box the laid-out text takes, inside the padding. */
    public Rect getTextBounds() {
        Layout layout = getLayout();
        if (layout == null) {
            return new Rect();
        }
        int width = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            width = Math.max(width, (int) Math.ceil(layout.getLineWidth(i)));
        }
        return new Rect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + layout.getHeight());
    }
}
