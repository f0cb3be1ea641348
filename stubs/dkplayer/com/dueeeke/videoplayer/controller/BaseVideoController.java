// Stand-in for DKPlayer's BaseVideoController: the overlay of a VideoView that hands the player's state to its control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoController extends FrameLayout {
    private final List<IControlComponent> components = new ArrayList<>();
    private ControlWrapper wrapper;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    /** The controller's own layout, or 0 for none. */
    protected abstract int getLayoutId();

    /** Whether to hold playback back with a warning; true keeps a start from playing. */
    public boolean showNetWarning() {
        return false;
    }

    /** A private component is laid out elsewhere; the others are shown over the video. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        components.add(component);
        if (wrapper != null) component.attach(wrapper);
        if (!isPrivate) addView(component.getView());
    }

    public void setMediaPlayer(VideoView<?> videoView) {
        wrapper = new ControlWrapper(videoView);
        for (IControlComponent c : components) c.attach(wrapper);
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : new ArrayList<>(components)) c.onPlayStateChanged(playState);
    }
}
