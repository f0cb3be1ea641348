/*
 * Draws the media and text body of one feed item. setUserInfo switches on the item's imageVideo
 * code to show the picture carousel, video cover, voice player or vote block, or none of them for
 * text. When both an expand map and an adapter are passed, the text goes into the expandable view.
 * Otherwise from becomes 1, and a built title plus plain content are shown instead. inflatePic
 * fills the shared urls list, which the page and item listeners set up in init read later.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.utils.DensityUtil;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.VoiceContentView;
import com.selmetix.base.layout.VoteLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.NetUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.ExpandableTextViewTwo;
import com.selmetix.base.widget.WidthRatioFrameLayout;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.bean.DynamicSharedElementExt;
import com.selmetix.component.trends.event.GoTrendsVideoEvent;
import com.selmetix.component.trends.utils.PhotoDetailARouter;
import com.selmetix.view.CarouselViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewDynamicTypeLayout extends FrameLayout {
    WidthRatioFrameLayout layout_pic;
    VoteLayout layout_vote;
    RelativeLayout rl_video;
    VoiceContentView layout_voice;
    CarouselViewPager c_viewpager;
    TextView tv_number;
    ExpandableTextViewTwo layout_ett;
    ImageView iv_video;
    ImageView iv_play;
    TextView tv_dynamic_content;
    TextView tv_happiness_title;
    LinearLayout ll_et_all;
    /**
     * Type codes compared with getImageVideo(); a code not listed here leaves every panel with the
     * visibility set by the previous bind.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO_ONE = 2;
    public static final int TYPE_VIDEO_TWO = 3;
    public static final int TYPE_VIDEO_OTHER = 13;
    public static final int TYPE_VOICE = 4;
    public static final int TYPE_VOTE_ONE = 11;
    public static final int TYPE_VOTE_MORE = 12;
    public static final int TYPE_HAPPINESS = 6;

    /**
     * Image paths of the bound item, cleared and refilled by inflatePic; the page counter and the
     * preview tap both read it.
     */
    private List<String> urls = new ArrayList<>();
    private DynamicsInfo dynamicsInfo;
    private UserInfo locUserInfo;
    private int mType;
    /**
     * 1 when setUserInfo got no expand map or no adapter, otherwise 0; it decides what a video tap
     * does.
     */
    private int from = 0;
    /**
     * Adapter position of the bound item, sent in GoTrendsVideoEvent.
     */
    private int postion;

    public NewDynamicTypeLayout(Context context) {
        this(context, null);
    }

    public NewDynamicTypeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewDynamicTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_new_dynamic_detail_type, this);
        // The current user is read once here and passed to the vote block on every bind.
        locUserInfo = UserRepo.getInstance().get(getContext());
        layout_pic = findViewById(R.id.layout_pic);
        layout_vote = findViewById(R.id.layout_vote);
        rl_video = findViewById(R.id.rl_video);
        layout_voice = findViewById(R.id.layout_voice);
        ll_et_all = findViewById(R.id.ll_et_all);
        tv_happiness_title = findViewById(R.id.tv_happiness_title);
        tv_dynamic_content = findViewById(R.id.tv_dynamic_content);
        iv_play = findViewById(R.id.iv_play);
        iv_video = findViewById(R.id.iv_video);
        c_viewpager = findViewById(R.id.c_viewpager);
        layout_ett = findViewById(R.id.layout_ett);
        c_viewpager = findViewById(R.id.c_viewpager);
        tv_number = findViewById(R.id.tv_number);
        c_viewpager.cancel();
        c_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MEvent.onEvent(getContext(), "bp_185");
                // position is zero-based, so with three images the second page shows "2/3".
                tv_number.setText(position + 1 + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        c_viewpager.setOnCarouselItemClickListener2((View view, int position) -> {
            MEvent.onEvent(getContext(), "bp_185");
            // Taps that come before any item is bound do nothing.
            if (dynamicsInfo == null) {
                return;
            }
            List<UploadPhoto> list = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                list.add(new UploadPhoto(urls.get(i)));
            }
            // The UploadPhoto list is rebuilt from urls on each tap, and the preview opens at the
            // tapped index. The dynamic id, turned into JSON, and the tapped view go along for the
            // transition.
            PhotoDetailARouter.Companion.previewPhotoDetail(dynamicsInfo, getContext(), list, position, false, "PhotoPreviewFragment", view, JsonParser.object2Json(new DynamicSharedElementExt(
                    dynamicsInfo.getDynamics().getDId())), C.TransitionId.TRANSITION_CODE_DYNAMIC_TOPIC_ALBUM);
        });
        rl_video.setOnClickListener(view -> {
            // When from is 1, the video plays right here. Inside a list, both a path URL and a
            // cover URL must exist, and then an event is posted with the position and cover
            // ImageView. Otherwise a toast is shown.
            if (from == 1) {
                playVideo();
            } else {
                if (dynamicsInfo != null && dynamicsInfo.getVideo() != null && dynamicsInfo.getVideo().getPath_url() != null && dynamicsInfo.getVideo().getImage_url() != null) {
                    EventBus.getDefault().post(new GoTrendsVideoEvent(postion, iv_video));
                } else {
                    ToastUtil2.showToast((Activity) getContext(), "视频信息有误");
                }
            }
        });
    }

    public void setUserInfo(DynamicsInfo _item, HashMap<String, Boolean> item, BaseDelegateRecyclerAdapter mAdapter, int postion) {
        dynamicsInfo = _item;
        this.postion = postion;
        mType = _item.getDynamics().getImageVideo();
        // A null for either argument counts as standalone; the text section below uses the same
        // test.
        if (item == null || mAdapter == null) {
            from = 1;
        } else {
            from = 0;
        }
        if (mType == TYPE_TEXT) {
            layout_pic.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            layout_voice.setVisibility(View.GONE);
            layout_vote.setVisibility(View.GONE);
        } else if (mType == TYPE_PIC) {
            layout_pic.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.GONE);
            layout_voice.setVisibility(View.GONE);
            layout_vote.setVisibility(View.GONE);
            inflatePic(_item);

        } else if (mType == TYPE_VIDEO_ONE || mType == TYPE_VIDEO_TWO || mType == TYPE_VIDEO_OTHER) {
            layout_pic.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            layout_voice.setVisibility(View.GONE);
            layout_vote.setVisibility(View.GONE);
            // With no video data, the cover and height keep whatever the previous bind left.
            if (_item.getVideo() != null) {
                ILProxy.with(getContext()).show(_item.getVideo().getImage_url(), iv_video);
                // The cast needs rl_video's parent in the inflated layout to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_video.getLayoutParams();
                // Landscape gets 262dp and everything else gets 375dp: 1920x1080 gives 262dp,
                // 720x1280 or 500x500 gives 375dp, and a zero or missing size gives 375dp.
                if (_item.getVideo().getWidth() > 0 && _item.getVideo().getHeight() > 0) {
                    if (_item.getVideo().getWidth() > _item.getVideo().getHeight()) {
                        params.height = DensityUtil.dip2px(getContext(), 262);
                    } else {
                        params.height = DensityUtil.dip2px(getContext(), 375);
                    }
                } else {
                    params.height = DensityUtil.dip2px(getContext(), 375);
                }
                rl_video.setLayoutParams(params);
            }
        } else if (mType == TYPE_VOICE) {
            layout_pic.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            layout_voice.setVisibility(View.VISIBLE);
            layout_vote.setVisibility(View.GONE);
            layout_voice.setVoice(_item, "" + _item.getDynamics().getDId(), _item.getVoice(), _item.getUser().getAvatar());
        } else if (mType == TYPE_VOTE_ONE || mType == TYPE_VOTE_MORE) {
            layout_pic.setVisibility(View.GONE);
            rl_video.setVisibility(View.GONE);
            layout_voice.setVisibility(View.GONE);
            layout_vote.setVisibility(View.VISIBLE);

            // A vote type with no votes hides the block again, even though it was just shown.
            if (_item.getVotes() != null && _item.getVotes().size() > 0) {
                // The third argument is true for code 12 and false for code 11.
                layout_vote.setUserInfo(_item, locUserInfo, mType != TYPE_VOTE_ONE);
                layout_vote.setVisibility(VISIBLE);
            } else {
                layout_vote.setVisibility(GONE);
            }
        } else if (mType == TYPE_HAPPINESS) {
            layout_pic.setVisibility(View.VISIBLE);
            rl_video.setVisibility(View.GONE);
            layout_voice.setVisibility(View.GONE);
            layout_vote.setVisibility(View.GONE);
            // A happiness item with no images hides the carousel instead of showing an empty one.
            if (_item.getImages() != null && _item.getImages().size() > 0) {
                layout_pic.setVisibility(VISIBLE);
                inflatePic(_item);
            } else {
                layout_pic.setVisibility(GONE);
            }
        }

        if (item != null && mAdapter != null) {
            // The text area is hidden only when content and remind are both empty; either one
            // alone is enough to show it.
            if (TextUtils.isEmpty(_item.getDynamics().getContent()) && TextUtils.isEmpty(_item.getDynamics().getRemind())) {
                layout_ett.setVisibility(GONE);
                ll_et_all.setVisibility(GONE);
            } else {
                ll_et_all.setVisibility(VISIBLE);
                layout_ett.setVisibility(VISIBLE);

                layout_ett.setUserInfo(_item, item, mAdapter);
            }

        } else {
            layout_ett.setVisibility(GONE);
            String title = "";
            if (!TextUtils.isEmpty(title)) {
                title = title;
            } else if (!TextUtils.isEmpty(_item.getDynamics().getSuccess_start_time())) {
                String successTime = _item.getDynamics().getSuccess_start_time();
                String[] split = successTime.split("-");
                title = split[0] + "年" + split[1] + "月" + split[2] + "日我们" + _item.getDynamics().getSuccess_ending();
            }

            if (!TextUtils.isEmpty(title)) {
                ll_et_all.setVisibility(VISIBLE);
                // A non-empty title is wrapped in curly quotes and makes the shared text container
                // visible.
                tv_happiness_title.setText("“" + title + "”");
                tv_happiness_title.setVisibility(VISIBLE);
            } else {
                tv_happiness_title.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(_item.getDynamics().getContent())) {
                tv_dynamic_content.setVisibility(GONE);
            } else {
                ll_et_all.setVisibility(VISIBLE);
                tv_dynamic_content.setVisibility(VISIBLE);
                tv_dynamic_content.setText(_item.getDynamics().getContent());
            }
        }
    }

    private void inflatePic(DynamicsInfo _item) {
        // Cleared first, so an item with null images shows an empty carousel, not the previous
        // item's pictures.
        urls.clear();
        if (_item.getImages() != null) {
            urls.addAll(_item.getImages());
            // urls is never null at this point; the size alone decides whether the "1/N" counter
            // shows.
            if (urls != null && urls.size() > 0) {
                tv_number.setText("1/" + urls.size());
                tv_number.setVisibility(VISIBLE);
            } else {
                tv_number.setVisibility(GONE);
            }
        } else {
            tv_number.setVisibility(GONE);
        }

        c_viewpager.setImageResPaths(urls);
        // The dot indicator inside the carousel is found by id and shown only for two or more
        // images; if it is absent, the step is skipped.
        View view = c_viewpager.findViewById(R.id.rv_dots);
        int visibility = urls.size() > 1 ? VISIBLE : GONE;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void playVideo() {
        if (dynamicsInfo != null && dynamicsInfo.getVideo() != null) {
            if (TextUtils.isEmpty(dynamicsInfo.getVideo().getPath_url())) {
                return;
            }
            // A connection type of 0 asks for confirmation with the no_wifi_tip dialog before
            // opening the player; any other value opens it at once.
            if (NetUtil.getConnectedType(getContext()) == 0) {
                new AlertDialog.Builder(getContext()).setContent(R.string.no_wifi_tip).setConfirmClickListener(_v -> onVideoClick(dynamicsInfo.getVideo().getPath_url())).create().show();
            } else {
                onVideoClick(dynamicsInfo.getVideo().getPath_url());
            }

        }
    }

    private void onVideoClick(String path_url) {
        // Opens the player route, passing the video URL and a fixed title string as extras.
        ARouter.getInstance().build("/user/mine_video_player_activity").withString("url", path_url).withString("title", "动态视频").navigation();
    }
}
