// Stand-in for the OS vendor framework's braneto.app.ProgressDialog: Android's ProgressDialog.
package braneto.app;

import android.content.Context;

public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
