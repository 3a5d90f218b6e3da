/*
 * Shows one stored poster image full screen and then moves on to the Mili center screen. The
 * arguments give the poster type and action. Once the activity is created, the user storage's
 * poster directory is read and Picasso loads its file into the image view. When the image loads,
 * type 1 fades the view in over two seconds and then leaves, and type 2 waits for a tap. A load
 * error or more than one stored file goes straight to the Mili center.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseFragment;
import com.xiaomi.payment.data.StorageDir;
import com.xiaomi.payment.data.StorageFile;
import com.xiaomi.payment.ui.MiliCenterActivity;

import java.io.File;

public class PosterFragment extends BaseFragment {
    private ImageView mImage;
    /**
     * Forwarded to the Mili center as read from the arguments, unless the timed close overwrites
     * it.
     */
    String mPosterAction;
    /**
     * Picks what happens after the image loads, and is 1 when the argument is absent.
     */
    int mPosterType;

    @Override
    public void doCreate(Bundle args) {
        super.doCreate(args);
        setShowActionBar(false);
    }

    @Override
    public View doInflateView(LayoutInflater inflaer, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against the container.
        View view = inflaer.inflate(R.layout.mibi_poster, null);
        mImage = (ImageView) view.findViewById(R.id.poster);
        return view;
    }

    @Override
    protected boolean handleArguments(Bundle arguments) {
        mPosterType = arguments.getInt("payment_poster_type", 1);
        mPosterAction = arguments.getString("payment_poster_action");
        return super.handleArguments(arguments);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        loadPosterImage();
    }

    private void loadPosterImage() {
        // An empty poster directory throws, so this screen may only be opened once a poster has
        // been stored.
        StorageDir posterStorage = mSession.getUserStorage("poster");
        if (posterStorage.hasFiles()) {
            StorageFile[] storageFiles = posterStorage.listFiles();
            // Exactly one stored file is shown. With more than one, all are deleted and the screen
            // goes straight on to the Mili center.
            if (storageFiles.length == 1) {
                loadPosterImage(storageFiles[0]);
            } else if (storageFiles.length > 1) {
                posterStorage.deleteAll();
                redirectToMilicenter();
            }
        } else {
            throw new RuntimeException("this should never happen");
        }
    }

    /**
     * A null file loads nothing and leaves the image view blank with no redirect.
     */
    private void loadPosterImage(File posterFile) {
        if (posterFile != null) {
            Picasso.with(getActivity()).load(posterFile).into(mImage, new Callback.EmptyCallback() {

                @Override
                public void onSuccess() {
                    // Any type other than 1 or 2 leaves the poster on screen, and nothing here
                    // leads onward from it.
                    switch (mPosterType) {
                        case 1:
                            closeAfterTwoSeconds();
                            break;
                        case 2:
                            stayWithLinks();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError() {
                    redirectToMilicenter();
                }
            });
        }
    }

    final void closeAfterTwoSeconds() {
        // The view starts at 70% opacity and reaches full opacity after 2000 ms, and only then
        // does the screen move on.
        AlphaAnimation animation = new AlphaAnimation(0.7F, 1.0F);
        animation.setDuration(2000L);
        getView().startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Overwrites the action taken from the arguments, so every timed close reaches the
                // Mili center with this action.
                mPosterAction = "gotoMiliCenter";
                redirectToMilicenter();
            }
        });
    }

    final void redirectToMilicenter() {
        Bundle arguments = new Bundle();
        // Both values are passed on under the same keys this screen read them from.
        arguments.putInt("payment_poster_type", mPosterType);
        arguments.putString("payment_poster_action", mPosterAction);
        startFragment(MiliCenterFragment.class, arguments, null, MiliCenterActivity.class);
        finish();
    }

    final void stayWithLinks() {
        // Until the image is tapped the poster stays up, and any tap on it redirects.
        mImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                redirectToMilicenter();
            }
        });
    }
}
