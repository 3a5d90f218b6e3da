package com.evlerio.reader.ui.store;

/** The answer to the kernel-version check: go on with the download, or give it up. */
interface KernelCheckListener {
    /**
     * KernelSupportDialog calls onContinue on OK and onCancel on cancel.
     */
    void onContinue();

    void onCancel();
}
