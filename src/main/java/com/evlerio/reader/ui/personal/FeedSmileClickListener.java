/*
 * Wraps another click listener. A click first hides the smile on the image view if it is showing,
 * then always forwards the click to the wrapped listener.
 */
package com.evlerio.reader.ui.personal;

import android.view.View;

class FeedSmileClickListener implements View.OnClickListener {
    final FeedSmileImageView imageView;
    final View.OnClickListener listener;

    FeedSmileClickListener(FeedSmileImageView smileImageView, View.OnClickListener onClickListener) {
        this.imageView = smileImageView;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if (this.imageView.smileVisible) {
            this.imageView.hideSmile(null);
        }

        this.listener.onClick(v);
    }
}
