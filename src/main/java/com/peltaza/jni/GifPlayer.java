package com.peltaza.jni;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

public class GifPlayer {
    private Bitmap bitmap;
    private OnFrameUpdateListener listener;
    private long gifAddr;
    /**
     * Each message draws one frame and schedules the next one after the delay that frame returned.
     * A return of -1, or stop(), ends the loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //加载下一帧数据
            int nextFrame = updateFrame(bitmap);
            // When -1 comes back, no further message is sent and the listener is not called.
            if (nextFrame != -1) {
                //延迟多少毫秒，加载下一帧数据
                handler.sendEmptyMessageDelayed(1, nextFrame);
                //通知观察者，去获取下一帧图片
                if (listener != null) {
                    listener.onFrameUpdate(bitmap);
                }
            }
        }
    };



    public GifPlayer(String path) {
        //加载文件
        gifAddr = loadPath(path);

        int width = getWidth();
        int height = getHeight();
        //创建一个Bitmap
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        System.out.println("width:" + width + "  height:" + height);
        //加载第一帧数据
        int nextFrame = updateFrame(gifAddr, bitmap);
        //延迟多少毫秒，加载下一帧数据
        handler.sendEmptyMessageDelayed(1, nextFrame);
    }

    public int getWidth() {
        return getWidth(gifAddr);
    }

    public int getHeight() {
        return getHeight(gifAddr);
    }

    /**
     * Draws the next frame into the given bitmap and returns the delay in milliseconds, or -1.
     */
    public int updateFrame(Bitmap bitmap) {
        return updateFrame(gifAddr, bitmap);
    }

    //设置观察者
    public void setOnFrameUpdateListener(OnFrameUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the frame loop: the pending frame message is removed, so the handler no longer keeps
     * this player and its bitmap alive. Call it when the screen showing the GIF is closed.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    static {
        System.loadLibrary("gif-lib");
    }
    private native long loadPath(String path);
    public native int getWidth(long gifAddr);
    public native int getHeight(long gifAddr);

    /**
     * Draws the current frame into the bitmap.
     * @return delay in milliseconds until the next frame, or -1
     */
     public native int updateFrame(long gifAddr, Bitmap bitmap);

    /**
     * 观察者
     */
    public interface OnFrameUpdateListener {
        /**
         * 获取一帧图片
         */
        void onFrameUpdate(Bitmap bitmap);
    }

}
