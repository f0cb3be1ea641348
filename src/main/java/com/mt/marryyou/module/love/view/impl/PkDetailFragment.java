/*
 * Shows a two-sided debate post: a header with the poster's info, the participant total and each
 * side's title, and below it two non-scrolling lists of viewpoints, red and blue, inside one
 * pull-to-refresh scroll view. The presenter does the loading and calls back into the PkDetailView
 * methods. The shared page counter decides whether a comments callback rebuilds both lists from
 * their headers or appends to them. EventBus events drive the rest: a support click opens an input
 * dialog whose text goes to the presenter, and a join success reloads the header. Registration
 * with EventBus starts when the view is created and ends in onDestroyView.
 */
package com.mt.marryyou.module.love.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.common.bean.Pk;
import com.mt.marryyou.module.love.adapter.ViewpointAdapter;
import com.mt.marryyou.module.love.bean.CommentInfo;
import com.mt.marryyou.module.love.bean.InputSupport;
import com.mt.marryyou.module.love.bean.ViewpointPlaceholder;
import com.mt.marryyou.module.love.custom.ViewpointInputDialog;
import com.mt.marryyou.module.love.event.ZhanDuiSuccessEvent;
import com.mt.marryyou.module.love.layout.ZhanDuiLayout;
import com.mt.marryyou.module.love.presenter.PkDetailPresenter;
import com.mt.marryyou.module.love.response.PkAllCommentsResponse;
import com.mt.marryyou.module.love.response.PkCommentsResponse;
import com.mt.marryyou.module.love.response.PkDetailResponse;
import com.mt.marryyou.module.love.response.ViewpointResponse;
import com.mt.marryyou.module.love.view.PkDetailView;
import com.mt.marryyou.module.main.event.SupportClickEvent;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.widget.DynamicUserInfoLayout;
import com.selmetix.baselib.adapter.DisplayItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PkDetailFragment extends BaseMVPFragment<PkDetailView, PkDetailPresenter> implements PkDetailView {
    @BindView(R.id.layout_dynamic_user)
    DynamicUserInfoLayout layout_dynamic_user;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_red_title)
    TextView tv_red_title;
    @BindView(R.id.tv_blue_title)
    TextView tv_blue_title;
    @BindView(R.id.rv_blue_viewpoint)
    RecyclerView rv_blue_viewpoint;
    @BindView(R.id.rv_red_viewpoint)
    RecyclerView rv_red_viewpoint;
    @BindView(R.id.layout_red_zhandui)
    ZhanDuiLayout  layout_red_zhandui;
    @BindView(R.id.layout_blue_zhandui)
    ZhanDuiLayout layout_blue_zhandui;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.psv)
    PullToRefreshNestedScrollView psv;

    private ViewpointAdapter mRedAdapter, mBlueAdapter;
    /**
     * The same map instance is passed to the user info layout on every detail load, for as long as
     * the fragment lives.
     */
    private HashMap<String, Boolean> ellipsizeMap = new HashMap<>();
    /**
     * Id of the post, read from the arguments in onViewCreated and sent with every presenter
     * request.
     */
    private String mDynamicId;
    public static final String ARG_KEY_DYNAMIC_ID="arg_Key_dynamic_id";
    /**
     * Last support click received; confirm in the input dialog reads its type to pick the side, so
     * it must be set before a dialog is opened.
     */
    private SupportClickEvent mSupportClickEvent;
    /**
     * Page number shared by both lists, starting at 1; pull-down resets it to 1 and the more
     * button increments it. A value of 1 makes the next combined comments callback clear both
     * adapters and rebuild their headers.
     */
    private int page=1;

    @Override
    public PkDetailPresenter createPresenter() {
        return new PkDetailPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pk_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: views are bound before initRv uses them, and mDynamicId is read
        // before getDetail and the first comments load send it.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // getArguments() must be non-null, so the fragment has to be created through newInstance.
        mDynamicId = getArguments().getString(ARG_KEY_DYNAMIC_ID);
        initRv();
        getDetail();
        // Only pull-down is enabled; it restarts at page 1 so the callback replaces both lists
        // instead of appending.
        psv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        psv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<NestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                page=1;
                getBlueAndRedComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {

            }
        });
        getBlueAndRedComments();
    }

    private void getBlueAndRedComments() {
        presenter.getBlueAndRedComments(page,mDynamicId);
    }

    @Override
    public void onLoadRedAndBlueCommentsSuccess(PkAllCommentsResponse response) {
        List<DisplayItem> items=new ArrayList<>();
        List<DisplayItem> blueItems=new ArrayList<>();
        if(page==1){
            mBlueAdapter.clear();
            mRedAdapter.clear();
            items.add(new InputSupport());
            List<CommentInfo> redHotComments=response.getItems().getRedHotComments();
            if(redHotComments!=null&&!redHotComments.isEmpty()){
                items.addAll(redHotComments);
            }
            if(response.getItems().getRedComments().isEmpty()){
                items.add(new ViewpointPlaceholder());
            }
            blueItems.add(new InputSupport());
            List<CommentInfo> blueHotComments=response.getItems().getBlueHotComments();
            if(blueHotComments!=null&&!blueHotComments.isEmpty()){
                blueItems.addAll(blueHotComments);
            }
            if(response.getItems().getBlueComments().isEmpty()){
                blueItems.add(new ViewpointPlaceholder());
            }
        }

        if(!response.getItems().getBlueComments().isEmpty()){
            blueItems.addAll(response.getItems().getBlueComments());
        }
        if(!response.getItems().getRedComments().isEmpty()){
            items.addAll(response.getItems().getRedComments());
        }
        // A more flag counts as true only when the server sends exactly 1; any other value ends
        // that side.
        boolean redMore;
        boolean blueMore;
        if(response.getItems().getRedMore()==1){
            redMore=true;
        }else{
            redMore=false;
        }
        if(response.getItems().getBlueMore()==1){
            blueMore=true;
        }else{
            blueMore=false;
        }
        // With no further pages, end the list with a placeholder unless one is already last
        if(!redMore){
            // An empty adapter means page 1 just cleared it, so the new batch is checked; it
            // always holds the header there, so get(size-1) has an element. Otherwise the last
            // item already shown is checked, not the new batch.
            if(mRedAdapter.getItemCount()==0){
                if(!(items.get(items.size()-1) instanceof ViewpointPlaceholder)){
                    items.add(new ViewpointPlaceholder());
                }
            }else{
                if(!(mRedAdapter.getItems().get(mRedAdapter.getItemCount()-1) instanceof ViewpointPlaceholder)){
                    items.add(new ViewpointPlaceholder());
                }
            }

        }
        if(!blueMore){
            if(mBlueAdapter.getItemCount()==0){
                if(!(blueItems.get(blueItems.size()-1) instanceof ViewpointPlaceholder)){
                    blueItems.add(new ViewpointPlaceholder());
                }
            }else{
                if(!(mBlueAdapter.getItems().get(mBlueAdapter.getItemCount()-1) instanceof ViewpointPlaceholder)){
                    blueItems.add(new ViewpointPlaceholder());
                }
            }

        }
        mBlueAdapter.addAll(blueItems);
        mRedAdapter.addAll(items);
        // The more button hides only when both sides report no further pages; INVISIBLE keeps its
        // space in the layout.
        if(!redMore&&!blueMore){
            tv_more.setVisibility(View.INVISIBLE);
        }else{
            tv_more.setVisibility(View.VISIBLE);
        }
        // Closes both the pull-down spinner and the waiting dialog shown by the more button,
        // whichever one started this load.
        psv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @OnClick({R.id.tv_more})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_more:
                showWaitingDialog();
                page++;
                getBlueAndRedComments();
                break;
        }
    }

    private void initRv() {
        // Scrolling is off in both directions and nested scrolling is disabled, so each list lays
        // out at full height and the outer pull-to-refresh scroll view does all the scrolling.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rv_blue_viewpoint.setLayoutManager(linearLayoutManager);
        rv_blue_viewpoint.setNestedScrollingEnabled(false);
        mBlueAdapter=new ViewpointAdapter(getActivity());
        // Blue uses type 0 and red uses type 1, matching the BLUE and RED constants below.
        mBlueAdapter.setType(0);
        rv_blue_viewpoint.setAdapter(mBlueAdapter);

        LinearLayoutManager linearLayoutManager_1=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rv_red_viewpoint.setLayoutManager(linearLayoutManager_1);
        rv_red_viewpoint.setNestedScrollingEnabled(false);
        mRedAdapter=new ViewpointAdapter(getActivity());
        mRedAdapter.setType(1);
        rv_red_viewpoint.setAdapter(mRedAdapter);
    }

    /**
     * Side codes used by the presenter callbacks and by the zhandui layouts: red is 1, blue is 0.
     */
    public final static int RED = 1;
    public final static int BLUE = 0;

    private void getComments(int type) {
        presenter.getComments(type, page,mDynamicId);
    }

    private void getDetail() {
        presenter.getDetail(mDynamicId);
    }

    @Override
    public void onLoadCommentsSuccess(PkCommentsResponse response, int type) {
        List<DisplayItem> items=new ArrayList<>();
        if(page==1){
            items.add(new InputSupport());
            List<CommentInfo> hotComments=response.getItems().getHotComments();
            if(hotComments!=null&&!hotComments.isEmpty()){
                items.addAll(hotComments);
            }
            if(response.getItems().getComments().isEmpty()){
                items.add(new ViewpointPlaceholder());
            }
        }
        if(!response.getItems().getComments().isEmpty()){
            items.addAll(response.getItems().getComments());
        }
        if(type==BLUE){
            mBlueAdapter.addAll(items);
        }else{
            mRedAdapter.addAll(items);
        }
    }

    @Override
    public void onLoadDetailSuccess(PkDetailResponse response) {
        String gender = PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0");
        int intSex = Integer.parseInt(gender);
        layout_dynamic_user.setUserInfo(response.getUserInfo(), intSex, ellipsizeMap, false,null);
        int redNum=response.getUserInfo().getBasic().getPk().getRed_num();
        int blueNum=response.getUserInfo().getBasic().getPk().getBlue_num();
        int total=redNum+blueNum;
        tv_total_count.setText(total+"人已参与");
        Pk pk = response.getUserInfo().getBasic().getPk();
        tv_red_title.setText(pk.getRed_title());
        tv_blue_title.setText(pk.getBlue_title());
        layout_red_zhandui.setDynamicAndType(mDynamicId,1);
        layout_red_zhandui.setUserInfo(response.getUserInfo());
        layout_blue_zhandui.setDynamicAndType(mDynamicId,0);
        layout_blue_zhandui.setUserInfo(response.getUserInfo());
    }

    /**
     * This is the creation path that stores the post id under the argument key that onViewCreated
     * reads.
     */
    public static Fragment newInstance(String dynamicId) {

        Fragment fragment=new PkDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putString(ARG_KEY_DYNAMIC_ID,dynamicId);
        fragment.setArguments(bundle);
        return fragment;
    }
    ViewpointInputDialog mInputMsgDialog;
    /**
     * A new dialog is created on each call, and type is passed to it. On confirm, the side comes
     * from the stored event instead: Pt is 1 only when the event type is 1, and any other type
     * sends 0, the blue side.
     */
    private void inputMsgDialog(int type){
        mInputMsgDialog = new ViewpointInputDialog(getActivity(), R.style.inputmsgdialog, type, new ViewpointInputDialog.SureCallBack() {
            @Override
            public void confirm(String viewpoint) {
                int Pt=0;
                if(mSupportClickEvent.getType()==1){
                    Pt=1;
                }
                presenter.sendViewpoint(viewpoint,mDynamicId,Pt);
            }
        });

        // The window width is set to the display width before show, so the dialog spans the
        // screen.
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp =mInputMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputMsgDialog.getWindow().setAttributes(lp);
        mInputMsgDialog.setCancelable(true);
        mInputMsgDialog.setCanceledOnTouchOutside(true);
        mInputMsgDialog.show();
    }

    /**
     * EventBus finds these handlers by method name and delivers the events on the main thread.
     */
    public void onEventMainThread(SupportClickEvent e) {
        mSupportClickEvent=e;
        inputMsgDialog(e.getType());
    }
    /**
     * A successful join reloads the detail, so the participant total and both side layouts are
     * refreshed.
     */
    public void onEventMainThread(ZhanDuiSuccessEvent e){
        getDetail();
    }

    @Override
    public void onSendViewpoint(ViewpointResponse response, int type) {
        // Insert right after the input header at position 0
        if(type==RED){
            mRedAdapter.getItems().add(1,response.getItems());
            mRedAdapter.notifyDataSetChanged();
        }else{
            mBlueAdapter.getItems().add(1,response.getItems());
            mBlueAdapter.notifyDataSetChanged();
        }
        showError(response.getErrMsg());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
