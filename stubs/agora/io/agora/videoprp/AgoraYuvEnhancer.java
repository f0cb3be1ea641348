// Stand-in for Agora's video enhancer extension: no video is processed here.
package io.agora.videoprp;

import android.content.Context;

public class AgoraYuvEnhancer {
    public AgoraYuvEnhancer(Context context) {
    }

    public int StartPreProcess() {
        return 0;
    }

    public void SetLighteningFactor(float factor) {
    }
}
