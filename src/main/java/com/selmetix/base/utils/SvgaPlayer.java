/*
 * Decodes SVGA animations with one SVGAParser and plays them in an SVGAImageView. Each play call
 * hands the result to a Completion bound to the view, which sets the decoded drawable and starts
 * the animation. On a parse error it calls onFinished on the view's callback, so callers can treat
 * failure like an ended animation.
 */
package com.selmetix.base.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.InputStream;

/**
 * Plays an SVGA animation (from the assets or a stream) once in an SVGAImageView.
 */
public class SvgaPlayer {
    private final SVGAParser mParser;

    /**
     * A callback with empty bodies, for callers that need only some of the events.
     */
    public static class SimpleSVGACallback implements SVGACallback {
        @Override
        public void onPause() {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onStep(int frame, double percentage) {
        }
    }

    public SvgaPlayer(Context context) {
        mParser = new SVGAParser(context);
    }

    /**
     * The callback is set before decoding so that Completion's error path finds it on the view.
     */
    public void play(String assetName, SVGAImageView view, SVGACallback callback) {
        view.setCallback(callback);
        mParser.decodeFromAssets(assetName, new Completion(view));
    }

    /**
     * Sets no callback, so an error is reported to whatever callback the view already holds, if
     * any.
     */
    public void play(InputStream stream, String cacheKey, SVGAImageView view) {
        mParser.decodeFromInputStream(stream, cacheKey, new Completion(view), true);
    }

    private static class Completion implements SVGAParser.ParseCompletion {
        private final SVGAImageView mView;

        Completion(SVGAImageView view) {
            mView = view;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            mView.setImageDrawable(new SVGADrawable(videoItem));
            mView.startAnimation();
        }

        @Override
        public void onError() {
            // Nothing plays on error; with a null callback the failure goes unreported.
            SVGACallback callback = mView.getCallback();
            if (callback != null) {
                callback.onFinished();
            }
        }
    }
}
