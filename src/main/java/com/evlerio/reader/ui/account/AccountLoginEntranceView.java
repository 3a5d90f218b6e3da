/*
 * Inflates the login-entrance layout to fill this view, enables the header's back button, and
 * hooks the login and register entries to click-listener objects that are given this view. The
 * title, back-button, back-listener and background setters all pass straight through to the
 * HeaderView. setLoginListener stores a LoginListener in a package-visible field, which the
 * listener objects can reach through the view they hold.
 */
package com.evlerio.reader.ui.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.evlerio.reader.domain.account.LoginListener;
import com.evlerio.reader.ui.general.BackListener;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.resources.R.id;
import com.evlerio.resources.R.layout;

public class AccountLoginEntranceView extends RelativeLayout {
    private final HeaderView headerView;
    private final View miLoginView;
    private final View registerView;
    LoginListener loginListener;

    public AccountLoginEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing -1 for width and height makes the inflated layout match this view in both
        // directions.
        addView(LayoutInflater.from(context).inflate(layout.account__login_entrance_view, null), -1, -1);
        this.headerView = (HeaderView) findViewById(id.account__login_entrance_view__header);
        this.headerView.setHasBackButton(true);
        this.miLoginView = findViewById(id.account__login_entrance_view__mi_login);
        this.registerView = findViewById(id.account__login_entrance_view__register);
        this.miLoginView.setOnClickListener(new MiLoginClickListener(this));
        this.registerView.setOnClickListener(new RegisterClickListener(this));
    }

    /**
     * Stores the listener only; nothing in this class calls it.
     */
    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public HeaderView getHeader() {
        return this.headerView;
    }

    public void setHeader(String titleId) {
        this.headerView.setLeftTitle(titleId);
    }

    public void setOnBackListener(BackListener listener) {
        this.headerView.setOnBackListener(listener);
    }

    public void setHeaderHasBackButton(boolean hasBackButton) {
        this.headerView.setHasBackButton(hasBackButton);
    }

    public void setHeaderbackground(Drawable headerbackground) {
        this.headerView.setBackgroundDrawable(headerbackground);
    }
}
