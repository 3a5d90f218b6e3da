package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.core.app.ControllerEvent;
import com.evlerio.core.app.ControllerListener;

/**
 * A titled list of choices: a pick goes to the choice listener and closes the dialog; back or a
 * touch outside tells the dialog listener it was cancelled.
 */
public class SelectionDialog extends ActionMenu {
    private ControllerListener dialogListener = null;

    public SelectionDialog(Context context) {
        super(context);
    }

    public int addChoice(String label) {
        return addItem(label);
    }

    public void setChoiceListener(MenuItemListener listener) {
        setListener(listener);
    }

    public void open(ControllerListener listener) {
        // The listener is stored before show, so a cancel at any time after opening reaches it.
        dialogListener = listener;
        show();
    }

    @Override
    protected void onCancel() {
        // The superclass runs first, then the listener. The event carries a null argument.
        super.onCancel();
        if (dialogListener != null) {
            dialogListener.onCancel(new ControllerEvent(null));
        }
    }
}
