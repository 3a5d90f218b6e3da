/*
 * Shows an audio player in a floating bubble that points at the anchor rect, with a title, a
 * play/pause icon, a seek bar and an elapsed/total time label. The constructor builds the bubble
 * from createPlayerView(), shows it, then calls preparePlayer(). The inherited player callbacks
 * drive the rest: onLoadProgress shows a percent and disables the controls, onPrepared enables
 * them and starts playback, and onCompletion rewinds and closes. createPlayerView() assigns the
 * view fields, so it must run before any callback touches them.
 */
package com.evlerio.reader.ui.reading;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.document.ImagePack;
import com.evlerio.reader.ui.general.BubbleFloatingView;
import com.evlerio.resources3.DrawableIds;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ViewIds;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class AudioPlayerPopup extends MediaPlayerWindow {
    private BubbleFloatingView bubbleView;
    ImageButton statusButton;
    private View controllerView;
    private TextView titleText;
    private TextView timeText;
    private SeekBar progressBar;

    public AudioPlayerPopup(final Activity activity, final ReadingView readingView, final ImagePack imagePack, final Rect rect, final MediaWindowListener listener) {
        super(activity, readingView, imagePack, rect, listener);
        bubbleView = (BubbleFloatingView) LayoutInflater.from(activity).inflate(LayoutIds.general__bubble_floating_view, null);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen width minus 20dp, capped at 320dp: on a 360dp screen at density 1
        // that is min(340, 320) = 320px, while a 300px-wide screen gets 280px.
        int width = Math.min(displayMetrics.widthPixels - DisplayUtils.dipToPixels(context, 20.0f), DisplayUtils.dipToPixels(context, 320.0f));
        // Height -2 is FrameLayout.LayoutParams.WRAP_CONTENT, so the bubble is as tall as the
        // player layout.
        bubbleView.setContentView(createPlayerView(), new FrameLayout.LayoutParams(width, -2));
        bubbleView.setUpArrow(DrawableIds.reading__shared__arrow_top);
        bubbleView.setDownArrow(DrawableIds.reading__shared__arrow_bottom);
        bubbleView.setContentMargins(ViewUtils.dpToPixels(activity, 15.0f), 0, ViewUtils.dpToPixels(activity, 15.0f), 0);
        bubbleView.showAt(new Rect[]{this.getAnchorRect()}, false, 500);
        // Called last because the player callbacks write to the views built above.
        preparePlayer();
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        controllerView.setEnabled(true);
        progressBar.setEnabled(true);
        updateProgress();
        progressBar
                .setMax(getMediaPlayer().getDuration());
        handler.sendEmptyMessageDelayed(1, 1000L);
        getMediaPlayer().start();
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        // Rewinds the player and the bar together so both agree on position 0 before the window
        // closes.
        getMediaPlayer().seekTo(0);
        progressBar.setProgress(0);
        close();
    }

    @Override
    public void onLoadProgress(final int percent) {
        // The percent replaces the time label while loading; the controls stay disabled until
        // onPrepared enables them.
        timeText.setText(percent + "%");
        controllerView.setEnabled(false);
        progressBar.setEnabled(false);
    }

    @Override
    protected void updateProgress() {
        progressBar.setProgress(getMediaPlayer().getCurrentPosition());
        // Minutes wrap past an hour: 83,000 ms shows as "01:23", but 3,725,000 ms shows as
        // "02:05".
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // Positions are durations in milliseconds, not wall-clock times
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeText.setText(format.format(
                getMediaPlayer().getCurrentPosition()) + "/" + format.format(getMediaPlayer().getDuration()));
        // The icon shows the action the state allows: the pause icon while playing, the play icon
        // otherwise.
        if (getMediaPlayer().isPlaying()) {
            statusButton.setImageResource(DrawableIds.general__shared__voice_pause_btn);
        } else {
            statusButton.setImageResource(DrawableIds.general__shared__voice_play_btn);
        }
    }

    @Override
    public View getContentView() {
        return bubbleView;
    }

    @Override
    public boolean onTap(View view, PointF point) {
        // A tap while the bubble is visible hides it and consumes the tap; if nothing is playing,
        // the window also closes. A tap while it is hidden is not consumed.
        if (bubbleView.getVisibility() == View.VISIBLE) {
            bubbleView.setVisibility(View.INVISIBLE);

            if (!getMediaPlayer().isPlaying()) {
                close();
            }
            return true;
        }

        return false;
    }

    @Override
    public void onZoom(View view, PointF point, float scale) {
    }

    @Override
    public void show() {
        // Only reveals a bubble hidden by onTap; playback is left as it is.
        if (this.bubbleView.getVisibility() != View.VISIBLE)
            this.bubbleView.setVisibility(View.VISIBLE);

    }

    private View createPlayerView() {
        View view = LayoutInflater.from(context)
                .inflate(LayoutIds.reading__audioplayerwindow_view, null);
        titleText = ((TextView) view.findViewById(ViewIds.reading__audioplayerwindow_view__title));
        titleText.setText(getSource().getTitle());
        statusButton = ((ImageButton) view.findViewById(ViewIds.reading__audioplayerwindow_view__status_icon));
        statusButton.setImageResource(DrawableIds.general__shared__voice_play_btn);
        // The status button neither takes focus nor clicks, so it does not keep taps for itself;
        // clicks are handled by the controller view's listener.
        statusButton.setFocusableInTouchMode(false);
        statusButton.setFocusable(false);
        statusButton.setClickable(false);
        controllerView = view.findViewById(ViewIds.reading__audioplayerwindow_view__playercontroller);
        controllerView.setOnClickListener(new PlayerControllerClickListener(this));
        progressBar = ((SeekBar) view.findViewById(ViewIds.reading__audioplayerwindow_view__playerschedule));
        progressBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        timeText = ((TextView) view.findViewById(ViewIds.reading__audioplayerwindow_view__time));
        // Placeholder shown until the first updateProgress call.
        timeText.setText("00:00/00:00");
        return view;
    }
}
