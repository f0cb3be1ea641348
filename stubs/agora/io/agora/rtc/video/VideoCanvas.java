// Stand-in for the Agora RTC SDK: where a video stream is drawn.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public VideoCanvas(View view) {
    }

    public VideoCanvas(View view, int renderMode, int uid) {
    }
}
