/*
 * Builds a Xiaomi sign-in or register form in code, runs the passport calls on a worker thread and
 * posts the outcome back to the main thread through a Handler. run validates the fields and
 * disables the OK button. The worker either registers by email first or goes straight to a
 * password token request, then adds the account to the system account manager. finishAction
 * re-enables the button and either shows the error, or builds an AccountResult for the callback
 * and dismisses the dialog.
 */
package com.evlerio.reader.ui.account;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.reader.domain.account.AccountResult;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.R;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.xmsf.account.utils.CloudHelper;

/**
 * Signs a Xiaomi account in (or registers one, then signs it in) with its name and password on
 * the passport server, puts it into the system's accounts and hands the result to the callback;
 * a failure keeps the dialog open with the reason.
 */
public class AccountActionDialog extends Dialog {
    /**
     * Hears the account once it is signed in.
     */
    public interface ActionCallback {
        void onAccountResult(AccountResult result);
    }

    private final Activity activity;
    private final String serviceId;
    private final boolean register;
    private final ActionCallback callback;
    /**
     * Bound to the main looper, so the worker thread's result is applied to the views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    final EditText nameView;
    final EditText passwordView;
    final TextView errorView;
    final Button okButton;

    public AccountActionDialog(Activity activity, MiAccount account, String serviceId, boolean addRegisterOption, boolean register, ActionCallback callback) {
        super(activity);
        this.activity = activity;
        // A null or empty service id falls back to MiAccount.SERVICE_ID, so the token request
        // always names a service.
        this.serviceId = TextUtils.isEmpty(serviceId) ? MiAccount.SERVICE_ID : serviceId;
        this.register = register;
        this.callback = callback;
        setTitle(register ? R.string.account__action_dialog__register : R.string.account__action_dialog__login);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels; at density 2.0 this gives 32 px on each side.
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        this.nameView = new EditText(activity);
        this.nameView.setHint(R.string.account__action_dialog__name);
        this.nameView.setSingleLine(true);
        // A known account pre-fills the login name; the password field is never pre-filled.
        if (account != null && !account.isEmpty()) {
            this.nameView.setText(account.getLoginName());
        }
        content.addView(this.nameView);
        this.passwordView = new EditText(activity);
        this.passwordView.setHint(R.string.account__action_dialog__password);
        this.passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        content.addView(this.passwordView);
        this.errorView = new TextView(activity);
        this.errorView.setTextColor(0xffd9534f);
        this.errorView.setVisibility(View.GONE);
        content.addView(this.errorView);
        this.okButton = new Button(activity);
        this.okButton.setText(register ? R.string.account__action_dialog__register : R.string.account__action_dialog__login);
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        content.addView(this.okButton);
        // The extra register button appears only when it is requested and the dialog is in login
        // mode. In register mode the OK button already registers.
        if (addRegisterOption && !register) {
            Button registerButton = new Button(activity);
            registerButton.setText(R.string.account__action_dialog__register);
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitRegistration();
                }
            });
            content.addView(registerButton);
        }
        setContentView(content);
    }

    void submit() {
        // OK follows the mode the dialog was opened in, while the extra button always registers
        // first.
        run(this.register);
    }

    void submitRegistration() {
        run(true);
    }

    private void run(final boolean registerFirst) {
        // The name is trimmed, but the password is kept exactly as typed.
        final String name = this.nameView.getText().toString().trim();
        final String password = this.passwordView.getText().toString();
        // Empty input is refused before any network call, and the button stays enabled.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            showError(getContext().getString(R.string.account__action_dialog__empty));
            return;
        }
        // Disabled while the worker runs, so a second tap cannot start a parallel request;
        // finishAction turns it back on.
        this.okButton.setEnabled(false);
        this.errorView.setVisibility(View.GONE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                AccountInfo info = null;
                try {
                    // A null from registerByEmail is shown as the name being taken, and sign-in is
                    // skipped. Otherwise, and always in login mode, the token request and account
                    // update run.
                    if (registerFirst && CloudHelper.registerByEmail(name, password) == null) {
                        error = getContext().getString(R.string.account__action_dialog__taken);
                    } else {
                        info = AccountHelper.getServiceTokenByPassword(name, password, null, null, serviceId, false);
                        AccountHelper.addOrUpdateAccountManager(activity, info);
                    }
                } catch (Exception e) {
                    // Any exception from these calls becomes the generic failure message.
                    error = getContext().getString(R.string.account__action_dialog__failed);
                }
                // Copied into final locals so the posted Runnable can capture them.
                final AccountInfo result = info;
                final String message = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishAction(result, message);
                    }
                });
            }
        }, "account-action").start();
    }

    void finishAction(AccountInfo info, String error) {
        this.okButton.setEnabled(true);
        // A null info means failure: the dialog stays open and shows the reason.
        if (info == null) {
            showError(error);
            return;
        }
        Account account = new Account(info.getUserId(), MiAccount.ACCOUNT_TYPE);
        // The same service token fills both token slots of the AccountResult.
        this.callback.onAccountResult(new AccountResult(account, info.getServiceToken(), null, info.getServiceToken(), null));
        dismiss();
    }

    private void showError(String error) {
        this.errorView.setText(error);
        this.errorView.setVisibility(View.VISIBLE);
    }
}
