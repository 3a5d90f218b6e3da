/*
 * Base page for editing profile values. Subclasses supply the field hints, a local check, the send
 * call and an optional onSaved. save reads and trims the fields, runs check, finds the device's
 * Xiaomi account and asks the system AccountManager for a passport token. The token callback
 * passes it to sendInBackground, which calls send on a new thread and posts the outcome to a
 * main-looper Handler. There, an error is shown, or onSaved runs and the page goes back.
 */
package com.evlerio.reader.ui.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.R;
import com.evlerio.reader.ui.general.PageHeaderView;

import braneto.accounts.ExtraAccountManager;
import braneto.net.ExtendedAuthToken;

/**
 * A profile page with a title, one or more fields and a save button. Saving checks the fields,
 * then hands them with a passport token of the device's Xiaomi account to the account server off
 * the main thread, and closes the page when the server takes them.
 */
abstract class ProfileEditPage extends Controller {
    /** The passport service whose token the profile calls take. */
    static final String PASSPORT_SERVICE = "passportapi";

    /**
     * One EditText per hint id, in hint order; values[i] in check and send comes from fields[i].
     */
    final EditText[] fields;
    final TextView messageView;
    final Button saveButton;
    /**
     * The worker thread posts its result here, so views are only touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    ProfileEditPage(ControllerContext context, int titleId, int[] hintIds, boolean secret) {
        super(context);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xfff5f1e8);
        PageHeaderView header = new PageHeaderView(getContext());
        header.setLeftTitle(titleId);
        content.addView(header);
        // 16dp in pixels, used only for the message view's side padding.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        this.fields = new EditText[hintIds.length];
        for (int i = 0; i < hintIds.length; i++) {
            this.fields[i] = new EditText(getContext());
            this.fields[i].setHint(hintIds[i]);
            this.fields[i].setSingleLine(true);
            // secret masks every field alike, so a page cannot mix plain and masked fields.
            if (secret) {
                this.fields[i].setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            content.addView(this.fields[i]);
        }
        this.messageView = new TextView(getContext());
        this.messageView.setTextColor(0xffd9534f);
        this.messageView.setPadding(padding, 0, padding, 0);
        this.messageView.setVisibility(View.GONE);
        content.addView(this.messageView);
        this.saveButton = new Button(getContext());
        this.saveButton.setText(R.string.account__profile_edit__save);
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        content.addView(this.saveButton);
        setContentView(content);
    }

    /** The message shown for the fields, or null when they may be sent. */
    abstract String check(String[] values);

    /** Sends the values; returns null when the server took them, else the reason. */
    abstract String send(Account account, ExtendedAuthToken token, String[] values) throws Exception;

    /** Called on the main thread after the server took the values. */
    void onSaved(String[] values) {
    }

    final void save() {
        final String[] values = new String[this.fields.length];
        for (int i = 0; i < values.length; i++) {
            // Every field is trimmed, passwords included, so spaces at either end of a password
            // are dropped.
            values[i] = this.fields[i].getText().toString().trim();
        }
        String problem = check(values);
        if (problem != null) {
            showMessage(problem);
            return;
        }
        // With no Xiaomi account on the device no token can be requested, so saving stops with the
        // failure text.
        final Account account = ExtraAccountManager.getXiaomiAccount(getContext());
        if (account == null) {
            showMessage(getString(R.string.account__profile_edit__failed));
            return;
        }
        // Disabled until the worker's result is posted back, which blocks a second save while one
        // is pending.
        this.saveButton.setEnabled(false);
        this.messageView.setVisibility(View.GONE);
        // The activity is passed so the account manager can show its own prompt if the token needs
        // the user. A null handler makes the callback run on the main thread.
        AccountManager.get(getContext()).getAuthToken(account, PASSPORT_SERVICE, null, getActivity(), new AccountManagerCallback<Bundle>() {
            @Override
            public void run(AccountManagerFuture<Bundle> future) {
                String token = null;
                try {
                    // Any failure to get the token leaves it null, and sendInBackground then
                    // reports the generic failure.
                    token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
                } catch (Exception e) {
                }
                // The network call happens on a separate thread because this callback runs on the
                // main thread.
                sendInBackground(account, token, values);
            }
        }, null);
    }

    private void sendInBackground(final Account account, final String token, final String[] values) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error;
                if (TextUtils.isEmpty(token)) {
                    error = getString(R.string.account__profile_edit__failed);
                } else {
                    // A token that does not parse as an extended token is wrapped by build with an
                    // empty second part, so send still receives a token.
                    ExtendedAuthToken passToken = ExtendedAuthToken.parse(token);
                    try {
                        error = send(account, passToken == null ? ExtendedAuthToken.build(token, "") : passToken, values);
                    } catch (Exception e) {
                        // Exceptions from send, such as network errors, become the generic failure
                        // text.
                        error = getString(R.string.account__profile_edit__failed);
                    }
                }
                final String message = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Re-enabled in both outcomes, so the user can retry after an error.
                        saveButton.setEnabled(true);
                        if (message != null) {
                            showMessage(message);
                        } else {
                            // onSaved runs before requestBack, so subclasses update local state
                            // while the page is still open.
                            onSaved(values);
                            requestBack();
                        }
                    }
                });
            }
        }, "profile-edit").start();
    }

    private void showMessage(String message) {
        this.messageView.setText(message);
        this.messageView.setVisibility(View.VISIBLE);
    }
}
