/*
 * An overlay shown while a web login runs. The constructor inflates a layout with a container, a
 * progress bar and a description, and preloads three animations. startLoginAnim sets the
 * description text and animates the container in. loginFinishAnim plays exit animations on the
 * description and the progress bar. When the description exit ends, both views are hidden and the
 * given listener is notified.
 */
package com.norlatix.common.ui.webview;


import com.norlatix.common.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebLoginProcessView extends LinearLayout {
    private TextView mLoginNameDescriptionView;
    ProgressBar mProgressBar;
    private View mLoginProcessContainer;
    View mLoginDescriptionView;
    
    private Animation mLoginProcessFinishDescriptionExitAnim;
    private Animation mLoginProcessFinishProgressExitAnim;
    private Animation mLoginProcessEnterAnim;

    public WebLoginProcessView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and then added so that it fills this layout.
        View mainPart = inflater.inflate(R.layout.mibi_web_login_process, null, false);
        addView(mainPart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mLoginProcessContainer = mainPart.findViewById(R.id.login_process_container);
        mProgressBar = (ProgressBar)mainPart.findViewById(R.id.login_progress);
        mLoginDescriptionView = mainPart.findViewById(R.id.login_description);
        mLoginNameDescriptionView = (TextView)mainPart.findViewById(R.id.login_description_app_name);
        // All three animations are loaded once here and reused on every call.
        mLoginProcessFinishDescriptionExitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mibi_web_login_process_description_exit);
        mLoginProcessFinishProgressExitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mibi_web_login_process_progress_exit);
        mLoginProcessEnterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.mibi_web_login_process_enter);
    }
    
    public void startLoginAnim(String pageTitle) {
        // A null or empty title gives the generic description; otherwise the title is formatted
        // into the app-specific string, so "Notes" is placed into that template.
        mLoginNameDescriptionView.setText(TextUtils.isEmpty(pageTitle)? getResources().getString(R.string.mibi_web_login_description): getResources().getString(R.string.mibi_web_login_app_description, pageTitle));
        // Only the container is animated on start; the progress bar and description appear with
        // it.
        mLoginProcessContainer.startAnimation(mLoginProcessEnterAnim);
    }
    
    /**
     * Kept in a field so that the anonymous animation listener calls the listener from the most
     * recent call.
     */
    LoginWebFragment$LoginProcessAnimFinishListener mLoginProcessAnimFinishListener;
    public void loginFinishAnim(LoginWebFragment$LoginProcessAnimFinishListener loginProcessAnimFinishListener) {
        mLoginProcessAnimFinishListener = loginProcessAnimFinishListener;
        // A null listener clears the description animation's listener and returns without starting
        // either exit animation, so the views stay as they are.
        if (mLoginProcessAnimFinishListener == null) {
            mLoginProcessFinishDescriptionExitAnim.setAnimationListener(null); 
            return;
        }
        // Only the description animation carries the listener, so its end drives the callback even
        // though the progress animation runs alongside it.
        // Hides the overlay views after the description exit, then reports the finish.
        mLoginProcessFinishDescriptionExitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE removes the description and progress bar from layout once their exit has
                // played.
                mProgressBar.setVisibility(View.GONE);
                mLoginDescriptionView.setVisibility(View.GONE);
                mLoginProcessAnimFinishListener.OnLoginProcessAnimFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // Both exit animations start in this same call.
        mLoginDescriptionView.startAnimation(mLoginProcessFinishDescriptionExitAnim);
        mProgressBar.startAnimation(mLoginProcessFinishProgressExitAnim);
    }
}
