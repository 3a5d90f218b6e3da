package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.text.format.Formatter;

import com.evlerio.R;
import com.evlerio.reader.ui.general.FileTransferPrompter;
import com.evlerio.reader.ui.general.FlowChargingChoiceListener;

/** Asks before a store book's file of the manifest's size is fetched over a charged network. */
public class ManifestSizeDialog {
    private ManifestSizeDialog() {
    }

    /**
     * size goes to the prompter as a number and into the message as a readable size text formatted
     * for the user's locale.
     */
    public static void prompt(Context context, long size, FlowChargingChoiceListener listener) {
        FileTransferPrompter.promptDownload(context, size, context.getString(R.string.bookshelf__book__download_dialog__title),
                Formatter.formatFileSize(context, size), listener);
    }
}
