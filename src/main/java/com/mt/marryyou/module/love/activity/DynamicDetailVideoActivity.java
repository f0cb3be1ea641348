/*
 * Shows one video dynamic with its author header and a paged, pull-to-refresh comment list, and
 * lets the user comment, reply, delete their own comments, praise the dynamic and play its video.
 * onCreate inflates the header, wires the list and the input box, and starts the first refresh.
 * loadData sends d_id, page and PAGE_SIZE to DynamicDetailPresenter, whose callbacks fill the
 * header and the list. The praise and publish buttons both go through presenter.checkPermision,
 * and checkPermisionSuccess reads the shared isPraise flag to pick the action. The reply target
 * (toUid, commentId) and deleteId stay in fields between a click and the presenter's later
 * callback.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.PaymentTip;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.love.adapter.CommentDetailAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.presenter.DynamicDetailPresenter;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.GetDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.DynamicDetailView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.view.impl.VideoPlayerActivity;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.widget.CollapsibleTextView;
import com.selmetix.baselib.utils.DateUtil;
import com.selmetix.baselib.utils.NetUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicDetailVideoActivity extends BaseMvpActivity<DynamicDetailView, DynamicDetailPresenter> implements DynamicDetailView {
    @BindView(R.id.commet_listView)
    PullToRefreshListView contentView;
    /**
     * Number of comments asked for per request, sent as the count next to page.
     */
    private static final int PAGE_SIZE = 20;
    private List<CommentInfo> commentInfos;
    private CommentDetailAdapter commentAdapterSec;
    private boolean pullToRefresh;
    /**
     * Id of the comment being replied to; set by a click on another user's comment, emptied by
     * talkBtn, and added to the request only when TextUtil.notNull accepts it.
     */
    private String commentId = null;
    /**
     * One-based comment page: reset to 1 on pull-down, raised by loadMore, and lowered again by
     * showErrorView when a load-more fails.
     */
    private int page = 1;
    private boolean isLoadMore;
    @BindView(R.id.edit_back)
    ImageView back;
    private String visitorGender;
    /**
     * Dynamic id from the "did" intent extra, sent with every load, comment and praise request.
     */
    private String d_id;
    @BindView(R.id.edit_comment)
    EditText editText;
    private InputMethodManager imm;
    @BindView(R.id.public_comment_btn)
    TextView publicBtn;
    /**
     * Visitor gender as a number, compared with the author's gender before the author's profile
     * may be opened.
     */
    private int intSex;
    /**
     * Last detail loaded; checkPermisionSuccess rebuilds the praise count from it, so it must be
     * set before the praise button can do anything.
     */
    private DynamicDetailResponse response;
    /**
     * Maximum comment length in characters, enforced by the TextWatcher below.
     */
    private int limitNum = 200;
    /**
     * Tells checkPermisionSuccess which button started the check: 1 for praise, 2 for publishing a
     * comment.
     */
    private int isPraise = 1;
    private View headView;
    RoundedImageView roundedImageView;
    ImageView memenberIcon;
    TextView name, onLine, userInfo, time, dynamicPosition;
    ImageView loveEach, loveMe, loveYou, dingButton, dingButtonPress, dingWeiIcon;
    CollapsibleTextView content;
    RelativeLayout videoBtn, dingTureButton;
    /**
     * Id of the user's own comment that was last clicked, matched against the list in
     * deleteCommentSuccess.
     */
    private String deleteId;
    TextView dingNum;
    LinearLayout talkBtn;
    ImageView videoImage;
    PopupWindow photoPopupWindow;
    /**
     * Uid of the comment author being replied to; empty when commenting on the dynamic itself.
     */
    private String toUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_detail_video_layout);
        // The preference is read as a string with default "0" and parsed right away, so a stored
        // value that is not an integer would make parseInt throw here.
        visitorGender = PrefsUtil.getString(this, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
        // The header is inflated once with no parent, and its views are looked up here so that
        // each later getDetailSuccess only has to update them.
        headView = LayoutInflater.from(this).inflate(R.layout.dynamic_detail_video_head_layout, null);
        roundedImageView = (RoundedImageView) headView.findViewById(R.id.riv_avatar);
        name = (TextView) headView.findViewById(R.id.dynamic_name);
        memenberIcon = (ImageView) headView.findViewById(R.id.memenber_icon);
        onLine = (TextView) headView.findViewById(R.id.online_text);
        userInfo = (TextView) headView.findViewById(R.id.dynamic_user_info);
        time = (TextView) headView.findViewById(R.id.dynamic_time);
        loveEach = (ImageView) headView.findViewById(R.id.love_each);
        loveMe = (ImageView) headView.findViewById(R.id.love_to_me);
        loveYou = (ImageView) headView.findViewById(R.id.love_to_you);
        content = (CollapsibleTextView) headView.findViewById(R.id.dynamic_content);
        videoBtn = (RelativeLayout) headView.findViewById(R.id.video_btn);
        dynamicPosition = (TextView) headView.findViewById(R.id.dynamic_position);
        dingWeiIcon = (ImageView) headView.findViewById(R.id.dingwei);
        dingTureButton = (RelativeLayout) headView.findViewById(R.id.ding_check);
        dingButton = (ImageView) headView.findViewById(R.id.ding_check_normal);
        dingButtonPress = (ImageView) headView.findViewById(R.id.ding_check_press);
        talkBtn = (LinearLayout) headView.findViewById(R.id.talk_btn);
        dingNum = (TextView) headView.findViewById(R.id.ding_num);
        videoImage = (ImageView) headView.findViewById(R.id.video_image);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read before any load because loadData and the publish and praise requests all carry
        // d_id.
        d_id = getIntent().getStringExtra("did");
        commentInfos = new ArrayList<CommentInfo>();
        commentAdapterSec = new CommentDetailAdapter(this, commentInfos);
        new TextView(this);
        // The header is added before the adapter is set, which older ListView versions require for
        // headers to appear.
        contentView.getRefreshableView().addHeaderView(headView);
        contentView.setAdapter(commentAdapterSec);
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1 as a fresh load, so getDetailSuccess clears
                // the old comments before adding new ones.
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than limitNum is cut back to its first limitNum characters. The
                // setText call fires this listener again, but the new length no longer exceeds the
                // limit, so it does not loop.
                Editable editable = editText.getText();
                int len = editable.length();
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    editText.setText(newStr);
                    editable = editText.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                    ToastUtil.showToast(DynamicDetailVideoActivity.this, "评论字数最多可输入200字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Putting the list into its refreshing state calls onPullDownToRefresh, which makes the
        // first page load.
        contentView.setRefreshing();
    }

    /**
     * Sends the current page and PAGE_SIZE for this dynamic; isLoadMore tells the presenter
     * whether this is a next page or a fresh load.
     */
    public void loadData(boolean pullToRefresh) {
        GetDynamicRequest getDynamicRequest = new GetDynamicRequest();
        getDynamicRequest.setD_id(d_id);
        getDynamicRequest.setPage(page);
        getDynamicRequest.setCount(PAGE_SIZE);
        presenter.getDynamicDetail(pullToRefresh, getDynamicRequest, isLoadMore);
    }

    /**
     * The page is raised before the request, and showErrorView lowers it again if the request
     * fails.
     */
    private void loadMore() {
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    @Override
    public void setTitle() {

    }

    @NonNull
    @Override
    public DynamicDetailPresenter createPresenter() {
        return new DynamicDetailPresenter();
    }

    @Override
    public void getDetailSuccess(final DynamicDetailResponse response) {
        this.response = response;
        // When the logged-in user wrote the dynamic, the input hint is changed as soon as the
        // detail arrives.
        if (MYApplication.getInstance().getLoginUser().getUid().equals(response.getLoveUserInfo().getBasic().getUid())) {
            editText.setHint("评论");
        }
        // Only the first page replaces the list; later pages are appended below the rows already
        // shown.
        if (page == 1) {
            commentAdapterSec.clear();
        }
        // An empty or missing comment list shows a toast and leaves the list as it is, while page
        // keeps its raised value.
        if (response.getLoveUserInfo().getBasic().getComment() != null && response.getLoveUserInfo().getBasic().getComment().size() > 0) {
            commentAdapterSec.addAll(response.getLoveUserInfo().getBasic().getComment());
        } else {
            ToastUtil.showToast(this, "没有更多数据了");
        }
        commentAdapterSec.notifyDataSetChanged();
        contentView.onRefreshComplete();
        // Listeners are set again on every successful load; each set call replaces the previous
        // listener, so they always read the latest response.
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count header rows first; e.g. with two header views, position 2
                // maps to comment index 0, and anything outside commentInfos is ignored.
                int index = position - contentView.getRefreshableView().getHeaderViewsCount();
                // header rows are not comments
                if (index < 0 || index >= commentInfos.size()) {
                    return;
                }
                CommentInfo info = commentInfos.get(index);
                // Another user's comment becomes the reply target and opens the keyboard, while
                // the user's own comment opens the delete popup.
                if (!MYApplication.getInstance().getLoginUser().getUid().equals(info.getUid())) {
                    toUid = info.getUid();
                    commentId = info.getId();
                    editText.setHint("回复" + info.getComment_name());
                    editText.setFocusable(true);
                    //设置可触摸
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    // Toggles the soft keyboard so the user can type the reply at once.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    deleteId = info.getId();
                    showSelectPicWindow(info.getId());
                }
            }
        });
        // The cover image is loaded only when its URL passes TextUtil.notNull, so an empty URL
        // leaves the placeholder view as it is.
        if (TextUtil.notNull(response.getLoveUserInfo().getBasic().getVideoCover().getImg().getImage_url())) {
            Glide.with(this).load(response.getLoveUserInfo().getBasic().getVideoCover().getImg().getImage_url()).transition(DrawableTransitionOptions.withCrossFade(1000)).into(videoImage);
        }
        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the connection type is 0, a confirmation dialog must be accepted before the
                // player opens; any other value opens VideoPlayerActivity directly with the video
                // URL.
                if (NetUtil.getConnectedType(DynamicDetailVideoActivity.this) == 0) {
                    AppDialogHelper.showNormalDialog(DynamicDetailVideoActivity.this, getString(R.string.no_wifi_tip), "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            Intent intent = new Intent(DynamicDetailVideoActivity.this, VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", response.getLoveUserInfo().getBasic().getVideoCover().getImg().getUrl());
                            intent.putExtra("title", " ");
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(DynamicDetailVideoActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("extra_key_url", response.getLoveUserInfo().getBasic().getVideoCover().getImg().getUrl());
                    intent.putExtra("title", " ");
                    startActivity(intent);
                }
            }
        });
        talkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the reply target and the hint so that the next comment is sent without
                // to_uid or a parent comment id.
                toUid = "";
                commentId = "";
                editText.setHint("");
                editText.setFocusable(true);
                //设置可触摸
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        publicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Marks this as a publish action before the permission check; without an auth feed
                // the user is sent to Apply4CertActivity and nothing is posted.
                isPraise = 2;
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(DynamicDetailVideoActivity.this);
                } else {
                    presenter.checkPermision(buildPermissionRequest("general"), false);
                }
            }
        });
        // All three relation icons are hidden first and at most one is shown: 1 shows loveYou, 2
        // loveMe, 3 loveEach, and any other value shows none.
        int likeStatusSec = response.getLoveUserInfo().getStatus().getLike_status();
        loveYou.setVisibility(View.GONE);
        loveMe.setVisibility(View.GONE);
        loveEach.setVisibility(View.GONE);
        if (likeStatusSec == 1) {
            loveYou.setVisibility(View.VISIBLE);
        } else if (likeStatusSec == 2) {
            loveMe.setVisibility(View.VISIBLE);
        } else if (likeStatusSec == 3) {
            loveEach.setVisibility(View.VISIBLE);
        }
        // The position row is shown only for a non-empty address that is none of three fixed
        // placeholder strings; it is never hidden again here.
        String adress = response.getLoveUserInfo().getBasic().getAddress();
        if (TextUtil.notNull(adress)) {
            if (!adress.equals("不显示位置") && !adress.equals("所在位置") && !adress.equals("定位失败")) {
                dynamicPosition.setVisibility(View.VISIBLE);
                dynamicPosition.setText(response.getLoveUserInfo().getBasic().getAddress());
                dingWeiIcon.setVisibility(View.VISIBLE);
            }
        }
        name.setText(response.getLoveUserInfo().getBasic().getName());
        if (response.getLoveUserInfo().getStatus().getMember_fees_status() == 1) {
            memenberIcon.setVisibility(View.VISIBLE);
        } else {
            memenberIcon.setVisibility(View.GONE);
        }
        if (response.getLoveUserInfo().getStatus().getOnline() == 1) {
            onLine.setVisibility(View.VISIBLE);
        } else {
            onLine.setVisibility(View.GONE);
        }
        userInfo.setText(response.getLoveUserInfo().getBasic().getAge() + " · " + response.getLoveUserInfo().getBasic().getAbode() + " · " + response.getLoveUserInfo().getBasic().getHigh() + "cm · " + response.getLoveUserInfo().getBasic().getConstellation());
        // create_time is in seconds and is turned into milliseconds; the long factor keeps a value
        // near 1.6 billion from overflowing int before it is compared with the current time.
        time.setText(DateUtil.getHowLong(new Date().getTime(), response.getLoveUserInfo().getBasic().getCreate_time() * 1000L));
        // A count of "0" shows a text label instead of a number, the same rule
        // checkPermisionSuccess uses when an un-like drops the count to zero.
        if (response.getLoveUserInfo().getBasic().getPraise_num().equals("0")) {
            dingNum.setText("点赞");
        } else {
            dingNum.setText(response.getLoveUserInfo().getBasic().getPraise_num());
        }
        content.setDesc(response.getLoveUserInfo().getBasic().getContent(), content, TextView.BufferType.NORMAL);
        // is_praise 1 shows the pressed icon; every other value shows the normal one, and
        // checkPermisionSuccess relies on this visibility to pick like or un-like.
        if (response.getLoveUserInfo().getStatus().getIs_praise() == 1) {
            dingButton.setVisibility(View.GONE);
            dingButtonPress.setVisibility(View.VISIBLE);
        } else {
            dingButton.setVisibility(View.VISIBLE);
            dingButtonPress.setVisibility(View.GONE);
        }
        if (TextUtil.notNull(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl())) {
            // Every "https" in the avatar URL is replaced with "http" before Glide loads it.
            Glide.with(this).load(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl().replaceAll("https", "http")).transition(DrawableTransitionOptions.withCrossFade(1000)).into(roundedImageView);
        }
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(DynamicDetailVideoActivity.this);
                } else {
                    // The author's profile opens only for a viewer of another gender; it is
                    // reached through a UserInfo that carries just the uid and name.
                    if (intSex != response.getLoveUserInfo().getBasic().getGender()) {
                        String name = response.getLoveUserInfo().getBasic().getName();
                        String uid = response.getLoveUserInfo().getBasic().getUid();
                        UserInfo userInfo = new UserInfo();
                        BaseUserInfo baseUserInfo = new BaseUserInfo();
                        baseUserInfo.setUid(uid);
                        baseUserInfo.setName(name);
                        userInfo.setBaseUserInfo(baseUserInfo);
                        Navigetor.navigateToTaProfile(DynamicDetailVideoActivity.this, userInfo);
                    } else {
                        ToastUtil.showToast(DynamicDetailVideoActivity.this, "无法查看同性用户的个人主页");
                    }
                }
            }
        });
        dingTureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this as a praise action, so checkPermisionSuccess updates the praise views
                // instead of posting a comment.
                isPraise = 1;
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(DynamicDetailVideoActivity.this);
                } else {
                    presenter.checkPermision(buildPermissionRequest("general"), false);
                }
            }
        });
    }

    @Override
    public void getDetailFail(String message) {
        ToastUtil.showToast(this, message);
        finish();
    }

    @Override
    public void showErrorView() {
        // Only a failed load-more is rolled back: e.g. a failed request for page 3 sets page to 2,
        // so the next pull-up asks for page 3 again.
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response) {
        // The new comment is appended locally without reloading. toUid and commentId keep their
        // values, so a following comment goes to the same target until another item click or
        // talkBtn changes them.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.setText("");
        ToastUtil.showToast(this, "评论成功");
        commentInfos.add(response.getItems());
        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void sendMessageFail(String message) {

    }

    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response) {
        // Each comment whose id equals deleteId, the id from the user's last click on their own
        // comment, is removed from the list.
        for (int j = 0; j < commentInfos.size(); j++) {
            if (commentInfos.get(j).getId().equals(deleteId)) {
                commentInfos.remove(j);
            }
        }
        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void deleteCommentFail(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {

    }

    @Override
    public void commentPraiseFail(String message) {

    }

    /**
     * Builds a bottom popup with a delete action and a cancel action; delete sends the id passed
     * in here, not deleteId.
     */
    protected void showSelectPicWindow(final String id) {
        View content = LayoutInflater.from(this).inflate(
                R.layout.delete_comment_layout, null, false);

        content.findViewById(R.id.tv_album).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPopupWindow.dismiss();
                        DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();
                        deleteCommentRequest.setId(id);
                        presenter.deleteComment(deleteCommentRequest);
                    }
                });
        content.findViewById(R.id.tv_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPopupWindow.dismiss();
                    }
                });

        photoPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // The window is dimmed to 0.2 while the popup shows, and the dismiss listener brings it
        // back to 1.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        photoPopupWindow.setBackgroundDrawable(dw);
        // The tvTitle view only gives the popup a window to attach to; Gravity.BOTTOM places it at
        // the bottom edge of that window.
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window, which dims everything behind the popup.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void checkPermision(String operationType, Boolean comeFrom) {

    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // isPraise records which button started the permission check. Both buttons send the same
        // "general" request, so this flag is the only way to tell them apart. A value of 2 means
        // publish a comment; anything else toggles the praise views and sends the praise.
        if (isPraise == 2) {
            // Text is trimmed before the empty check and before sending, so a comment made only of
            // spaces shows a prompt instead of a request.
            if (TextUtil.notNull(editText.getText().toString().trim())) {
                SendMessageRequest sendMessageRequest = new SendMessageRequest();
                sendMessageRequest.setComment_content(editText.getText().toString().trim());
                sendMessageRequest.setD_id(d_id);
                // to_uid and the parent comment id are added only when a reply target is set;
                // otherwise the comment is posted to the dynamic itself.
                if (TextUtil.notNull(toUid)) {
                    sendMessageRequest.setTo_uid(toUid);
                }
                if (TextUtil.notNull(commentId)) {
                    sendMessageRequest.setId(commentId);
                }
                presenter.sendLoveMessage(sendMessageRequest);
            } else {
                ToastUtil.showToast(this, "请填写评论内容");
            }
        } else {
            // The count is always rebuilt from praise_num and is_praise of the last loaded detail,
            // not from the label's current text. Integer.parseInt throws NumberFormatException if
            // that string is not a plain integer. Example: with a loaded value of 5 not yet
            // praised, liking shows 6 and un-liking shows 5.
            int dingNumSec = Integer.parseInt(response.getLoveUserInfo().getBasic().getPraise_num()) + (response.getLoveUserInfo().getStatus().getIs_praise() == 1 ? 0 : 1);
            // A visibility of 0 is View.VISIBLE: the normal icon being shown means this click is a
            // like, otherwise an un-like.
            if (dingButton.getVisibility() == 0) {
                dingNum.setTextColor(getResources().getColor(R.color.colorbe9b3f));
                dingNum.setText(dingNumSec + "");
                dingButton.setVisibility(View.GONE);
                dingButtonPress.setVisibility(View.VISIBLE);
            } else {
                // An un-like shows one less than the liked value, so the label returns to the
                // count the user had before liking.
                dingNumSec--;
                dingButton.setVisibility(View.VISIBLE);
                dingButtonPress.setVisibility(View.GONE);
                dingNum.setTextColor(getResources().getColor(R.color.colorb8b8bf));
                // A count that falls to zero shows the text label, as getDetailSuccess does for a
                // count of "0".
                if (dingNumSec == 0) {
                    dingNum.setText("点赞");
                } else {
                    dingNum.setText(dingNumSec + "");
                }
            }
            // The same request, carrying only d_id, is sent for both like and un-like, after the
            // views have already changed.
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(d_id);
            presenter.dynamicPraise(dynamicPraiseRequest);
        }
    }

    @Override
    public void noPermision(int errCode, Boolean comeFrom) {

    }

    @Override
    public void parsePermissionError(int errCode, Boolean comeFrom) {

    }

    @Override
    public void parsePermissionSuccess(PaymentTip paymentTip, String errCode, Boolean comeFrom) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // Wraps the requested power type with the logged-in user's token; both the praise and
        // publish buttons ask for "general".
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return permissionRequest;
    }

    @Override
    public void showNormalDialog(String msg) {

    }

    @Override
    public void toEditPersonalInfo() {
        // Opens the required personal-info screen with an empty string argument.
        Navigetor.navigateToRequiredPersonalInfoActivity(this, "");
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {

    }

    @Override
    public void toUploadIdcard() {
        // Closes any waiting dialog before opening the ID-number screen, so it does not stay on
        // top.
        dismissWaitingDialog();
        IdNumberAuthActivity.start(this);
    }

    @Override
    public void guideToUploadVideo() {

    }

    @Override
    public void showVipDialog(String powerType) {

    }

    @Override
    public void showMessageVipDialog(String powerType) {

    }

    @Override
    public void noMatchPermission() {

    }

    @Override
    public void showAuthenticationRequired() {

    }
}
