/*
 * Shows and edits a group chat's settings: the member avatar strip, the name, the notice, the
 * group avatar, a message-reminder switch, and a dissolve or leave button. On each resume it
 * reloads the local user, asks the presenter for the group details (answered in onSuccess) and
 * asks the NIM team service for the member count; both answers redraw through initShow. initShow
 * picks an editable layout when the local uid matches the group manager's uid, and a read-only
 * layout otherwise. Saving with a newly picked avatar takes two steps: the upload result comes
 * back over RxBus as an UploadFileEvent, which stores the uploaded URL as the icon and then sends
 * the update. A horizontal member strip passes touches to a bezier pull view once it is scrolled
 * to its end, and a completed pull opens the member list.
 */
package com.selmetix.component.msg.v.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.peltaza.libs.loading.LoadingLayout;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.GroupEvent;
import com.selmetix.base.event.UploadFileEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.base.widget.ScrollLinearLayoutManager;
import com.selmetix.base.widget.SecondBezierView;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.activity.GroupChatMemberActivity;
import com.selmetix.component.msg.adapter.GroupPersonsAdapter;
import com.selmetix.component.msg.di.DaggerSetGroupChatComponent;
import com.selmetix.component.msg.di.SetGroupChatComponent;
import com.selmetix.component.msg.request.GroupMsgSettingRequest;
import com.selmetix.component.msg.request.GroupUpdateRequest;
import com.selmetix.component.msg.request.SetGroupChatRequest;
import com.selmetix.component.msg.response.GourpDelGroupResponse;
import com.selmetix.component.msg.response.GroupExitGroupResponse;
import com.selmetix.component.msg.response.GroupMsgSettingResponse;
import com.selmetix.component.msg.response.GroupUpdateResponse;
import com.selmetix.component.msg.response.SetGroupChatResponse;
import com.selmetix.component.msg.task.GourpDelGroupTask;
import com.selmetix.component.msg.task.GroupExitGroupTask;
import com.selmetix.component.msg.task.GroupMsgSettingTask;
import com.selmetix.component.msg.task.GroupUpdateTask;
import com.selmetix.component.msg.v.SetGroupChatView;
import com.selmetix.component.msg.v.impl.presenter.SetGroupChatPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Serves as the view for its injected presenter and keeps the latest group details in items, which
 * stays null until the first answer; the member, avatar, reminder and delete handlers return early
 * or refetch while it is null.
 */
public class SetGroupChatFragment extends DaggerMvpFragment<SetGroupChatView, SetGroupChatPresenter, SetGroupChatComponent> implements  SetGroupChatView {

    private RelativeLayout rl_content;
    private RelativeLayout rl_all_preson;
    private TextView tv_right_btn;
    private TextView tv_title_name;
    private LimitedEditText et_content;
    private TextView tv_title_content;
    private TextView tv_content;
    private LimitedEditText et_title_name;//讨论组名称
    private TextView tv_number;
    private RecyclerView rlv_persons;//成员头像
    private ImageView civ_header;
    private ImageView iv_arrow_header, iv_arrow_title;//更多箭头
    private ImageView iv_left_arrow;
    private ImageView cb_group_notice;
    private ImageView iv_msg_tag;
    private TextView btn_delete;
    /**
     * Team id taken from the arguments; it keys the server requests and also names the NIM team
     * and session, and is empty until onViewCreated reads the arguments.
     */
    private String tid = "";
    private GroupPersonsAdapter adapter;
    private UserInfo locUserInfo;
    /**
     * Member count from the NIM team query, or 0 when that query returned nothing; initShow shows
     * a count only when it is positive.
     */
    private int allNumber = 0;
    /**
     * Reused list that initShow clears and rebuilds on each redraw, with the manager first and
     * then the other members.
     */
    private List<BaseUser> allUserList = new ArrayList<>();
    SecondBezierView sbv;

    /**
     * Local cropped path of a picked avatar that is not yet saved, null until a pick; when it is
     * non-empty, save uploads it first and initShow shows it instead of the server icon.
     */
    String mAvatarPath;

    @Inject
    SetGroupChatPresenter presenter;

    GroupUpdateTask groupUpdateTask;
    GroupMsgSettingTask groupMsgSettingTask;
    FileUploadLayout mFileUploadLayout;
    GourpDelGroupTask gourpDelGroupTask;
    GroupExitGroupTask groupExitGroupTask;
    SetGroupChatResponse.Items items;

    /**
     * True while the member strip rests on its last item after a forward scroll; the touch
     * listener uses it to send touches to sbv.
     */
    boolean isLast = false;

    /**
     * This is true once the editable name and notice hold the server's values. Later redraws leave
     * them as typed, so unsaved edits survive a reload on resume.
     */
    boolean isEditShown = false;

    /**
     * Subscription to upload results, made in onResume and dropped in onPause.
     */
    Subscription mSubscriptionUpload;
    /**
     * Member count handed in by the caller as text; it appears in the dissolve prompt and is
     * parsed with Integer.valueOf for the member screen, so it must hold a decimal integer.
     */
    private String number;
    LoadingLayout layout_loading;
    /**
     * Stores tid and number as arguments; onViewCreated calls getArguments() with no null check,
     * so the fragment needs these arguments set before its view is created.
     */
    public static Fragment getInstance(String tid,String number) {
        Fragment fragment = new SetGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tid",tid);
        bundle.putString("number",number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SetGroupChatComponent createComponent() {
        // Builds the Dagger component on top of the application's app component; inject() then
        // fills the presenter field from it.
        return DaggerSetGroupChatComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_group_chat;
    }

    @Override
    public SetGroupChatPresenter createPresenter() {
        // Returns the injected field, so the result is null until inject() has run.
        return presenter;
    }

    @Override
    public void onSuccess(SetGroupChatResponse response) {
        // Answers with null items are ignored and leave the screen as it was. Otherwise it redraws
        // at once and then re-queries the member count, whose callback redraws a second time with
        // the new count.
        if(response.getItems() != null){
            items = response.getItems();
            initShow();
            getNumber();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // tid and number are read before the superclass call, so they are already set whatever
        // that call does.
        tid = getArguments().getString("tid");
        number = getArguments().getString("number");
        super.onViewCreated(view, savedInstanceState);
        KeyboardHelper.hideKeyBoard(getActivity());
        groupUpdateTask= new GroupUpdateTask(getActivity());
        groupMsgSettingTask = new GroupMsgSettingTask(getActivity());
        mFileUploadLayout = new FileUploadLayout(getActivity());
        gourpDelGroupTask = new GourpDelGroupTask(getActivity());
        groupExitGroupTask = new GroupExitGroupTask(getActivity());
        sbv = view.findViewById(R.id.sbv);
        layout_loading = view.findViewById(R.id.layout_loading);
        // The loading view stays up until initShow first runs, and initShow switches it to content
        // even when items is still null.
        layout_loading.showLoading();
        rl_content = view.findViewById(R.id.rl_content);
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardHelper.hideKeyBoard(getActivity());
            }
        });
        rl_all_preson = view.findViewById(R.id.rl_all_preson);
        rl_all_preson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member screen needs the group id and the manager from items, so the tap does
                // nothing before the first answer.
                if(items == null){
                    return;
                }
                GroupChatMemberActivity.Params params = new GroupChatMemberActivity.Params();
                params.setGroupId("" + items.getGroup().getGroup_id());
                // Integer.valueOf throws NumberFormatException when number is null or not a
                // decimal integer.
                params.setNumber(Integer.valueOf(number));
                params.setManageUser(items.getManageUser());
                params.setTid(tid);
                ARouter.getInstance()
                        .build("/msg/activity_group_chat_member")
                        .withString("extra_key_json", JsonParser.object2Json(params)).navigation();
            }
        });
        iv_left_arrow = view.findViewById(R.id.iv_left_arrow);
        iv_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        tv_title_content = view.findViewById(R.id.tv_title_content);
        tv_right_btn = view.findViewById(R.id.tv_right_btn);
        tv_number = view.findViewById(R.id.tv_number);
        iv_msg_tag = view.findViewById(R.id.iv_msg_tag);
        iv_arrow_header = view.findViewById(R.id.iv_arrow_header);
        iv_arrow_title = view.findViewById(R.id.iv_arrow_title);
        rlv_persons = view.findViewById(R.id.rlv_persons);
        civ_header = view.findViewById(R.id.civ_header);
        civ_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(items == null || items.getManageUser() == null){
                    return;
                }
                // Only the manager may pick an avatar. The manager uid is turned into text with ""
                // + before it is compared with the local uid, and locUserInfo is loaded in
                // onResume.
                if(!locUserInfo.getUser().getUid().equals(""  + items.getManageUser().getUid())){
                    return;
                }
                KeyboardHelper.hideKeyBoard(getActivity());
                // Only the first picked media is used, and its cut path is kept and previewed;
                // nothing is uploaded until the save button is pressed.
                GalleryHelper.Companion.chooseAvatar(requireActivity(), (medias) -> {
                    mAvatarPath = medias.get(0).getCutPath();
                    ILProxy.with(getContext())
                            .placeholder(R.drawable.ic_msg_group_header)
                            .show(mAvatarPath, civ_header);
                });
            }
        });
        tv_title_name = view.findViewById(R.id.tv_title_name);
        tv_content = view.findViewById(R.id.tv_content);
        et_content = view.findViewById(R.id.et_content);
        // The notice allows up to 200 characters and the name up to 8.
        et_content.setMaxLength(200);
        et_title_name = view.findViewById(R.id.et_title_name);
        et_title_name.setMaxLength(8);
        cb_group_notice = view.findViewById(R.id.cb_group_notice);
        cb_group_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(items == null){
                    return;
                }
                LoadingDialogHelper.showOpLoading(getActivity());
                GroupMsgSettingRequest request = new GroupMsgSettingRequest();
                // Asks for the opposite of the current state: msgTip 1 (reminders on, as the toast
                // below shows) sends 0, and any other value sends 1.
                if(items.getMsgTip() == 1){
                    request.setSettingStatus(0);
                }else{
                    request.setSettingStatus(1);
                }
                request.setTid(tid);
                groupMsgSettingTask.doGroupUpdate(request, new BaseLayout.OnLoadListener<GroupMsgSettingResponse>() {
                    @Override
                    public void onSuccess(GroupMsgSettingResponse response) {
                        // Local state flips only after the server agrees; activated means muted
                        // (msgTip not 1), the same mapping initShow uses, and setMuted then shows
                        // or hides the tag.
                        if(items.getMsgTip() == 1){
                            items.setMsgTip(0);
                            cb_group_notice.setActivated(true);
                        }else{
                            items.setMsgTip(1);
                            cb_group_notice.setActivated(false);
                        }
                        LoadingDialogHelper.hideOpLoading();
                        ToastUtil2.showToast(getActivity(),items.getMsgTip() == 1 ? "开启消息提醒" : "关闭消息提醒");
                        // Posts a GroupEvent so that RxBus subscribers elsewhere learn the group
                        // changed.
                        RxBus.getInstance().post(new GroupEvent());
                        setMuted();
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        LoadingDialogHelper.hideOpLoading();
                        ToastUtil2.showToast(getActivity(),bean.getMsg());
                    }
                });

            }
        });
        btn_delete = view.findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first answer this button refetches the details instead of asking
                // anything.
                if(items == null){
                    getData();
                    return;
                }
                // The manager is offered to dissolve the group, and anyone else is offered to
                // leave it.
                if(items.getManageUser() != null && locUserInfo.getUser().getUid().equals(""  + items.getManageUser().getUid())){
                    String content = "该群有" + number +"位用户，确定要解散此群？";
                    new AlertDialog.Builder(requireContext()).setContent(content).setConfirmClickListener(
                            (confirmView) -> {
                                LoadingDialogHelper.showOpLoading(getActivity());
                                gourpDelGroupTask.doGroupDelGroup(tid, new BaseLayout.OnLoadListener<GourpDelGroupResponse>() {
                                    @Override
                                    public void onSuccess(GourpDelGroupResponse response) {
                                        LoadingDialogHelper.hideOpLoading();
                                        ToastUtil2.showToast(getActivity(),"成功解散群聊");
                                        // RESULT_OK with the quit reason tells the calling screen
                                        // the group is gone, unless the screen was left already.
                                        if(getActivity() != null){
                                            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
                                        }
                                        // Removes the team's recent-contact entry from the NIM
                                        // SDK, so the dissolved group no longer appears among
                                        // recent sessions.
                                        NIMClient.getService(MsgService.class).deleteRecentContact2(tid,SessionTypeEnum.Team); // 删除最近会话
                                        RxBus.getInstance().post(new GroupEvent());
                                        ActivityUtil.finish(getActivity());
                                    }

                                    @Override
                                    public void onError(ErrorBean bean) {
                                        LoadingDialogHelper.hideOpLoading();
                                        ToastUtil2.showToast(getActivity(),bean.getMsg());
                                    }
                                });
                            }
                    ).create().show();
                }else {
                    new AlertDialog.Builder(requireContext()).setContent("确定要退出群聊？").setConfirmClickListener(
                            (confirmView) -> {
                                LoadingDialogHelper.showOpLoading(getActivity());
                                groupExitGroupTask.doGroupExitGroup(tid, new BaseLayout.OnLoadListener<GroupExitGroupResponse>() {
                                    @Override
                                    public void onSuccess(GroupExitGroupResponse response) {
                                        LoadingDialogHelper.hideOpLoading();
                                        ToastHelper.showToast(getActivity(),com.netease.nim.uikit.R.string.quit_team_success);
                                        RxBus.getInstance().post(new GroupEvent());
                                        // Leaving reports the same RESULT_OK and quit reason as
                                        // dissolving.
                                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
                                        getActivity().finish();
                                    }

                                    @Override
                                    public void onError(ErrorBean bean) {
                                        LoadingDialogHelper.hideOpLoading();
                                        ToastUtil2.showToast(getActivity(),bean.getMsg());
                                    }
                                });
                            }
                    ).create().show();
                }
            }
        });
        tv_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name is rejected before the loading dialog appears,
                // so there is no dialog to hide here.
                if(TextUtils.isEmpty(et_title_name.getText().toString().trim())){
                    ToastUtil2.showToast(getActivity(),"群聊名称不得为空");
                    return;
                }
                LoadingDialogHelper.showOpLoading(getActivity());
                // With a pending avatar the upload runs first, and handleRxBus calls doUpdate when
                // its result arrives; the loading dialog stays up through both steps.
                if(!TextUtils.isEmpty(mAvatarPath)){
                    uploadFile();
                }else{
                    doUpdate();
                }
            }
        });

        // A horizontal manager whose scrolling the touch listener and the pull view turn off and
        // on through setmCanVerticalScroll.
        ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_persons.setLayoutManager(layoutManager);
        adapter = new GroupPersonsAdapter(getActivity());
        rlv_persons.setAdapter(adapter);
        rlv_persons.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True when the latest scroll had a positive dx, that is, the content moved toward its
            // end.
            private boolean isSlidingToLeft = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Example: with 10 items, coming to rest with index 9 fully visible after a
                    // forward scroll sets isLast; resting with index 8 last, or after a backward
                    // scroll, clears it.
                    int itemCount = layoutManager.getItemCount();
                    // 判断是否滑动到了最后一个item，并且是向左滑动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLeft) {
                        isLast = true;
                    }else{
                        isLast = false;
                    }
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A forward scroll that reaches the last item sets isLast at once, and any scroll
                // with dx of 0 or less clears both flags.
                if(dx > 0){
                    isSlidingToLeft = true;
                    int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // 判断是否滑动到了最后一个item，并且是向左滑动
                    if (lastItemPosition == (itemCount - 1)) {
                        isLast = true;
                    }
                }else {
                    isSlidingToLeft = false;
                    isLast = false;
                }
            }
        });
        rlv_persons.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // At the end, the strip's scrolling is turned off and each touch is passed to sbv
                // to draw the pull; returning false still lets the RecyclerView handle the event.
                if(isLast){
                    layoutManager.setmCanVerticalScroll(false);
                    sbv.change(event);

                }
                return false;
            }
        });
        sbv.setOnChangeListener(new SecondBezierView.OnChangeListener() {
            @Override
            public void doOver() {
                // A completed pull turns scrolling back on and opens the member list with the same
                // parameters as the all-members row.
                layoutManager.setmCanVerticalScroll(true);
                GroupChatMemberActivity.Params params = new GroupChatMemberActivity.Params();
                params.setGroupId("" + items.getGroup().getGroup_id());
                params.setNumber(Integer.valueOf(number));
                params.setManageUser(items.getManageUser());
                params.setTid(tid);
                ARouter.getInstance()
                        .build("/msg/activity_group_chat_member")
                        .withString("extra_key_json", JsonParser.object2Json(params)).navigation();
            }

            @Override
            public void noOver() {
                // A pull released too short only turns scrolling back on.
                layoutManager.setmCanVerticalScroll(true);
            }
        });
    }

    /**
     * Sends a one-file upload request; the result is not returned here but comes back as an
     * UploadFileEvent handled in handleRxBus.
     */
    private void uploadFile() {
        UploadFileRequest request = new UploadFileRequest();
        List<UploadFile> list = new ArrayList<>();
        list.add(new UploadFile(mAvatarPath));
        request.setUploadFileList(list);
        mFileUploadLayout.uploadFile(request);
    }

    /**
     * Sends the trimmed name and notice from the edit fields together with the icon from items,
     * which is either the server's icon or the URL handleRxBus just stored. On success it posts a
     * GroupEvent and closes the screen; on failure it only hides the dialog, and the edits stay on
     * screen.
     */
    private void doUpdate() {

        GroupUpdateRequest request = new GroupUpdateRequest();
        request.setIcon(items.getGroup().getIcon());
        request.setTitle(et_title_name.getText().toString().trim());
        request.setNotice(et_content.getText().toString().trim());
        request.setTid(tid);
        groupUpdateTask.doGroupUpdate(request, new BaseLayout.OnLoadListener<GroupUpdateResponse>() {
            @Override
            public void onSuccess(GroupUpdateResponse response) {
                RxBus.getInstance().post(new GroupEvent());
                LoadingDialogHelper.hideOpLoading();
                getActivity().finish();
            }

            @Override
            public void onError(ErrorBean bean) {
                LoadingDialogHelper.hideOpLoading();
            }
        });
    }

    /**
     * The presenter's answer comes back in onSuccess.
     */
    private void getData() {
        SetGroupChatRequest request = new SetGroupChatRequest();
        request.setTid(tid);
        presenter.execute(request);
    }

    private void getNumber() {
        // The member count comes from the size of the NIM team member list, delivered in this
        // callback.
        NIMClient.getService(TeamService.class).queryMemberList(tid).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int i, List<TeamMember> teamMembers, Throwable throwable) {
                // An answer that comes after the screen was left is dropped.
                if(!isAdded()){
                    return;
                }
                // A null or empty list gives 0, and initShow then shows no count.
                if(teamMembers == null || teamMembers.size() <= 0){
                    allNumber = 0;
                }else{
                    allNumber = teamMembers.size();
                }
                // Redraws with the new count; if items is still null, this only switches the
                // loading view to content.
                initShow();
            }
        });
    }

    private void initShow() {
        if(items != null){
            // Clearing first keeps repeated redraws from adding the same members twice.
            allUserList.clear();
            //添加数据
            if(items.getManageUser() != null){
                // The manager is flagged with isLord 1 and placed at the front of the list.
                items.getManageUser().setIsLord(1);
                allUserList.add(items.getManageUser());
            }
            if(items.getUserList() != null && items.getUserList().size() > 0){
                allUserList.addAll(items.getUserList());
            }
            if(allUserList != null && allUserList.size() > 0){
                // The pull view gets the member count, which is 0 when the list is empty; for
                // example, a manager plus 3 members gives 4.
                sbv.setData(allUserList.size());
            }else{
                //没人，可以设置为数据为0
                sbv.setData(allUserList.size());
            }
            adapter.replace(allUserList);
            adapter.notifyDataSetChanged();
            // A picked but unsaved avatar takes priority over the server icon, so the preview
            // survives the reload on resume.
            ILProxy.with(getContext())
                    .placeholder(R.drawable.ic_msg_group_header)
                    .show(TextUtils.isEmpty(mAvatarPath) ? items.getGroup().getIcon() : mAvatarPath, civ_header);
            tv_title_name.setText(items.getGroup().getTitle());
            tv_content.setText(items.getGroup().getNotice());
            if(!isEditShown){
                et_content.setText(items.getGroup().getNotice());
                et_title_name.setText(items.getGroup().getTitle());
            }
            // Example: allNumber 5 shows "5人", and 0 leaves the text blank.
            if(allNumber > 0){
                tv_number.setText(allNumber+"人");
            }else{
                tv_number.setText("");
            }
            // The manager sees the edit fields, the arrows, the save button and a red dissolve
            // label; other members see read-only text, a title carrying the count (for example
            // "群设置(5人)" when the count is 5), and a leave label.
            if(items.getManageUser() != null && locUserInfo.getUser().getUid().equals(""  + items.getManageUser().getUid())){
                tv_right_btn.setVisibility(View.VISIBLE);
                tv_title_name.setVisibility(View.GONE);
                tv_content.setVisibility(View.GONE);
                et_content.setVisibility(View.VISIBLE);
                et_title_name.setVisibility(View.VISIBLE);
                iv_arrow_title.setVisibility(View.VISIBLE);
                iv_arrow_header.setVisibility(View.VISIBLE);
                tv_title_content.setText("群设置");
                tv_right_btn.setText("保存");
                btn_delete.setText("解散群聊");
                btn_delete.setTextColor(getActivity().getResources().getColor(R.color.red_F14040));
            }else{
                tv_right_btn.setVisibility(View.GONE);
                tv_title_name.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                et_content.setVisibility(View.GONE);
                et_title_name.setVisibility(View.GONE);
                iv_arrow_title.setVisibility(View.GONE);
                iv_arrow_header.setVisibility(View.GONE);
                if(allNumber > 0){
                    tv_title_content.setText("群设置" + "(" + allNumber + "人)");
                }else{
                    tv_title_content.setText("群设置");
                }
                btn_delete.setText("删除并退出");
                btn_delete.setTextColor(getActivity().getResources().getColor(R.color.B38659));
            }
            // The flag is set only here, after both edit fields have been filled once.
            if(!isEditShown){
                et_title_name.setText(items.getGroup().getTitle());
                isEditShown = true;
            }
            // msgTip 1 leaves the switch not activated, and any other value activates it, matching
            // the mapping in the reminder click handler.
            if(items.getMsgTip() == 1){
                cb_group_notice.setActivated(false);
            }else{
                cb_group_notice.setActivated(true);
            }
            setMuted();
        }
        // Runs even when items is null, so a count answer that arrives first already hides the
        // loading view.
        layout_loading.showContent();
    }

    /**
     * Needs items to be non-null; the do-not-disturb tag is visible for any msgTip other than 1.
     */
    private void setMuted() {
        if(items.getMsgTip() == 1){
            iv_msg_tag.setVisibility(View.GONE);
        }else{
            // 消息免打扰
            iv_msg_tag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reloaded before the fetches, so the uid checks in initShow and the click
        // handlers compare against the current user.
        locUserInfo = UserRepo.getInstance().get(getContext());
        getData();
        getNumber();
        // A new subscription is made on each resume and dropped on each pause, so only one is live
        // at a time; upload results posted while the screen is paused are not received here.
        handleRxBus();
    }

    private void handleRxBus() {
        mSubscriptionUpload = RxBus.getInstance().toObservable(UploadFileEvent.class).subscribe(e ->{
            List<UploadFile> allUploadFile = e.getAllUploadFile();
            // Only the first file's URL is used; a null or empty list ends the save by hiding the
            // loading dialog.
            if(allUploadFile != null && !("").equals(allUploadFile) && allUploadFile.size() > 0){
                String uploadedUrl = allUploadFile.get(0).getUploadedUrl();
                // The icon is written into items so that doUpdate sends the uploaded URL.
                items.getGroup().setIcon(uploadedUrl);
                doUpdate();
            }else{
                LoadingDialogHelper.hideOpLoading();
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the subscribe call in onResume.
        unsubscribe(mSubscriptionUpload);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the upload helper; the null check covers a fragment destroyed before its view
        // was created.
        if(mFileUploadLayout != null){
            mFileUploadLayout.onDestory();
        }
    }

}
