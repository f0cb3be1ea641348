/*
 * Fills a compact preview of a feed post from a DynamicsInfo. setTrend picks a layout by the
 * post's imageVideo kind: an image strip in a horizontal RecyclerView, a video thumbnail, a voice
 * tag, or no tag at all. It then sets the caption to the post text or to a fixed fallback. init
 * inflates the layout and binds the views during construction, and the heads list is reused as the
 * strip's data on each call.
 */
package com.selmetix.base.layout;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.R;
import com.selmetix.base.adapter.ChatTrendAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.view.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatInputTrendLayout extends FrameLayout {
    RelativeLayout rl_video, rl_tag;
    RecyclerView rl_img;
    ChatTrendAdapter adapter;
    ImageView video_img;
    CardView cv_iv_voice_tag;
    ImageView iv_video_tag;
    ImageView iv_voice_tag;
    TextView tv_value;
    /**
     * Shared backing list for the image strip. Each image branch clears it before filling it
     * again.
     */
    List<String> heads = new ArrayList<>();

    public ChatInputTrendLayout(@NonNull Context context) {
        this(context, null);
    }

    public ChatInputTrendLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputTrendLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating with this as the parent attaches the layout, so each findViewById call below
        // searches this view's own children.
        inflate(getContext(), R.layout.layout_chat_input_trend, this);
        rl_img = findViewById(R.id.rl_img);
        rl_video = findViewById(R.id.rl_video);
        video_img = findViewById(R.id.video_img);
        iv_video_tag = findViewById(R.id.iv_video_tag);
        tv_value = findViewById(R.id.tv_value);
        rl_tag = findViewById(R.id.rl_tag);
        iv_voice_tag = findViewById(R.id.iv_voice_tag);
        cv_iv_voice_tag = findViewById(R.id.cv_iv_voice_tag);
    }

    public void setTrend(Activity mActivity, DynamicsInfo info) {
        // Kinds 0 and 5 show the image strip with only the author's avatar and hide the voice and
        // video views. Any kind not matched by a branch leaves every view and the caption as the
        // previous call set them.
        if (info.getDynamics().getImageVideo() == 0 || info.getDynamics().getImageVideo() == 5) {
            rl_tag.setVisibility(VISIBLE);
            rl_img.setVisibility(VISIBLE);
            // A new adapter and layout manager are set on every call, so the strip does not reuse
            // the adapter from an earlier post.
            adapter = new ChatTrendAdapter(mActivity);
            rl_img.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rl_img.setAdapter(adapter);
            heads.clear();
            heads.add(info.getUser().getAvatar());
            adapter.replace(heads);
            cv_iv_voice_tag.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            // Empty and null content are treated alike and fall back to the fixed caption.
            if (!TextUtils.isEmpty(info.getDynamics().getContent())) {
                tv_value.setText(info.getDynamics().getContent());
            } else {
                tv_value.setText("来自Ta的动态");
            }
        } else if (info.getDynamics().getImageVideo() == 1) {
            rl_tag.setVisibility(VISIBLE);
            rl_img.setVisibility(VISIBLE);
            adapter = new ChatTrendAdapter(mActivity);
            rl_img.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rl_img.setAdapter(adapter);
            heads.clear();

            // Shows at most two images. With five images, subList(0, 2) takes the first two; with
            // one image, that one is shown; with a null or empty list, the avatar is used instead.
            if (info.getImages() != null && info.getImages().size() > 0) {
                if (info.getImages().size() > 2) {
                    // addAll copies the elements of the subList view into heads, so heads is not
                    // tied to the post's own list.
                    heads.addAll(info.getImages().subList(0, 2));
                } else {
                    heads.addAll(info.getImages());
                }
            } else {
                heads.add(info.getUser().getAvatar());
            }
            adapter.replace(heads);
            cv_iv_voice_tag.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.getDynamics().getContent())) {
                tv_value.setText(info.getDynamics().getContent());
            } else {
                tv_value.setText("来自Ta的动态");
            }
        } else if (info.getDynamics().getImageVideo() == 2 || info.getDynamics().getImageVideo() == 3) {
            // Kinds 2 and 3 show the video block. The thumbnail is loaded only when its url passes
            // notNull; otherwise video_img keeps what it showed before.
            rl_tag.setVisibility(VISIBLE);
            rl_video.setVisibility(VISIBLE);
            if (TextUtil.notNull(info.getVideo().getImage_url())) {
                ILProxy.with(getContext()).show(info.getVideo().getImage_url(), video_img);
            }
            cv_iv_voice_tag.setVisibility(View.GONE);
            rl_img.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.getDynamics().getContent())) {
                tv_value.setText(info.getDynamics().getContent());
            } else {
                // The video and voice branches each use their own fallback caption, different from
                // the one the image branches use.
                tv_value.setText("来自Ta的视频动态");
            }

        } else if (info.getDynamics().getImageVideo() == 4) {
            // Kind 4 shows only the voice tag card beside the caption and hides the image strip
            // and the video block.
            rl_tag.setVisibility(VISIBLE);
            cv_iv_voice_tag.setVisibility(View.VISIBLE);
            rl_img.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.getDynamics().getContent())) {
                tv_value.setText(info.getDynamics().getContent());
            } else {
                tv_value.setText("来自Ta的语音动态");
            }

        }

        else if(info.getDynamics().getImageVideo()==6){

            // Kind 6 is filled the same way as kind 1: up to two images, or the avatar when there
            // are none.
            rl_tag.setVisibility(VISIBLE);
            rl_img.setVisibility(VISIBLE);
            adapter = new ChatTrendAdapter(mActivity);
            rl_img.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rl_img.setAdapter(adapter);
            heads.clear();

            if (info.getImages()!=null && info.getImages().size()>0){
                if(info.getImages().size()>2){
                    heads.addAll(info.getImages().subList(0,2));
                }else {
                    heads.addAll(info.getImages());
                }
            }else {
                heads.add(info.getUser().getAvatar());
            }
            adapter.replace(heads);
            cv_iv_voice_tag.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(info.getDynamics().getContent())){
                tv_value.setText(info.getDynamics().getContent());
            }else {
                tv_value.setText("来自Ta的动态");
            }

        } else if (info.getDynamics().getImageVideo()==11 || info.getDynamics().getImageVideo()==12) {
            // Kinds 11 and 12 hide the whole tag row along with the image, video and voice views.
            // The caption is always the generic fallback and ignores the post content.
            rl_video.setVisibility(View.GONE);
            cv_iv_voice_tag.setVisibility(View.GONE);
            rl_img.setVisibility(View.GONE);
            rl_tag.setVisibility(View.GONE);
            tv_value.setText("来自Ta的动态");
        }
    }
}
