/*
 * Binds a mixed feed of posts to a ListView, one row per LoveUserInfo, choosing among six row
 * layouts by the status field image_video: banner carousel, horizontal topic strip, photo post
 * (two variants), video post and voice post. Callers hand in the backing list, then optionally
 * call setBanner and setTopicList, which append placeholder rows to that list so the placeholders
 * flow through the same getCount/getItemViewType/getView path as real posts. Each getView call
 * inflates or reuses a type-specific holder, then fills it and attaches click handlers. The click
 * handlers gate actions on login and certification state and either post EventBus events for the
 * hosting screen or start activities directly. The expand/fold state of post text lives in
 * ellipsizeMap, which every row and the voice row's user layout share.
 */
package com.mt.marryyou.module.love.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.love.activity.TopicDynamicListActivity;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.CommentStatus;
import com.mt.marryyou.module.love.bean.DeleteCommentEvent;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.love.bean.LookDetailEvent;
import com.mt.marryyou.module.love.bean.LoveUserBasic;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.love.bean.SendMessageEvent;
import com.mt.marryyou.module.love.bean.Topic;
import com.mt.marryyou.module.love.event.BannerItemEvent;
import com.mt.marryyou.module.love.event.ShowGlobalVoiceLayoutEvent;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.DynamicOperateBar;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.utils.UrlImageCropper;
import com.mt.marryyou.utils.VipIconSetter;
import com.mt.marryyou.utils.VoicePlayer;
import com.mt.marryyou.widget.DynamicUserInfoLayout;
import com.mt.marryyou.widget.MultiImageView;
import com.mt.marryyou.widget.NoFlexibleLstView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.utils.DateUtil;
import com.selmetix.baselib.utils.NetUtil;
import com.selmetix.view.CarouselViewPager;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DynamicAdapter_ extends BaseAdapter {

    /**
     * Shared by every adapter instance for Universal Image Loader avatar loads: the same default
     * cover drawable is shown for an empty URI, while loading and on failure, and results are
     * cached in memory and on disk, decoded as ARGB_8888, scaled EXACTLY and rotated per EXIF.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man).bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true).considerExifParams(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
            .build();

    /**
     * Row view-type codes returned by getItemViewType. The two negative codes match the
     * image_video markers (-1, -2) that setBanner and setTopicList put on their placeholder rows,
     * while TYPE_1, TYPE_2, TYPE_3 and TYPE_VOICE map from image_video 0, 1, 2 and 4.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    final int TYPE_0 = -1;
    final int TYPE_TOPIC = -2;//专题
    final int TYPE_VOICE = 4;

    private Context context;
    /**
     * Held by reference rather than copied, so the caller's list and this adapter see the same
     * rows, and the placeholders added by setBanner and setTopicList land in the caller's list as
     * well.
     */
    private List<LoveUserInfo> models;
    private LayoutInflater inflater;
    private Boolean first = true;
    /**
     * Raw gender string read from preferences in the constructor, kept only so it can be parsed
     * into intSex.
     */
    private String visitorGender;
    /**
     * When true, the online indicator of a row is shown for posts whose online status is 1; when
     * false, it stays hidden whatever the post's status.
     */
    private Boolean isPay = false;
    /**
     * Viewer gender as an int, compared with each post author's gender before opening that
     * author's profile; equal values block navigation with a toast.
     */
    private int intSex;
    /**
     * Expand/fold state keyed by author uid: absent or false means folded to three lines, true
     * means expanded. Because the key is the uid and not the post id, every post by the same
     * author shares one state.
     */
    private HashMap<String, Boolean> ellipsizeMap;
    /**
     * Set by setBanner; reports whether a non-empty banner list was last supplied, independent of
     * whether its placeholder row is still in models.
     */
    private boolean hasBanner = false;
    private boolean hasTopic = false;
    /**
     * Image URLs taken from huoDongList in the same order, fed to the carousel so carousel index i
     * corresponds to huoDongList.get(i).
     */
    private List<String> mBanner;
    private List<HuoDong> huoDongList;
    private List<Topic> mTopicList;

    /**
     * Returns the list last passed to setBanner, or null if none was set.
     */
    public List<HuoDong> getHuoDongList() {
        return huoDongList;
    }

    /**
     * Stores the banner items, and for a non-empty list copies their picture URLs into mBanner and
     * appends one placeholder row whose image_video is -1 so getItemViewType renders it as the
     * carousel. Each call with a non-empty list appends another placeholder, and the placeholder
     * goes at the end of models as it stands at call time. A null or empty list only clears
     * hasBanner and adds no row.
     */
    public void setBanner(List<HuoDong> banner) {
        this.huoDongList = banner;
        if (null != banner && !banner.isEmpty()) {
            hasBanner = true;
            // A fresh list each time, so a second call replaces the URLs rather than appending to
            // the previous ones.
            mBanner = new ArrayList<>();
            for (HuoDong item : banner) {
                mBanner.add(item.getPic().getUrl());
            }

            // The placeholder carries just enough state for getView: a status with image_video -1
            // and a basic block with d_id "-1". getView's banner branch reads nothing else from
            // it.
            LoveUserInfo loveUserInfo = new LoveUserInfo();
            CommentStatus commentStatus = new CommentStatus();
            commentStatus.setImage_video(-1);
            loveUserInfo.setStatus(commentStatus);
            LoveUserBasic loveUserBasic = new LoveUserBasic();
            loveUserBasic.setD_id("-1");
            loveUserInfo.setBasic(loveUserBasic);
            models.add(loveUserInfo);
        } else {
            // No placeholder is removed here; any one added by an earlier call stays in models.
            hasBanner = false;
        }
    }

    /**
     * Same pattern as setBanner for the topic strip: a non-empty list appends one placeholder row
     * marked image_video -2 and d_id "-2" to the end of models, while a null or empty list adds
     * nothing and clears hasTopic. The list itself is kept and handed to a fresh TopicAdapter on
     * every bind of that row.
     */
    public void setTopicList(List<Topic> topicList) {
        mTopicList = topicList;
        if (null != mTopicList && !mTopicList.isEmpty()) {
            hasTopic = true;
            LoveUserInfo loveUserInfo = new LoveUserInfo();
            CommentStatus commentStatus = new CommentStatus();
            commentStatus.setImage_video(-2);
            loveUserInfo.setStatus(commentStatus);
            LoveUserBasic loveUserBasic = new LoveUserBasic();
            loveUserBasic.setD_id("-2");
            loveUserInfo.setBasic(loveUserBasic);
            models.add(loveUserInfo);
        } else {
            hasTopic = false;
        }
    }

    /**
     * Reflects only the banner flag; hasTopic has no getter here.
     */
    public boolean hasBanner() {
        return hasBanner;
    }

    public Boolean getPay() {
        return isPay;
    }

    /**
     * Takes effect for a row the next time that row is bound; nothing here triggers a refresh.
     */
    public void setPay(Boolean pay) {
        isPay = pay;
    }

    /**
     * Reads the viewer gender from the "default_preference" store under "visitor_gender",
     * defaulting to "0". Integer.parseInt throws NumberFormatException if the stored value is not
     * a decimal integer, so the constructor fails on such input.
     */
    public DynamicAdapter_(Context context, List<LoveUserInfo> models, Boolean isPay) {
        visitorGender = PrefsUtil.getString(context, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
        this.context = context;
        // The list is used as given: it must be non-null, since getCount and getItem call it
        // directly.
        this.models = models;
        this.ellipsizeMap = new HashMap<>();
        this.isPay = isPay;
    }

    /**
     * Counts banner and topic placeholders as rows, since they live in models alongside posts.
     */
    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LoveUserInfo getItem(int position) {
        return models.get(position);
    }

    /**
     * Empties the shared list, placeholders included, while hasBanner and hasTopic keep their
     * values. No notifyDataSetChanged is issued here.
     */
    public void clear() {
        models.clear();
    }

    /**
     * Appends to the end of the shared list, after any placeholder rows already present; no
     * refresh is triggered.
     */
    public void addAll(List<LoveUserInfo> modless) {
        models.addAll(modless);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Maps the row's image_video to a layout type; any value not listed, such as 3, falls back to
     * TYPE_1. Example: a post with image_video 2 yields TYPE_3 (video layout), a banner
     * placeholder with -1 yields TYPE_0, and one with 4 yields TYPE_VOICE.
     */
    @Override
    public int getItemViewType(int position) {
        return models.get(position).getStatus().getImage_video() == -1 ? TYPE_0 :
                models.get(position).getStatus().getImage_video() == -2 ? TYPE_TOPIC :
                        models.get(position).getStatus().getImage_video() == 0 ? TYPE_1 :
                                models.get(position).getStatus().getImage_video() == 1 ? TYPE_2 :
                                        models.get(position).getStatus().getImage_video() == 2 ? TYPE_3 :
                                                models.get(position).getStatus().getImage_video() == 4 ? TYPE_VOICE : TYPE_1;
    }

    /**
     * Looks up every child view of the voice layout once and stores it in a new holder, so later
     * binds of a recycled row skip the findViewById calls. The loveLayout, love markers, content
     * and other views are looked up even though fillVoiceLayout fills only a subset directly and
     * delegates the rest to DynamicUserInfoLayout.
     */
    private ViewHolderVoice buildVoiceViewHolder(View convertView) {
        ViewHolderVoice holderVoice = new ViewHolderVoice();
        holderVoice.iv_voice_animation = (ImageView) convertView.findViewById(R.id.iv_voice_animation);
        holderVoice.tv_voice_length = (TextView) convertView.findViewById(R.id.tv_voice_length);
        holderVoice.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);
        holderVoice.iv_microphone = (ImageView) convertView.findViewById(R.id.iv_microphone);

        holderVoice.layout_dynamic_user = (DynamicUserInfoLayout) convertView.findViewById(R.id.layout_dynamic_user);

        holderVoice.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);

        holderVoice.name = (TextView) convertView.findViewById(R.id.dynamic_name);
        holderVoice.online = (TextView) convertView.findViewById(R.id.online_text);
        holderVoice.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
        holderVoice.time = (TextView) convertView.findViewById(R.id.dynamic_time);
        holderVoice.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
        holderVoice.iv_freshman_frame = (ImageView) convertView.findViewById(R.id.iv_freshman_frame);
        holderVoice.content = (TextView) convertView.findViewById(R.id.dynamic_content);
        holderVoice.memenberIcon = (ImageView) convertView.findViewById(R.id.memenber_icon);
        holderVoice.loveLayout = (FrameLayout) convertView.findViewById(R.id.love_layout);
        holderVoice.loveEach = (ImageView) convertView.findViewById(R.id.love_each);
        holderVoice.loveToMe = (ImageView) convertView.findViewById(R.id.love_to_me);
        holderVoice.loveToYou = (ImageView) convertView.findViewById(R.id.love_to_you);
        holderVoice.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
        holderVoice.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
        holderVoice.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
        // Tagging the row is what lets the reuse branch of getView recover this holder from a
        // recycled convertView.
        convertView.setTag(holderVoice);
        return holderVoice;
    }

    /**
     * Works in three phases: obtain a holder (inflate and tag on a fresh row, read the tag on a
     * recycled one), fetch the model, then bind by type. Exactly one holder variable is non-null
     * after the first phase, the one matching type, and the bind switch reads only that one.
     * Listeners are set afresh on every bind, so a recycled row never keeps handlers closed over a
     * previous model.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderSec holderSec = null;
        ViewHolderThird holderThird = null;
        ViewHolderZero holderZero = null;
        ViewHolderTopic holderTopic = null;
        ViewHolderVoice holderVoice = null;

        // Computed once and reused by both switches so creation, reuse and binding agree on the
        // layout for this position.
        int type = getItemViewType(position);

        inflater = LayoutInflater.from(context);

        // A null convertView means no recycled row of this type is available, so a layout is
        // inflated with parent passed for layout params but not attached.
        if (convertView == null) {
            switch (type) {
                case TYPE_TOPIC:
                    // The topic strip is a RecyclerView given a horizontal LinearLayoutManager
                    // once at creation; its adapter is replaced on each bind.
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_topic, parent, false);
                    RecyclerView rv_topic = (RecyclerView) convertView.findViewById(R.id.rv_topic);
                    LinearLayoutManager manager = new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
                    rv_topic.setLayoutManager(manager);
                    holderTopic = new ViewHolderTopic();
                    holderTopic.rv = rv_topic;
                    convertView.setTag(holderTopic);
                    break;
                case TYPE_0:
                    // Only the carousel view is looked up for the banner row.
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_banner, parent, false);
                    holderZero = new ViewHolderZero();
                    holderZero.viewPager = (CarouselViewPager) convertView.findViewById(R.id.carousel_view_pager);
                    break;
                case TYPE_1:
                    // TYPE_1 and TYPE_2 inflate the same layout and look up the same views; they
                    // differ only in how the bind phase fills them (TYPE_1 hides the photo grid,
                    // TYPE_2 shows it).
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item, parent, false);
                    holder = new ViewHolder();

                    holder.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);

                    holder.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);

                    holder.name = (TextView) convertView.findViewById(R.id.dynamic_name);
                    holder.online = (TextView) convertView.findViewById(R.id.online_text);
                    holder.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
                    holder.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holder.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
                    holder.iv_freshman_frame = (ImageView) convertView.findViewById(R.id.iv_freshman_frame);
                    holder.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holder.memenberIcon = (ImageView) convertView.findViewById(R.id.memenber_icon);
                    holder.loveLayout = (FrameLayout) convertView.findViewById(R.id.love_layout);
                    holder.loveEach = (ImageView) convertView.findViewById(R.id.love_each);
                    holder.loveToMe = (ImageView) convertView.findViewById(R.id.love_to_me);
                    holder.loveToYou = (ImageView) convertView.findViewById(R.id.love_to_you);
                    holder.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holder.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
                    holder.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item, parent, false);
                    holderSec = new ViewHolderSec();
                    holderSec.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);

                    holderSec.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);

                    holderSec.name = (TextView) convertView.findViewById(R.id.dynamic_name);
                    holderSec.online = (TextView) convertView.findViewById(R.id.online_text);
                    holderSec.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderSec.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
                    holderSec.memenberIcon = (ImageView) convertView.findViewById(R.id.memenber_icon);
                    holderSec.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
                    holderSec.iv_freshman_frame = (ImageView) convertView.findViewById(R.id.iv_freshman_frame);
                    holderSec.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderSec.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holderSec.loveLayout = (FrameLayout) convertView.findViewById(R.id.love_layout);
                    holderSec.loveEach = (ImageView) convertView.findViewById(R.id.love_each);
                    holderSec.loveToMe = (ImageView) convertView.findViewById(R.id.love_to_me);
                    holderSec.loveToYou = (ImageView) convertView.findViewById(R.id.love_to_you);
                    holderSec.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holderSec.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
                    holderSec.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
                    convertView.setTag(holderSec);
                    break;
                case TYPE_3:
                    // The video layout replaces the photo grid with a cover image inside a
                    // clickable play container.
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_video, parent, false);
                    holderThird = new ViewHolderThird();
                    holderThird.layout_dynamic_op_bar = (DynamicOperateBar) convertView.findViewById(R.id.layout_dynamic_op_bar);

                    holderThird.commentListView = (NoFlexibleLstView) convertView.findViewById(R.id.commet_listView);


                    holderThird.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
                    holderThird.online = (TextView) convertView.findViewById(R.id.online_text);
                    holderThird.memenberIcon = (ImageView) convertView.findViewById(R.id.memenber_icon);
                    holderThird.name = (TextView) convertView.findViewById(R.id.dynamic_name);
                    holderThird.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderThird.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
                    holderThird.iv_freshman_frame = (ImageView) convertView.findViewById(R.id.iv_freshman_frame);
                    holderThird.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderThird.videoBtn = (RelativeLayout) convertView.findViewById(R.id.video_btn);
                    holderThird.videoImage = (ImageView) convertView.findViewById(R.id.video_image);
                    holderThird.loveLayout = (FrameLayout) convertView.findViewById(R.id.love_layout);
                    holderThird.loveEach = (ImageView) convertView.findViewById(R.id.love_each);
                    holderThird.loveToMe = (ImageView) convertView.findViewById(R.id.love_to_me);
                    holderThird.loveToYou = (ImageView) convertView.findViewById(R.id.love_to_you);
                    holderThird.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holderThird.commentListLayout = (LinearLayout) convertView.findViewById(R.id.commet_listView_layout);
                    holderThird.lookDetail = (TextView) convertView.findViewById(R.id.look_detail);
                    convertView.setTag(holderThird);
                    break;
                case TYPE_VOICE://voice
                    // Voice rows use their own layout and a helper that builds and tags the
                    // holder.
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_voice_, parent, false);
                    holderVoice = buildVoiceViewHolder(convertView);
                    break;
            }
        } else {
            // Recycled row: the holder stored in the tag at creation is cast back to the class
            // matching type.
            switch (type) {
                case TYPE_TOPIC:
                    holderTopic = (ViewHolderTopic) convertView.getTag();
                    break;
                case TYPE_0:
                    holderZero = (ViewHolderZero) convertView.getTag();
                    break;
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    holderSec = (ViewHolderSec) convertView.getTag();
                    break;
                case TYPE_3:
                    holderThird = (ViewHolderThird) convertView.getTag();
                    break;
                case TYPE_VOICE://voice
                    holderVoice = (ViewHolderVoice) convertView.getTag();
                    break;
            }

        }

        // Read after the holder phase; for placeholders this is the synthetic row built by
        // setBanner or setTopicList.
        final LoveUserInfo model = getItem(position);

        if (model.getStatus().getIs_new_user() == 1) {
        }

        switch (type) {
            case TYPE_TOPIC://专题
                // A new TopicAdapter is built on each bind and filled from mTopicList. The
                // constructor cast requires the adapter's context to be an Activity, otherwise
                // binding this row throws ClassCastException.
                TopicAdapter topicAdapter = new TopicAdapter((Activity) context, R.layout.item_topic);
                topicAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Topic topic) {
                        // Tapping a topic opens the list of posts for that topic.
                        TopicDynamicListActivity.start(context, topic);
                    }
                });
                topicAdapter.addAll(mTopicList);
                holderTopic.rv.setAdapter(topicAdapter);
                break;
            case TYPE_0://banner
                // The carousel receives the URL list prepared by setBanner; a tap posts the
                // carousel index, which the receiver can match against getHuoDongList since both
                // lists share order.
                holderZero.viewPager.setImageResPaths(mBanner);
                holderZero.viewPager.setOnCarouselItemClickListener(new CarouselViewPager.OnCarouselItemClickListener() {
                    @Override
                    public void onCarouseItemClick(int position) {
                        EventBus.getDefault().post(new BannerItemEvent(position));
                    }
                });
                break;
            case TYPE_1:
                // The operate bar gets the whole post so it can render and handle its own actions.
                holder.layout_dynamic_op_bar.setUserInfo(model);
                // Draws or clears the frame around the avatar based on the model; the same call is
                // made for every post type.
                VipIconSetter.avatarWrap(model, holder.iv_freshman_frame);
                //comment
                if (model.getBasic().getComment().size() > 0) {
                    // Both the list and its wrapping layout are shown only when the post has at
                    // least one comment, so an empty comment list leaves no blank block.
                    holder.commentListView.setVisibility(View.VISIBLE);
                    holder.commentListLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.commentListView.setVisibility(View.GONE);
                    holder.commentListLayout.setVisibility(View.GONE);
                }

                //lookDetail
                if (model.getStatus().getIs_comment_more() == 0) {
                    // An is_comment_more of 0 hides the link; any other value shows it and
                    // attaches the click handler.
                    holder.lookDetail.setVisibility(View.GONE);
                } else {
                    holder.lookDetail.setVisibility(View.VISIBLE);
                    holder.lookDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logged-in users get a detail event carrying the post id; visitors
                            // are sent to registration via GotoRegistEvent.
                            if (MYApplication.getInstance().getLoginUser() != null) {
                                EventBus.getDefault().post(new LookDetailEvent(model.getBasic().getD_id(), false));
                            } else {
                                EventBus.getDefault().post(new GotoRegistEvent());
                            }
                        }
                    });
                }

                //跳转到Ta的主页
                holder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Profile access for a photo post: a visitor is routed to registration. A
                        // logged-in user in the channel for which ChannelUtil reports true skips
                        // the certification check; everyone else must pass hasAuthFeed or is sent
                        // to Apply4CertActivity. In both paths the author must differ in gender
                        // from the viewer, otherwise a toast is shown instead of the profile. The
                        // profile is opened with a UserInfo holding only uid and name.
                        if (MYApplication.getInstance().getLoginUser() != null) {
                            if (ChannelUtil.isOppo()) {
                                if (intSex != model.getBasic().getGender()) {
                                    String name = model.getBasic().getName();
                                    String uid = model.getBasic().getUid();
                                    UserInfo userInfo = new UserInfo();
                                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                                    baseUserInfo.setUid(uid);
                                    baseUserInfo.setName(name);
                                    userInfo.setBaseUserInfo(baseUserInfo);
                                    // The cast requires the adapter's context to be an Activity.
                                    Navigetor.navigateToTaProfile((Activity) context, userInfo);
                                } else {
                                    ToastUtil.showToast(context, "无法查看同性用户的个人主页");
                                }
                            } else {
                                if (hasAuthFeed()) {
                                    if (intSex != model.getBasic().getGender()) {
                                        String name = model.getBasic().getName();
                                        String uid = model.getBasic().getUid();
                                        UserInfo userInfo = new UserInfo();
                                        BaseUserInfo baseUserInfo = new BaseUserInfo();
                                        baseUserInfo.setUid(uid);
                                        baseUserInfo.setName(name);
                                        userInfo.setBaseUserInfo(baseUserInfo);
                                        Navigetor.navigateToTaProfile((Activity) context, userInfo);
                                    } else {
                                        ToastUtil.showToast(context, "无法查看同性用户的个人主页");
                                    }
                                } else {
                                    // Opened when the logged-in viewer has not reached auth status
                                    // "1" in preferences.
                                    Apply4CertActivity.start(context);
                                }
                            }
                        } else {
                            EventBus.getDefault().post(new GotoRegistEvent());
                        }


                    }
                });

                //comment
                CommentAdapter commentAdapter = new CommentAdapter(context, model.getBasic().getComment(), model.getBasic().getD_id());
                // A new CommentAdapter over the post's comment list and id is set on each bind, so
                // a recycled row shows the current post's comments.
                holder.commentListView.setAdapter(commentAdapter);

                holder.commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Same gate as the avatar, collapsed into one condition: logged in, then
                        // the channel flag or certification. The listener's position parameter
                        // shadows getView's and is the tapped comment's index in the post's
                        // comment list.
                        if (MYApplication.getInstance().getLoginUser() != null) {
                            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                                CommentInfo commentInfo = model.getBasic().getComment().get(position);
                                // Tapping another user's comment posts a SendMessageEvent
                                // addressed to that commenter, carrying the post id, the
                                // commenter's uid and name, and the comment id; tapping one's own
                                // comment posts a DeleteCommentEvent for it instead.
                                if (!commentInfo.getUid().equals(MYApplication.getInstance().getLoginUser().getUid())) {
                                    SendMessageEvent sendMessageEvent = new SendMessageEvent();
                                    sendMessageEvent.setdId(model.getBasic().getD_id());
                                    sendMessageEvent.setToUid(commentInfo.getUid());
                                    sendMessageEvent.setName(commentInfo.getComment_name());
                                    sendMessageEvent.setId(commentInfo.getId());
                                    EventBus.getDefault().post(sendMessageEvent);
                                } else {
                                    EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                                }
                            } else {
                                Apply4CertActivity.start(context);
                            }
                        } else {
                            EventBus.getDefault().post(new GotoRegistEvent());
                        }

                    }
                });

                // like_status selects one marker: 1 shows loveToYou, 2 shows loveToMe, 3 shows
                // loveEach, and any other value hides all three. Each branch sets all three views
                // so a recycled row never keeps a marker from its previous post.
                int likeStatus = model.getStatus().getLike_status();
                //set loveTo
                if (likeStatus == 1) {
                    holder.loveToYou.setVisibility(View.VISIBLE);
                    holder.loveEach.setVisibility(View.GONE);
                    holder.loveToMe.setVisibility(View.GONE);
                } else if (likeStatus == 2) {
                    holder.loveToMe.setVisibility(View.VISIBLE);
                    holder.loveEach.setVisibility(View.GONE);
                    holder.loveToYou.setVisibility(View.GONE);
                } else if (likeStatus == 3) {
                    holder.loveEach.setVisibility(View.VISIBLE);
                    holder.loveToMe.setVisibility(View.GONE);
                    holder.loveToYou.setVisibility(View.GONE);
                } else {
                    holder.loveEach.setVisibility(View.GONE);
                    holder.loveToMe.setVisibility(View.GONE);
                    holder.loveToYou.setVisibility(View.GONE);
                }

                model.getBasic().getAddress();
                // The member grade and its picture decide the icon shown next to the name.
                VipIconSetter.setVipIcon(model.getStatus().getMember_grade(), model.getStatus().getMember_grade_pic(), holder.memenberIcon);

                // Example: isPay true and online 1 shows the indicator; isPay false with online 1,
                // or isPay true with online 0, hides it.
                if (isPay && model.getStatus().getOnline() == 1) {
                    holder.online.setVisibility(View.VISIBLE);
                } else {
                    holder.online.setVisibility(View.GONE);
                }
                holder.name.setText(model.getBasic().getName());
                // Builds "age岁 / heightcm / abode"; for age 28, high 170 and an abode "X" the text
                // is "28岁 / 170cm / X".
                holder.info.setText(model.getBasic().getAge() + "岁 / "
                        + model.getBasic().getHigh() + "cm / " + model.getBasic().getAbode());
                // create_time is in seconds and is scaled to milliseconds for the relative-time
                // helper; the long literal keeps the product in long arithmetic. Example: 90
                // seconds becomes 90000 ms.
                holder.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getBasic().getCreate_time() * 1000L));
                holder.content.setText(model.getBasic().getContent());
                final ViewHolder finalHolder1 = holder;
                // Posting defers the check until after the TextView has been laid out with the new
                // text, since getLineCount reflects the current layout and is not yet reliable at
                // bind time.
                holder.content.post(new Runnable() {

                    @Override
                    public void run() {

                        int lines = finalHolder1.content.getLineCount();
                        // Text of three lines or fewer needs no toggle, so the toggle is hidden;
                        // four or more lines show it. ellipsize then applies the stored state for
                        // this author.
                        if (lines <= 3) {
                            finalHolder1.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder1.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolder1.content, finalHolder1.tv_expand_or_fold, model.getBasic().getUid());
                    }
                });
                // Cycles the author's state: absent becomes true (expand), false becomes true,
                // true becomes false (fold). notifyDataSetChanged rebinds the visible rows, and
                // the posted runnable on each rebind calls ellipsize to apply the new line limit
                // and label.
                holder.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (ellipsizeMap.get(model.getBasic().getUid()) == false) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }

                    }
                });

                // Assumes avatar, img and url are all present on the post; only an empty or null
                // URL string is skipped, leaving whatever the recycled view last showed.
                String url = model.getBasic().getAvatar().getImg().getUrl();
                if (TextUtil.notNull(url)) {
                    // The crop helper receives the avatar view's current width, which is 0 if the
                    // view has not been laid out yet.
                    url = UrlImageCropper.crop(url, holder.avatar.getWidth());
                    ImageLoader.getInstance().displayImage(url, holder.avatar, manimageOptions);
                }

                // Photo grid hidden for TYPE_1; the click listener is still set, but a hidden view
                // receives no taps.
                holder.multiImageView.setVisibility(View.GONE);
                holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {
                        // Converts each Photo to MYPhotoModel through Mapper and opens the preview
                        // screen with the full list plus the tapped index, so swiping in the
                        // preview covers all of the post's photos.
                        Bundle bundle = new Bundle();
                        List<Photo> photos = model.getBasic().getPhoto();
                        ArrayList<MYPhotoModel> photoModels = new ArrayList<MYPhotoModel>();
                        for (int i = 0; i < photos.size(); i++) {
                            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                            photoModels.add(myPhotoModel);
                        }
                        bundle.putSerializable("photos", photoModels);
                        bundle.putSerializable("position", position);
                        // The preview screen receives a type code of 6 alongside the photos.
                        bundle.putInt("type", 6);
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
                    }
                });

                break;
            case TYPE_2:
                // Photo post with images: binding follows TYPE_1, with three differences: the
                // avatar loads through Glide, the profile gate combines the channel flag and
                // certification into one check, and the photo grid is filled and shown.
                holderSec.layout_dynamic_op_bar.setUserInfo(model);
                //comment
                if (model.getBasic().getComment().size() > 0) {
                    holderSec.commentListView.setVisibility(View.VISIBLE);
                    holderSec.commentListLayout.setVisibility(View.VISIBLE);
                } else {
                    holderSec.commentListView.setVisibility(View.GONE);
                    holderSec.commentListLayout.setVisibility(View.GONE);
                }

                //lookDetail
                if (model.getStatus().getIs_comment_more() == 0) {
                    holderSec.lookDetail.setVisibility(View.GONE);
                } else {
                    holderSec.lookDetail.setVisibility(View.VISIBLE);
                    holderSec.lookDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MYApplication.getInstance().getLoginUser() != null) {
                                EventBus.getDefault().post(new LookDetailEvent(model.getBasic().getD_id(), false));
                            } else {
                                EventBus.getDefault().post(new GotoRegistEvent());
                            }
                        }
                    });
                }

                VipIconSetter.avatarWrap(model, holderSec.iv_freshman_frame);
                //跳转到Ta的主页
                holderSec.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MYApplication.getInstance().getLoginUser() != null) {
                            // Unlike TYPE_1, here the channel flag and certification are checked
                            // together, so either one passing allows navigation.
                            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                                if (intSex != model.getBasic().getGender()) {
                                    String name = model.getBasic().getName();
                                    String uid = model.getBasic().getUid();
                                    UserInfo userInfo = new UserInfo();
                                    BaseUserInfo baseUserInfo = new BaseUserInfo();
                                    baseUserInfo.setUid(uid);
                                    baseUserInfo.setName(name);
                                    userInfo.setBaseUserInfo(baseUserInfo);
                                    Navigetor.navigateToTaProfile((Activity) context, userInfo);
                                } else {
                                    ToastUtil.showToast(context, "无法查看同性用户的个人主页");
                                }
                            } else {
                                Apply4CertActivity.start(context);
                            }
                        } else {
                            EventBus.getDefault().post(new GotoRegistEvent());
                        }
                    }
                });

                //comment
                CommentAdapter commentAdapterSec = new CommentAdapter(context, model.getBasic().getComment(), model.getBasic().getD_id());
                holderSec.commentListView.setAdapter(commentAdapterSec);
                holderSec.commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (MYApplication.getInstance().getLoginUser() != null) {
                            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                                CommentInfo commentInfo = model.getBasic().getComment().get(position);
                                if (!commentInfo.getUid().equals(MYApplication.getInstance().getLoginUser().getUid())) {
                                    SendMessageEvent sendMessageEvent = new SendMessageEvent();
                                    sendMessageEvent.setdId(model.getBasic().getD_id());
                                    sendMessageEvent.setToUid(commentInfo.getUid());
                                    sendMessageEvent.setId(commentInfo.getId());
                                    sendMessageEvent.setName(commentInfo.getComment_name());
                                    EventBus.getDefault().post(sendMessageEvent);
                                } else {
                                    EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                                }
                            } else {
                                Apply4CertActivity.start(context);
                            }
                        } else {
                            EventBus.getDefault().post(new GotoRegistEvent());
                        }

                    }
                });

                int likeStatusSec = model.getStatus().getLike_status();
                //set loveTo
                if (likeStatusSec == 1) {
                    holderSec.loveToYou.setVisibility(View.VISIBLE);
                    holderSec.loveEach.setVisibility(View.GONE);
                    holderSec.loveToMe.setVisibility(View.GONE);
                } else if (likeStatusSec == 2) {
                    holderSec.loveToMe.setVisibility(View.VISIBLE);
                    holderSec.loveEach.setVisibility(View.GONE);
                    holderSec.loveToYou.setVisibility(View.GONE);
                } else if (likeStatusSec == 3) {
                    holderSec.loveEach.setVisibility(View.VISIBLE);
                    holderSec.loveToMe.setVisibility(View.GONE);
                    holderSec.loveToYou.setVisibility(View.GONE);
                } else {
                    holderSec.loveEach.setVisibility(View.GONE);
                    holderSec.loveToMe.setVisibility(View.GONE);
                    holderSec.loveToYou.setVisibility(View.GONE);
                }

                holderSec.name.setText(model.getBasic().getName());
                VipIconSetter.setVipIcon(model.getStatus().getMember_grade(), model.getStatus().getMember_grade_pic(), holderSec.memenberIcon);

                if (isPay && model.getStatus().getOnline() == 1) {
                    holderSec.online.setVisibility(View.VISIBLE);
                } else {
                    holderSec.online.setVisibility(View.GONE);
                }
                holderSec.info.setText(model.getBasic().getAge() + "岁 / " + model.getBasic().getHigh() + "cm / " + model.getBasic().getAbode());
                holderSec.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getBasic().getCreate_time() * 1000L));
                holderSec.content.setText(model.getBasic().getContent());
                final ViewHolderSec finalHolder2 = holderSec;
                holderSec.content.post(new Runnable() {

                    @Override
                    public void run() {

                        int lines = finalHolder2.content.getLineCount();
                        if (lines <= 3) {
                            finalHolder2.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder2.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolder2.content, finalHolder2.tv_expand_or_fold, model.getBasic().getUid());
                    }
                });
                holderSec.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (ellipsizeMap.get(model.getBasic().getUid()) == false) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }

                    }
                });

                String url2 = model.getBasic().getAvatar().getImg().getUrl();
                if (TextUtil.notNull(url2)) {
                    url2 = UrlImageCropper.crop(url2, holderSec.avatar.getWidth());
                    // Every "https" substring in the URL is rewritten to "http" before Glide loads
                    // it, with a one-second cross-fade into the avatar.
                    Glide.with(context).load(url2.replaceAll("https", "http")).transition(DrawableTransitionOptions.withCrossFade(1000)).into(holderSec.avatar);
                }

                // Extracts each photo's image URL in list order; grid index i therefore matches
                // photos.get(i) in the click handler, and an empty photo list yields an empty
                // grid.
                List<Photo> photos = model.getBasic().getPhoto();
                ArrayList<String> urlArr = new ArrayList<String>();
                for (int i = 0; i < photos.size(); i++) {
                    urlArr.add(photos.get(i).getImg().getUrl());
                }
                holderSec.multiImageView.setVisibility(View.VISIBLE);
                holderSec.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {
                        Bundle bundle = new Bundle();
                        List<Photo> photos = model.getBasic().getPhoto();
                        ArrayList<MYPhotoModel> photoModels = new ArrayList<MYPhotoModel>();
                        for (int i = 0; i < photos.size(); i++) {
                            MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                            photoModels.add(myPhotoModel);
                        }
                        bundle.putSerializable("photos", photoModels);
                        bundle.putSerializable("position", position);
                        bundle.putInt("type", 6);
                        CommonUtils.launchActivity(context, MYPhotoPreviewActivity.class, bundle);
                    }
                });
                // The URLs are handed to the grid after its visibility and listener are set.
                holderSec.multiImageView.setImageUrl(urlArr);
                break;
            case TYPE_3:
                // Video post: comments, detail link, love markers, member icon and text follow
                // TYPE_1, with the photo grid replaced by a cover image and a play container.
                holderThird.layout_dynamic_op_bar.setUserInfo(model);
                //comment
                if (model.getBasic().getComment().size() > 0) {
                    holderThird.commentListView.setVisibility(View.VISIBLE);
                    holderThird.commentListLayout.setVisibility(View.VISIBLE);
                } else {
                    holderThird.commentListView.setVisibility(View.GONE);
                    holderThird.commentListLayout.setVisibility(View.GONE);
                }

                //lookDetail
                if (model.getStatus().getIs_comment_more() == 0) {
                    holderThird.lookDetail.setVisibility(View.GONE);
                } else {
                    holderThird.lookDetail.setVisibility(View.VISIBLE);
                    holderThird.lookDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MYApplication.getInstance().getLoginUser() != null) {
                                EventBus.getDefault().post(new LookDetailEvent(model.getBasic().getD_id(), false));
                            } else {
                                EventBus.getDefault().post(new GotoRegistEvent());
                            }
                        }
                    });
                }
                VipIconSetter.avatarWrap(model, holderThird.iv_freshman_frame);
                //跳转到Ta的主页
                holderThird.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Profile access here checks only login and the gender rule; no
                        // certification or channel check is made before navigating.
                        if (MYApplication.getInstance().getLoginUser() != null) {
                            if (intSex != model.getBasic().getGender()) {
                                String name = model.getBasic().getName();
                                String uid = model.getBasic().getUid();
                                UserInfo userInfo = new UserInfo();
                                BaseUserInfo baseUserInfo = new BaseUserInfo();
                                baseUserInfo.setUid(uid);
                                baseUserInfo.setName(name);
                                userInfo.setBaseUserInfo(baseUserInfo);
                                Navigetor.navigateToTaProfile((Activity) context, userInfo);
                            } else {
                                ToastUtil.showToast(context, "无法查看同性用户的个人主页");
                            }

                        } else {
                            EventBus.getDefault().post(new GotoRegistEvent());
                        }
                    }
                });

                //comment
                CommentAdapter commentAdapterThird = new CommentAdapter(context, model.getBasic().getComment(), model.getBasic().getD_id());
                // Unlike the avatar, the comment tap in a video row still requires the channel
                // flag or certification.
                holderThird.commentListView.setAdapter(commentAdapterThird);
                holderThird.commentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (MYApplication.getInstance().getLoginUser() != null) {
                            if (ChannelUtil.isOppo() || hasAuthFeed()) {
                                CommentInfo commentInfo = model.getBasic().getComment().get(position);
                                if (!commentInfo.getUid().equals(MYApplication.getInstance().getLoginUser().getUid())) {
                                    SendMessageEvent sendMessageEvent = new SendMessageEvent();
                                    sendMessageEvent.setdId(model.getBasic().getD_id());
                                    sendMessageEvent.setToUid(commentInfo.getUid());
                                    sendMessageEvent.setName(commentInfo.getComment_name());
                                    sendMessageEvent.setId(commentInfo.getId());
                                    EventBus.getDefault().post(sendMessageEvent);
                                } else {
                                    EventBus.getDefault().post(new DeleteCommentEvent(commentInfo.getId(), model.getBasic().getD_id()));
                                }
                            } else {
                                Apply4CertActivity.start(context);
                            }
                        } else {
                            EventBus.getDefault().post(new GotoRegistEvent());
                        }

                    }
                });

                int likeStatusThird = model.getStatus().getLike_status();
                //set loveTo
                if (likeStatusThird == 1) {
                    holderThird.loveToYou.setVisibility(View.VISIBLE);
                    holderThird.loveEach.setVisibility(View.GONE);
                    holderThird.loveToMe.setVisibility(View.GONE);
                } else if (likeStatusThird == 2) {
                    holderThird.loveToMe.setVisibility(View.VISIBLE);
                    holderThird.loveEach.setVisibility(View.GONE);
                    holderThird.loveToYou.setVisibility(View.GONE);
                } else if (likeStatusThird == 3) {
                    holderThird.loveEach.setVisibility(View.VISIBLE);
                    holderThird.loveToMe.setVisibility(View.GONE);
                    holderThird.loveToYou.setVisibility(View.GONE);
                } else {
                    holderThird.loveEach.setVisibility(View.GONE);
                    holderThird.loveToMe.setVisibility(View.GONE);
                    holderThird.loveToYou.setVisibility(View.GONE);
                }
                holderThird.info.setText(model.getBasic().getAge() + "岁 / "
                        + model.getBasic().getHigh() + "cm / " + model.getBasic().getAbode());

                if (isPay && model.getStatus().getOnline() == 1) {
                    holderThird.online.setVisibility(View.VISIBLE);
                } else {
                    holderThird.online.setVisibility(View.GONE);
                }
                VipIconSetter.setVipIcon(model.getStatus().getMember_grade(), model.getStatus().getMember_grade_pic(), holderThird.memenberIcon);

                holderThird.content.setText(model.getBasic().getContent());
                final ViewHolderThird finalHolder3 = holderThird;
                holderThird.content.post(new Runnable() {

                    @Override
                    public void run() {
                        int lines = finalHolder3.content.getLineCount();
                        if (lines <= 3) {
                            finalHolder3.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder3.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolder3.content, finalHolder3.tv_expand_or_fold, model.getBasic().getUid());
                    }
                });
                holderThird.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (ellipsizeMap.get(model.getBasic().getUid()) == false) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }

                    }
                });

                // The avatar URL is passed to Universal Image Loader uncropped, unlike the TYPE_1
                // path.
                if (TextUtil.notNull(model.getBasic().getAvatar().getImg().getUrl())) {
                    ImageLoader.getInstance().displayImage(model.getBasic().getAvatar().getImg().getUrl(), holderThird.avatar, manimageOptions);
                }

                // The cover thumbnail comes from the cover's image_url field, while playback below
                // uses the cover's url field.
                if (TextUtil.notNull(model.getBasic().getVideoCover().getImg().getImage_url())) {
                    Glide.with(context).load(model.getBasic().getVideoCover().getImg().getImage_url()).transition(DrawableTransitionOptions.withCrossFade(1000)).into(holderThird.videoImage);
                }

                holderThird.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On a mobile data connection a confirm dialog appears first and playback
                        // starts only on confirm; on any other connection type the player opens at
                        // once.
                        if (NetUtil.getConnectedType(context) == ConnectivityManager.TYPE_MOBILE) {
                            AppDialogHelper.showNormalDialog(context, context.getString(R.string.no_wifi_tip),
                                    "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogConfirmClick() {
                                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                                    // The player receives the video's url and a title of a single
                                    // space.
                                    intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                                    intent.putExtra("title", " ");
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                            intent.putExtra("title", " ");
                            context.startActivity(intent);
                        }
                    }
                });

                break;
            case TYPE_VOICE://voice
                // Voice rows are filled by a separate helper that reuses the holder built in
                // buildVoiceViewHolder.
                fillVoiceLayout(holderVoice, model);
                break;
        }

        return convertView;
    }

    /**
     * Binds a voice post and keeps its wave animation in step with the shared VoicePlayer. The
     * animation view's tag records which voice URL the row currently shows, so player callbacks
     * arriving after the row has been recycled for another post can tell whether they still apply.
     * Author details, content and the expand state are delegated to DynamicUserInfoLayout, which
     * receives the shared ellipsizeMap and this adapter.
     */
    private void fillVoiceLayout(final ViewHolderVoice holder, final LoveUserInfo model) {
        holder.layout_dynamic_op_bar.setUserInfo(model);
        // The animation view's background must be an AnimationDrawable in the voice layout,
        // otherwise this cast throws.
        final AnimationDrawable drawable = (AnimationDrawable) holder.iv_voice_animation.getBackground();
        String voiceUrl = model.getBasic().getVoice().getImg().getUrl();
        // Updated on every bind so a recycled row's tag names the voice it now displays.
        holder.iv_voice_animation.setTag(voiceUrl);

        // Restores the animation on rebind: it runs only when the player is playing and its
        // current path equals this row's URL, otherwise it is stopped so a recycled row does not
        // keep animating for another post's voice.
        if (VoicePlayer.getInstance().isPlaying()
                && voiceUrl.equals(VoicePlayer.getInstance().getCurPlayPath())) {
            drawable.start();
        } else {
            drawable.stop();
        }

        Photo voice = model.getBasic().getVoice();
        String size = voice.getSize();
        // The size string is shown with an "s" suffix, so "12" appears as "12s".
        holder.tv_voice_length.setText(size + "s");

        holder.iv_microphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read at click time so the listener starts and stops the drawable currently on
                // the view.
                final AnimationDrawable drawable = (AnimationDrawable) holder.iv_voice_animation.getBackground();
                holder.iv_voice_animation.setTag(model.getBasic().getVoice().getImg().getUrl());
                // The player is given the post id, the voice URL and a listener; the listener
                // callbacks drive this row's animation.
                VoicePlayer.getInstance().playVoice(model.getBasic().getD_id(),
                        model.getBasic().getVoice().getImg().getUrl(),
                        new VoicePlayer.OnVoiceListener() {
                            @Override
                            public void onVoiceStart(String filePath) {
                                // Starts without comparing the tag, unlike the other three
                                // callbacks.
                                drawable.start();
                            }

                            @Override
                            public void onVoiceStop(String voicePath) {
                                // Stop, pause and resume act only when the path in the callback
                                // equals the URL in the row's tag, so if the row now shows a
                                // different voice the callback leaves its animation alone.
                                String tag = (String) holder.iv_voice_animation.getTag();
                                if (tag.equals(voicePath)) {
                                    drawable.stop();
                                }
                            }

                            @Override
                            public void onVoicePause(final String voicePath) {
                                String tag = (String) holder.iv_voice_animation.getTag();
                                if (tag.equals(voicePath)) {
                                    drawable.stop();
                                }
                            }

                            @Override
                            public void onVoiceResume(String filePath) {
                                String tag = (String) holder.iv_voice_animation.getTag();
                                if (tag.equals(filePath)) {
                                    drawable.start();
                                }
                            }
                        });

                // After starting playback, asks the host screen to show its global voice bar with
                // the author's avatar.
                EventBus.getDefault().post(new ShowGlobalVoiceLayoutEvent(
                        model.getBasic().getAvatar().getImg().getUrl()));
            }
        });

        // Same avatar-frame handling as the other post types.
        VipIconSetter.avatarWrap(model, holder.iv_freshman_frame);

        // Passing ellipsizeMap and this adapter lets the user layout read and change the shared
        // expand state and trigger a refresh, so voice rows follow the same per-author fold rule
        // as the others.
        holder.layout_dynamic_user.setUserInfo(model, intSex, ellipsizeMap, isPay, DynamicAdapter_.this);
    }

    /**
     * True only when the stored auth status is exactly "1"; a missing key reads as "0" and gives
     * false.
     */
    private boolean hasAuthFeed() {
        return readPreference("pref_key_auth_fees_status", "0").equals("1");
    }

    /**
     * Reads a string from the "default_preference" store in private mode, returning defaultValue
     * when the key is absent; the constructor reads visitor_gender from the same store through
     * PrefsUtil.
     */
    public String readPreference(String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("default_preference", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Applies the author's stored expand state: absent or false caps the text at three lines with
     * the expand label, true raises the cap to 50 lines with the fold label. The label text is
     * changed only when it differs from the target.
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid) {
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else if (ellipsizeMap.get(uid) == false) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else if (ellipsizeMap.get(uid) == true) {
            // Expanded text is limited to 50 lines, so longer content is still cut off.
            ellipsizeTextView.setMaxLines(50);
            // Compares against the trimmed current label so the text is only set when it actually
            // changes.
            if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                tv_expand_or_fold.setText("收起");
            }
        }
    }

    /**
     * Views of a voice row, filled once by buildVoiceViewHolder and reused while the row is
     * recycled within the voice type.
     */
    private class ViewHolderVoice {
        public TextView name;
        public TextView info;
        public TextView online;
        public TextView time;
        RoundedImageView avatar;
        TextView content;
        ImageView memenberIcon;
        FrameLayout loveLayout;
        ImageView loveEach;
        ImageView loveToYou;
        ImageView loveToMe;
        TextView tv_expand_or_fold;
        NoFlexibleLstView commentListView;
        LinearLayout commentListLayout;
        TextView lookDetail;
        private ImageView iv_freshman_frame;

        private TextView tv_voice_length;
        /**
         * Its background is the wave animation, and its tag holds the voice URL the row currently
         * shows.
         */
        private ImageView iv_voice_animation;
        private DynamicOperateBar layout_dynamic_op_bar;
        /**
         * Receives the post, viewer gender, shared expand map, pay flag and adapter so it can
         * render author info and handle expand/fold itself.
         */
        private DynamicUserInfoLayout layout_dynamic_user;
        private ImageView iv_microphone;
    }

    /**
     * Views of a video row, filled in the TYPE_3 creation branch of getView.
     */
    private class ViewHolderThird {
        public TextView name;
        public TextView info;
        public TextView online;
        public TextView time;
        RoundedImageView avatar;
        TextView content;
        ImageView memenberIcon;
        FrameLayout loveLayout;
        ImageView loveEach;
        ImageView loveToYou;
        ImageView loveToMe;
        /**
         * videoImage shows the cover picture; videoBtn is the container whose click starts
         * playback.
         */
        ImageView videoImage;
        RelativeLayout videoBtn;
        TextView tv_expand_or_fold;
        NoFlexibleLstView commentListView;
        LinearLayout commentListLayout;
        private ImageView iv_freshman_frame;
        private TextView lookDetail;
        DynamicOperateBar layout_dynamic_op_bar;
    }

    /**
     * Views of a TYPE_2 row; same fields as ViewHolder, kept as a separate class so the reuse cast
     * matches the type.
     */
    private class ViewHolderSec {
        public TextView name;
        public TextView info;
        public TextView online;
        public TextView time;
        RoundedImageView avatar;
        TextView content;
        /**
         * Grid of the post's photos, filled with URLs in list order and opening the preview on
         * tap.
         */
        MultiImageView multiImageView;
        ImageView memenberIcon;
        FrameLayout loveLayout;
        ImageView loveEach;
        ImageView loveToYou;
        ImageView loveToMe;
        TextView tv_expand_or_fold;
        NoFlexibleLstView commentListView;
        LinearLayout commentListLayout;
        private ImageView iv_freshman_frame;
        private TextView lookDetail;
        DynamicOperateBar layout_dynamic_op_bar;
    }

    /**
     * Views of a TYPE_1 row, inflated from the same layout as TYPE_2.
     */
    private class ViewHolder {
        public TextView name;
        public TextView info;
        public TextView online;
        public TextView time;
        RoundedImageView avatar;
        TextView content;
        MultiImageView multiImageView;
        ImageView memenberIcon;
        FrameLayout loveLayout;
        ImageView loveEach;
        ImageView loveToYou;
        ImageView loveToMe;
        TextView tv_expand_or_fold;
        NoFlexibleLstView commentListView;
        LinearLayout commentListLayout;
        private ImageView iv_freshman_frame;
        private TextView lookDetail;
        DynamicOperateBar layout_dynamic_op_bar;
    }

    /**
     * Banner row holder with the single carousel view that the bind phase fills from mBanner.
     */
    private class ViewHolderZero {
        private CarouselViewPager viewPager;
    }

    private class ViewHolderTopic {
        /**
         * Horizontal list whose layout manager is set at creation and whose adapter is replaced on
         * every bind.
         */
        private RecyclerView rv;
    }
}
