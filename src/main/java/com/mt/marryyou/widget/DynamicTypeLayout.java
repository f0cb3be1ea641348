/*
 * Shows the media area of a feed entry, switching between a voice player, an image carousel and a
 * video cover by the entry's type code. setUserInfo stores the entry, which later clicks read. A
 * carousel tap opens an album preview at that photo. The play button opens VideoPlayerActivity,
 * first asking for confirmation when the network check returns 0. Text entries hide all three
 * areas, and the happiness type reuses the image carousel.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.selmetix.baselib.utils.NetUtil;
import com.selmetix.view.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

public class DynamicTypeLayout extends FrameLayout {
    CarouselViewPager c_viewpager;
    ImageView iv_video;
    FrameLayout fl_video;
    FrameLayout layout_pic;
    VoiceContentView layout_voice;


    /**
     * Type code taken from the entry's image_video status and compared with the TYPE_ constants
     * below.
     */
    private int mType;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_VOICE = 4;
     public static final int TYPE_HAPPINESS = 6;



    private LoveUserInfo mLoveUserInfo;

    public DynamicTypeLayout(@NonNull Context context) {
        this(context, null);
    }

    public DynamicTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_dynamic_detail_type, this);
        layout_pic = (FrameLayout) findViewById(R.id.layout_pic);
        fl_video = (FrameLayout) findViewById(R.id.fl_video);
        layout_voice = (VoiceContentView) findViewById(R.id.layout_voice);
        // The voice view is set up with its microphone hidden before any entry is bound.
        layout_voice.hideMicrophone();

        iv_video = (ImageView) findViewById(R.id.iv_video);
        findViewById(R.id.iv_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });

        c_viewpager = (CarouselViewPager) findViewById(R.id.c_viewpager);
        c_viewpager.setOnCarouselItemClickListener(new CarouselViewPager.OnCarouselItemClickListener() {
            @Override
            public void onCarouseItemClick(int position) {
                // Reads mLoveUserInfo, so a carousel tap needs setUserInfo first. position indexes
                // the same photo list that inflatePic loaded.
                AlbumUtil.preview(getContext(), mLoveUserInfo.getBasic().getPhoto(), position);
            }
        });
    }


    public void setUserInfo(LoveUserInfo userInfo) {
        this.mLoveUserInfo = userInfo;
        // A code that matches none of the constants changes no visibility, so whatever the
        // previous entry showed stays.
        mType = userInfo.getStatus().getImage_video();
        if (mType == TYPE_VOICE) {
            fl_video.setVisibility(GONE);
            layout_pic.setVisibility(GONE);
            layout_voice.setVisibility(VISIBLE);
            // 设置语音
            layout_voice.setVoice(userInfo.getBasic().getD_id(),
                    userInfo.getBasic().getVoice(), userInfo.getBasic().getAvatar());
        } else if (mType == TYPE_PIC) {
            fl_video.setVisibility(GONE);
            layout_voice.setVisibility(GONE);
            layout_pic.setVisibility(VISIBLE);
            inflatePic(userInfo);

        } else if (mType == TYPE_VIDEO) {
            layout_voice.setVisibility(GONE);
            layout_pic.setVisibility(GONE);
            fl_video.setVisibility(VISIBLE);
            // The cover is loaded from image_url, while toPlay sends the url field of the same
            // image.
            String url = userInfo.getBasic().getVideoCover().getImg().getImage_url();
            Glide.with(getContext()).load(url).into(iv_video);
        } else if (mType == TYPE_TEXT) {
            layout_voice.setVisibility(GONE);
            layout_pic.setVisibility(GONE);
            fl_video.setVisibility(GONE);
        } else if (mType == TYPE_HAPPINESS) {
            fl_video.setVisibility(GONE);
            layout_voice.setVisibility(GONE);
            layout_pic.setVisibility(VISIBLE);
            inflatePic(userInfo);
        }

    }


    private void inflatePic(LoveUserInfo userInfo) {
        List<Photo> photos = userInfo.getBasic().getPhoto();
        ArrayList<String> urls = new ArrayList<>();
        // Adds one URL per photo in list order, so carousel positions match the photo indices used
        // for preview.
        for (int i = 0; i < photos.size(); i++) {
            urls.add(photos.get(i).getImg().getUrl());
        }
        c_viewpager.setImageResPaths(urls);
    }


    private void playVideo() {
        // A connected type of 0 shows the no_wifi_tip dialog and plays only on confirm; any other
        // type plays at once.
        if (NetUtil.getConnectedType(getContext()) == 0) {
            AppDialogHelper.showNormalDialog(getContext(), getContext().getString(R.string.no_wifi_tip),
                    "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            toPlay();
                        }
                    });
        } else {
            toPlay();
        }

    }

    private void toPlay() {
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
        // The player receives the video URL under extra_key_url and a single-space title.
        intent.putExtra("extra_key_url", mLoveUserInfo.getBasic().getVideoCover().getImg().getUrl());
        intent.putExtra("title", " ");
        getContext().startActivity(intent);
    }
}
