/*
 * Builds a card showing who shared something, when, the source type, a quoted passage and a
 * content area, laid out on a rounded panel over a padded colored background. setAccount fills in
 * the avatar and name. setContent fills in the time, quote and type labels and adds a
 * ShareContentView, but only for share types other than BITMAP and STATISTICS. isContentReady
 * combines the avatar's readiness with the content view's readiness, so callers can wait for both
 * before using the card.
 */
package com.evlerio.reader.ui.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evlerio.core.ui.BoxView;
import com.evlerio.reader.domain.account.AccountInfo;
import com.evlerio.reader.domain.account.AccountUser;
import com.evlerio.reader.domain.account.XiaomiAccountUser;
import com.evlerio.reader.ui.account.ShareEntranceController.ShareType;
import com.evlerio.reader.ui.general.DkLabelView;
import com.evlerio.reader.ui.general.DkMiddleFaceView;
import com.evlerio.reader.ui.general.DkTextView;
import com.evlerio.reader.ui.general.RoundRectDrawable;
import com.evlerio.resources.color;
import com.evlerio.resources.drawable;
import com.evlerio.resources.id;
import com.evlerio.resources.layout;
import com.evlerio.resources.string;

public class ShareBitmapFactoryView extends RelativeLayout {
    private FrameLayout contentContainer;
    private DkLabelView nameView;
    private DkLabelView timeView;
    private DkMiddleFaceView faceView;
    private DkLabelView typeView;
    private DkTextView textView;
    private ShareContentView contentView;

    public ShareBitmapFactoryView(Context context) {
        this(context, null);
    }

    public ShareBitmapFactoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(layout.account__share_bitmap_factory_view, this, false);
        root.setBackgroundDrawable(new RoundRectDrawable(10.0f, 10.0f, -1));
        // The inflated panel matches this view's width and wraps its content's height.
        addView(root, new LayoutParams(-1, -2));
        this.textView = (DkTextView) findViewById(id.account__share_bitmap_factory_view__pub_text);
        this.nameView = (DkLabelView) findViewById(id.account__share_bitmap_factory_view__pub_name);
        this.faceView = (DkMiddleFaceView) findViewById(id.account__share_bitmap_factory_view__face);
        this.typeView = (DkLabelView) findViewById(id.account__share_bitmap_factory_view__pub_type);
        this.timeView = (DkLabelView) findViewById(id.account__share_bitmap_factory_view__pub_time);
        this.contentContainer = (FrameLayout) findViewById(id.account__share_bitmap_factory_view__pub_content);
        this.faceView.setMaskDrawable(drawable.reading__bitmap_factory_view__avatar);
        this.textView.setLineGap(1.5d);
        ((BoxView) findViewById(id.account__share_bitmap_factory_view__pub_text_box)).setMaxHeight(Math.round(1.5f * ((float) getResources().getDisplayMetrics().heightPixels)));
        // These paddings are raw pixels, not density-scaled units.
        setPadding(20, 20, 20, 120);
        setBackgroundColor(getResources().getColor(color.general__shared__e0e0e0));
    }

    public void setAccount(AccountInfo info) {
        AccountUser accountUser = info.getUser();
        // Xiaomi users get both avatar and nickname from their profile. Other users get only a
        // name here, and the face view is left unset.
        if (accountUser instanceof XiaomiAccountUser) {
            XiaomiAccountUser user = (XiaomiAccountUser) accountUser;
            this.faceView.setUser(user.profile.user);
            this.nameView.setText(user.profile.user.mNickName);
            return;
        }
        String accountName = info.getUser().getNickName();
        // Fall back to the login name, without any e-mail domain.
        if (TextUtils.isEmpty(accountName) || accountName.equals(info.getLoginName())) {
            accountName = info.getLoginName();
            if (TextUtils.isEmpty(accountName)) {
                accountName = "";
            } else {
                String[] splits = accountName.split("@");
                if (splits != null && splits.length > 0) {
                    accountName = splits[0];
                }
            }
        }
        this.nameView.setText(accountName);
    }

    public void setContent(ShareType type, Object data, String[] select, String time) {
        // For BITMAP and STATISTICS nothing in the view changes, and contentView stays as it was.
        if (type != ShareType.BITMAP && type != ShareType.STATISTICS) {
            if (TextUtils.isEmpty(time)) {
                // An empty time hides the label; a non-empty time sets the text but does not
                // change visibility.
                this.timeView.setVisibility(8);
            } else {
                this.timeView.setText(time);
            }
            // Only the first selected string is shown. A whitespace-only string hides the text
            // view, and a null or empty array leaves it as it was.
            if (select != null && select.length > 0) {
                if (TextUtils.isEmpty(select[0].trim())) {
                    this.textView.setVisibility(8);
                } else {
                    this.textView.setText(select[0]);
                    this.textView.setVisibility(0);
                }
            }
            // BOOK gets the book source label; every other accepted type gets the note label.
            this.typeView.setText((type == ShareType.BOOK ? getResources().getString(string.share_source_book) : getResources().getString(string.share_source_note)));
            // Each accepted call adds another ShareContentView to the container and keeps a
            // reference only to the newest one.
            this.contentView = new ShareContentView(this, getContext());
            this.contentView.setContent(type, data, select);
            this.contentContainer.addView(this.contentView, new FrameLayout.LayoutParams(-1, -2));
        }
    }

    /**
     * True once the avatar and, when present, the shared content report ready.
     */
    public final boolean isContentReady() {
        // When setContent never added a content view, contentView is null and readiness depends on
        // the avatar alone.
        return this.faceView.isReady() && (this.contentView == null || this.contentView.content.isReady());
    }
}
