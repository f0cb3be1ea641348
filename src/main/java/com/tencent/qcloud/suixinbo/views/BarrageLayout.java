/*
 * Plays scrolling comments over the live view, each drawn from a layout with an avatar, user name
 * and text. init builds a DanmakuView with an empty parser and starts it once the library reports
 * it is prepared, and addDanmaKuShowTextAndImage then adds comments one at a time. Each comment
 * carries a MyImageWare as its tag. prepare starts the avatar download, setImageBitmap stores the
 * result and invalidates that comment, onBindViewHolder draws the bitmap or a default image, and
 * releaseResource cancels the download. After onDestroy or onBackPressed the view is released and
 * set to null, so later additions are ignored.
 */
package com.tencent.qcloud.suixinbo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.tencent.qcloud.suixinbo.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Module:  BarrageLayout
 * <p/>
 *   弹幕
 */
public class BarrageLayout extends FrameLayout {
    /**
     * Becomes null after release, and each public method checks it before use.
     */
    private DanmakuView mDanmakuView;
    private DanmakuContext mContext;
    /**
     * Supplies the initial comments; it is built from a null stream, so it starts empty.
     */
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser mParser;
    public BarrageLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public BarrageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarrageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Avatar size in pixels for 50 dp, for example 150 px at density 3. It is used for both width
     * and height of the image request.
     */
    private int mIconWidth;

    private void init() {
        mDanmakuView = new DanmakuView(getContext());
        mContext = DanmakuContext.create();
        addView(mDanmakuView);
        mIconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        // Key 1 is the same comment type that addDanmaKuShowTextAndImage creates.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(1, 5); // 滚动弹幕最大显示5行

        // 设置是否禁止重叠
        final HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(4, true);

        /**
         * 设置弹幕样式
         */
        mContext.setDanmakuStyle(2, 3).
                setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new ViewCacheStuffer<MyViewHolder>() {
                    //头像地址
                    String[] avatars = new String[]{
                            "http://i0.hdslb.com/bfs/face/e13fcb94342c325debb2d3a1d9e503ac4f083514.jpg@45w_45h.webp",
                            "http://i0.hdslb.com/bfs/bangumi/2558e1341d2e934a7e06bb7d92551fef5c82c172.jpg@72w_72h.webp",
                            "http://i0.hdslb.com/bfs/face/128edefeef7ce9cfc443a2489d8a1c7d44d88b80.jpg@72w_72h.webp",
                    };

                    // Inflates with the application context and no parent, so the view holds no
                    // reference to the hosting activity.
                    @Override
                    public MyViewHolder onCreateViewHolder(int viewType) {
                        Log.e("DFM", "onCreateViewHolder:" + viewType);
                        //创建自定义Holder  须继承ViewCacheStuffer.ViewHolder
                        return new MyViewHolder(View.inflate(getContext().getApplicationContext(), R.layout.layout_item_barrage, null));
                    }

                    // Copies the library's paint first, then sets text, color and size. textSize
                    // is already in pixels, so it is applied with COMPLEX_UNIT_PX.
                    @Override
                    public void onBindViewHolder(int position, MyViewHolder holder, BaseDanmaku model, master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig drawingCache, TextPaint paint) {
                        //绑定操作
                        if (paint != null) {
                            holder.mText.getPaint().set(paint);
                        }
                        holder.mText.setText(model.text);
                        holder.mText.setTextColor(model.textColor);
                        holder.mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.textSize);
                        //这里通过model获取设置的数据
                        //不能在onBindViewHolder中发起网络加载，它的刷新机制是不等待所有View BIND完毕后在同时执行，如果出现延迟
                        // ，所有的View都会处于延迟中，想象如果进入画面的是普通文字弹幕的话
                        MyImageWare imageWare = (MyImageWare) model.tag;
                        // Comments without a tag skip the name and avatar binding, leaving those
                        // views unchanged.
                        if (imageWare != null){

                            holder.tv_name.setText(imageWare.getUsername());

                            Bitmap bitmap = null;

                            if (imageWare != null) {
                                bitmap = imageWare.bitmap;
                                if (model.text.toString().contains("textview")) {
                                    Log.e("DFM", "onBindViewHolder======> bitmap:" + (bitmap == null) + "  " + model.tag + "url:" + imageWare.getImageUri());
                                }
                            }
                            if (bitmap != null) {
                                holder.mIcon.setImageBitmap(bitmap);
                                if (model.text.toString().contains("textview")) {
                                    Log.e("DFM", "onBindViewHolder======>" + model.tag + "url:" + imageWare.getImageUri());
                                }
                            } else {
                                // Used until the download finishes. setImageBitmap then
                                // invalidates the comment, so a later bind draws the real avatar.
                                holder.mIcon.setImageResource(R.drawable.default_avatar);
                            }
                        }

                    }

                    @Override
                    public void releaseResource(BaseDanmaku danmaku) {

                        //资源释放，如ImageLoader不需要使用加载URL，则终止下载，释放对象
                        MyImageWare imageWare = (MyImageWare) danmaku.tag;
                        if (imageWare != null) {
                            ImageLoader.getInstance().cancelDisplayTask(imageWare);
                        }
                        danmaku.setTag(null);
                        Log.e("DFM", "releaseResource url:" + danmaku.text);
                    }

                    // Called before a comment is drawn. Timed-out comments are skipped so no
                    // download starts for them.
                    @Override
                    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
                        //使用ImageLoader重回IO线程，并开始加载图片，ImageWare被设置用作回调
                        if (!danmaku.isTimeOut()){ //必须

                            MyImageWare imageWare = (MyImageWare) danmaku.tag;
                            // Comments that arrive without a tag, as parser-supplied ones would,
                            // get a fallback avatar chosen by index modulo the array length (index
                            // 4 with three entries picks entry 1) and a placeholder name.
                            if (imageWare == null) {
                                //头像地址
                                String avatar = avatars[danmaku.index % avatars.length];

                                imageWare = new MyImageWare(avatar, danmaku, mIconWidth, mIconWidth, "匿名", mDanmakuView);

                                //这里通过data设置用户头像及个人信息
                                danmaku.setTag(imageWare);
                            }
                            if (danmaku.text.toString().contains("textview")) {
                                Log.e("DFM", "onAsyncLoadResource======>" + danmaku.tag + "url:" + imageWare.getImageUri());
                            }
                            // ImageLoader delivers the result through MyImageWare.setImageBitmap,
                            // possibly at once if the image is already cached.
                            ImageLoader.getInstance().displayImage(imageWare.getImageUri(), imageWare);
                        }
                    }
                }, null).setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        // A null stream gives an empty parser, so playback starts with no comments.
        mParser = createParser(null);

        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            // Playback starts only after the library finishes preparing, which begins with the
            // prepare call below.
            @Override
            public void prepared() {
                mDanmakuView.start();
            }
        });
        mDanmakuView.prepare(mParser, mContext);
        mDanmakuView.showFPS(false);
        // Drawing cache is enabled, so a comment is redrawn only when invalidated, as MyImageWare
        // does when its bitmap arrives.
        mDanmakuView.enableDanmakuDrawingCache(true);

    }

    /**
     * A null stream returns a parser with an empty comment list. Otherwise the stream goes through
     * the library's Bili-format loader. A load failure is only logged, and parsing continues with
     * whatever data source the loader holds.
     */
    private master.flame.danmaku.danmaku.parser.BaseDanmakuParser createParser(final InputStream stream) {
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser baseDanmakuParser;
        if (stream == null) {
            baseDanmakuParser = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
                @Override
                protected master.flame.danmaku.danmaku.model.android.Danmakus parse() {
                    return new master.flame.danmaku.danmaku.model.android.Danmakus();
                }
            };
        } else {
            master.flame.danmaku.danmaku.loader.ILoader loader = master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory.create(master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory.TAG_BILI);

            try {
                loader.load(stream);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }

            baseDanmakuParser = new master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser();
            baseDanmakuParser.load(loader.getDataSource());
        }
        return baseDanmakuParser;
    }

    public void addDanmaKuShowTextAndImage(String info, String username, String smallImageUrl, boolean isLiveOwner, int level) {
        // Creates a comment of type 1, the type configured for five scrolling lines. If the
        // factory returns null, or the view was already released, nothing is added.
        BaseDanmaku danmaKu = mContext.mDanmakuFactory.createDanmaku(1);
        if (danmaKu == null || mDanmakuView == null) {
            return;
        }else {
            danmaKu.text = info;
            //考虑到由于之前刷新过大量的消息之后会产生不必要的GC，
            //直接用了缓冲对象池。这里有文本的直接赋值就好，图片会根据URL自动缓存到磁盘，只要使用设置ImageWare就好
            MyImageWare imageWare = new MyImageWare(smallImageUrl, danmaKu, mIconWidth, mIconWidth, username, mDanmakuView);
            //这里通过data设置用户头像及个人信息
            danmaKu.setTag(imageWare);
            danmaKu.padding = 5;
            // The cast to byte wraps larger levels; for example, level 300 becomes priority 44.
            danmaKu.priority = (byte) level;
            danmaKu.isLive = isLiveOwner;
            // Scheduled 1200 ms after the view's current playback time, not at the current moment.
            danmaKu.setTime(mDanmakuView.getCurrentTime() + 1200);
            // 12 sp converted to pixels, for example 36 px at scaled density 3, and bound later in
            // pixel units.
            danmaKu.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
            danmaKu.textColor = Color.parseColor("#56d1ff");
            danmaKu.textShadowColor = 0;
            danmaKu.underlineColor = 0;
            mDanmakuView.addDanmaku(danmaKu);
        }
    }

    /**
     * Pauses only a prepared view, so an early or repeated call does nothing.
     */
    public void onPause() {
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    public void onResume() {
        // Resumes only a view that is prepared and actually paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * Releases the playback view; afterwards the null check turns later additions, pauses and
     * resumes into no-ops.
     */
    public void onDestroy() {
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }

    public void onBackPressed() {
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }

    /**
     * NonViewAware target that lets ImageLoader load an avatar without an ImageView, keeping the
     * bitmap for onBindViewHolder to read.
     */
    public static class MyImageWare extends NonViewAware {
        private Bitmap bitmap;
        private WeakReference<master.flame.danmaku.controller.IDanmakuView> danmakuViewRef;
        private BaseDanmaku danmaku;
        private String username;
        private long start;

        public MyImageWare(String imageUri, BaseDanmaku danmaKu, int width, int height, String username, master.flame.danmaku.controller.IDanmakuView danmakuView) {
            this(imageUri, new ImageSize(width, height), ViewScaleType.CROP);
            if (danmaKu == null) {
                throw new IllegalArgumentException("danmaku may not be null");
            }
            this.username = username;
            this.danmaku = danmaKu;
            // The id is the comment's hash code, so every ware built for the same comment shares
            // one id for ImageLoader's task tracking and cancellation.
            this.id = danmaKu.hashCode();
            // Held weakly, so a pending download does not keep a released view reachable.
            this.danmakuViewRef = new WeakReference<master.flame.danmaku.controller.IDanmakuView>(danmakuView);
            // Recorded only to time the download in the debug log.
            this.start = master.flame.danmaku.danmaku.util.SystemClock.uptimeMillis();
        }

        private int id;

        @Override
        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getImageUri() {
            return imageUri;
        }

        private MyImageWare(ImageSize imageSize, ViewScaleType viewScaleType) {
            super(imageSize, viewScaleType);
        }

        private MyImageWare(String imageUri, ImageSize imageSize, ViewScaleType viewScaleType) {
            super(imageUri, imageSize, viewScaleType);
        }

        @Override
        public boolean setImageDrawable(Drawable drawable) {

            return super.setImageDrawable(drawable);
        }

        @Override
        public boolean setImageBitmap(Bitmap bitmap) {
            if (danmaku.text.toString().contains("textview")) {
                Log.e("DFM", master.flame.danmaku.danmaku.util.SystemClock.uptimeMillis() - start + "ms=====> inside" + danmaku.tag + ":" + danmaku.getActualTime() + ",url:" + " bitmap" + (bitmap == null));
            }
            this.bitmap = bitmap;
            master.flame.danmaku.controller.IDanmakuView danmakuView = danmakuViewRef.get();
            if (danmakuView != null) {
                danmakuView.invalidateDanmaku(danmaku, true);
            }

            return true;
        }
    }


    /**
     * Inner class that holds the icon, text and name views of one comment layout, looked up once
     * per created holder.
     */
    public class MyViewHolder extends ViewCacheStuffer.ViewHolder {

        private final ImageView mIcon;
        private final TextView mText;
        private final TextView tv_name;

        public MyViewHolder(View convertView) {
            //convertView:弹幕布局相应的view,可以是layout文件
            super(convertView);
            //findviewbyid 处理相应控件
            mIcon = (ImageView) convertView.findViewById(R.id.icon);
            mText = (TextView) convertView.findViewById(R.id.text);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        }
    }
}
