// Stand-in for the OS vendor framework's braneto.preference.MiuiPreference: Android's Preference
// that keeps its place in its category (set by MiuiPreferenceUtils: 0 first, 1 middle, 2 last,
// 3 single).
package braneto.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class MiuiPreference extends Preference implements IMiuiPreference {
    private int mPosition;

    public MiuiPreference(Context context) {
        super(context);
    }

    public MiuiPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiuiPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPosition(int position) {
        if (mPosition != position) {
            mPosition = position;
            notifyChanged();
        }
    }
}
