/*
 * Full-screen vertical feed of video posts where one shared VideoView is moved into whichever page
 * is showing. onCreate reads a JSON Params payload from the intent, seeds the list, builds the
 * pager and player, starts the first page after layout, then loads further pages from the server.
 * A page change calls startPlay, which detaches the player, points it at the preloaded URL,
 * attaches it to that page's holder and reports the post as viewed. Item actions arrive as RxBus
 * events and record a pending action in itemEvent. The EventBus result handlers act only when that
 * pending action matches. onResume and onStop pair the EventBus registration and the player state
 * listener, and onBackPressed chooses between a shared-element exit and finishing with the video
 * released.
 */
package com.selmetix.component.trends.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.VideoView;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.TrendsCommentIntentBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.event.EtValueEvent;
import com.selmetix.base.event.UserOwnerEvent;
import com.selmetix.base.layout.UserOwnerLayout;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.VerticalViewPager;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.TrendsVideoLastAdapter;
import com.selmetix.component.trends.cache.PreloadManager;
import com.selmetix.component.trends.event.DynamicsCommentEvent;
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent;
import com.selmetix.component.trends.event.DynamicsDelEvent;
import com.selmetix.component.trends.event.DynamicsNotUserEvent;
import com.selmetix.component.trends.event.DynamicsPraiseEvent;
import com.selmetix.component.trends.event.ReleaseVideoEvent;
import com.selmetix.component.trends.event.RequsetTopCountEvent;
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent;
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent;
import com.selmetix.component.trends.event.TrendVideoGoCommentEvent;
import com.selmetix.component.trends.event.TrendsVideoBlackEvent;
import com.selmetix.component.trends.layout.DynamicsCommentLayout;
import com.selmetix.component.trends.layout.DynamicsDelLayout;
import com.selmetix.component.trends.layout.DynamicsNotUserLayout;
import com.selmetix.component.trends.layout.DynamicsPraiseLayout;
import com.selmetix.component.trends.layout.DynamicsViewSetReadTask;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.layout.TrendsVidewListTask;
import com.selmetix.component.trends.request.DynamicsCommentRequest;
import com.selmetix.component.trends.response.DynamicsViewSetReadResponse;
import com.selmetix.component.trends.response.TrendsVidewListResponse;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.utils.InputCommentDialog;
import com.selmetix.component.trends.utils.VideoViewHolder;
import com.selmetix.component.trends.widget.TrendsVideoController;
import com.selmetix.component.trends.widget.TrendsVideoUtil;
import com.selmetix.view.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsVideoLastActivity extends LifecycleActivity {
    private TrendsVideoController mController;
    private TrendsVideoLastAdapter adapter;
    private VideoView mVideoView;
    private VerticalViewPager mViewPager;
    /**
     * Index in mVideoList of the page that holds the player; onPageSelected and startPlay update
     * it, and the comment, like and comment-list paths read it to choose their target post.
     */
    private int mCurPos = 0;
    /**
     * Set true only in the post-layout runnable of onCreate, so the first startPlay after creation
     * schedules a single 800 ms state check and then clears it.
     */
    private Boolean isFirst = false;
    /**
     * Filled from Params in onCreate before the adapter is built, and appended to by the page
     * loaders; the same instance is passed to the adapter, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<DynamicsInfo> mVideoList = new ArrayList<>();
    private PreloadManager mPreloadManager;
    private Params mParams;
    /**
     * Message code the handler recognises; it is sent after a delay, once from startPlay and
     * repeatedly while the player reports state 2.
     */
    public static final int WHAT_CHECK_STATE = 1;
    //标志位，是否需要释放视频，如果是动画播放视频界面的话就不释放，否则就释放
    private boolean mNeedReleaseVideo;
    //标志位，是否需要释放视频View
    private boolean mNeedReleaseVideoView;
    /**
     * Holder of the page that the shared player is attached to; the handler, the state listener,
     * backPlayVideo and onBackPressed toggle its overlay views.
     */
    private TrendsVideoLastAdapter.ViewHolder mCurViewHolder;
    private RelativeLayout rl_reply;
    private TextView tv_reply;
    private ImageView iv_back;
    /**
     * Pending item action: 0 or 1 is copied from the DynamicAllEvent type, 6 is set when a
     * pin-to-top request is sent and 7 when a delete is sent, and -1 means none yet; each result
     * handler checks for its own value before acting.
     */
    private int itemEvent = -1;
    /**
     * List query keys taken from Params and sent unchanged with every page request.
     */
    private int t_id = 0, d_id;
    /**
     * Next page to request, starting at 1 and incremented after each successful load; when it is
     * 0, the next successful load clears the list before appending.
     */
    private int page = 1;
    /**
     * Copied from the latest DynamicAllEvent, so the sheet callbacks and the later result handlers
     * work on the same post and user.
     */
    private int doItemPostion, doItemDid, doItemUid;
    UserOwnerLayout userOwnerLayout;
    private RelativeLayout rootView;
    RequsetTopCountLayout requsetTopCountLayout;
    DynamicsDelLayout dynamicsDelLayout;
    DynamicsNotUserLayout dynamicsNotUserLayout;
    DynamicsPraiseLayout dynamicsPraiseLayout;
    DynamicsCommentLayout dynamicsCommentLayout;
    DynamicsViewSetReadTask dynamicsViewSetReadTask;
    TrendsVidewListTask trendsVidewListTask;
    InputCommentDialog inputCommentDialog;
    /**
     * Re-read from UserRepo on each onResume; used for the owner check, the remaining pin-to-top
     * count and the certification check before commenting.
     */
    private UserInfo locUserInfo;
    private RelativeLayout rl_zhidao;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_CHECK_STATE) {
                if (ActivityUtil.isFinish(getActivity()))
                    return;
                System.out.println("mVideoView.getCurrentPlayState() :" + mVideoView.getCurrentPlayState());
                //播放中
                if (mVideoView.getCurrentPlayState() == 3) {
                    if (mCurViewHolder != null) {
                        mCurViewHolder.mPlayBtn.setVisibility(View.INVISIBLE);
                        mCurViewHolder.mThumb.setVisibility(View.INVISIBLE);
                        mCurViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                    }
                } else if (mVideoView.getCurrentPlayState() == 2) {
                    mHandler.sendEmptyMessageDelayed(WHAT_CHECK_STATE, 300);
                } else {
                    if (mParams != null && TextUtils.isEmpty(mParams.getTransitionName())
                            && mVideoView != null && !mVideoView.isPlaying()) {
                        mVideoView.start();
                    }
                }
            }

        }
    };

    /**
     * Registered in onResume and removed in onStop. States 3 and 7 hide the overlays, state 2
     * starts the handler poll, and state 4 shows the play button again.
     */
    private VideoView.OnStateChangeListener mOnVideoStateChangedListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == 3 || playState == 7) {
                if (mCurViewHolder != null) {
                    mCurViewHolder.mPlayBtn.setVisibility(View.INVISIBLE);
                    mCurViewHolder.mThumb.setVisibility(View.INVISIBLE);
                    mCurViewHolder.pbLoading.setVisibility(View.INVISIBLE);
                }
            } else if (playState == 2) {
                mHandler.sendEmptyMessageDelayed(WHAT_CHECK_STATE, 300);
            } else if (playState == 4) {
                if (mCurViewHolder != null) {
                    mCurViewHolder.mPlayBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //内容过渡动画
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        ActivityCompat.postponeEnterTransition(getActivity());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trends_video_last);
        // With a missing or unparsable payload, mParams is null and the ids stay 0, the list stays
        // the empty ArrayList, and mNeedReleaseVideoView stays false.
        mParams = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        if (mParams != null) {
            t_id = mParams.getT_id();
            d_id = mParams.getD_id();
            mVideoList = JsonParser.parserArray(mParams.getAllItemsJson(), DynamicsInfo.class);
            //posTime不为0时不允许释放videoview，在startPlay方法中播放后才允许
            mNeedReleaseVideoView = mParams.getPosTime() == 0;
        }

        rl_zhidao = findViewById(R.id.rl_zhidao);
        // The guide overlay shows until its flag is stored; a tap hides it and saves the flag
        // through OneTagRepo, so the check above hides it on later openings.
        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getActivity());
        if (tagInfo.isShowTrendsVideoTag()) {
            rl_zhidao.setVisibility(View.GONE);
        } else {
            rl_zhidao.setVisibility(View.VISIBLE);
        }
        rl_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_zhidao.setVisibility(View.GONE);
                tagInfo.setShowTrendsVideoTag(true);
                OneTagRepo.getInstance().store(getActivity(), tagInfo);
            }
        });

        // Request objects whose results come back either through the EventBus subscribers below or
        // through callbacks passed to their methods.
        dynamicsNotUserLayout = createApiTask(DynamicsNotUserLayout.class);
        dynamicsPraiseLayout = createApiTask(DynamicsPraiseLayout.class);
        dynamicsDelLayout = createApiTask(DynamicsDelLayout.class);
        requsetTopCountLayout = createApiTask(RequsetTopCountLayout.class);
        userOwnerLayout = createApiTask(UserOwnerLayout.class);
        trendsVidewListTask = createApiTask(TrendsVidewListTask.class);
        dynamicsCommentLayout = createApiTask(DynamicsCommentLayout.class);
        dynamicsViewSetReadTask = createApiTask(DynamicsViewSetReadTask.class);
        rootView = findViewById(R.id.root);
        handleRxBus();
        setStatusBarTransparent();
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_reply = findViewById(R.id.tv_reply);
        rl_reply = findViewById(R.id.rl_reply);
        rl_reply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // tv_reply holds the draft, because EtValueEvent writes text into it. The dialog
                // opens pre-filled with that draft and the current hint.
                inputCommentDialog(tv_reply.getText().toString().trim(), tv_reply.getHint().toString().trim());
            }
        });

        // Order matters: startPlay needs the pager, controller and preload manager, and it is
        // posted because it finds the page's holder among the pager's laid-out children and does
        // nothing if none match.
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        mViewPager.setCurrentItem(mCurPos);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                isFirst = true;
                startPlay(mCurPos);
                if (mParams != null && mParams.getTransitionName() != null) {
                    startPostponeEnterTransition_();
                }
            }
        });
        // Requests page 1 of the server list and appends it after the items passed in through
        // Params.
        getData();
    }

    /**
     * Starts the postponed transition on the next pre-draw pass, after the player has been
     * attached; the listener removes itself, so it fires once.
     */
    private void startPostponeEnterTransition_() {
        final View decor = getActivity().getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        ActivityCompat.startPostponedEnterTransition(getActivity());
                        return true;
                    }
                });
    }

    private void handleRxBus() {
        createDestroySubscription(EtValueEvent.class, event -> {
            tv_reply.setText(event.getEtValue());
        });
        // A successful coin payment refetches the user; the result arrives as UserOwnerEvent and
        // is stored by the next handler.
        createDestroySubscription(UCoinPayTask.UCoinPayEvent.class, event -> {
            if (event.isSuccess()) {
                userOwnerLayout.getUserInfo();
            } else {
                ToastUtil2.showToast(getActivity(), event.getErrorBean().getMsg());
            }
        });
        createDestroySubscription(UserOwnerEvent.class, event -> {
            UserInfo userInfo = event.getUserInfo();
            UserRepo.getInstance().store(getActivity(), userInfo);
        });
        // Opens the comment list for the post at mCurPos, passing its id and author as a JSON
        // extra.
        createDestroySubscription(TrendVideoGoCommentEvent.class, event -> {
            DynamicsInfo currentVideo = mVideoList.get(mCurPos);
            TrendsCommentIntentBean intentBean = new TrendsCommentIntentBean();
            intentBean.setD_id(currentVideo.getDynamics().getDId());
            intentBean.setUid(currentVideo.getDynamics().getUid());
            ARouter.getInstance().build("/trends/activity_comment_list")
                    .withString("extra_key_json", JsonParser.object2Json(intentBean))
                    .navigation();
        });
        // Type 0 opens an action sheet for the post at doItemPostion, and type 1 sends a like;
        // other types only update the captured fields.
        createDestroySubscription(DynamicAllEvent.class, event -> {
            itemEvent = event.getType();
            doItemUid = event.getUid();
            doItemDid = event.getDid();
            doItemPostion = event.getPosition();
            if (event.getType() == 0) {
                // The stored uid is a string and the event uid is an int, so the int is turned
                // into a string before comparing; a match means the current user owns the post.
                if (locUserInfo.getUser().getUid().equals("" + doItemUid)) {
                    new SheetDialog.Builder(getActivity())
                            .addNormalItem("申请置顶(剩余" + locUserInfo.getExt().getDynamic_top_num() + "次)", (dialog, which) -> {
                                // With no pin-to-top uses left, an H5 page opens with the user's
                                // token; otherwise itemEvent becomes 6, so the
                                // RequsetTopCountEvent handler applies the result.
                                if (locUserInfo.getExt().getDynamic_top_num() <= 0) {
                                    H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getActivity()).getToken()))
                                            .title("申请置顶")
                                            .jump();
                                } else {
                                    itemEvent = 6;
                                    requsetTopCountLayout.requsetTopCount(doItemDid);
                                }
                            })
                            .addNormalItem("删除", (dialog, which) -> {
                                // Marks a pending delete, so the DynamicsDelEvent handler reports
                                // it and closes the screen.
                                itemEvent = 7;
                                dynamicsDelLayout.delDynamicsD(doItemDid);
                            })
                            .build()
                            .show();
                } else {
                    // Posts of type 2 offer only a report. Other posts also offer hiding the
                    // author, and that option is gated first on VIP, then on real-name
                    // certification, opening the matching screen when a check fails.
                    if (mVideoList.get(doItemPostion).getDynamics().getType() == 2) {
                        new SheetDialog.Builder(getActivity())
                                .addNormalItem("举报", (dialog, which) -> {
                                    DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                                })
                                .build()
                                .show();
                    } else {
                        new SheetDialog.Builder(getActivity())
                                .addNormalItem("不想看到TA的动态", (dialog, which) -> {
                                    UserInfo userInfo = UserRepo.getInstance().getWithSafe(this);
                                    if (!UserInfoUtil.isNormalVip(userInfo)) {
                                        ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
                                    } else if (!UserInfoUtil.isRealCertification(userInfo)) {
                                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
                                    } else {
                                        dynamicsNotUserLayout.doDynamicsNotUser(doItemUid);
                                    }
                                })
                                .addNormalItem("举报", (dialog, which) -> {
                                    DynamicOperations.INSTANCE.dynamicReportOnly(doItemDid);
                                })
                                .build()
                                .show();
                    }

                }
            } else if (event.getType() == 1) {
                // The like result handler below has an empty body, so no count or view is updated
                // here.
                dynamicsPraiseLayout.doDynamicsPraiseNoLoad(doItemDid);
            }
        });

    }

    /**
     * A new dialog is built on each tap, and its width is set to the display width after creation.
     * Closing the dialog discards its text; only onSend leads to a request.
     */
    private void inputCommentDialog(String info, String hint) {
        inputCommentDialog = new InputCommentDialog(getActivity(), info, hint, R.style.inputmsgdialog, new InputCommentDialog.OnInputListener() {
            @Override
            public void onSend(String msg) {
                doSendComment(msg);
            }

            @Override
            public void onClose(String twoMsg) {

            }
        });
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = inputCommentDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        inputCommentDialog.getWindow().setAttributes(lp);
        inputCommentDialog.setCancelable(true);
        inputCommentDialog.show();
    }

    /**
     * Checks run in this order: real-name certification, then required profile, then non-empty
     * text. The target post is the one at mCurPos when Send is pressed.
     */
    private void doSendComment(String msg) {
        if (!UserInfoUtil.isRealCertification(locUserInfo)) {
            ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            return;
        }
        if (!UserInfoUtil.isRequiredUser(getActivity())) {
            ARouter.getInstance().build("/user/required_activity").navigation();
            return;
        }
        if (TextUtil.notNull(msg)) {
            DynamicsCommentRequest request = new DynamicsCommentRequest();
            request.setD_id(mVideoList.get(mCurPos).getDynamics().getDId());
            request.setContent(msg);
            request.setAnonymous(false);
            dynamicsCommentLayout.doDynamicsComment(request);
        } else {
            ToastUtil2.showToast(getActivity(), "请填写评论内容");
        }
    }

    /**
     * 动态更新评论
     */
    @Subscribe()
    public void onEventDynamicsCommentThread(DynamicsCommentEvent data) {
        // Runs on the posting thread (default mode). It resets the reply bar, shows the
        // first-comment notice once, increments the comment count locally and reattaches the
        // player after the data refresh.
        tv_reply.setText("");
        tv_reply.setHint("友爱评论，说点好听的…");
        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getActivity());
        if (tagInfo.getIsFirstDynamicComment() == 0) {
            ToastUtil2.showToast(getActivity(), "评论举报功能已上线，请文明评论并做好互相监督哦~");
            tagInfo.setIsFirstDynamicComment(1);
            OneTagRepo.getInstance().store(getActivity(), tagInfo);
        }
        DynamicsInfo currentVideo = mVideoList.get(mCurPos);
        int commentNum = currentVideo.getDynamics().getCommentNum();
        mVideoList.get(mCurPos).getDynamics().setCommentNum(commentNum + 1);
        adapter.notifyDataSetChanged();
        // notifyDataSetChanged may rebind the pages, so the shared player is put back into the
        // current page's container without restarting it.
        backPlayVideo(mCurPos);
        List<CommentAll> allComments = new ArrayList<CommentAll>();
        allComments.clear();
        for (int i = 0; i < currentVideo.getComments().size(); i++) {
            allComments.add(currentVideo.getComments().get(i));
        }
        // Example: old count 4 gives new count 5, so the list is cut to at most its first 5
        // entries; old count 2 gives 3, and the copy is sent whole; only a non-positive new count
        // sends null.
        if (commentNum + 1 > 0) {
            if (commentNum + 1 > 4) {
                allComments = allComments.subList(0, Math.min(5, allComments.size()));
            }
        } else {
            allComments = null;
        }
        EventBus.getDefault().post(new DynamicsCommentFreshEvent(allComments, commentNum + 1, currentVideo.getDynamics().getDId()));

    }

    private void initVideoView() {
        // The player comes from VideoViewHolder rather than being created here; it loops and is
        // driven by a controller owned by this screen.
        mVideoView = VideoViewHolder.getInstance(getActivity()).getVideoView();
        mController = new TrendsVideoController(this);
        mVideoView.setLooping(true);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to 4 pages on each side alive, so startPlay and backPlayVideo can find the
        // target holder among the pager's children.
        mViewPager.setOffscreenPageLimit(4);
        adapter = new TrendsVideoLastAdapter(mVideoList, TrendsVideoLastActivity.this);
        mViewPager.setAdapter(adapter);
        mViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);

        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem)
                    return;
                //判断是否是反向滚动，默认是顺序（往下滚）
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //滚动到底部再加载数据
                if (mVideoList != null && mVideoList.size() - 1 == position) {
                    getData();
                }
                // Skips replaying when the page is already current, for example the
                // setCurrentItem(mCurPos) call in onCreate.
                if (position == mCurPos) return;

                mCurPos = position;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading is paused while dragging or settling and resumed only once the pager
                // is idle, using the current position and direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * Moves the shared player back into the holder for position without changing its URL or
     * starting it; the play button reflects whether it is still playing.
     */
    private void backPlayVideo(int position) {
        for (int i = 0, n = mViewPager.getChildCount(); i < n; i++) {
            View itemView = mViewPager.getChildAt(i);
            // The adapter keeps each page's holder in the item view's tag, and pages are matched
            // by the holder's position.
            TrendsVideoLastAdapter.ViewHolder viewHolder = (TrendsVideoLastAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                mCurViewHolder = viewHolder;
                TrendsVideoUtil.removeViewFromParent(mVideoView);
                //添加到PlayerContainer中
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mCurViewHolder.mThumb.setVisibility(View.INVISIBLE);
                if (mVideoView.isPlaying()) {
                    mCurViewHolder.mPlayBtn.setVisibility(View.INVISIBLE);
                } else {
                    mCurViewHolder.mPlayBtn.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTrendsNotUserThread(DynamicsNotUserEvent data) {
        // Acts only when the last DynamicAllEvent was type 0, that is after the hide-author
        // option. It tells other screens the uid, sets page to 0 and closes this screen.
        if (itemEvent == 0) {
            EventBus.getDefault().post(new ResultDynamicPingBiEvent(doItemUid));
            ToastUtil2.showToast(getActivity(), "已屏蔽该用户动态");
            page = 0;
            this.finish();
        }
    }


    @Subscribe
    public void onEventTrendsDynamicsPraiseThread(DynamicsPraiseEvent data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTrendsDynamicsDelThread(DynamicsDelEvent data) {
        // Acts only after a delete sent from the sheet. Other screens get the deleted id, and
        // RxBus carries the first list item with flag true before the screen closes.
        if (itemEvent == 7) {
            EventBus.getDefault().post(new ResultDynamicDeleteEvent(doItemDid));
            RxBus.getInstance().post(new TrendsVideoBlackEvent(true, mVideoList.get(0)));
            ActivityUtil.finish(getActivity());
        }
    }

    @Subscribe
    public void onEventMainThread(RequsetTopCountEvent data) {
        // Runs on the posting thread. A successful pin-to-top request decrements the local
        // remaining count and stores the user, so the next sheet shows the new count.
        if (itemEvent == 6) {
            if (data.isOk()) {
                locUserInfo.getExt().setDynamic_top_num(locUserInfo.getExt().getDynamic_top_num() - 1);
                UserRepo.getInstance().store(getActivity(), locUserInfo);
                ToastUtil2.showToast(getActivity(), "申请置顶成功");
            }
        }
    }


    /**
     * Same request as getData, but on success it jumps back to item 0 and, after layout, starts
     * playing it; it does not guard against a null response.
     */
    private void getPinBiData() {
        trendsVidewListTask.getTrendsVidewListList(d_id, t_id, page, new BaseLayout.OnLoadListener<TrendsVidewListResponse>() {
            @Override
            public void onSuccess(TrendsVidewListResponse data) {
                if (page == 0) {
                    mVideoList.clear();
                }
                page++;
                mVideoList.addAll(data.getItems());
                adapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(0);
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(0);
                    }
                });
            }

            @Override
            public void onError(ErrorBean errorBean) {
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
            }
        });
    }

    private void getData() {
        trendsVidewListTask.getTrendsVidewListList(d_id, t_id, page, new BaseLayout.OnLoadListener<TrendsVidewListResponse>() {
            @Override
            public void onSuccess(TrendsVidewListResponse data) {
                // A null response or item list is ignored, and page stays unchanged, so the next
                // call repeats the same page.
                if (data == null || data.getItems() == null)
                    return;
                if (page == 0) {
                    mVideoList.clear();
                }
                page++;
                mVideoList.addAll(data.getItems());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
            }
        });

    }

    /**
     * Playback switch: it finds the holder for position, optionally releases the player, detaches
     * it, sets the preloaded URL, attaches the player and page controls, then starts or resumes
     * it.
     */
    private void startPlay(int position) {
        for (int i = 0, n = mViewPager.getChildCount(); i < n; i++) {
            View itemView = mViewPager.getChildAt(i);
            TrendsVideoLastAdapter.ViewHolder viewHolder = (TrendsVideoLastAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                mCurViewHolder = viewHolder;
                // False only on the first call after a nonzero posTime; in that case the existing
                // playback is kept and resumed below.
                if (mNeedReleaseVideoView) {
                    mVideoView.release();
                }

                TrendsVideoUtil.removeViewFromParent(mVideoView);
                DynamicsInfo videoBean = mVideoList.get(position);
                // For a post without a video path, the holder still becomes current and the player
                // is detached, but nothing is attached and mCurPos is not changed here.
                if (videoBean.getVideo() != null && videoBean.getVideo().getPath_url() != null) {
                    String playUrl = mPreloadManager.getPlayUrl(videoBean.getVideo().getPath_url());
                    Log.e("视频", "播放视频地址=" + videoBean.getVideo().getPath_url());
                    mVideoView.setUrl(playUrl);
                    // Registers the page's own view as a controller component, so that page's
                    // controls drive the shared player.
                    mController.addControlComponent(viewHolder.trendsVideoView, true);
                    //添加到PlayerContainer中
                    viewHolder.mPlayerContainer.addView(mVideoView, 0);
                    viewHolder.trendsVideoView.setTrendsVideoView(getActivity(), mVideoView);
                    //开始播放
                    if (!mNeedReleaseVideoView) {
                        mVideoView.resume();
                    } else {
                        mVideoView.start();
                    }
                    // Reports the post as viewed; success and error are both ignored.
                    doReadTag(videoBean.getDynamics().getDId());
                    if (isFirst) {
                        isFirst = false;
                        mHandler.sendEmptyMessageDelayed(WHAT_CHECK_STATE, 800);
                    }
                    mVideoView.setMute(false);
                    // From here on, every page switch releases the player before loading the next
                    // URL.
                    mNeedReleaseVideoView = true;
                    mVideoView.setScreenScaleType(0);
                    mVideoView.setVolume(0.5f, 0.5f);
                    mCurPos = position;
                }
                break;
            }
        }
    }

    private void doReadTag(int d_id) {
        dynamicsViewSetReadTask.dynamicsViewSetReadList(d_id, new BaseLayout.OnLoadListener<DynamicsViewSetReadResponse>() {
            @Override
            public void onSuccess(DynamicsViewSetReadResponse data) {
            }

            @Override
            public void onError(ErrorBean errorBean) {
            }
        });
    }

    /**
     * Returns the current page's thumbnail, or null when no child holder has mCurPos, for example
     * after the list scrolled far away.
     */
    public View getSharedElement() {
        for (int i = 0, n = mViewPager.getChildCount(); i < n; i++) {
            View itemView = mViewPager.getChildAt(i);
            TrendsVideoLastAdapter.ViewHolder viewHolder = (TrendsVideoLastAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == mCurPos) {
                return viewHolder.mThumb;
            }
        }
        return null;
    }

    protected void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Replaces only the top system inset with 0 and keeps left, right and bottom, so
            // content draws under the transparent status bar.
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * Scales the root vertically from 0.4 to 1 and fades it from 0.4 to 1 over 1200 ms.
     */
    private void startRootAnimation() {
        rootView.setScaleY(0.4f);
        rootView.setAlpha(0.4f);
        rootView.animate()
                .scaleY(1.0f)
                .alpha(1f)
                .setDuration(1200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached user every time the screen returns, for example after certification
        // or a purchase made on another screen.
        locUserInfo = UserRepo.getInstance().get(getActivity());
        // Registration is guarded so repeated resumes register once; onStop unregisters, so result
        // events are received only while visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mVideoView.resume();
        mVideoView.addOnStateChangeListener(mOnVideoStateChangedListener);

    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println(this.getClass().getSimpleName() + " onStop mNeedReleaseVideo:" + mNeedReleaseVideo);
        // mNeedReleaseVideo is set only in onBackPressed, so a plain stop, such as opening another
        // screen, only pauses the player.
        if (mNeedReleaseVideo) {
            mVideoView.release();

        }
        mVideoView.pause();
        mVideoView.removeOnStateChangeListener(mOnVideoStateChangedListener);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (mCurViewHolder != null) {
            //返回显示封面
            mCurViewHolder.mThumb.setVisibility(View.VISIBLE);
            mCurViewHolder.pbLoading.setVisibility(View.VISIBLE);
        }
        View sharedElement = getSharedElement();
        boolean isSharedElement = false;
        if (sharedElement != null) {
            String transitionName = ViewCompat.getTransitionName(sharedElement);
            // It is a shared-element return only when the current thumbnail's transition name
            // equals the one passed in Params.
            if (mParams != null && !TextUtils.isEmpty(transitionName) && transitionName.equals(mParams.getTransitionName())) {
                isSharedElement = true;
            }
        }

        // A non-empty list sends flag false with the first item; an empty list sends flag true
        // with null.
        if (mVideoList.size() > 0) {
            RxBus.getInstance().post(new TrendsVideoBlackEvent(false, mVideoList.get(0)));
        } else {
            RxBus.getInstance().post(new TrendsVideoBlackEvent(true, null));
        }
        //如果是共享元素动画返回，就不释放视频
        mNeedReleaseVideo = !isSharedElement;
        if (isSharedElement) {
            ActivityCompat.finishAfterTransition(getActivity());
        } else {
            RxBus.getInstance().post(new ReleaseVideoEvent());
            ActivityUtil.finish(getActivity());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the controller from the shared player and empties the last holder's container,
        // so no view of this screen stays attached to it.
        mVideoView.setVideoController(null);
        if (mCurViewHolder != null)
            mCurViewHolder.mPlayerContainer.removeAllViews();
        if (dynamicsCommentLayout != null)
            dynamicsCommentLayout.onDestory();
        if (userOwnerLayout != null)
            userOwnerLayout.onDestory();
        if (requsetTopCountLayout != null)
            requsetTopCountLayout.onDestory();
        if (dynamicsDelLayout != null)
            dynamicsDelLayout.onDestory();
        if (dynamicsPraiseLayout != null)
            dynamicsPraiseLayout.onDestory();
        if (dynamicsNotUserLayout != null)
            dynamicsNotUserLayout.onDestory();
        // Drops the preload tasks queued by this screen's scrolling.
        mPreloadManager.removeAllPreloadTask();
    }


    /**
     * Launch payload, read from the "extra_key_json" intent extra. posTime is only compared with
     * 0, allItemsJson is parsed into the initial list, and transitionName is matched against the
     * current thumbnail's transition name on back.
     */
    public static class Params {
        private int d_id;
        private int t_id;
        private long posTime;
        private String allItemsJson;
        private String transitionName;

        public int getD_id() {
            return d_id;
        }

        public void setD_id(int d_id) {
            this.d_id = d_id;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public long getPosTime() {
            return posTime;
        }

        public void setPosTime(long posTime) {
            this.posTime = posTime;
        }

        public String getAllItemsJson() {
            return allItemsJson;
        }

        public void setAllItemsJson(String allItemsJson) {
            this.allItemsJson = allItemsJson;
        }

        public String getTransitionName() {
            return transitionName;
        }

        public void setTransitionName(String transitionName) {
            this.transitionName = transitionName;
        }
    }

}
