// Stand-in for the OS vendor framework's braneto.widget.MiuiRadioButton: Android's RadioButton that
// also keeps its place in a group of rows (0 first, 1 middle, 2 last, 3 single).
package braneto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MiuiRadioButton extends RadioButton {
    private int mPosition;

    public MiuiRadioButton(Context context) {
        super(context);
    }

    public MiuiRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
