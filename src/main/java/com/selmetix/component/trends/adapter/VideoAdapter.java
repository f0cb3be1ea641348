/*
 * Shows one pager page per Images item, with a cover, tap-to-toggle playback, an optional link
 * image button and article text. Views are pooled and reused through their tag, as in
 * TrendsVideoLastAdapter. The video string itself is the preload key, added when a page is built
 * and removed when it is destroyed. Play and pause act on the VideoView returned by
 * VideoViewHolder, not on a view owned by the page, while the page's own play button and thumbnail
 * are updated. Every step is logged under the VideoDebug tag.
 */
package com.selmetix.component.trends.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.Images;
import com.selmetix.base.utils.Md5Util;
import com.selmetix.base.utils.SvgaPlayer;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.cache.PreloadManager;
import com.selmetix.component.trends.utils.VideoViewHolder;
import com.selmetix.component.trends.widget.TrendsVideoView;
import com.selmetix.component.trends.widget.VideoLoadingProgressbar;
import com.selmetix.view.EaseImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends PagerAdapter {

    private List<Images> imagesList;
    private Context mContext;
    /**
     * Views released by destroyItem, reused from the front. Each carries its ViewHolder as its
     * tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    private SvgaPlayer mSvgaPlayer = null;

    public VideoAdapter(List<Images> mList, Context mContext) {
        this.imagesList = mList;
        this.mContext = mContext;
        mSvgaPlayer = new SvgaPlayer(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imagesList == null ? 0 : imagesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.d("VideoDebug", "VideoAdapter instantiateItem: position = " + position);
        Context context = container.getContext();
        View itemView = null;
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
            Log.d("VideoDebug", "VideoAdapter: 复用已有视图");
        }
        ViewHolder holder = null;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_video, container, false);
            holder = new ViewHolder(itemView);
            Log.d("VideoDebug", "VideoAdapter: 创建新视图");
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        // mPosition is set before the range check, so even an out-of-range call records its
        // position.
        holder.mPosition = position;

        // 安全检查：确保 position 在有效范围内
        if (position >= imagesList.size()) {
            Log.e("VideoDebug", "VideoAdapter: position 超出范围");
            return itemView;
        }
        
        final ViewHolder viewHolder = holder;
        final Images model = imagesList.get(position);
        if (model != null) {
            Log.d("VideoDebug", "VideoAdapter: 开始处理视频数据");
            if (model.getVideo() != null) {
                // The preload key is the video string, the same key destroyItem removes.
                PreloadManager.getInstance(context).addPreloadTask(model.getVideo(), position);
                Log.d("VideoDebug", "VideoAdapter: 添加预加载任务");
            }
            // 显示封面图
            if (TextUtils.isEmpty(model.getCover())) {
                viewHolder.mThumb.setVisibility(View.GONE);
                Log.d("VideoDebug", "VideoAdapter: 无封面图");
            } else {
                viewHolder.mThumb.setVisibility(View.VISIBLE);
                ILProxy.with(context).placeholder(R.drawable.placeholder_bg).show(model.getCover(), viewHolder.mThumb);
                Log.d("VideoDebug", "VideoAdapter: 设置封面图");
            }
            // The transition name is the MD5 hex of the video string, matching the same video
            // everywhere.
            if (model.getVideo() != null) {
                // With no video the transition name is cleared, so a reused thumbnail does not keep
                // the name from its previous item.
                ViewCompat.setTransitionName(viewHolder.mThumb, Md5Util.md5Hex(model.getVideo()));
            } else {
                ViewCompat.setTransitionName(viewHolder.mThumb, null);
            }
            // 设置视频视图可见
            viewHolder.trendsVideoView.setVisibility(View.VISIBLE);
            
            // 添加播放/暂停点击事件
            viewHolder.mPlayerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 获取当前视频视图
                    VideoView videoView = VideoViewHolder.getInstance(context).getVideoView();
                    if (videoView != null) {
                        if (videoView.isPlaying()) {
                            // 视频正在播放，执行暂停
                            videoView.pause();
                            viewHolder.mPlayBtn.setVisibility(View.VISIBLE);
                            Log.d("VideoDebug", "VideoAdapter: 视频暂停，显示播放按钮");
                        } else {
                            // 视频已暂停，继续播放
                            videoView.start();
                            viewHolder.mPlayBtn.setVisibility(View.GONE);
                            viewHolder.mThumb.setVisibility(View.GONE);
                            Log.d("VideoDebug", "VideoAdapter: 视频播放，隐藏播放按钮");
                        }
                    }
                }
            });
            
            // 有图片链接时加载按钮图片
            if (model.getLinkImg() != null && !TextUtils.isEmpty(model.getLinkImg())) {
                Glide.with(context)
                        .load(model.getLinkImg()) // 使用 model 对象的 linkImg 字段
                        .into(viewHolder.iv_get);
            } else {
                Glide.with(context).clear(viewHolder.iv_get);
            }
            //点击事件
            viewHolder.iv_get.setOnClickListener(view -> {
                if (model.getLink() != null && !TextUtils.isEmpty(model.getLink())) {
                    // 执行跳转
                    H5Param.by(model.getLink()).jump();
                }
            });

            // 显示文章内容
            if (model.getArticleContent() != null && !TextUtils.isEmpty(model.getArticleContent())) {
                // Empty content clears tv_content.
                viewHolder.tv_content.setText(model.getArticleContent());
            } else {
                viewHolder.tv_content.setText("");
            }

            // The page is added to the container only when the model is not null.
            container.addView(itemView);
            Log.d("VideoDebug", "VideoAdapter: 视图添加到容器");
        } else {
            Log.e("VideoDebug", "VideoAdapter: model 为空");
        }
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Log.d("VideoDebug", "VideoAdapter destroyItem: position = " + position);
        View itemView = (View) object;
        container.removeView(itemView);
        
        // 清理预加载任务
        if (imagesList.size() > position) {
            Images model = imagesList.get(position);
            if (model != null && model.getVideo() != null) {
                PreloadManager.getInstance(container.getContext()).removePreloadTask(model.getVideo());
                Log.d("VideoDebug", "VideoAdapter: 移除预加载任务");
            }
        }
        
        // 将视图添加到复用池
        mViewPool.add(itemView);
        // The view keeps its tag, so instantiateItem can reuse its holder.
        Log.d("VideoDebug", "VideoAdapter: 视图添加到复用池");
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes notifyDataSetChanged destroy and rebuild every page.
        return POSITION_NONE;
    }

    public static class ViewHolder {

        public TextView tv_content;

        public int mPosition;
        public FrameLayout mPlayerContainer;
        public TrendsVideoView trendsVideoView;
        public ImageView mThumb;
        public SeekBar seekBar;
        public VideoLoadingProgressbar pbLoading;
        public ImageView mPlayBtn;
        /**
         * Shows the item's link image and opens its H5 link when tapped.
         */
        public  EaseImageView  iv_get;

        ViewHolder(View itemView) {
            iv_get = itemView.findViewById(R.id.iv_get);
            tv_content = itemView.findViewById(R.id.tv_content);
            trendsVideoView = itemView.findViewById(R.id.tvv);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // These four views are looked up inside the video widget, not across the whole item.
            mThumb = trendsVideoView.findViewById(R.id.iv_thumb);
            seekBar = trendsVideoView.findViewById(R.id.seek_bar);
            pbLoading = trendsVideoView.findViewById(R.id.pbLoading);
            mPlayBtn = trendsVideoView.findViewById(R.id.play_btn);
            itemView.setTag(this);
        }
    }
}
