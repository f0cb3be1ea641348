/*
 * Shows a list of video rows. The one delegate claims every DynamicsInfo item, sets a default
 * cover, picks a video address by row position and installs a touch listener on the row container.
 * The listener compares each move with the press point and consumes moves whose vertical travel is
 * under 20 dp. Nothing in this file starts playback; the VideoView only receives its URI.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DensityUtil;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.widget.VideoLoadingProgressbar;

import java.util.List;

/**
 * 新的动态视频adapter
 */

public class NewTrendsVideoAdapter extends BaseDelegateRecyclerAdapter {
    public NewTrendsVideoAdapter(Activity a) {
        super(a);
    }

    @Override
    protected void addDelegate() {
        manager.addDelegate(new TrendVideoDelegate(mActivity, R.layout.item_trends_video_new, this, false));
    }


    public static class TrendVideoDelegate extends BaseAdapterDelegate<TrendVideoDelegate.ViewHolder> {

        /**
         * Only the activity and layout are passed to the base class; the adapter and showCircle
         * arguments are not stored.
         */
        public TrendVideoDelegate(Activity a, int layout, BaseDelegateRecyclerAdapter adapter, boolean showCircle) {
            super(a, layout);
        }

        @Override
        protected TrendVideoDelegate.ViewHolder onCreateViewHolder(View itemView) {
            return new TrendVideoDelegate.ViewHolder(itemView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof DynamicsInfo;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int postion, RecyclerView.ViewHolder holder, List<Object> payloads) {


            ViewHolder viewHolder = (ViewHolder) holder;
            DynamicsInfo item = (DynamicsInfo) items.get(postion);
            // The cover is always the same bundled drawable, whatever the item holds.
            ILProxy.with(mActivity).show(R.drawable.ic_default_anonymous_man, viewHolder.iv_cover);
            // Positions 0 to 7 each get a fixed address. For position 8 or later no setVideoURI
            // call is made, so a recycled holder keeps the URI from the row it showed before.
            if (postion == 0) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://videos.example/c6e3dc12a1154626b3476d9bf3bd7266/6b56c5f0dc31428083757a45764763b0-5287d2089db37e62345123a1be272f8b.mp4"));
            } else if (postion == 1) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4"));
            } else if (postion == 2) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4"));
            } else if (postion == 3) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/19/mp4/190319212559089721.mp4"));
            } else if (postion == 4) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/18/mp4/190318231014076505.mp4"));
            } else if (postion == 5) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/18/mp4/190318214226685784.mp4"));
            } else if (postion == 6) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/19/mp4/190319125415785691.mp4"));
            } else if (postion == 7) {
                viewHolder.videoView.setVideoURI(Uri.parse("http://vfx.mtime.cn/Video/2019/03/12/mp4/190312143927981075.mp4"));
            }

            // A fresh listener is created on each bind, so lastX and lastY belong to that row and
            // are set by the next ACTION_DOWN before any move is measured.
            viewHolder.rl_item.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = motionEvent.getX();
                            lastY = motionEvent.getY();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            float newX = motionEvent.getX();
                            float newY = motionEvent.getY();
                            // differenceX is only logged; the decision rests on vertical travel
                            // alone.
                            float differenceX = Math.abs(newX - lastX);
                            float differenceY = Math.abs(newY - lastY);
                            Log.e("滑动", "滑动参数=" + differenceX + "---" + differenceY);

                            // dip2px turns 20 dp into pixels for the screen. Where 20 dp is 60 px,
                            // a move 40 px off the press point vertically is consumed with true,
                            // and one 80 px off falls through to false.
                            if (differenceY < DensityUtil.dip2px(mActivity, 20)) {
                                Log.e("滑动", "拦截");
                                return true; //这里如果返回true ，点击区域就不会响应事件
                            }


                            break;

                        default:
                            break;
                    }
                    // DOWN, moves of 20 dp or more vertically, and every other action return
                    // false, leaving them to the view's own touch handling.
                    return false;
                }
            });


        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rl_item;
            VideoView videoView;
            ImageView iv_cover;
            ImageView iv_play;
            FrameLayout flVideo;
            SeekBar seek_bar;
            VideoLoadingProgressbar pbLoading;

            /**
             * Views are found once per inflated item_trends_video_new row, and each cast requires
             * the matching id to have that widget type.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
                videoView = (VideoView) itemView.findViewById(R.id.videoView);
                iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
                iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
                pbLoading = (VideoLoadingProgressbar) itemView.findViewById(R.id.pbLoading);
                seek_bar = (SeekBar) itemView.findViewById(R.id.seek_bar);
            }
        }
    }
}
