/*
 * Shows one cached poster image, loaded with Picasso from the user's "poster" storage. After
 * loading it either fades the screen in over two seconds and moves on to MiliCenterActivity (type
 * 1) or waits for a tap on the image (type 2). The activity also redirects when the image fails to
 * load or when more than one poster file is stored, deleting those files first. Each redirect
 * passes on the session, account, poster type and action, then finishes this activity.
 */
package com.xiaomi.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.xiaomi.payment.R;
import com.xiaomi.payment.base.BaseActivity;
import com.xiaomi.payment.data.Session;
import com.xiaomi.payment.data.StorageDir;
import com.xiaomi.payment.data.StorageFile;

import java.io.File;

public class PosterActivity extends BaseActivity {

  private ImageView mImage;

  private View mRoot;
  int mPosterType;
  String mPosterAction;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mRoot = View.inflate(this, R.layout.mibi_poster, null);
    setContentView(mRoot);
    mImage = (ImageView) findViewById(R.id.poster);
    loadPosterImage();
  }

  @Override
  protected boolean handleIntent() {
    super.handleIntent();

    final Intent intent = getIntent();
    // Type 1, the automatic close, is the default when the extra is missing.
    mPosterType = intent.getIntExtra("payment_poster_type", 1);
    mPosterAction = intent.getStringExtra("payment_poster_action");

    return true;
  }

  private void loadPosterImage() {
    final Session session = mSession;
    final StorageDir posterStorage = session.getUserStorage("poster");
    // An empty poster store throws, so this screen should be opened only after a poster has been
    // saved.
    if (!posterStorage.hasFiles()) {
      throw new RuntimeException("this should never happen");
    }

    StorageFile[] posters = posterStorage.listFiles();
    // Exactly one file is shown. With several files the store is wiped, and the user goes straight
    // on.
    if (posters.length == 1) {
      loadPosterImage(posters[0]);
    } else if (posters.length > 1) {
      posterStorage.deleteAll();
      redirectToMilicenter();
    }
  }

  private void loadPosterImage(File file) {
    if (file != null) {
      Picasso.with(this).load(file).into(mImage, new Callback.EmptyCallback() {
        @Override
        public void onSuccess() {
          // Other type values leave the image shown with no timer and no click handler.
          switch (mPosterType) {
            case 1:
              closeAfterTwoSeconds();
              break;
            case 2:
              stayWithLinks();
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
    // The animation runs from 0.7 to full opacity over 2000 ms. Its end marks the action
    // "gotoMiliCenter" before redirecting, so the next screen can tell this was an automatic
    // close.
    final AlphaAnimation animation = new AlphaAnimation(0.7f, 1.0f);
    animation.setDuration(2000);
    mRoot.startAnimation(animation);

    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        mPosterAction = "gotoMiliCenter";
        redirectToMilicenter();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  final void redirectToMilicenter() {
    Intent intent = new Intent(PosterActivity.this, MiliCenterActivity.class);
    intent.putExtra("payment_session", mSession.getUuid());
    intent.putExtra("payment_account", mSession.getAccount());
    intent.putExtra("payment_poster_type", mPosterType);
    intent.putExtra("payment_poster_action", mPosterAction);
    startActivity(intent);
    // Finishing removes the poster from the back stack, so back from the next screen does not
    // return here.
    finish();
  }

  final void stayWithLinks() {

    mImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        redirectToMilicenter();
      }
    });
  }
}
