package braneto.preference;

import android.graphics.drawable.Drawable;

/**
 * Some methods for a MIUI Preference.
 */
public interface IMiuiPreference {
    /**
     * Get icon drawable of this preference.
     * 
     * @return icon drawable of this preference
     */
    public Drawable getIcon();
}
