package com.evlerio.reader.ui.general;

/**
 * The name some screens give {@link ToastMaker}.
 */
public class DkToast extends ToastMaker {
}
