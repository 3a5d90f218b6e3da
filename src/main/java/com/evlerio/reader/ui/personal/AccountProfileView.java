/*
 * Builds the account profile screen and keeps it in step with the stored MiAccount. The
 * constructor inflates the layout, finds the labels and rows, and wires each clickable row to a
 * small listener class that calls back into this controller or its ReaderFeature. refreshProfile
 * copies fields of the account's UserAccount into the labels. It runs at construction, on each
 * activation, and whenever ProfileAccountListener reports an account change. The account listener
 * is added in the constructor and removed in onDetachFromStub, so those two calls must stay
 * paired. Avatar changes go through a lazily created AvatarUploader, which also receives the
 * activity results forwarded from onActivityResult.
 */
package com.evlerio.reader.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.account.Account;
import com.evlerio.reader.domain.account.AccountListener;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.UserAccount;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.AvatarFaceViewBase;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources.R;

public class AccountProfileView extends Controller {
    /**
     * Null until the first avatar tap, so activity results that arrive before then are not passed
     * on.
     */
    private AvatarUploader avatarUploader;
    private final View changePasswordView;
    private final DkLabelView emailLabel;
    /**
     * Package-visible so the nickname, signature and change-password click listeners can push
     * their pages through it.
     */
    final ReaderFeature readerFeature;
    private final View emailContainer;
    private final View nicknameContainer;
    private final DkLabelView phoneLabel;
    private final DkLabelView signatureLabel;
    private final DkLabelView userIdLabel;
    private final DkLabelView userNameLabel;
    private final AvatarFaceViewBase avatarView;
    private final View phoneContainer;
    private final HeaderView header;
    /**
     * Kept in a field so the same instance can be handed to removeAccountListener on detach.
     */
    private AccountListener accountListener;

    public AccountProfileView(ControllerContext context) {
        super(context);
        setContentView(R.layout.personal__miaccount_profile_settings_view);
        this.readerFeature = (ReaderFeature) getContext().queryFeature(ReaderFeature.class);
        this.header = (HeaderView) findViewById(R.id.personal__miaccount_profile_settings_view__header);
        this.header.setLeftTitle(R.string.personal__miaccount_profile_settings_view__title);
        findViewById(R.id.personal__personal_settings_view__mi_milicenter).setOnClickListener(new MiliCenterClickListener(this));
        this.userIdLabel = (DkLabelView) findViewById(R.id.personal__miaccount_profile_settings_view__user_id);
        this.avatarView = (AvatarFaceViewBase) findViewById(R.id.personal__miaccount_profile_settings_view__avatar);
        this.avatarView.setOnClickListener(new AvatarClickListener2(this));
        this.nicknameContainer = findViewById(R.id.personal__miaccount_profile_settings_view__nickname_container);
        this.nicknameContainer.setOnClickListener(new NicknameClickListener(this));
        this.userNameLabel = (DkLabelView) findViewById(R.id.personal__miaccount_profile_settings_view__user_name_text);
        this.emailContainer = findViewById(R.id.personal__miaccount_profile_settings_view__email_container);
        this.emailLabel = (DkLabelView) findViewById(R.id.personal__miaccount_profile_settings_view__email);
        this.phoneContainer = findViewById(R.id.personal__miaccount_profile_settings_view__phone_container);
        this.phoneLabel = (DkLabelView) findViewById(R.id.personal__miaccount_profile_settings_view__phone);
        this.signatureLabel = (DkLabelView) findViewById(R.id.personal__miaccount_profile_settings_view__signature);
        findViewById(R.id.personal__miaccount_profile_settings_view__signature_container).setOnClickListener(new SignatureClickListener(this));
        this.changePasswordView = findViewById(R.id.personal__miaccount_profile_settings_view__change_password);
        this.changePasswordView.setOnClickListener(new ChangePasswordClickListener(this));
        this.accountListener = new ProfileAccountListener(this);
        AccountManager.get().addAccountListener(this.accountListener);
        // Fills the labels from the account already held by AccountManager before the login
        // request below is made.
        refreshProfile();
        Account miAccount = AccountManager.get().getAccount(MiAccount.class);
        // ProfileAccountCallback ignores the login outcome; the same Account object is also given
        // to the log-off row listener.
        miAccount.login(getActivity(), new ProfileAccountCallback(this));
        findViewById(R.id.personal__personal_settings_view__logoff_container).setOnClickListener(new LogoffClickListener(this, miAccount));
        ReaderTheme rt = (ReaderTheme) getContext().queryFeature(ReaderTheme.class);
        // Falls back to 0 when no ReaderTheme feature exists; the scroller's left, top and right
        // padding are always set to 0.
        int paddingBotttom = rt == null ? 0 : rt.getTheme().getPagePaddingBottom();
        findViewById(R.id.personal__miaccount_profile_settings_view__scrollerview).setPadding(0, 0, 0, paddingBotttom);
    }

    @Override
    protected void onActive(boolean isHost) {
        super.onActive(isHost);
        refreshProfile();
    }

    @Override
    protected void onDetachFromStub() {
        super.onDetachFromStub();
        AccountManager.get().removeAccountListener(this.accountListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (this.avatarUploader != null) {
            this.avatarUploader.handleActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * One uploader is reused per view, so the instance that started a pick or capture is the same
     * one that later gets its activity result.
     */
    final void startAvatarUpload(Activity activity) {
        if (this.avatarUploader == null) {
            this.avatarUploader = new AvatarUploader(getActivity());
        }
        this.avatarUploader.start();
    }

    /**
     * Reads MiAccount's UserAccount and dereferences info and info.user without null checks; every
     * call resets all the label texts.
     */
    final void refreshProfile() {
        MiAccount account = (MiAccount) AccountManager.get().getAccount(MiAccount.class);
        UserAccount userAccount = account.getUserAccount();
        this.userIdLabel.setText(userAccount.info.user.mUserId);
        this.userNameLabel.setText(userAccount.info.user.mNickName);
        this.avatarView.setMiAccount(account);
        this.emailLabel.setText(userAccount.email);
        if (TextUtils.isEmpty(userAccount.email)) {
            // The value 8 is View.GONE, so an empty or null email removes the whole row from the
            // layout rather than showing a blank label.
            this.emailContainer.setVisibility(8);
        }
        this.phoneLabel.setText(userAccount.phone);
        if (TextUtils.isEmpty(userAccount.phone)) {
            // The phone row follows the same rule as email: TextUtils.isEmpty is true for both
            // null and "", and either one hides the row.
            this.phoneContainer.setVisibility(8);
        }
        this.signatureLabel.setText(userAccount.info.signature);
    }
}
