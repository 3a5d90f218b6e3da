/*
 * Presents the feedback form, made of a type picker, an upload toggle, a text box and a send
 * button in the header. Send runs validateAndSubmit, which checks the type and text, shows a
 * progress dialog and, on a mobile network with upload on, asks for confirmation before calling
 * submitOrLogin. submitOrLogin posts through FeedbackPostTask when pendingId is set and otherwise
 * opens FeedbackLoginTask. The listener classes read and write this view's package-private fields
 * directly, so selectedType, uploadView and progressDialog are state they share.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.network.NetworkMonitor;
import com.evlerio.reader.common.webservices.evlerio.FeedbackThreadStore;
import com.evlerio.reader.domain.account.Account2;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.ui.general.BaseDialogView;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.reader.ui.general.ListPopup;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.reader.ui.general.ProgressDialogs;
import com.evlerio.reader.ui.general.ToastMaker;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

public class FeedbackCreateView extends BaseDialogView {
    final Account2 account;
    final FeedbackThreadStore threadStore;
    final TextView typeView;
    final TextView uploadView;
    final EditText contentEdit;
    final ProgressDialogs progressDialog;
    /**
     * Index-aligned with typeLabels: selector position i picks both typeLabels[i] and the id
     * typeIds[i] sent with the post. For example, index 2 sends "3705". Both arrays must keep the
     * same order and length.
     */
    final int[] typeIds = new int[]{3703, 3704, 3705, 3706, 3707, 3708};
    /**
     * Field initializers run after super(context), so getContext() already returns the dialog's
     * context here.
     */
    final String[] typeLabels = new String[]{
            getContext().getString(ResourceIds.personal__create_feedback_view__account),
            getContext().getString(ResourceIds.personal__create_feedback_view__purchase),
            getContext().getString(ResourceIds.personal__create_feedback_view__bug),
            getContext().getString(ResourceIds.personal__create_feedback_view__content),
            getContext().getString(ResourceIds.personal__create_feedback_view__need),
            getContext().getString(ResourceIds.personal__create_feedback_view__other)
    };
    final ListPopup typeSelector;

    /**
     * -1 means no type has been chosen. validateAndSubmit refuses to send until
     * FeedbackSelectorListener stores an index, which keeps the typeIds and typeLabels lookups in
     * range.
     */
    int selectedType = -1;
    /**
     * Starts empty, which makes submitOrLogin take the login path.
     */
    String pendingId = "";

    public FeedbackCreateView(Context context, Account2 account, FeedbackThreadStore threadStore) {
        super(context);
        this.account = account;
        setContentView(LayoutIds.personal__feedback_create_view);
        PageHeaderView headerView = (PageHeaderView) findViewById(ViewIds.personal__create_feedback_view__header);
        headerView.setLeftTitle(ResourceIds.personal__create_feedback_view__title);
        headerView.setOnBackListener(new FeedbackBackListener(this));
        TextView sendView = headerView.addActionButton(getContext().getString(ResourceIds.general__shared__send));
        sendView.setTextColor(Color.parseColor("#f35d02"));
        sendView.setOnClickListener(new FeedbackSendListener(this));
        typeView = (TextView) findViewById(ViewIds.personal__create_feedback_view__type);
        typeView.setOnClickListener(new FeedbackTypeClickListener(this));
        uploadView = (TextView) findViewById(ViewIds.personal__create_feedback_view__upload);
        uploadView.setOnClickListener(new FeedbackUploadClickListener(this));
        // Upload starts selected. Its selected state is the flag that the mobile-network check and
        // FeedbackPostTask read.
        uploadView.setSelected(true);

        contentEdit = (EditText) findViewById(ViewIds.personal__create_feedback_view__content);
        typeSelector = new ListPopup(getContext());
        progressDialog = new ProgressDialogs(getContext());
        // Back and outside touches cannot cancel the progress dialog, so it stays up until code
        // dismisses it, as FeedbackPostTask and FeedbackPostSessionListener do.
        progressDialog.setCancelOnBack(false);
        progressDialog.setCancelOnTouchOutside(false);

        this.threadStore = threadStore;
        setupSelector();

        setResizeForSoftInput(true);
    }

    private void setupSelector() {
        this.typeSelector.setTitle(ResourceIds.personal__create_feedback_view__selector);
        for (String typeLabel : typeLabels) {
            typeSelector.addItem(typeLabel);
        }
        typeSelector.setMenuItemListener(new FeedbackSelectorListener(this));
    }

    final void submitOrLogin() {
        // TextUtils.isEmpty treats null and "" alike, so either value sends the flow to login.
        if (!TextUtils.isEmpty(pendingId)) {
            submitFeedback();
        } else {
            new FeedbackLoginTask(this).open();
        }
    }

    final String buildNickname() {
        String nickname = getContext().getString(ResourceIds.personal__create_feedback_view__nickname);
        String accountId = AccountManager.getInstance().getUserId();
        // For a user id "abcdefg" the suffix is "abcde". A missing or shorter id instead gets a
        // random double in [0, 100000) appended in its text form.
        if (!TextUtils.isEmpty(accountId) && accountId.length() >= 5) {
            nickname += accountId.substring(0, 5);
        } else {
            nickname += Math.random() * 100000;
        }
        return nickname;
    }

    final void validateAndSubmit() {
        // Checks run in order, type first and then text. Each failure shows a short toast and
        // returns before any dialog appears.
        if (selectedType == -1) {
            ToastMaker.makeToast(getContext(), ResourceIds.personal__create_feedback_view__selector_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(contentEdit.getText())) {
            ToastMaker.makeToast(getContext(), ResourceIds.personal__create_feedback_view__empty_feed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The isShowing check keeps a second tap on send from showing the dialog again while it is
        // already up.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(getContext().getString(ResourceIds.personal__create_feedback_view__post_thread));
            progressDialog.show();
        }
        ViewUtils.hideSoftInput(getContext());
        // On a mobile network with upload selected, the user must confirm first: confirming
        // continues to submitOrLogin, and cancelling dismisses the progress dialog shown above.
        if (NetworkMonitor.getInstance().isUsingMobileNetwork() && uploadView.isSelected()) {
            ConfirmDialog dlg = new ConfirmDialog(getContext());
            dlg.setOkLabel(ResourceIds.general__shared__ok);
            dlg.setCancelLabel(ResourceIds.general__shared__cancel);
            dlg.setCancelOnTouchOutside(false);
            dlg.setTitle(ResourceIds.bookshelf__book__download_dialog__title);
            dlg.setPrompt(ResourceIds.personal__create_feedback_view__no_wifi);
            dlg.open(new FeedbackPostSessionListener(this));
        } else {
            submitOrLogin();
        }
    }

    final void submitFeedback() {
        new FeedbackPostTask(this).open();
    }

    final String buildTitle() {
        // Fills the title format with the chosen type label, device model, OS release and app
        // version name. selectedType must not be -1 when this is called.
        return String.format(getContext().getString(ResourceIds.personal__create_feedback_view__title_format), typeLabels[selectedType], Build.MODEL, Build.VERSION.RELEASE, ReaderEnv.get().getVersionName());
    }
}
