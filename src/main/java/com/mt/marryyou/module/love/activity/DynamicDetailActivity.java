/*
 * Shows one dynamic post, identified by the "did" intent extra, with its author header, photos and
 * praise count above a paged list of comments, and lets the user comment, reply, praise or delete
 * their own comments. onCreate inflates the header into the pull-to-refresh list and starts a
 * refresh. The pull callbacks drive loadData with the current page, and getDetailSuccess then
 * fills the header, adds the comments and wires the click and text listeners. The publish and
 * praise buttons both set isPraise before asking the presenter for a permission check, and
 * checkPermisionSuccess reads that flag to either send the comment text or flip the praise state
 * locally and send a praise request. The reply target lives in toUid and commentId: a tap on
 * another user's comment sets it, and the talk button clears it.
 */
package com.mt.marryyou.module.love.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.Mapper;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.utils.VipIconSetter;
import com.mt.marryyou.widget.CollapsibleTextView;
import com.mt.marryyou.widget.MultiImageView;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.utils.DateUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicDetailActivity extends BaseMvpActivity<DynamicDetailView, DynamicDetailPresenter> implements DynamicDetailView{
     /**
      * Comment list handed to the adapter's constructor; sendMessageSuccess, deleteCommentSuccess
      * and the item click read or change it directly, while page loads go through the adapter's
      * clear and addAll.
      */
     private ArrayList<CommentInfo> commentInfos;
     private CommentDetailAdapter commentAdapterSec;
     @BindView(R.id.commet_listView)
     PullToRefreshListView contentView;
     ImageView memenberIcon;
     TextView onLine;
     MultiImageView multiImageView;
     RoundedImageView roundedImageView;
     TextView name;
     TextView userInfo;
     TextView time;
     CollapsibleTextView content;
     ImageView loveMe;
     ImageView loveYou;
     ImageView loveEach;
     private String visitorGender;
     /**
      * Numeric form of visitorGender, compared with the author's gender before the author's
      * profile is opened; parseInt throws if the stored preference is not a number.
      */
     private int intSex;
     /**
      * Id of the comment being replied to: null before any tap, an empty string after the talk
      * button, and added to the send request only when TextUtil.notNull accepts it.
      */
     private String commentId =null;
     private String toUid;
     private View headView;
     PopupWindow photoPopupWindow;
     /**
      * 1-based page of comments to request; pull-down resets it to 1, pull-up increments it, and
      * showErrorView steps it back after a failed load-more.
      */
     private int page = 1;
     private String d_id;
     /**
      * Maximum comment length in characters; the text watcher installed in getDetailSuccess cuts
      * longer input back to this length.
      */
     private int limitNum=200;
     TextView dynamicPosition;
     ImageView dingWeiIcon;
     RelativeLayout dingTureButton;
     ImageView dingButton;
     ImageView dingButtonPress;
     TextView dingNum;
     /**
      * Id of the comment chosen in the delete popup; deleteCommentSuccess removes the entries with
      * this id from commentInfos.
      */
     private String deleteId;
     LinearLayout talkBtn;
     /**
      * Selects the action in checkPermisionSuccess: 1 toggles the praise and 2 sends the comment.
      * The praise and publish buttons each set it just before their permission check.
      */
     private int isPraise = 1;
    @BindView(R.id.edit_comment)
    EditText editText;
    /**
     * Passed to loadData and on to the presenter; showLoading skips the waiting dialog when it is
     * true.
     */
    private boolean pullToRefresh;
    /**
     * True only for pull-up requests past the first page, so showErrorView knows whether to roll
     * page back.
     */
    private boolean isLoadMore;
    private static final int PAGE_SIZE=20;
    /**
     * Last detail response; checkPermisionSuccess reads and rewrites its praise count. It is set
     * before the praise listener is installed, so a praise tap always finds it.
     */
    private DynamicDetailResponse response;
    private InputMethodManager imm;
    @BindView(R.id.public_comment_btn)
    TextView publicBtn;
    @BindView(R.id.edit_back)
    ImageView back;

    /**
     * d_id is read from the intent before setRefreshing starts the refresh whose pull-down
     * callback loads the first page with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_detail_layout);
        // The stored gender defaults to "0" when the preference is absent; it is parsed once here
        // and compared later with the author's gender.
        visitorGender = PrefsUtil.getString(this, "default_preference", "visitor_gender", "0");
        intSex = Integer.parseInt(visitorGender);
        // The header is inflated without a parent, so its views are looked up by hand here rather
        // than bound; it scrolls as the list's leading row.
        headView = LayoutInflater.from(this).inflate(R.layout.detail_layout_head, null);
        roundedImageView = (RoundedImageView)headView.findViewById(R.id.riv_avatar);
        name = (TextView)headView.findViewById(R.id.dynamic_name);
        memenberIcon = (ImageView)headView.findViewById(R.id.memenber_icon);
        onLine = (TextView)headView.findViewById(R.id.online_text);
        userInfo = (TextView)headView.findViewById(R.id.dynamic_user_info);
        time = (TextView)headView.findViewById(R.id.dynamic_time);
        loveEach = (ImageView)headView.findViewById(R.id.love_each);//你爱我我也爱你
        loveMe = (ImageView)headView.findViewById(R.id.love_to_me);
        loveYou = (ImageView)headView.findViewById(R.id.love_to_you);
        content = (CollapsibleTextView)headView.findViewById(R.id.dynamic_content);
        multiImageView = (MultiImageView)headView.findViewById(R.id.miv_photo);
        dynamicPosition = (TextView)headView.findViewById(R.id.dynamic_position);
        dingWeiIcon = (ImageView)headView.findViewById(R.id.dingwei);
        dingTureButton = (RelativeLayout) headView.findViewById(R.id.ding_check);
        dingButton = (ImageView) headView.findViewById(R.id.ding_check_normal);
        dingButtonPress = (ImageView) headView.findViewById(R.id.ding_check_press);
        talkBtn = (LinearLayout)headView.findViewById(R.id.talk_btn);
        dingNum = (TextView) headView.findViewById(R.id.ding_num);
        commentInfos = new ArrayList<>();
        // The adapter gets the list before any data arrives; getDetailSuccess fills it page by
        // page.
        commentAdapterSec = new CommentDetailAdapter(this,commentInfos);
        TextView textView = new TextView(this);
        // The header is added before setAdapter, the order ListView needs on older Android
        // releases for header views to show.
        contentView.getRefreshableView().addHeaderView(headView);
        contentView.setAdapter(commentAdapterSec);
        // The pull, refreshing and release states all show the same label.
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        // OnRefreshListener2 gives separate callbacks for pull-down and pull-up, so one list
        // serves both reloading and pagination.
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from page 1; getDetailSuccess clears the adapter only when
                // page is 1, so this reset is what replaces the old comments instead of appending
                // to them.
                pullToRefresh = true;
                isLoadMore =false;
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        // Kept in a field so the comment taps, the talk button and sendMessageSuccess can show or
        // hide the keyboard.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        d_id = getIntent().getStringExtra("did");
        contentView.setRefreshing();
    }

    @Override
    public void setTitle() {

    }

    /**
     * 加载数据
     */
    public void loadData(boolean pullToRefresh) {
        GetDynamicRequest getDynamicRequest = new GetDynamicRequest();
        getDynamicRequest.setD_id(d_id);
        getDynamicRequest.setPage(page);
        getDynamicRequest.setCount(PAGE_SIZE);
        presenter.getDynamicDetail(pullToRefresh,getDynamicRequest,isLoadMore);
    }

    /**
     * Advances page before loading, e.g. from 1 to 2; if that load fails, showErrorView decrements
     * it back, so the next pull-up asks for page 2 again.
     */
    private void loadMore() {
        page++;
        pullToRefresh = true;
        isLoadMore = true;
        loadData(pullToRefresh);
    }
    @NonNull
    @Override
    public DynamicDetailPresenter createPresenter() {
        return new DynamicDetailPresenter();
    }

    @Override
    public void getDetailSuccess(final DynamicDetailResponse response) {
        this.response=response;
        // The input hint changes only when the logged-in user is the post's author.
        if(MYApplication.getInstance().getLoginUser().getUid().equals(response.getLoveUserInfo().getBasic().getUid())){
            editText.setHint("评论");
        }
        if(page==1){
            commentAdapterSec.clear();
        }
        // A missing or empty comment list shows a no-more-data toast, and on page 1 the list stays
        // empty after the clear above.
        if(response.getLoveUserInfo().getBasic().getComment()!=null&&response.getLoveUserInfo().getBasic().getComment().size()>0){
            commentAdapterSec.addAll(response.getLoveUserInfo().getBasic().getComment());

        }else{
            ToastUtil.showToast(this,"没有更多数据了");
        }
        commentAdapterSec.notifyDataSetChanged();
        contentView.onRefreshComplete();

        // Cuts text past limitNum and keeps the cursor in range: with 205 characters and the
        // cursor at 205, the text is cut to 200 and the selection end is clamped to 200. The
        // setText call fires this watcher again, but the length is then 200, so the branch does
        // not run twice.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                Editable editable = editText.getText();
                int len = editable.length();

                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, limitNum);
                    editText.setText(newStr);
                    editable = editText.getText();

                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);

                    ToastUtil.showToast(DynamicDetailActivity.this, "评论字数最多可输入"+limitNum+"字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count the header rows too; subtracting their count gives the
                // index into commentInfos, e.g. position 3 with two header views is comment 1.
                int index = position-contentView.getRefreshableView().getHeaderViewsCount();
                // clicks on the header views are not comments
                if (index < 0 || index >= commentInfos.size()) {
                    return;
                }
                CommentInfo info = commentInfos.get(index);
              // A tap on another user's comment makes it the reply target and opens the keyboard;
              // a tap on one's own comment offers deletion instead.
              if(!MYApplication.getInstance().getLoginUser().getUid().equals(info.getUid()) ){
                  toUid = info.getUid();
                  commentId = info.getId();
                  editText.setHint("回复" + info.getComment_name());
                  editText.setFocusable(true);
                  editText.setFocusableInTouchMode(true);
                  editText.requestFocus();
                  imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
              }else {
                  deleteId = info.getId();
                  showSelectPicWindow(info.getId());
              }

            }
        });
        talkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the reply target set by a comment tap, so the next send is meant as a
                // comment on the post itself.
                toUid = "";
                commentId = "";
                editText.setHint("");
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        publicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 2 sends checkPermisionSuccess down the comment-send path.
                isPraise = 2;
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(DynamicDetailActivity.this);
                }
                else {
                    presenter.checkPermision(buildPermissionRequest("general"),false);
                }
            }
        });
        // All three marks are hidden first, then at most one is shown: 1 shows loveYou, 2 loveMe
        // and 3 loveEach; any other value leaves all three hidden.
        int likeStatusSec = response.getLoveUserInfo().getStatus().getLike_status();
        loveYou.setVisibility(View.GONE);
        loveMe.setVisibility(View.GONE);
        loveEach.setVisibility(View.GONE);
        if(likeStatusSec == 1){
            loveYou.setVisibility(View.VISIBLE);
        }else if(likeStatusSec == 2){
            loveMe.setVisibility(View.VISIBLE);
        }else if(likeStatusSec == 3){
            loveEach.setVisibility(View.VISIBLE);
        }
        String adress = response.getLoveUserInfo().getBasic().getAddress();
        // The position row and icon are shown only for an address that is not one of the three
        // status texts listed here.
        if(TextUtil.notNull(adress) &&!adress.equals("不显示位置") &&!adress.equals("所在位置")&&!adress.equals("定位失败") ){
            dynamicPosition.setVisibility(View.VISIBLE);
            dynamicPosition.setText(response.getLoveUserInfo().getBasic().getAddress());
            dingWeiIcon.setVisibility(View.VISIBLE);
        }
        name.setText(response.getLoveUserInfo().getBasic().getName());
        VipIconSetter.setVipIcon(response.getLoveUserInfo().getStatus().getMember_grade(),response.getLoveUserInfo().getStatus().getMember_grade_pic(),memenberIcon);

        if(response.getLoveUserInfo().getStatus().getOnline() == 1){
            onLine.setVisibility(View.VISIBLE);
        }else {
            onLine.setVisibility(View.GONE);
        }
        // Joins age, abode, height in cm and constellation with middle dots into one line.
        userInfo.setText(response.getLoveUserInfo().getBasic().getAge()+" · "+response.getLoveUserInfo().getBasic().getAbode()+" · "+response.getLoveUserInfo().getBasic().getHigh()+"cm"+" · "+response.getLoveUserInfo().getBasic().getConstellation());
        // create_time is in seconds, so it is multiplied by 1000L, as a long so that large values
        // do not overflow int, before being compared with the current time in milliseconds.
        time.setText( DateUtil.getHowLong(new Date().getTime(),response.getLoveUserInfo().getBasic().getCreate_time()*1000L));
        // praise_num is a string; "0" shows the praise label instead of a number, the same rule
        // checkPermisionSuccess applies after an unpraise.
        if(response.getLoveUserInfo().getBasic().getPraise_num().equals("0")){
            dingNum.setText("点赞");
        }else {
            dingNum.setText(response.getLoveUserInfo().getBasic().getPraise_num());
        }
        content.setDesc(response.getLoveUserInfo().getBasic().getContent(),content,TextView.BufferType.NORMAL);
        // Is_praise 1 shows the pressed icon; checkPermisionSuccess later uses the visible icon as
        // the current praise state.
        if(response.getLoveUserInfo().getStatus().getIs_praise() == 1){
            dingButton.setVisibility(View.GONE);
            dingButtonPress.setVisibility(View.VISIBLE);
        }else {
            dingButton.setVisibility(View.VISIBLE);
            dingButtonPress.setVisibility(View.GONE);
        }
        if(TextUtil.notNull(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl())){
            Glide.with(this)
                    .load(response.getLoveUserInfo().getBasic().getAvatar().getImg().getUrl().replaceAll("https", "http"))
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .into(roundedImageView);
        }
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile only when the viewer's stored gender differs from the
                // author's; the profile is reached with a UserInfo that carries only uid and name.
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(DynamicDetailActivity.this);
                }
                else {
                    if (intSex != response.getLoveUserInfo().getBasic().getGender()) {
                        String name = response.getLoveUserInfo().getBasic().getName();
                        String uid = response.getLoveUserInfo().getBasic().getUid();
                        UserInfo userInfo = new UserInfo();
                        BaseUserInfo baseUserInfo = new BaseUserInfo();
                        baseUserInfo.setUid(uid);
                        baseUserInfo.setName(name);
                        userInfo.setBaseUserInfo(baseUserInfo);
                        Navigetor.navigateToTaProfile(DynamicDetailActivity.this, userInfo);
                    } else {
                        ToastUtil.showToast(DynamicDetailActivity.this, "无法查看同性用户的个人主页");
                    }
                }
            }
        });
        // URLs are collected in photo order, so the position tapped in the grid matches the index
        // into the photo list passed to the preview.
        final List<Photo> photos = response.getLoveUserInfo().getBasic().getPhoto();
        final ArrayList<String> urlArr = new ArrayList<>();
        for(int i=0;i<photos.size();i++){
            urlArr.add(photos.get(i).getImg().getUrl());
        }
        multiImageView.setVisibility(View.VISIBLE);
        multiImageView.setImageUrl(urlArr);
        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageView parent, View view, int position) {
                Bundle bundle = new Bundle();
                // Re-reads the photos from the stored response and maps each to MYPhotoModel for
                // the preview screen, passing the tapped position and type 6.
                List<Photo> photos = response.getLoveUserInfo().getBasic().getPhoto();
                ArrayList<MYPhotoModel> photoModels = new ArrayList<MYPhotoModel>();
                for(int i=0;i<photos.size();i++){
                    MYPhotoModel myPhotoModel = Mapper.tranlateToMYPhotoModel(photos.get(i));
                    photoModels.add(myPhotoModel);
                }
                bundle.putSerializable("photos",photoModels);
                bundle.putSerializable("position",position);
                bundle.putInt("type", 6);
                CommonUtils.launchActivity(DynamicDetailActivity.this, MYPhotoPreviewActivity.class,bundle);
            }
        });

        dingTureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 1 sends checkPermisionSuccess down the praise-toggle path.
                isPraise = 1;
                if (!hasAuthFeed()) {
                    Apply4CertActivity.start(DynamicDetailActivity.this);
                }
                else {
                    presenter.checkPermision(buildPermissionRequest("general"),false);
                }
            }
        });
    }

    @Override
    public void getDetailFail(String message) {
        ToastUtil.showToast(this,message);
        finish();
    }
    @Override
    public void showErrorView(){
        if (isLoadMore && contentView.isRefreshing() && page > 1) {
            page--;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void sendMessageSuccess(SendMessageResponse response){
        dismissWaitingDialog();
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
        editText.setText("");
        ToastUtil.showToast(this,"评论成功");
        commentInfos.add(response.getItems());
        commentAdapterSec.notifyDataSetChanged();
    }

    @Override
    public void sendMessageFail(String message){
        dismissWaitingDialog();
    }
    @Override
    public void deleteCommentSuccess(DeleteCommentResponse response){
        for(int j=0;j<commentInfos.size();j++){
            if(commentInfos.get(j).getId().equals(deleteId)){
                commentInfos.remove(j);
            }
        }
        commentAdapterSec.notifyDataSetChanged();
    }
    @Override
    public void deleteCommentFail(String message){
        ToastUtil.showToast(this,message);
    }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response){
        ToastUtil.showToast(this,response.getErrMsg());
    }
    @Override
    public void commentPraiseFail(String message){
        ToastUtil.showToast(this,message);
    }
    /**
     * Shows a bottom popup with delete and cancel actions for the given comment id. The window
     * dims to 0.2 alpha while the popup is open, and the dismiss listener restores it to 1 after
     * either button or any other dismissal.
     */
    protected void showSelectPicWindow(final String id) {
        View content = LayoutInflater.from(this).inflate(R.layout.delete_comment_layout, null, false);

        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
                DeleteCommentRequest deleteCommentRequest = new DeleteCommentRequest();
                deleteCommentRequest.setId(id);
                // The popup is dismissed before the delete request goes out; the list changes only
                // in deleteCommentSuccess.
                presenter.deleteComment(deleteCommentRequest);

            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();

            }
        });
        photoPopupWindow = new PopupWindow(content, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of this activity's whole window, not of the popup, which is why the popup
     * can stand out from the dimmed screen.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    @Override
    public void checkPermision(String operationType, Boolean comeFrom) {

    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        if(isPraise == 2){
           if( TextUtil.notNull(editText.getText().toString().trim())){
               SendMessageRequest sendMessageRequest = new SendMessageRequest();
               sendMessageRequest.setComment_content(editText.getText().toString().trim());
               sendMessageRequest.setD_id(d_id);
               if(TextUtil.notNull(toUid)){
                   sendMessageRequest.setTo_uid(toUid);
               }
               sendMessageRequest.setD_id(d_id);
               if(TextUtil.notNull(commentId)){
                   sendMessageRequest.setId(commentId);
               }
               presenter.sendLoveMessage(sendMessageRequest);


           }else {
            ToastUtil.showToast(this,"请填写评论内容");
              dismissWaitingDialog();
           }

        }else {
            // praise_num comes from the response as a string and is parsed here; the updated value
            // is written back so the next toggle starts from it.
            int dingNumSec = Integer.parseInt(response.getLoveUserInfo().getBasic().getPraise_num());
            if (dingButton.getVisibility() == View.VISIBLE) {
                dingNum.setTextColor(getResources().getColor(R.color.colorbe9b3f));
                ++dingNumSec;
                dingNum.setText("" + (dingNumSec));
                response.getLoveUserInfo().getBasic().setPraise_num("" + dingNumSec);
                dingButton.setVisibility(View.GONE);
                dingButtonPress.setVisibility(View.VISIBLE);
            } else {
                --dingNumSec;
                response.getLoveUserInfo().getBasic().setPraise_num("" + dingNumSec);
                dingButton.setVisibility(View.VISIBLE);
                dingButtonPress.setVisibility(View.GONE);
                dingNum.setTextColor(getResources().getColor(R.color.colorb8b8bf));
                // Dropping to zero shows the praise label again instead of the number.
                if (dingNumSec == 0) {
                    dingNum.setText("点赞");
                } else {
                    dingNum.setText("" + dingNumSec);
                }
            }

            // The same request, carrying only d_id, is sent for both praise and unpraise.
            DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
            dynamicPraiseRequest.setD_id(d_id);
            presenter.dynamicPraise(dynamicPraiseRequest);
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();

        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());

        return permissionRequest;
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
    public void showNormalDialog(String msg) {

    }

    @Override
    public void toEditPersonalInfo() {
        Navigetor.navigateToRequiredPersonalInfoActivity(this,"");
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {

    }

    @Override
    public void toUploadIdcard() {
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
