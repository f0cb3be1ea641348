/*
 * The activity shows the signed-in user's profile as a set of editable sections, and each tap
 * opens a dedicated editor screen by its router path. On create and on every resume it fetches the
 * user record, stores it in UserRepo, then fetches hobby tags; once both calls answer, initShow
 * fills the avatar, auth row, ball labels, MBTI block, photo grid, text blocks and tag layouts,
 * while an error from either call puts the loading layout into its error state. Photo changes
 * travel as RxBus events: picked images go to uploadFile, the upload result becomes a save
 * request, and the save and delete events reload the album, whose result event rebuilds the grid
 * and refetches the user. The three upload-related subscriptions are made in onResume and dropped
 * in onPause; the delete and album subscriptions last from onCreate to onDestroy.
 */
package com.selmetix.component.user.activity;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.layout.RequiredUserInfoLayout;
import com.selmetix.base.layout.UserOwnerLayout;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.repo.LimitedOperateRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.response.UserOwnerResponse;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.GalleryHelper2;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.utils.UserLabelUtil;
import com.selmetix.base.utils.UserLabelUtil2;
import com.selmetix.base.widget.BallLabelLayout;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.PhotoEditUserAdapter;
import com.selmetix.component.user.bean.Photo;
import com.selmetix.component.user.databinding.ActivityEditUserInfoBinding;
import com.selmetix.component.user.event.AlbumUserInfoAdapterEvent;
import com.selmetix.component.user.event.AlbumUserInfoEvent;
import com.selmetix.component.user.event.PhotoDeleteEvent;
import com.selmetix.component.user.event.PhotoRemoveEditEvent;
import com.selmetix.component.user.event.UploadUserPhotosEvent;
import com.selmetix.component.user.layout.AlbumUserInfoLayout;
import com.selmetix.component.user.layout.PhotoDeleteLayout;
import com.selmetix.component.user.layout.UploadUserPhotosLayout;
import com.selmetix.component.user.layout.UserHobbyTagsLayout;
import com.selmetix.component.user.request.UploadUserPhotosRequest;
import com.selmetix.component.user.response.UserHobbyTagsResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Implements View.OnClickListener because initShow passes this activity to
 * UserLabelUtil.addLoveStandard; onClick then routes views carrying Integer tags to the matching
 * selection screen.
 */
public class EditUserInfoActivity extends LifecycleActivity implements View.OnClickListener {

    /**
     * Null until onCreate inflates the layout; every handler and initShow reads views through it,
     * so no view work may run before setContentView.
     */
    private ActivityEditUserInfoBinding binding = null;
    UserOwnerLayout userOwnerLayout;
    UserHobbyTagsLayout userHobbyTagsLayout;
    FileUploadLayout mFileUploadLayout;
    RequiredUserInfoLayout requiredUserInfoLayout;
    UploadUserPhotosLayout uploadUserPhotosLayout;
    AlbumUserInfoLayout albumUserInfoLayout;
    PhotoDeleteLayout photoDeleteLayout;
    /**
     * Latest user record, set by doGetUser on success or reloaded from UserRepo after an avatar
     * pick; null until the first successful fetch, which is why the preview, ice-break and
     * greeting handlers return early while it is null.
     */
    private UserInfo userInfo;
    /**
     * Subscriptions made in handleBus on every onResume and unsubscribed in onPause, so only one
     * set is live while the screen is in front.
     */
    Subscription subscribeAlbumUserInfoAdapter;
    Subscription subscribeUploadFile;
    Subscription subscribeUploadUserPhotos;
    /**
     * Made once in handlerBus from onCreate and unsubscribed in onDestroy, so this pair keeps
     * receiving events while other screens are on top.
     */
    Subscription subscribePhotoRemove;
    Subscription subscribeAlbumUserInfo;
    /**
     * Rebuilt each time initShow runs and bound to the grid; the album-result handler writes into
     * whichever instance is current.
     */
    private PhotoEditUserAdapter adapter;
    /**
     * Backing list for the six grid slots: real photo paths fill the front and the remaining slots
     * keep placeholder labels. Example with two photos p0 and p1: the list becomes p0, p1 and then
     * the last four labels.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Rebuilt by setBasicList on every initShow from the user and info fields, in a fixed order
     * that starts with the ID entry.
     */
    private List<String> basics = new ArrayList<>();
    /**
     * Rebuilt by setSpouseList from mate_ask; it stays empty when mate_ask is null.
     */
    private List<String> spouse = new ArrayList<>();
    /**
     * Only cleared when a non-empty tag response arrives, so an empty or null response leaves the
     * previous tags in place for setTag.
     */
    private ArrayList<UserInfo.HobbyTags> hobbyTagsList = new ArrayList<>();
    /**
     * Created lazily on the first avatar tap and then reused, so its refresh callback is
     * registered once.
     */
    private GalleryHelper2 galleryHelper = null;
    /**
     * Media picked for upload; filled by the image chooser, read by uploadFile, and cleared once
     * the save or delete event comes back.
     */
    List<LocalMedia> photoInfoList = new ArrayList<>();

    @Override
    protected void setTitle() {
        // Sets the title bar text, white colour, a right-hand preview action and no background
        // resource.
        mTitleBar.setTitle("编辑资料");
        mTitleBar.setTextColor(getResources().getColor(R.color.white));
        mTitleBar.setRightText("预览");
        mTitleBar.setBgResource(0);
        mTitleBar.getLeftView().setOnClickListener(v -> finish());
        mTitleBar.getRightView().setOnClickListener(v -> {
            // The preview target needs the uid, which comes from userInfo, so taps before the
            // first fetch are ignored.
            if (userInfo == null) {
                return;
            }
            // Opens the user detail screen for this user's own uid, passed as a JSON string under
            // extra_key_json.
            ARouter.getInstance().build("/home/user_detail_activity")
                    .withString("extra_key_json", AppJsonHelper.getUidJson(userInfo.getUser().getUid()))
                    .navigation();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: the binding is needed by every later step, including the listeners and
        // the loading layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info);
        // greenrobot EventBus throws when the same subscriber registers twice, so registration is
        // guarded; it is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MEvent.onEvent(getActivity(), "bp_124");
        // The loading view stays up until initShow calls showContent or a fetch error switches it
        // to the error state.
        binding.layoutLoading.showLoading();
        KeyboardHelper.hideKeyBoard(getActivity());
        // These layouts are created before handlerBus and doGetUser run, because the subscriptions
        // and fetch callbacks call into them.
        albumUserInfoLayout = new AlbumUserInfoLayout(getActivity());
        mFileUploadLayout = new FileUploadLayout(getActivity());
        requiredUserInfoLayout = new RequiredUserInfoLayout(getActivity());
        uploadUserPhotosLayout = new UploadUserPhotosLayout(getActivity());
        photoDeleteLayout = new PhotoDeleteLayout(getActivity());
        ARouter.getInstance().inject(this);
        // Underlines the upload-video text and turns on anti-aliasing so the underline is drawn
        // smoothly.
        binding.tvUploadVideo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvUploadVideo.getPaint().setAntiAlias(true);
        // Tapping the cover logs an analytics event before opening the avatar picker; tapping the
        // not-passed badge opens the picker without logging.
        binding.ivCover.setOnClickListener(v -> {
            MEvent.onEvent(getActivity(), "bp_125");
            chooseAvatar();
        });
        binding.bgAvatarNopass.setOnClickListener(v -> {
            chooseAvatar();
        });
        // Both must exist before doGetUser, which calls userOwnerLayout first and
        // userHobbyTagsLayout in its success callback.
        userOwnerLayout = new UserOwnerLayout(getActivity());
        userHobbyTagsLayout = new UserHobbyTagsLayout(getActivity());
        // Subscriptions are set up before the first fetch so album events raised afterwards are
        // not missed; onResume fetches the user again right after this.
        handlerBus();
        setListeners();
        doGetUser();
    }

    /**
     * Chooses between the filled MBTI card and the empty placeholder. The card appears only when
     * ext and its personality exist and the me entry has an id above 0; all three click targets
     * open the same H5 page, with needEdit true only from the filled card.
     */
    private void showMbti(UserInfo userInfo) {
        // A missing ext counts as no MBTI result, so it falls into the placeholder branch below.
        UserInfo.MBTI mbti = userInfo.getExt() != null ? userInfo.getExt().getPersonality() : null;
        if (mbti != null && mbti.getMe().getId() > 0) {
            binding.mMbtiInfoLayout.setVisibility(View.VISIBLE);
            binding.mMbtiInfoLayout.setData(mbti.getMe());
            binding.mMbtiInfoLayout.setOnClickListener(v -> {
                jumpMbti(true);
            });
            binding.flNoMbti.setVisibility(View.GONE);
        } else {
            binding.mMbtiInfoLayout.setVisibility(View.GONE);
            binding.flNoMbti.setVisibility(View.VISIBLE);
            binding.flNoMbti.setOnClickListener(v -> {
                jumpMbti(false);
            });
            binding.tvMbtiBtn.setOnClickListener(v -> {
                jumpMbti(false);
            });
        }
    }

    /**
     * Builds the MBTI page URL through C.Api.getMBTI with an empty first argument and the edit
     * flag, then opens it in the H5 container.
     */
    private void jumpMbti(Boolean needEdit) {
        String url = C.Api.getMBTI("", needEdit);
        H5Param.by(url).jump();
    }

    /**
     * Long-lived subscriptions that tie photo deletion and album reloads back into the grid;
     * handleBus sets up the resume-scoped ones.
     */
    private void handlerBus() {
        subscribePhotoRemove = RxBus.getInstance().toObservable(PhotoDeleteEvent.class)
                .subscribe(photoDeleteEvent -> {
                    // A deletion result ends the operation: hide the blocking loader, drop stale
                    // picked media, and reload the album so the grid is rebuilt by the
                    // AlbumUserInfoEvent handler below.
                    LoadingDialogHelper.hideOpLoading();
                    photoInfoList.clear();
                    albumUserInfoLayout.getAlbumUserInfo();
                });
        subscribeAlbumUserInfo = RxBus.getInstance().toObservable(AlbumUserInfoEvent.class)
                .subscribe(albumUserInfoEvent -> {
                    LoadingDialogHelper.hideOpLoading();
                    try {
                        // Starts from the six placeholder labels each time so slots that lost
                        // their photo go back to showing a label.
                        photos.clear();
                        photos.add("旅行照");
                        photos.add("美食");
                        photos.add("萌宠");
                        photos.add("才艺展示");
                        photos.add("写真");
                        photos.add("生活瞬间");
                        List<Photo> photoList = albumUserInfoEvent.getPhotos();
                        if (photoList != null && albumUserInfoEvent.getPhotos().size() > 0) {
                            // Six or more photos: the grid shows only the first six paths and the
                            // empty-slot dot is hidden.
                            if (albumUserInfoEvent.getPhotos().size() >= 6) {
                                photos.clear();
                                List<Photo> list = albumUserInfoEvent.getPhotos().subList(0, 6);
                                for (int i = 0; i < list.size(); i++) {
                                    photos.add(list.get(i).getPath());
                                }
                                binding.viewDotNoMany.setVisibility(View.GONE);
                            } else {
                                // Fewer than six: each photo replaces the placeholder at its own
                                // index. Example with three photos: indexes 0, 1 and 2 become
                                // paths and indexes 3 to 5 keep their labels, and the dot stays
                                // visible.
                                for (int i = 0; i < albumUserInfoEvent.getPhotos().size(); i++) {
                                    photos.remove(i);
                                    photos.add(i, albumUserInfoEvent.getPhotos().get(i).getPath());
                                }
                                binding.viewDotNoMany.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // No photos at all: all six labels remain and the dot is shown.
                            binding.viewDotNoMany.setVisibility(View.VISIBLE);
                        }
                        // Clears the adapter before replaceAll so no old entries remain alongside
                        // the new six.
                        adapter.clear();
                        adapter.replaceAll(photos);
                    } catch (Exception e) {
                        // Any failure while rebuilding the grid is only printed; execution
                        // continues to the user refetch below.
                        e.printStackTrace();
                    }
                    // The album change can affect other profile fields, so the whole user record
                    // is fetched again and redrawn.
                    doGetUser();
                });
    }

    /**
     * Dispatches an auth-row tap by the item's name, which is the JSON object initShow stored as
     * the view tag; the first name substring that matches wins. Status 1 for the 真人 and 实名 items
     * means the item is already done and only a toast is shown.
     */
    protected void jumpAuth(JSONObject jb) {
        // The 真人 route also requires the real-name check first when it is not yet done.
        if (jb.getString("name").contains("真人")) {
            if (jb.getIntValue("status") != 1) {
                if (!UserInfoUtil.isRealCertification(getActivity())) {
                    showRealCertificationAlert();
                    return;
                }
                ARouter.getInstance().build("/user/do_real_certification_activity")
                        .withInt("fromType", 1)
                        .navigation();
            } else {
                ToastUtil2.showToast(EditUserInfoActivity.this, "您已上传真人信息，无需重复上传");
            }
        } else if (jb.getString("name").contains("实名")) {
            // The 实名 item is the prerequisite for the others, so it opens its own screen without
            // checking UserInfoUtil.isRealCertification.
            if (jb.getIntValue("status") != 1) {
                ARouter.getInstance().build("/user/id_number_auth_activity")
                        .navigation();
            } else {
                ToastUtil2.showToast(EditUserInfoActivity.this, "您已上传实名信息，无需重复上传");
            }
        } else if (jb.getString("name").contains("房产")) {
            // The 房产, 学历, 车辆 and 职业 items all require the real-name check; without it the prompt
            // dialog is shown instead of the target screen.
            if (!UserInfoUtil.isRealCertification(getActivity())) {
                showRealCertificationAlert();
                return;
            }
            ARouter.getInstance().build("/user/do_house_certification_activity")
                    .navigation();
        } else if (jb.getString("name").contains("学历")) {
            if (!UserInfoUtil.isRealCertification(getActivity())) {
                showRealCertificationAlert();
                return;
            }
            ARouter.getInstance().build("/user/do_ded_certification_activity")
                    .navigation();
        } else if (jb.getString("name").contains("车辆")) {
            if (!UserInfoUtil.isRealCertification(getActivity())) {
                showRealCertificationAlert();
                return;
            }
            ARouter.getInstance().build("/user/do_car_certification_activity")
                    .navigation();
        } else if (jb.getString("name").contains("职业")) {
            if (!UserInfoUtil.isRealCertification(getActivity())) {
                showRealCertificationAlert();
                return;
            }
            // The counter is bumped whenever the job item is tapped after the real-name check
            // passes, whether or not the screen opens.
            LimitedOperateRepo.addTimes(LimitedOperateRepo.Key.mineJobAuthNew);
            // Status 2 on the job item shows a pending-review toast instead of opening the upload
            // screen.
            if ((jb.getIntValue("status") == 2)) {
                ToastUtil2.showToast(getActivity(), "上传审核中");
            } else {
                ARouter.getInstance().build("/user/do_job_auth")
                        .navigation();
            }
        }
    }

    /**
     * Prompts the user to finish real-name checking first; confirm opens the real-name screen and
     * the cancel label has no listener attached here.
     */
    private void showRealCertificationAlert() {
        new AlertDialog.Builder(getActivity())
                .setContent("为了保证信息认证的真实性，请先完成实名认证。")
                .setCancelLabel("稍后认证")
                .setConfirmLabel("马上认证")
                .setConfirmClickListener(v -> {
                    ARouter.getInstance().build("/user/id_number_auth_activity")
                            .navigation();
                })
                .create().show();
    }

    /**
     * Wires every section header and add button to its editor route; most targets are pure
     * navigation, and the edits take effect through the refetch in onResume.
     */
    private void setListeners() {
        binding.flNickName.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_edit_nick_name_info")
                    .navigation();
        });
        binding.flWx.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_edit_wx_info")
                    .navigation();
        });
        // All six auth views share jumpAuth and read the JSON tag that initShow assigns, matching
        // each view to the sorted auth list item for its position.
        binding.mAuthView1.setOnClickListener(v -> {
            this.jumpAuth((JSONObject) v.getTag());
        });
        binding.mAuthView2.setOnClickListener(v -> {
            this.jumpAuth((JSONObject) v.getTag());
        });
        binding.mAuthView3.setOnClickListener(v -> {
            this.jumpAuth((JSONObject) v.getTag());
        });
        binding.mAuthView4.setOnClickListener(v -> {
            this.jumpAuth((JSONObject) v.getTag());
        });
        binding.mAuthView5.setOnClickListener(v -> {
            this.jumpAuth((JSONObject) v.getTag());
        });
        binding.mAuthView6.setOnClickListener(v -> {
            this.jumpAuth((JSONObject) v.getTag());
        });
        binding.flData.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/over_basic_user_info_activity")
                    .navigation();
        });
        // Retry shows the loading state again and waits 3000 ms on the main thread before fetching
        // the user once more.
        binding.layoutLoading.setRetryListener(view -> {
            binding.layoutLoading.showLoading();
            new Handler().postDelayed(() -> {
                doGetUser();
            }, 3000);
        });
        binding.llUploadVideo.setOnClickListener(v -> {
            // Opens video certification unless the auth data holds a video entry with status 1;
            // with status 1 a tap does nothing.
            if (userInfo.getAuth() == null || userInfo.getAuth().getVideo() == null || userInfo.getAuth().getVideo().getStatus() != 1) {
                ARouter.getInstance().build("/user/do_video_certification_activity")
                        .navigation();
            }
        });
        binding.ivAddInterestBtn.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/user_tag_activity")
                    .navigation();
        });
        // The spouse title and the add-love button lead to the same spouse-info screen.
        binding.rlSpouseTitle.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/over_spouse_user_info_activity")
                    .navigation();
        });
        binding.ivAddLoveBtn.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/over_spouse_user_info_activity")
                    .navigation();
        });
        // Both photo entries open the album management screen.
        binding.llManagePhoto.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/album_user_info_activity")
                    .navigation();
        });
        binding.flManagePhoto.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/album_user_info_activity")
                    .navigation();
        });
        binding.rlQtTitle.setOnClickListener(v -> {
            if (userInfo == null) {
                return;
            }
            String txt = "";
            // Passes the current ice-break title as JSON content so the editor starts from it; an
            // empty string is passed when ext or the title is missing.
            if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt().getBreak_ice_title())) {
                txt = userInfo.getExt().getBreak_ice_title();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", txt);
            ARouter.getInstance().build("/user/ice_break_problem_activtiy")
                    .withString("extra_key_json", jsonObject.toJSONString())
                    .navigation();
        });
        binding.rlHiTitle.setOnClickListener(v -> {
            if (userInfo == null) {
                return;
            }
            ARouter.getInstance().build("/msg/activity_new_hi_settings")
                    .navigation();
        });
        binding.rlTagTitle.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/user_tag_activity")
                    .navigation();
        });
        // The four text sections share one editor screen; the from extra (about, emotion, family
        // or plan) tells it which field to edit.
        binding.rlAbout.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_edit_about_me_info")
                    .withString("from", "about")
                    .navigation();
        });
        binding.rlEmotion.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_edit_about_me_info")
                    .withString("from", "emotion")
                    .navigation();
        });
        binding.rlFamily.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_edit_about_me_info")
                    .withString("from", "family")
                    .navigation();
        });
        binding.rlJob.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/activity_edit_about_me_info")
                    .withString("from", "plan")
                    .navigation();
        });
    }

    @Subscribe
    public void onEvent(PhotoRemoveEditEvent data) {
        String path = data.getPath();
        if (adapter.getCount() > 1) {
            photoDeleteLayout.deletePhoto(path);
        }
    }

    /**
     * Starts an upload of everything in photoInfoList. The blocking loader shown here is hidden by
     * the UploadFileEvent handler when no files come back, or by the save and album handlers
     * later.
     */
    private void uploadFile() {
        LoadingDialogHelper.showOpLoading(getActivity());
        UploadFileRequest request = new UploadFileRequest();
        List<UploadFile> uploadFiles = new ArrayList<>();
        for (LocalMedia media : photoInfoList) {
            // Each picked media item is sent by its real path with the width and height the picker
            // reported; zero sizes are filled in later from the decoded file bounds.
            UploadFile uploadFile = new UploadFile(media.getRealPath());
            uploadFile.setWidth(media.getWidth());
            uploadFile.setHeight(media.getHeight());
            uploadFiles.add(uploadFile);
        }
        request.setUploadFileList(uploadFiles);
        mFileUploadLayout.uploadFile(request);
    }

    /**
     * First half of the load chain: the user record is stored and then hobby tags are fetched, so
     * initShow always sees fresh user data and tags together.
     */
    private void doGetUser() {
        userOwnerLayout.getUserInfo(new BaseLayout.OnLoadListener<UserOwnerResponse>() {
            @Override
            public void onSuccess(UserOwnerResponse response) {
                // A null response neither stores nor chains, so the loading view stays as it was.
                if (response != null) {
                    userInfo = response.getItems();
                    UserRepo.getInstance().store(getActivity(), userInfo);
                    doGetHobbyTagsLayout();
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // The error state exposes the retry listener set in setListeners.
                binding.layoutLoading.showError();
            }
        });
    }

    /**
     * Second half of the load chain; initShow runs even when the tag response is empty, in which
     * case the earlier tags are kept.
     */
    private void doGetHobbyTagsLayout() {
        userHobbyTagsLayout.getHobbyTags(new BaseLayout.OnLoadListener<UserHobbyTagsResponse>() {
            @Override
            public void onSuccess(UserHobbyTagsResponse response) {
                if (response != null && response.getItems() != null && response.getItems().size() > 0) {
                    hobbyTagsList.clear();
                    hobbyTagsList.addAll(response.getItems());
                }
                initShow();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                binding.layoutLoading.showError();
            }
        });
    }

    /**
     * Redraws every section from userInfo; it does nothing while userInfo is null. It runs after
     * each successful load chain and after an avatar pick.
     */
    private void initShow() {
        if (userInfo != null) {
            binding.layoutLoading.showContent();
            // Avatar auth status 0 shows the camera prompt over a default header background;
            // otherwise a non-empty avatar URL is loaded with a gender-based placeholder, and with
            // no URL only the prompt is shown.
            if (userInfo.getAuth().getAvatar().getStatus() == 0) {
                binding.ivCamera.setVisibility(View.VISIBLE);
                binding.tvAvater.setVisibility(View.VISIBLE);
                ILProxy.with(getApplicationContext())
                        .show(R.drawable.ic_edit_head_bg, binding.ivCover);
            } else if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                int defaultAvatarId = AvatarUtil.getAvatarPlaceholder(userInfo.getUser().getGender(), false);
                ILProxy.with(getApplicationContext())
                        .placeholder(defaultAvatarId)
                        .show(userInfo.getAvatar(), binding.ivCover);
                binding.ivCamera.setVisibility(View.GONE);
                binding.tvAvater.setVisibility(View.GONE);
            } else {
                binding.ivCamera.setVisibility(View.VISIBLE);
                binding.tvAvater.setVisibility(View.VISIBLE);
            }
            if (userInfo.getExt() != null) {
                // Progress comes from ext's perfect_num and is left unchanged when ext is missing.
                binding.layoutUserinfoProgress.setProgress(userInfo.getExt().getPerfect_num());
            }
            // Each text block is shown with its value or hidden when the value is empty, so blank
            // sections take no space.
            if (!TextUtils.isEmpty(userInfo.getInfo().getAbout_me())) {
                binding.tvAboutMe.setVisibility(View.VISIBLE);
                binding.tvAboutMe.setText(userInfo.getInfo().getAbout_me());
            } else {
                binding.tvAboutMe.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getInfo().getEmotion_experience())) {
                binding.tvEmotionMe.setVisibility(View.VISIBLE);
                binding.tvEmotionMe.setText(userInfo.getInfo().getEmotion_experience());
            } else {
                binding.tvEmotionMe.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getInfo().getFamily_desc())) {
                binding.tvFamilyEdit.setVisibility(View.VISIBLE);
                binding.tvFamilyEdit.setText(userInfo.getInfo().getFamily_desc());
            } else {
                binding.tvFamilyEdit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getInfo().getProfession_plan())) {
                binding.tvJobEdit.setVisibility(View.VISIBLE);
                binding.tvJobEdit.setText(userInfo.getInfo().getProfession_plan());
            } else {
                binding.tvJobEdit.setVisibility(View.GONE);
            }
            // Returns auth items as JSON objects with name, status and icon; the six drawables are
            // passed in this order for the util to assign to its items.
            List<JSONObject> authList = UserLabelUtil.INSTANCE.sortAuthInfo(userInfo, R.drawable.home_icon_five_auth_house,
                    R.drawable.home_icon_five_auth_education,
                    R.drawable.home_icon_five_auth_car,
                    R.drawable.home_icon_five_auth_person,
                    R.drawable.home_icon_five_auth_name,
                    R.drawable.home_icon_five_auth_job
            );
            // Auth views follow the first child of their parent, so item i goes to child i + 1
            for (int i = 0; i < authList.size(); i++) {
                JSONObject item = authList.get(i);
                TextView textView = (TextView) ((ViewGroup) binding.mAuthView1.getParent()).getChildAt(i + 1);
                // Only status 1 counts as done: the label is the bare name, otherwise it becomes
                // 上传 + name + 信息 >. Example: a done item named N reads N, a pending one reads
                // 上传N信息 >.
                int status = item.getIntValue("status");
                boolean isSuccess = (status == 1);
                textView.setText((isSuccess ? "" : "上传") + item.getString("name") + (isSuccess ? "" : "信息 >"));
                // The item's icon is drawn above the text.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIntValue("icon"), 0, 0);
                // Selected state marks done items so the layout can style them differently.
                textView.setSelected((status == 1));
                // The JSON item becomes the view tag that the auth click listeners pass to
                // jumpAuth.
                textView.setTag(item);
            }
            // Gender, birthday and uid separated by four spaces; hyphens in the birthday become
            // slashes, so a yyyy-MM-dd value is shown as yyyy/MM/dd.
            binding.tvTopInfo.setText(userInfo.getUser().getGender() + "    "
                    + userInfo.getUser().getBirthday().replaceAll("-", "/") + "    id：" + userInfo.getUser().getUid());
            // Badge rules are checked in order: a failed header check shows the not-passed badge;
            // avatar status 2 shows the under-review badge; status 0 hides the camera tag and
            // video entry and leaves the badge as it was; any other case hides the badge and shows
            // both.
            if (!UserInfoUtil.isHeaderImgOk(getActivity())) {
                binding.bgAvatarNopass.setVisibility(View.VISIBLE);
                binding.bgAvatarNopass.setText("头像未通过");
                binding.flCameraTag.setVisibility(View.GONE);
                binding.llUploadVideo.setVisibility(View.GONE);
            } else if (userInfo.getAuth() != null && userInfo.getAuth().getAvatar() != null && userInfo.getAuth().getAvatar().getStatus() == 2) {
                binding.bgAvatarNopass.setVisibility(View.VISIBLE);
                binding.bgAvatarNopass.setText("头像审核中");
                binding.flCameraTag.setVisibility(View.VISIBLE);
                binding.llUploadVideo.setVisibility(View.GONE);
            } else if (userInfo.getAuth() != null && userInfo.getAuth().getAvatar() != null && userInfo.getAuth().getAvatar().getStatus() == 0) {
                binding.flCameraTag.setVisibility(View.GONE);
                binding.llUploadVideo.setVisibility(View.GONE);
            } else {
                binding.bgAvatarNopass.setVisibility(View.GONE);
                binding.flCameraTag.setVisibility(View.VISIBLE);
                binding.llUploadVideo.setVisibility(View.VISIBLE);
            }
            binding.tvEditName.setText(userInfo.getUser().getName());
            binding.tvWx.setText(userInfo.getInfo().getWechat());
            // Routes a ball label tap by its id; ids 3, 9, 10, 13 and 14 share the wheel screen
            // with different type extras, and any id not listed does nothing.
            binding.mBallInfoLayout.setCallback(new BallLabelLayout.OnCallback() {
                @Override
                public void onBallLabelClick(int ballId) {
                    if (ballId == 2) {
                        ARouter.getInstance().build("/user/activity_select_education_info")
                                .navigation();
                    } else if (ballId == 4) {
                        ARouter.getInstance().build("/user/activity_select_income_info")
                                .navigation();
                    } else if (ballId == 3) {
                        ARouter.getInstance().build("/user/activity_select_wheel_info")
                                .withString("extra_key_wheel_type", "high")
                                .navigation();
                    } else if (ballId == 6) {
                        ARouter.getInstance().build("/user/activity_select_place_info")
                                .withString("extra_key_place_type", "native")
                                .navigation();
                    } else if (ballId == 7) {
                        ARouter.getInstance().build("/user/activity_select_marry_info")
                                .navigation();
                    } else if (ballId == 12) {
                        ARouter.getInstance().build("/user/activity_select_drink_info")
                                .navigation();
                    } else if (ballId == 11) {
                        ARouter.getInstance().build("/user/activity_select_smoke_info")
                                .navigation();
                    } else if (ballId == 10) {
                        ARouter.getInstance().build("/user/activity_select_wheel_info")
                                .withString("extra_key_wheel_type", "constellation")
                                .navigation();
                    } else if (ballId == 13) {
                        ARouter.getInstance().build("/user/activity_select_wheel_info")
                                .withString("extra_key_wheel_type", "zodiac")
                                .navigation();
                    } else if (ballId == 9) {
                        ARouter.getInstance().build("/user/activity_select_wheel_info")
                                .withString("extra_key_wheel_type", "weight")
                                .navigation();
                    } else if (ballId == 14) {
                        ARouter.getInstance().build("/user/activity_select_wheel_info")
                                .withString("extra_key_wheel_type", "nationality")
                                .navigation();
                    } else if (ballId == 8) {
                        ARouter.getInstance().build("/user/activity_select_child_info")
                                .navigation();
                    } else if (ballId == 15) {
                        ARouter.getInstance().build("/user/activity_select_marry_time_info")
                                .navigation();
                    }
                }
            });
            // Fills the ball layout from userInfo; playStart at the end of initShow starts its
            // animation only after content is set, and onPause pauses it.
            UserLabelUtil2.INSTANCE.addBallInfo(binding.mBallInfoLayout, userInfo, false, true, null);
            showMbti(userInfo);
            // Resets the six placeholder labels and binds a fresh adapter before overlaying the
            // user's photo paths.
            photos.clear();
            photos.add("旅行照");
            photos.add("美食");
            photos.add("萌宠");
            photos.add("才艺展示");
            photos.add("写真");
            photos.add("生活瞬间");
            adapter = new PhotoEditUserAdapter(this, photos, R.layout.item_photo_edit_user);
            binding.gvPhotos.setAdapter(adapter);
            if (userInfo.getPhotos() != null && !"".equals(userInfo.getPhotos())) {
                // Same overlay rule as the album handler: six or more paths take all slots and
                // hide the dot, while fewer replace placeholders index by index and keep the dot
                // visible.
                if (userInfo.getPhotos().size() >= 6) {
                    photos.clear();
                    photos.addAll(userInfo.getPhotos().subList(0, 6));
                    binding.viewDotNoMany.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < userInfo.getPhotos().size(); i++) {
                        photos.remove(i);
                        photos.add(i, userInfo.getPhotos().get(i));
                    }
                    binding.viewDotNoMany.setVisibility(View.VISIBLE);
                }
            } else {
                binding.viewDotNoMany.setVisibility(View.VISIBLE);
            }
            // Pushes the final six entries into the new adapter.
            adapter.replaceAll(photos);
            // Both texts are reset to empty when ext or the value is missing so a previous value
            // does not linger.
            if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt().getBreak_ice_title())) {
                binding.tvQtContent.setText(userInfo.getExt().getBreak_ice_title());
            } else {
                binding.tvQtContent.setText("");
            }
            if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt().getSay_hello_content())) {
                binding.tvHiContent.setText(userInfo.getExt().getSay_hello_content());
            } else {
                binding.tvHiContent.setText("");
            }
            // These rebuild the derived lists and the interest tag layout from the data just
            // loaded.
            setBasicList();
            setSpouseList();
            setTag();
            // Builds the love-standard labels from mate_ask with this activity passed in; the add
            // button and its dot show only when no label was produced.
            UserLabelUtil.INSTANCE.addLoveStandard(binding.mLoveStandardLayout, userInfo.getMate_ask(), R.drawable.home_bg_five_mask_6, this);
            binding.ivAddLoveBtn.setVisibility((binding.mLoveStandardLayout.getChildCount() > 0 ? View.GONE : View.VISIBLE));
            binding.viewDotNo.setVisibility(binding.ivAddLoveBtn.getVisibility());
            binding.mBallInfoLayout.playStart();
        }
    }

    /**
     * Builds readable spouse requirement strings. Age, height and weight get 岁, cm or kg appended
     * unless the value already has the unit or equals 不限; for example an age of 25-30 becomes
     * 25-30岁. Abode and native place get a fixed prefix, and empty fields are skipped.
     */
    private void setSpouseList() {
        spouse.clear();
        if (userInfo.getMate_ask() != null) {
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getAge())) {
                if (userInfo.getMate_ask().getAge().contains("岁") || "不限".equals(userInfo.getMate_ask().getAge())) {
                    spouse.add(userInfo.getMate_ask().getAge());
                } else {
                    spouse.add(userInfo.getMate_ask().getAge() + "岁");
                }
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getHigh())) {
                if (userInfo.getMate_ask().getHigh().contains("cm") || "不限".equals(userInfo.getMate_ask().getHigh())) {
                    spouse.add(userInfo.getMate_ask().getHigh());
                } else {
                    spouse.add(userInfo.getMate_ask().getHigh() + "cm");
                }
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getAnnual_income())) {
                spouse.add(userInfo.getMate_ask().getAnnual_income());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getAbode())) {
                spouse.add("工作所在地：" + userInfo.getMate_ask().getAbode());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getNative_place())) {
                spouse.add("户籍(老家)：" + userInfo.getMate_ask().getNative_place());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getMarital_status())) {
                spouse.add(userInfo.getMate_ask().getMarital_status());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getDrink())) {
                spouse.add(userInfo.getMate_ask().getDrink());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getSmoke())) {
                spouse.add(userInfo.getMate_ask().getSmoke());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getChildren_status())) {
                spouse.add(userInfo.getMate_ask().getChildren_status());
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getWeight())) {
                if (userInfo.getMate_ask().getWeight().contains("kg") || "不限".equals(userInfo.getMate_ask().getWeight())) {
                    spouse.add(userInfo.getMate_ask().getWeight());
                } else {
                    spouse.add(userInfo.getMate_ask().getWeight() + "kg");
                }
            }
            if (!TextUtils.isEmpty(userInfo.getMate_ask().getConstellation())) {
                spouse.add(userInfo.getMate_ask().getConstellation());
            }
        }
    }

    /**
     * Builds the basic info strings in a fixed order, always starting with the ID entry; text
     * fields are added only when non-empty, height and weight only when above 0, and some entries
     * get a label prefix.
     */
    private void setBasicList() {
        basics.clear();
        basics.add("ID：" + userInfo.getUser().getUid());
        if (!TextUtils.isEmpty(userInfo.getUser().getName())) {
            basics.add(userInfo.getUser().getName());
        }
        if (!TextUtils.isEmpty(userInfo.getUser().getGender())) {
            basics.add(userInfo.getUser().getGender());
        }
        if (!TextUtils.isEmpty(userInfo.getUser().getBirthday())) {
            basics.add(userInfo.getUser().getBirthday());
        }
        if (!TextUtils.isEmpty(userInfo.getUser().getConstellation())) {
            basics.add(userInfo.getUser().getConstellation());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getZodiac())) {
            basics.add(userInfo.getInfo().getZodiac());
        }
        if (userInfo.getInfo().getHigh() > 0) {
            basics.add(userInfo.getInfo().getHigh() + "cm");
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getAnnual_income())) {
            basics.add(userInfo.getInfo().getAnnual_income());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getEducation())) {
            basics.add(userInfo.getInfo().getEducation());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getAbode())) {
            basics.add("工作生活地：" + userInfo.getInfo().getAbode());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getPlan_marry_time())) {
            basics.add(userInfo.getInfo().getPlan_marry_time());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getWechat())) {
            basics.add("微信：" + userInfo.getInfo().getWechat());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getNation())) {
            basics.add(userInfo.getInfo().getNation());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getNative_place())) {
            basics.add("户籍(老家)：" + userInfo.getInfo().getNative_place());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getMarital_status())) {
            basics.add(userInfo.getInfo().getMarital_status());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getChildren_status())) {
            basics.add("有无子女：" + userInfo.getInfo().getChildren_status());
        }
        if (userInfo.getInfo().getWeight() > 0) {
            basics.add(userInfo.getInfo().getWeight() + "kg");
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getSmoke())) {
            basics.add("吸烟：" + userInfo.getInfo().getSmoke());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getDrink())) {
            basics.add("饮酒：" + userInfo.getInfo().getDrink());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getJob())) {
            basics.add("职业：" + userInfo.getInfo().getJob());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getAbout_me())) {
            basics.add(userInfo.getInfo().getAbout_me());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getFamily_desc())) {
            basics.add(userInfo.getInfo().getFamily_desc());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getProfession_plan())) {
            basics.add(userInfo.getInfo().getProfession_plan());
        }
        if (!TextUtils.isEmpty(userInfo.getInfo().getEmotion_experience())) {
            basics.add(userInfo.getInfo().getEmotion_experience());
        }
    }

    /**
     * Renders the interest tags from hobbyTagsList; the add button and its dot show only when the
     * layout ends up with no children.
     */
    private void setTag() {
        UserLabelUtil2.INSTANCE.addInterest(binding.mInterestStandardLayout, hobbyTagsList, R.drawable.home_bg_five_mask_6);
        binding.ivAddInterestBtn.setVisibility((binding.mInterestStandardLayout.getChildCount() > 0 ? View.GONE : View.VISIBLE));
        binding.viewDotHobby.setVisibility(binding.ivAddInterestBtn.getVisibility());
    }

    /**
     * Opens the avatar picker. After a pick the callback reloads the user from UserRepo rather
     * than the server and redraws the screen.
     */
    public void chooseAvatar() {
        if (galleryHelper == null) {
            galleryHelper = new GalleryHelper2(this, () -> {
                userInfo = UserRepo.getInstance().get(EditUserInfoActivity.this);
                initShow();
                return false;
            });
        }
        galleryHelper.chooseAvatar(true);
    }

    @Override
    public void onResume() {
        // Refetching here keeps the screen current after returning from any editor screen opened
        // by the listeners.
        super.onResume();
        doGetUser();
        // Re-creates the subscriptions that onPause dropped, so they only deliver while this
        // screen is in front.
        handleBus();
    }

    /**
     * Resume-scoped subscriptions for the add-photo flow: a tile tap opens the chooser, the picked
     * files upload, and the upload result becomes a save request.
     */
    private void handleBus() {
        subscribeUploadUserPhotos = RxBus.getInstance().toObservable(UploadUserPhotosEvent.class)
                .subscribe(uploadUserPhotosEvent -> {
                    // A saved photo set ends the operation: hide the loader, drop picked media,
                    // and reload the album so AlbumUserInfoEvent rebuilds the grid.
                    LoadingDialogHelper.hideOpLoading();
                    photoInfoList.clear();
                    albumUserInfoLayout.getAlbumUserInfo();
                });
        subscribeAlbumUserInfoAdapter = RxBus.getInstance().toObservable(AlbumUserInfoAdapterEvent.class)
                .subscribe(albumUserInfoAdapterEvent -> {
                    // Hides the keyboard before the chooser opens; the chooser result replaces
                    // photoInfoList and starts the upload at once.
                    KeyboardHelper.hideKeyBoard(getActivity());
                    GalleryHelper.Companion.chooseImage(this, list -> {
                        photoInfoList.clear();
                        photoInfoList.addAll(list);
                        uploadFile();
                    }, 9);
                });
        subscribeUploadFile = RxBus.getInstance().toObservable(UploadFileEvent.class)
                .subscribe(uploadFileEvent -> {
                    // Ignores results that arrive once the activity is finishing, since the save
                    // layout and views would be going away.
                    if (ActivityUtil.isFinish(getActivity())) {
                        return;
                    }
                    List<UploadFile> uploadFiles = uploadFileEvent.getAllUploadFile();
                    if (uploadFiles != null && uploadFiles.size() > 0) {
                        String uploadedUrls = null;
                        String imgSizes = null;
                        for (UploadFile item : uploadFiles) {
                            // When width or height is missing, inJustDecodeBounds reads only the
                            // image header from the local path to get the size, without loading
                            // pixels.
                            if (item.getWidth() <= 0 || item.getHeight() <= 0) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(item.getPath(), options);
                                item.setWidth(options.outWidth);
                                item.setHeight(options.outHeight);
                            }

                            // URLs are joined with commas in upload order, with no leading comma
                            // because the first value starts the string.
                            if (uploadedUrls == null) {
                                uploadedUrls = item.getUploadedUrl();
                            } else {
                                uploadedUrls += "," + item.getUploadedUrl();
                            }

                            // Sizes use width_height and line up by position with the URLs.
                            // Example for two files 640x480 and 1080x1920: 640_480,1080_1920.
                            String imgSize = item.getWidth() + "_" + item.getHeight();
                            if (imgSizes == null) {
                                imgSizes = imgSize;
                            } else {
                                imgSizes += "," + imgSize;
                            }
                        }
                        UploadUserPhotosRequest uploadUserPhotosRequest = new UploadUserPhotosRequest();
                        uploadUserPhotosRequest.setPhoto(uploadedUrls);
                        uploadUserPhotosRequest.setImg_size(imgSizes);
                        // The save reply comes back as UploadUserPhotosEvent, which reloads the
                        // album.
                        uploadUserPhotosLayout.saveUserInfo(uploadUserPhotosRequest);
                    } else {
                        // No uploaded files means no save follows, so the loader is hidden here.
                        LoadingDialogHelper.hideOpLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the EventBus registration and each network layout created in onCreate, then the
        // two long-lived RxBus subscriptions.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (userOwnerLayout != null) {
            userOwnerLayout.onDestory();
        }
        if (userHobbyTagsLayout != null) {
            userHobbyTagsLayout.onDestory();
        }
        if (requiredUserInfoLayout != null) {
            requiredUserInfoLayout.onDestroy();
        }
        if (mFileUploadLayout != null) {
            mFileUploadLayout.onDestory();
        }
        if (uploadUserPhotosLayout != null) {
            uploadUserPhotosLayout.onDestroy();
        }

        unsubscribe(subscribePhotoRemove);
        unsubscribe(subscribeAlbumUserInfo);
    }

    @Override
    public void onPause() {
        // Pauses the ball animation and drops the resume-scoped subscriptions; handleBus recreates
        // them on the next resume so they never pile up.
        super.onPause();
        binding.mBallInfoLayout.playPause();
        unsubscribe(subscribeAlbumUserInfoAdapter);
        unsubscribe(subscribeUploadFile);
        unsubscribe(subscribeUploadUserPhotos);
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps that come too quickly and views with no tag; the tag must be an
        // Integer since it is unboxed for the switch.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getTag() == null) {
            return;
        }
        switch ((int) v.getTag()) {
            // Codes 1, 3 and 9 open the spouse selector with a type extra; the other codes open
            // their own screens with extra_key_from_type set to 1, and codes not listed do
            // nothing.
            case 1:
                ARouter.getInstance().build("/user/activity_select_spouse_info")
                        .withString("extra_key_wheel_type", "age")
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/user/activity_select_education_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation();
                break;
            case 3:
                ARouter.getInstance().build("/user/activity_select_spouse_info")
                        .withString("extra_key_wheel_type", "high")
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/user/activity_select_income_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation();
                break;
            case 5:
                ARouter.getInstance().build("/user/activity_select_place_info")
                        .withInt("extra_key_from_type", 1)
                        .withString("extra_key_place_type", "abode")
                        .navigation();
                break;
            case 6:
                ARouter.getInstance().build("/user/activity_select_place_info")
                        .withInt("extra_key_from_type", 1)
                        .withString("extra_key_place_type", "native")
                        .navigation();
                break;
            case 7:
                ARouter.getInstance().build("/user/activity_select_marry_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation();
                break;
            case 8:
                ARouter.getInstance().build("/user/activity_select_child_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation();
                break;
            case 9:
                ARouter.getInstance().build("/user/activity_select_spouse_info")
                        .withString("extra_key_wheel_type", "weight")
                        .navigation();
                break;
            case 10:
                ARouter.getInstance().build("/user/activity_select_wheel_info")
                        .withInt("extra_key_from_type", 1)
                        .withString("extra_key_wheel_type", "constellation")
                        .navigation();
                break;
            case 11:
                ARouter.getInstance().build("/user/activity_select_smoke_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation();
                break;
            case 12:
                ARouter.getInstance().build("/user/activity_select_drink_info")
                        .withInt("extra_key_from_type", 1)
                        .navigation();
                break;
        }
    }
}
