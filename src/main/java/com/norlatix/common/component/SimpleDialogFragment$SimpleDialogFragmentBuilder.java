/*
 * Collects a type, a title, a message and a cancelable flag, and create copies them into a new
 * SimpleDialogFragment by setting its package-private fields directly. Each call to create makes a
 * new fragment. Cancelable defaults to true, and title and message stay null unless set.
 */
package com.norlatix.common.component;

/**
 * Builds a SimpleDialogFragment of the given type.
 */
public class SimpleDialogFragment$SimpleDialogFragmentBuilder {
    private final int mType;
    private String mTitle;
    private String mMessage;
    private boolean mCancelable = true;

    public SimpleDialogFragment$SimpleDialogFragmentBuilder(int type) {
        mType = type;
    }

    public SimpleDialogFragment$SimpleDialogFragmentBuilder setTitle(String title) {
        mTitle = title;
        return this;
    }

    public SimpleDialogFragment$SimpleDialogFragmentBuilder setMessage(String message) {
        mMessage = message;
        return this;
    }

    public SimpleDialogFragment$SimpleDialogFragmentBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public SimpleDialogFragment create() {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.mType = mType;
        fragment.mTitle = mTitle;
        fragment.mMessage = mMessage;
        fragment.setCancelable(mCancelable);
        return fragment;
    }
}
