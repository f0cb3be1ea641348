/*
 * Shows the preview of a camera handed in by the caller. When the surface is created, the preview
 * starts on it and, if a listener was already set and the device can detect faces, each batch of
 * detected faces is forwarded to that listener. takePicture captures a JPEG, writes the bytes to a
 * new file, restarts the preview and reports the file or the error to the listener it was given.
 * The surface change and destroy callbacks do nothing, so stopping and releasing the camera is
 * left to the caller.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mt.marryyou.utils.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the camera's picture, reports the faces it detects, and takes a photo into a file.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera mCamera;
    private OnFaceDetectionListener mOnFaceDetectionListener;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    public void setOnFaceDetectionListener(OnFaceDetectionListener listener) {
        mOnFaceDetectionListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // The listener must be set before the surface is created, because setting it later
            // does not start detection. Detection starts only when the camera reports it can track
            // at least one face.
            if (mOnFaceDetectionListener != null && mCamera.getParameters().getMaxNumDetectedFaces() > 0) {
                mCamera.setFaceDetectionListener(new Camera.FaceDetectionListener() {
                    @Override
                    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
                        mOnFaceDetectionListener.onFaceDetetion(faces);
                    }
                });
                mCamera.startFaceDetection();
            }
        } catch (Exception e) {
            // A failure here is only printed, so the surface stays without a preview and no
            // callback is made.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Takes a photo and writes it as a JPEG file in the temp image folder.
     */
    public void takePicture(final OnTakePictureListener listener) {
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // The file name is the current time in milliseconds followed by .jpg.
                    File file = CommonUtil.getNewFile(System.currentTimeMillis() + ".jpg");
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(data);
                        } finally {
                            // Closing in finally releases the stream even when the write throws,
                            // and that exception then reaches the catch below.
                            out.close();
                        }
                        // The camera stops its preview after a capture, so the preview is
                        // restarted before the listener hears of the file.
                        camera.startPreview();
                        listener.onTakePicture(file);
                    } catch (Exception e) {
                        listener.onTakePictureError(e);
                    }
                }
            });
        } catch (RuntimeException e) {
            // Starting the capture can fail with a RuntimeException, which is reported the same
            // way as an error while saving.
            listener.onTakePictureError(e);
        }
    }

    public interface OnFaceDetectionListener {
        void onFaceDetetion(Camera.Face[] faces);
    }

    public interface OnGetPreviewSizeListener {
        void onGetPreviewSize(int width, int height);
    }

    public interface OnTakePictureListener {
        void onTakePicture(File picture);

        void onTakePictureError(Exception e);
    }
}
