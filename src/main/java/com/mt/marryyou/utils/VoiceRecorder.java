package com.mt.marryyou.utils;

import android.media.MediaRecorder;

import com.mt.marryyou.config.Constants;

import java.io.File;

/**
 * Records a voice message into a file of the app's voice folder.
 */
public class VoiceRecorder {
    private MediaRecorder recorder;
    private String voiceFilePath;
    private long startTime;

    /**
     * Starts recording into a new file named after the user and the time.
     */
    public void startRecording(String uid) {
        File folder = new File(Constants.APP_FOLDER + "voice/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        voiceFilePath = new File(folder, uid + "_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(voiceFilePath);
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Stops the recording and returns its length in seconds, or 0 when nothing was recorded.
     */
    public int stopRecoding() {
        if (recorder == null) {
            return 0;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            return 0;
        } finally {
            recorder.release();
            recorder = null;
        }
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }
}
