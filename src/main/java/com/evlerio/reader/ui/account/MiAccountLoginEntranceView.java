/*
 * Inflates the account login-entrance layout to fill this view and enables the header's back
 * button. It wires the login and register entries to click-listener objects that each hold this
 * view. The public setters only change the HeaderView's title, back button and background.
 */
package com.evlerio.reader.ui.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.evlerio.resources.R.id;
import com.evlerio.resources.R.layout;
import com.evlerio.reader.ui.general.HeaderView;

public class MiAccountLoginEntranceView extends RelativeLayout {
    private final HeaderView headerView;
    private final View miLoginContainer;
    private final View miLoginView;
    private final View registerView;

    public MiAccountLoginEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated root is added with -1 for both sizes, so it fills this RelativeLayout.
        addView(LayoutInflater.from(context).inflate(layout.account__mi_login_entrance_view, null), -1, -1);
        this.headerView = (HeaderView) findViewById(id.account__mi_login_entrance_view__header);
        this.headerView.setHasBackButton(true);
        this.miLoginContainer = findViewById(id.account__mi_login_entrance_view__mi_login_container);
        this.miLoginView = findViewById(id.account__mi_login_entrance_view__mi_login);
        this.registerView = findViewById(id.account__mi_login_entrance_view__register);
        this.miLoginView.setOnClickListener(new MiAccountLoginClickListener(this));
        this.registerView.setOnClickListener(new MiAccountRegisterClickListener(this));
    }

    public void setHeader(String titleId) {
        this.headerView.setLeftTitle(titleId);
    }

    public void setHeaderHasBackButton(boolean hasBackButton) {
        this.headerView.setHasBackButton(hasBackButton);
    }

    public void setHeaderbackground(Drawable headerbackground) {
        this.headerView.setBackgroundDrawable(headerbackground);
    }
}
