// Stand-in for the ExoPlayer-based video view: no renderer; keeps its source, title, play state and listeners.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;

public class ExoVideoView extends FrameLayout {
    public interface ExoClickListener {
        boolean onClick(View view, boolean isPortrait);
    }

    public interface OrientationListener {
        void onOrientationChange(int orientation);
    }

    public enum State { IDLE, PLAYING, PAUSED, STOPPED, RELEASED }

    private final TextView title;
    private SimpleMediaSource source;
    private State state = State.IDLE;
    private boolean portrait = true;
    private ExoClickListener backListener;
    private OrientationListener orientationListener;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setPadding(24, 16, 24, 16);
        back.setOnClickListener(v -> {
            if ((backListener == null || !backListener.onClick(v, portrait)) && !portrait) setLandscape(false);
        });
        title = new TextView(context);
        title.setPadding(0, 16, 0, 16);
        TextView fullscreen = new TextView(context);
        fullscreen.setText("\u26F6");
        fullscreen.setPadding(24, 16, 24, 16);
        fullscreen.setOnClickListener(v -> setLandscape(portrait));
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(fullscreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private void setLandscape(boolean landscape) {
        portrait = !landscape;
        if (orientationListener != null) orientationListener.onOrientationChange(landscape ? 1 : 0);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(ExoClickListener listener) {
        backListener = listener;
    }

    public void setOrientationListener(OrientationListener listener) {
        orientationListener = listener;
    }

    public State getState() {
        return state;
    }

    /**
     * Only records the source, the title and the state, whereas the library's ExoVideoView hands
     * the source to an ExoPlayer that loads and plays it.
     */
    public void play(SimpleMediaSource mediaSource, boolean playWhenReady) {
        source = mediaSource;
        title.setText(mediaSource.getDisplayName());
        state = playWhenReady ? State.PLAYING : State.PAUSED;
    }

    public void resume() {
        if (source != null) state = State.PLAYING;
    }

    public void pause() {
        if (state == State.PLAYING) state = State.PAUSED;
    }

    public void stop() {
        if (source != null) state = State.STOPPED;
    }

    public void releasePlayer() {
        state = State.RELEASED;
    }
}
