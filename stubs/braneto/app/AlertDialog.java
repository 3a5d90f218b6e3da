// Stand-in for the OS vendor framework's braneto.app.AlertDialog: Android's AlertDialog (its
// Builder is reached as AlertDialog.Builder through the superclass).
package braneto.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }
}
