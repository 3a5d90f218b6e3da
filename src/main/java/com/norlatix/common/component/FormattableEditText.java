package com.norlatix.common.component;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.data.Formatter;
import com.xiaomi.payment.data.MaxLengthFilter;

/**
 * An EditText that formats what is typed (or set) as the given kind of number.
 */
public class FormattableEditText extends EditText {
    private FormatterUtils.FormatterType mFormatType;

    public FormattableEditText(Context context) {
        super(context);
    }

    public FormattableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormattableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFormatType(FormatterUtils.FormatterType type) {
        // Only the first type installs a formatter. Later calls change mFormatType, which
        // setMaxLength uses, but not the installed formatter.
        if (mFormatType == null) {
            FormatterUtils.setFormatter(this, type);
        }
        mFormatType = type;
    }

    /**
     * At most max valid characters of the format (separators do not count).
     */
    public void setMaxLength(int max) {
        // Replaces every filter already set. Without a format type, the length is counted with the
        // normal formatter.
        setFilters(new InputFilter[] {new MaxLengthFilter<Formatter>(max,
                FormatterUtils.getFormatter(mFormatType == null
                        ? FormatterUtils.FormatterType.TYPE_NORMAL : mFormatType))});
    }
}
