/*
 * Shows one redeem fund: its book cover, title, and author or editor, followed by one of two
 * layouts depending on whether the fund has been used. A used fund shows the recipient's face,
 * name, receipt time and any message. An unused fund lets the owner edit the message and share the
 * link by SMS, by ThirdWeiXin or through a more button, and all three handlers get the same share
 * text. Edits go from RedeemMessageClickListener through RedeemMessageEditCallback to
 * submitMessage, and RedeemFundCallback writes the saved text back into messageText.
 */
package com.evlerio.reader.ui.personal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.common.SmsUtils;
import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.reader.domain.account.oauth.ThirdWeiXin;
import com.evlerio.reader.domain.cloud.DkCloudRedeemFund;
import com.evlerio.reader.domain.cloud.RedeemManager;
import com.evlerio.reader.ui.ReaderTheme;
import com.evlerio.reader.ui.general.BookCoverView;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.DkBigFaceView;
import com.evlerio.reader.ui.general.EditResult;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.reader.ui.general.deprecatedDkTextView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;

public class RedeemInfoView extends Controller {
    /**
     * The click listeners and callbacks in this package read the fund through this package-private
     * field.
     */
    final DkCloudRedeemFund redeemFund;
    /**
     * The editable message line for unused funds; RedeemFundCallback sets its text after a
     * successful save.
     */
    final TextView messageText;

    public RedeemInfoView(ControllerContext context, DkCloudRedeemFund redeemFund) {
        super(context);
        this.redeemFund = redeemFund;
        setContentView(LayoutIds.personal__redeem_info_view);
        ((HeaderView) findViewById(ViewIds.personal__redeem_info_view__header)).setLeftTitle(ResourceIds.personal__personal_redeem_info_view__header);
        BookCoverView bookCover = (BookCoverView) findViewById(ViewIds.personal__redeem_info_view__book_cover);
        bookCover.setOnlineCoverUri(redeemFund.getBookCoverUrl());
        bookCover.setCoverBackgroundResource(DrawableIds.general__book_cover_view__evlerio_cover);
        bookCover.updateCover();
        bookCover.setOnClickListener(new BookCoverClickListener(this));
        ((TextView) findViewById(ViewIds.personal__redeem_info_view__title)).setText(getResources().getString(ResourceIds.personal__personal_redeem_info_view__title, new Object[]{redeemFund.getTitle()}));
        TextView authorText = (TextView) findViewById(ViewIds.personal__redeem_info_view__author);
        // Author takes priority over editor, and if both are empty the author view keeps the text
        // from the layout.
        if (!TextUtils.isEmpty(redeemFund.getBookAuthor())) {
            authorText.setText(getResources().getString(ResourceIds.personal__personal_redeem_info_view__author, new Object[]{redeemFund.getBookAuthor()}));
        } else if (!TextUtils.isEmpty(redeemFund.getBookEditor())) {
            authorText.setText(getResources().getString(ResourceIds.personal__personal_redeem_info_view__editor, new Object[]{redeemFund.getBookEditor()}));
        }
        this.messageText = (TextView) findViewById(ViewIds.personal__redeem_info_view__msg);
        ViewGroup.LayoutParams lp = findViewById(ViewIds.personal__redeem_info_view__placeholder).getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(-1, -2);
        }
        ReaderTheme theme = (ReaderTheme) getContext().queryFeature(ReaderTheme.class);
        if (theme != null) {
            // The placeholder's height follows the theme's bottom page padding, or is zero when no
            // ReaderTheme is available.
            lp.height = theme.getTheme().getPagePaddingBottom();
        } else {
            lp.height = 0;
        }
        // Visibility 8 and 0 are View.GONE and View.VISIBLE. The constructor returns at the end of
        // this branch, so a used fund gets no edit or share handlers.
        if (this.redeemFund.isUsed()) {
            findViewById(ViewIds.personal__redeem_info_view__unused).setVisibility(8);
            findViewById(ViewIds.personal__redeem_info_view__useded).setVisibility(0);
            findViewById(ViewIds.personal__redeem_info_view__arrow).setVisibility(0);
            // With no message the whole message block is hidden; otherwise it shows the text and
            // when it was last updated.
            if (TextUtils.isEmpty(this.redeemFund.getMessage())) {
                findViewById(ViewIds.personal__redeem_info_view__msg_root).setVisibility(8);
            } else {
                findViewById(ViewIds.personal__redeem_info_view__msg_root).setVisibility(0);
                ((deprecatedDkTextView) findViewById(ViewIds.personal__redeem_info_view__msg_content)).setText(this.redeemFund.getMessage());
                ((TextView) findViewById(ViewIds.personal__redeem_info_view__msg_from)).setText(getResources().getString(ResourceIds.personal__personal_redeem_info_view__word_time, new Object[]{DisplayUtils.formatTime(getContext(), this.redeemFund.getWordUpdatedTime().getTime(), false)}));
            }
            ((DkBigFaceView) findViewById(ViewIds.personal__redeem_info_view__received_face)).setUser(this.redeemFund.getReceivedUser());
            TextView receivedName = (TextView) findViewById(ViewIds.personal__redeem_info_view__received_name);
            // Falls back to the user id when the nickname is null or empty.
            String userName = TextUtils.isEmpty(this.redeemFund.getReceivedUser().mNickName) ? this.redeemFund.getReceivedUser().mUserId : this.redeemFund.getReceivedUser().mNickName;
            receivedName.setText(getResources().getString(ResourceIds.personal__personal_redeem_info_view__received_name, new Object[]{userName}));
            ((TextView) findViewById(ViewIds.personal__redeem_info_view__received_time)).setText(DisplayUtils.formatTime(getContext(), this.redeemFund.getReceivedTime().getTime(), false));
            return;
        }
        // The reverse of the used layout: unused controls shown, recipient details and arrow
        // hidden.
        findViewById(ViewIds.personal__redeem_info_view__unused).setVisibility(0);
        findViewById(ViewIds.personal__redeem_info_view__useded).setVisibility(8);
        findViewById(ViewIds.personal__redeem_info_view__arrow).setVisibility(8);
        // With no message, the text view keeps the text from the layout.
        if (!TextUtils.isEmpty(redeemFund.getMessage())) {
            this.messageText.setText(redeemFund.getMessage());
        }
        this.messageText.setOnClickListener(new RedeemMessageClickListener(this));
        // Fills the template's two placeholders with the fund title and link URL in that order.
        String shareText = String.format(getString(ResourceIds.personal__personal_redeem_info_view__msg), new Object[]{this.redeemFund.getTitle(), this.redeemFund.getLinkUrl()});
        View smsLayout = findViewById(ViewIds.personal__redeem_info_view__sms);
        // An option the device cannot use is disabled rather than hidden, and its icon, label and
        // layout all follow the same check.
        boolean canSendSms = SmsUtils.canSendSms(getContext());
        findViewById(ViewIds.personal__redeem_info_view__sms_icon).setEnabled(canSendSms);
        findViewById(ViewIds.personal__redeem_info_view__sms_text).setEnabled(canSendSms);
        smsLayout.setEnabled(canSendSms);
        smsLayout.setOnClickListener(new SmsShareClickListener(this, shareText));
        View wxLayout = findViewById(ViewIds.personal__redeem_info_view__wx);
        boolean canShareWeixin = ThirdWeiXin.isSupportShareWeiXinFriends(getContext());
        findViewById(ViewIds.personal__redeem_info_view__wx_icon).setEnabled(canShareWeixin);
        findViewById(ViewIds.personal__redeem_info_view__wx_text).setEnabled(canShareWeixin);
        wxLayout.setEnabled(canShareWeixin);
        wxLayout.setOnClickListener(new WeiXinShareClickListener(this, shareText));
        findViewById(ViewIds.personal__redeem_info_view__more).setOnClickListener(new MoreShareClickListener(this, shareText));
    }

    @Override
    protected void onActive(boolean first) {
        super.onActive(first);
    }

    final void submitMessage(String localMessage, EditResult callback) {
        // RedeemFundCallback keeps localMessage so that it can display it once the update
        // succeeds.
        RedeemManager.get().updateMessage(this.redeemFund, localMessage, new RedeemFundCallback(this, localMessage, callback));
    }
}
