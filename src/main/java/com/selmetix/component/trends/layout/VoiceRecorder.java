/*
 * Records microphone audio to a timestamped file in the temporary voice folder, using one
 * MediaRecorder at a time. startRecording creates the file and starts capture. Afterwards,
 * stopRecording keeps the file and reports its length in seconds, or discardRecording deletes it;
 * both release the recorder so a new recording can follow.
 */
package com.selmetix.component.trends.layout;

import android.media.MediaRecorder;
import android.text.format.Time;

import com.peltaza.base.custom.app.C;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class VoiceRecorder {
    private boolean isRecording = false;
    private long startTime;
    static final String PREFIX = "voice";
    static final String EXTENSION = ".mp3";

    private String voiceFilePath = null;
    private String voiceFileName = null;
    private File file;
    MediaRecorder recorder;

    public String startRecording() {
        return startRecording("w_");
    }

    public String startRecording(String picType) {

        file = null;
        try {

            // Any recorder left from an earlier call is released first, so only one recorder holds
            // the microphone.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }

            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then output file, prepare and start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(2);
            recorder.setAudioSamplingRate(44100);

            // The name must be set before the path, since getVoiceFilePath reads voiceFileName.
            voiceFileName = getVoiceFileName(picType);
            voiceFilePath = getVoiceFilePath();

            file = new File(voiceFilePath);
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            file.createNewFile();


            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            isRecording = true;
        } catch (IOException e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            return null;
        } catch (IllegalStateException e) {
            e.printStackTrace();

            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            return null;
        }
        // The clock starts only after start() succeeded; stopRecording measures duration from here.
        startTime = new Date().getTime();

        return file != null ? file.getAbsolutePath() : null;

    }

    public void discardRecording() {
        if (recorder != null) {
            // stop can throw when little or no audio was captured; the exception is ignored so
            // that release and file deletion still happen.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
            }
            recorder.release();
            recorder = null;
            if (file != null && file.exists() && !file.isDirectory()) {
                file.delete();
            }
            isRecording = false;
        }
    }

    public int stopRecording() {

        int length = 0;
        if (recorder != null) {
            isRecording = false;
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;

            // -1011: no usable recording file
            length = -1011;
            if (file != null && file.exists() && file.isFile()) {

                if (file.length() == 0) {
                    file.delete();
                    return -1011;
                }


                // The cast applies before the division and the result is truncated, so 5400 ms of
                // recording gives 5 seconds. If no recorder is held, the method returns 0.
                length = (int) (new Date().getTime() - startTime) / 1000;
                System.out.println("voice recording finished. seconds:" + length + " file length:" + file.length());
            }
        }
        return length;
    }


    @Override
    protected void finalize() throws Throwable {

        super.finalize();

        if (recorder != null)
            recorder.release();
    }

    /**
     * A name is picType, plus the first 15 characters of the current time's string form, plus
     * EXTENSION.
     */
    public String getVoiceFileName(String picType) {
        Time now = new Time();
        now.setToNow();
        return picType +
                now.toString().substring(0, 15) + EXTENSION;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        return C.Folder.TEMP_VOICE_PATH + "/" + voiceFileName;
    }
}
