/*
 * Shows a paged list of a group chat's members, with the managing user pinned as the first row,
 * and lets the viewer search members by uid and mute, unmute or remove them. The base page
 * fragment drives loading through buildRequest and showPage, and the first page is rebuilt here
 * with the manager put first. A non-empty search replaces the whole list with the search hits,
 * while an empty search reloads the first page. Mute and delete actions arrive as
 * MutedOrDeleteEvent on the RxBus, which is subscribed only between onResume and onPause. Each
 * action runs a task whose success callback patches the adapter row at the event's position, and
 * the member count from the arguments is kept in number and drives the title.
 */
package com.selmetix.component.msg.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.LimitedEditText;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.GroupChatMemberAdapter;
import com.selmetix.component.msg.di.GroupChatMemberComponent;
import com.selmetix.component.msg.event.MutedOrDeleteEvent;
import com.selmetix.component.msg.request.GroupChatMemberRequest;
import com.selmetix.component.msg.response.GroupChatMemberResponse;
import com.selmetix.component.msg.response.GroupDelUserResponse;
import com.selmetix.component.msg.response.GroupMuteResponse;
import com.selmetix.component.msg.response.GroupSearchUserResponse;
import com.selmetix.component.msg.task.GroupDelUserTask;
import com.selmetix.component.msg.task.GroupMuteTask;
import com.selmetix.component.msg.task.GroupSearchUserTask;
import com.selmetix.component.msg.v.GroupChatMemberView;
import com.selmetix.component.msg.v.impl.presenter.GroupChatMemberPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class GroupChatMemberFragment extends BasePageFragment<GroupChatMemberView,GroupChatMemberPresenter,
        GroupChatMemberComponent,GroupChatMemberResponse> implements GroupChatMemberView{
    /**
     * Switches between the content, empty and error states for search results and the first page.
     */
    LoadingLayout layout_loading;
    LinearLayout ll_all;
    TextView tv_search_uid;
    LimitedEditText et_search_uid;
    private int groupId;
    /**
     * Member count shown in the title. It starts from the argument and drops by one for each
     * successful delete, and zero or less hides the count.
     */
    private int number;
    private String tid;
    /**
     * Manager passed in the arguments; it is marked as lord and put first on each first page.
     */
    private BaseUser manageUser;
    GroupMuteTask groupMuteTask;
    GroupDelUserTask groupDelUserTask;
    GroupSearchUserTask groupSearchUserTask;
    /**
     * Live only while the fragment is resumed; a new subscription replaces it on each onResume.
     */
    Subscription subscribeMutedOrDelete;
    private TitleBar title_bar;
    /**
     * Typed reference to the adapter built in getAdapter, kept so showPage can call setNoHave.
     */
    private GroupChatMemberAdapter adapter;
    /**
     * The keys written here must match those read in onViewCreated. A number of 0 or less gives a
     * title without a count, and a null user means no manager row.
     */
    public static Fragment getInstance(int groupId,int number,BaseUser user,String tid) {
        Fragment instance = new GroupChatMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId",groupId);
        bundle.putInt("number",number);
        bundle.putString("tid",tid);
        bundle.putSerializable("manageUser",user);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_group_chat_member;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        adapter = new GroupChatMemberAdapter(getActivity());
        return adapter;
    }

    /**
     * The member list is requested by tid only; groupId is not part of the request.
     */
    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        GroupChatMemberRequest request=new GroupChatMemberRequest();
        request.setTid(this.tid);
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated so that tid and manageUser are already set
        // for anything the base class starts from there, such as buildRequest or showPage.
        groupId = getArguments().getInt("groupId",0);
        number = getArguments().getInt("number",0);
        this.manageUser = (BaseUser) getArguments().getSerializable("manageUser");
        tid = getArguments().getString("tid");
        super.onViewCreated(view, savedInstanceState);
        groupMuteTask = new GroupMuteTask(getActivity());
        groupDelUserTask = new GroupDelUserTask(getActivity());
        groupSearchUserTask = new GroupSearchUserTask(getActivity());
        title_bar = view.findViewById(R.id.title_bar);
        // For example, number 12 gives the title with (12人), while 0 gives the bare title.
        if (number>0){
            title_bar.setTitle("群成员("+number+"人)");
        }else{
            title_bar.setTitle("群成员");
        }
        title_bar.setTextColor(getResources().getColor(R.color.white));
        // The left title view finishes the whole host activity rather than popping this fragment.
        title_bar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        et_search_uid = view.findViewById(R.id.et_search_uid);
        tv_search_uid = view.findViewById(R.id.tv_search_uid);
        // The uid input is capped at 8 characters.
        et_search_uid.setMaxLength(8);
        et_search_uid.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action (EditorInfo.IME_ACTION_SEARCH). Returning true
                // consumes it, and every other action falls through to default handling.
                if (actionId == 3) {//点击搜索按钮
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        ll_all = view.findViewById(R.id.ll_all);
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background container toggles the soft keyboard.
                KeyboardHelper.showOrHideKeyBoard(getActivity());
            }
        });
        layout_loading = view.findViewById(R.id.layout_loading);
    }

    /**
     * Searches with the trimmed text. An empty field instead reloads the first page, which brings
     * back the manager row and the full list.
     */
    private void doSearch() {
        if (!TextUtils.isEmpty(et_search_uid.getText().toString())) {
            groupSearchUserTask.doGroupSearchUser(tid, et_search_uid.getText().toString().trim(),
                    new BaseLayout.OnLoadListener<GroupSearchUserResponse>() {
                        @Override
                        public void onSuccess(GroupSearchUserResponse result) {
                            // Hits replace the entire list, so the manager row and any loaded
                            // pages are gone until the next first-page load. No hits, or an error,
                            // only switch the loading layout's state and leave the adapter as it
                            // is.
                            if (result.getItems()!=null&&result.getItems().size()>0){
                                layout_loading.showContent();
                                List<DisplayItem> list = new ArrayList();
                                if (result.getItems() != null) {
                                    list.addAll(result.getItems());
                                }
                                mAdapter.replace(list);
                            }else{
                                layout_loading.showEmpty();
                            }
                        }

                        @Override
                        public void onError(ErrorBean error) {
                            layout_loading.showError();
                        }
                    });
        }else{
            loadFirstPage();
        }
    }

    /**
     * Each event carries the target user and its adapter position. Status 0 toggles mute and any
     * other status deletes. The op dialog is shown before either request and hidden in both
     * callbacks of each.
     */
    private void handleRxBus() {
        subscribeMutedOrDelete = RxBus.getInstance().toObservable(MutedOrDeleteEvent.class)
                .subscribe(new Action1<MutedOrDeleteEvent>() {
                    @Override
                    public void call(MutedOrDeleteEvent event) {
                        LoadingDialogHelper.showOpLoading(getActivity());
                        // The mute argument is the opposite of the user's current value: mute 1
                        // sends 0 (unmute), and anything else sends 1.
                        if (event.getStatus()==0){//禁言
                            //点击禁言
                            groupMuteTask.doGroupMute(tid, event.getUser().getUid(),event.getUser().getMute()==1?0:1,
                                    new BaseLayout.OnLoadListener<GroupMuteResponse>() {
                                        @Override
                                        public void onSuccess(GroupMuteResponse result) {
                                            //禁言成功之后的操作
                                            BaseUser user= (BaseUser) mAdapter.getItem(event.getPostion());
                                            // On success the row at the event's position is
                                            // flipped the same way. Removing it and adding it back
                                            // at the same index makes the adapter rebind that row,
                                            // and the toast reads the new value.
                                            user.setMute(user.getMute()==1?0:1);
                                            mAdapter.remove(event.getPostion());
                                            mAdapter.add(event.getPostion(),user);
                                            LoadingDialogHelper.hideOpLoading();
                                            ToastUtil2.showToast(getActivity(),user.getMute()==1?"禁言成功":"取消禁言成功");
                                        }

                                        @Override
                                        public void onError(ErrorBean error) {
                                            LoadingDialogHelper.hideOpLoading();
                                            ToastUtil2.showToast(getActivity(),error.getMsg());
                                        }
                                    });
                        }else{
                            //点击删除
                            groupDelUserTask.doGroupDelUser(tid, event.getUser().getUid(), new BaseLayout.OnLoadListener<GroupDelUserResponse>() {
                                @Override
                                public void onSuccess(GroupDelUserResponse result) {
                                    // The title shows the group total passed in, less one for each
                                    // deleted member.
                                    mAdapter.remove(event.getPostion());
                                    // Example: 5 becomes 4 and the title shows (4人); going from 1
                                    // to 0 falls back to the bare title.
                                    number--;
                                    if (number>0){
                                        title_bar.setTitle("群成员("+number+"人)");
                                    }else{
                                        title_bar.setTitle("群成员");
                                    }
                                    ToastUtil2.showToast(getActivity(),"删除成功");
                                    LoadingDialogHelper.hideOpLoading();
                                }

                                @Override
                                public void onError(ErrorBean error) {
                                    LoadingDialogHelper.hideOpLoading();
                                    ToastUtil2.showToast(getActivity(),error.getMsg());
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void showPage(final GroupChatMemberResponse page) {
        super.showPage(page);
        // Only a first page is rebuilt here; for later pages this override adds nothing beyond
        // super.showPage.
        if (page.isFirstPage()){
            layout_loading.showContent();
            List<DisplayItem> list = new ArrayList();
            if (manageUser!=null) {
                // setIsLord(1) changes the argument object itself, and the manager is put first
                // even when the member list comes back empty.
                manageUser.setIsLord(1);
                list.add(manageUser);
            }
            if (page.getItems()!=null&&page.getItems().size()>0) {
                list.addAll(page.getItems());
                // The flag tells the adapter whether any members came back besides the manager
                // row.
                adapter.setNoHave(false);
            }else{
                adapter.setNoHave(true);
            }
            // replace discards whatever the list held before, including search hits.
            mAdapter.replace(list);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // All three offsets come from 0 dp, so items get no top, left or right gap; the
                // bottom keeps what super set.
                outRect.top = DisplayUtil.dip2px(getActivity(),0);
                outRect.left = DisplayUtil.dip2px(getActivity(),0);
                outRect.right = DisplayUtil.dip2px(getActivity(),0);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause means mute and delete events posted while
        // the fragment is paused are not handled here.
        handleRxBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe(subscribeMutedOrDelete);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
