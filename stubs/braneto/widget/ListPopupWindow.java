// Stand-in for the OS vendor framework's braneto.widget.ListPopupWindow: Android's
// ListPopupWindow with the vendor's dismiss(boolean).
package braneto.widget;

import android.content.Context;

public class ListPopupWindow extends android.widget.ListPopupWindow {

    public ListPopupWindow(Context context) {
        super(context);
    }

    /**
     * Closes the popup; the flag (whether a back-stack pop caused it) changes nothing here.
     */
    public void dismiss(boolean isPopBackStack) {
        dismiss();
    }
}
