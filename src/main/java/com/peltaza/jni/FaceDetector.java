/*
 * Wraps one native face detector and loads its library when the class loads. The constructor
 * stores the native handle that the create call returns, and start, stop and detect pass that
 * handle back. Release destroys the native object and resets the handle to zero. SetSurface is the
 * one native call that is given no handle.
 */
package com.peltaza.jni;

import android.view.Surface;

public class FaceDetector {

    /**
     *
     * @param caseName case file
     * @param minFaceSize minimum face size
     */
    public FaceDetector(String caseName, int minFaceSize){
        mNativeObj = nativeCreateObject(caseName, minFaceSize);
    }

    public void start(){

        nativeStart(mNativeObj);
    }

    public void stop(){
        nativeStop(mNativeObj);
    }

    public void detect(byte[] data, int width, int height, int cameraId){

        nativeDetect(mNativeObj, data, width, height, cameraId);
    }

    public void release(){
        nativeDestroyObject(mNativeObj);
        mNativeObj = 0;
    }

    public void setSurface(Surface surface){
        nativeSetSurface(surface);
    }

    public void detectedFaceFromNative(){
        System.out.println("detectedFaceFromNative");
    }

    static {
        System.loadLibrary("facedetect-lib");
    }

    private native long nativeCreateObject(String name, int minFaceSize);

    private native void nativeSetSurface(Surface surface);

    private native void nativeStart(long thiz);

    private native void nativeStop(long thiz);

    private native void nativeDetect(long thiz, byte[] data, int width, int height, int cameraId);

    private native void nativeDestroyObject(long thiz);

    /**
     * Java runs field initialisers before the constructor body, so this zero never overwrites the
     * handle set in the constructor.
     */
    private long mNativeObj = 0;
}
