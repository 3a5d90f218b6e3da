/*
 * Decides whether a file transfer over mobile data needs the user's confirmation and reports the
 * choice to a listener. If the device is on mobile data and the wifi-only setting is on, a confirm
 * dialog is shown and the listener is handed to it; otherwise the listener is called at once.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;

import com.evlerio.R;
import com.evlerio.core.sys.OptionalValue;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.network.NetworkMonitor;

public class FileTransferPrompter {
    public static void promptDownload(Context context, long fileSize, String title, String filename, FlowChargingChoiceListener listener) {
        if (NetworkMonitor.getInstance().isUsingMobileNetwork()) {
            if (ReaderEnv.get().getIsOnlyWifiUploadDownload()) {
                ConfirmDialog dlg = new FlowChargingPrompt(context, listener);

                dlg.setTitle(title);
                // The prompt is the localized text, a space, then the file name.
                dlg.setPrompt(context.getResources().getString(
                        R.string.general__shared__data_plan_download_prompt) + " " + filename);
                dlg.setOkLabel(R.string.general__shared__continue_download);
                dlg.setCancelLabel(R.string.general__shared__cancel);

                dlg.show();
            } else {
                // On mobile data with the wifi-only setting off, the listener gets Transfer right
                // away.
                listener.onChoice(true, FlowChargingTransferChoice.Transfer);
            }
        } else {
            // Not on mobile data: the listener gets NoTransfer right away, which wifiOnly maps to
            // true.
            listener.onChoice(true, FlowChargingTransferChoice.NoTransfer);
        }
    }

    /**
     * Same flow as promptDownload, with upload strings and a FlowChargingTransferPrompt dialog.
     */
    public static void promptUpload(Context context, long fileSize, String title, String filename, FlowChargingChoiceListener listener) {
        if (NetworkMonitor.getInstance().isUsingMobileNetwork()) {
            if (ReaderEnv.get().getIsOnlyWifiUploadDownload()) {
                ConfirmDialog dlg = new FlowChargingTransferPrompt(context, listener);

                dlg.setTitle(title);
                dlg.setPrompt(context.getResources().getString(
                        R.string.general__shared__data_plan_upload_prompt) + " " + filename);
                dlg.setOkLabel(R.string.general__shared__continue_upload);
                dlg.setCancelLabel(R.string.general__shared__cancel);

                dlg.show();
            } else {
                listener.onChoice(true, FlowChargingTransferChoice.Transfer);
            }
        } else {
            listener.onChoice(true, FlowChargingTransferChoice.NoTransfer);
        }
    }

    public enum FlowChargingTransferChoice {
        Default, Transfer, NoTransfer;

        /**
         * Maps the choice to an optional wifi-only flag: Default gives an empty value, NoTransfer
         * gives true and Transfer gives false.
         */
        public OptionalValue wifiOnly() {
            if (this == Default) {
                return new OptionalValue();
            } else {
                if (this == NoTransfer) {
                    return new OptionalValue(true);
                } else {
                    return new OptionalValue(false);
                }
            }
        }
    }
}
