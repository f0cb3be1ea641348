package com.tencent.qcloud.suixinbo.avcontrollers;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The video views of a live room: which member's video shows in which view slot. Written from
 * what {@link QavsdkControl} uses; with the AV SDK a stand-in, no frame is rendered, and only the
 * member-to-slot bookkeeping is kept.
 */
public class AVUIControl {
    private static final int MAX_VIEWS = 4;
    private final Context context;
    private final View rootView;
    private final List<String> viewIds = new ArrayList<>();
    private QavsdkControl.onSlideListener slideListener;
    private String selfId;
    private boolean mirror;
    private int rotation;

    public AVUIControl(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    public void setSlideListener(QavsdkControl.onSlideListener listener) {
        this.slideListener = listener;
    }

    public void setMirror(boolean enable, String identifier) {
        this.mirror = enable;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setLocalHasVideo(boolean hasVideo, boolean forceToBigView, String identifier) {
        setHasVideo(identifier, hasVideo);
    }

    public void setRemoteHasVideo(String identifier, int channelId, boolean hasVideo, boolean forceToBigView,
                                  boolean isPcScreen) {
        setHasVideo(identifier, hasVideo);
    }

    public void setSmallVideoViewLayout(boolean hasVideo, String identifier, int channelId) {
        setHasVideo(identifier, hasVideo);
    }

    private void setHasVideo(String identifier, boolean hasVideo) {
        if (hasVideo) {
            if (!viewIds.contains(identifier) && viewIds.size() < MAX_VIEWS) {
                viewIds.add(identifier);
            }
        } else {
            viewIds.remove(identifier);
        }
    }

    /** The first free slot, or -1 when all are taken. */
    public int getIdleViewIndex(int viewType) {
        return viewIds.size() < MAX_VIEWS ? viewIds.size() : -1;
    }

    /** The slot showing this member, or -1. */
    public int getViewIndexById(String identifier, int videoSrcType) {
        return viewIds.indexOf(identifier);
    }

    public void closeMemberVideoView(String identifier) {
        viewIds.remove(identifier);
    }

    public void clearVideoData() {
        viewIds.clear();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        viewIds.clear();
        slideListener = null;
    }
}
