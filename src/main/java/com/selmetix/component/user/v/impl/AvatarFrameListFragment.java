/*
 * Shows the user's avatar with its review state, the frame they currently wear, and a three-column
 * grid of available frames. onViewCreated binds the views and click handlers, then initData
 * fetches the frame list. Its success callback refills the shared logos list and the logo field,
 * then calls initShow. initShow redraws the whole screen from those fields plus the stored user
 * and tag records. onResume calls initData again, so the screen refreshes each time it returns to
 * the front. Changing the avatar through GalleryHelper2 also ends in initShow, which re-reads the
 * stored user without a new fetch.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.GalleryHelper2;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.AvaterInfoListAdapter;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;
import com.selmetix.component.user.task.UserAvatarLogoListTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像框列表
 */
public class AvatarFrameListFragment extends LifecycleFragment {


    /**
     * Created in onViewCreated through createApiTask; initData uses it, so it must exist before
     * the first fetch.
     */
    UserAvatarLogoListTask userAvatarLogoListTask;

    AvaterInfoListAdapter adapter;

    /**
     * Frames from the latest successful fetch; cleared and refilled in place, then handed to the
     * adapter by initShow.
     */
    private List<UserAvatarLogoListResponse.Logo> logos=new ArrayList<>();

    private ImageView iv_header,iv_left_two,iv_avatar_frame,iv_tag_close;
    private RelativeLayout rl_xufei_tag;
    private RecyclerView rlv_list;
    private TextView bg_avatar_nopass;

    /**
     * Frame the user currently wears, from the last successful fetch; when null, initShow hides
     * the frame overlay.
     */
    private UserAvatarLogoListResponse.Logo logo;
    /**
     * Built on the first avatar change and reused afterwards, so its callback is registered once.
     */
    private GalleryHelper2 galleryHelper = null;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_avatar_frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SystemUiUtil.setStatusBarColor(getActivity(),getResources().getColor(R.color.avatar_605644));

        userAvatarLogoListTask=createApiTask(UserAvatarLogoListTask.class);

        iv_avatar_frame=view.findViewById(R.id.iv_avatar_frame);

        rl_xufei_tag=view.findViewById(R.id.rl_xufei_tag);

        // Tapping the renewal banner opens the vip_center_dialog route and passes the package JSON
        // for the avatar-frame VIP code as extra_key_json.
        rl_xufei_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 需要弹框 用户充值为会员才可修改
                 */
                String json= AppJsonHelper.getVipPackageJson(C.VipCode.AVATAR_FRAME);
                ARouter.getInstance().build("/user/vip_center_dialog").withString("extra_key_json", json).navigation();
            }
        });

        iv_left_two=view.findViewById(R.id.iv_left_two);

        iv_left_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        iv_tag_close=view.findViewById(R.id.iv_tag_close);

        iv_tag_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the banner persists the flag value 1, so initShow keeps the banner
                // hidden on later visits; the view is also hidden at once rather than waiting for
                // a redraw.
                OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());
                tagInfo.setIsShowAvatarVipTag(1);
                OneTagRepo.getInstance().store(getActivity(), tagInfo);

                rl_xufei_tag.setVisibility(View.GONE);

            }
        });

        rlv_list=view.findViewById(R.id.rlv_list);
        rlv_list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Three columns laid out vertically, despite the variable name.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rlv_list.setLayoutManager(linearLayoutManager);


        adapter=new AvaterInfoListAdapter(getActivity());
        rlv_list.setAdapter(adapter);

        iv_header=view.findViewById(R.id.iv_header);

        bg_avatar_nopass=view.findViewById(R.id.bg_avatar_nopass);

        // The change-avatar button goes through chooseAvatar, whose callback redraws the header
        // via initShow.
        view.findViewById(R.id.mChangeAvatar).setOnClickListener(v -> chooseAvatar());

        initData();


    }

    private void initData() {
        userAvatarLogoListTask.userAvatarLogoList(new BaseLayout.OnLoadListener<UserAvatarLogoListResponse>() {
            @Override
            public void onSuccess(UserAvatarLogoListResponse response) {

                // Data is replaced only when both items and its list are non-null; otherwise the
                // previous logos and logo stay, and initShow still runs. An empty list clears
                // logos but still takes the new logo.
                if (response.getItems()!=null&&response.getItems().getList()!=null){

                    logos.clear();

                    if (response.getItems().getList().size()>0){
                        logos.addAll(response.getItems().getList());
                    }

                    // Can set logo to null, which hides the frame overlay in initShow.
                    logo=response.getItems().getLogo();

                }

                initShow();

            }
            // On error nothing is redrawn, so the screen keeps whatever it showed before.
            @Override
            public void onError(ErrorBean errorBean) {

            }
        });


    }

    private void initShow(){

        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());

        // The banner shows only for a non-VIP user whose stored flag is still 0; being a VIP or
        // having a flag of 1 hides it.
        if (!UserInfoUtil.isNormalVip(getActivity())&&tagInfo.getIsShowAvatarVipTag()==0){
            rl_xufei_tag.setVisibility(View.VISIBLE);
        }else{
            rl_xufei_tag.setVisibility(View.GONE);
        }

        // The placeholder is chosen by the user's gender and shows until the avatar URL loads into
        // iv_header.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(requireContext());
        ILProxy.with(getContext())
                .placeholder(AvatarUtil.getAvatarPlaceholder(userInfo.getUser().getGender()))
                .show(userInfo.getAvatar(), iv_header);

        // A failed avatar check takes priority and shows "未通过" whatever the status is. Otherwise,
        // status 2 shows "审核中", and any other status, or a missing auth or avatar record, hides
        // the label.
        if (!UserInfoUtil.isHeaderImgOk(getActivity())){
            bg_avatar_nopass.setVisibility(View.VISIBLE);
            bg_avatar_nopass.setText("未通过");
        }else{
            //头像状态为2时显示审核中
            if (userInfo.getAuth()!=null&&userInfo.getAuth().getAvatar()!=null&&
                    userInfo.getAuth().getAvatar().getStatus()==2){
                bg_avatar_nopass.setVisibility(View.VISIBLE);
                bg_avatar_nopass.setText("审核中");
            }else{
                bg_avatar_nopass.setVisibility(View.GONE);
            }
        }

        // Refreshes the grid from logos, which may be empty after a fetch that returned no frames.
        adapter.replace(logos);

        // The overlay appears only when logo exists and its icon URL is non-empty; a null logo or
        // an empty icon both hide it.
        if (logo!=null){
            if (!TextUtils.isEmpty(logo.getIcon())){
                iv_avatar_frame.setVisibility(View.VISIBLE);
                iv_avatar_frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ILProxy.with(getContext()).show(logo.getIcon(),iv_avatar_frame);
            }else{
                iv_avatar_frame.setVisibility(View.GONE);
            }
        }else{
            iv_avatar_frame.setVisibility(View.GONE);
        }



    }

    @Override
    public void onResume() {
        super.onResume();

        // Together with the call in onViewCreated, this means the first display requests the list
        // from both places.
        initData();

    }


    /**
     * 选择头像
     */
    public void chooseAvatar() {
        if (galleryHelper == null) {
            // The callback only redraws from cached data and returns false; the frame list is not
            // fetched again here.
            galleryHelper = new GalleryHelper2(this, () -> {
                initShow();
                return false;
            });
        }
        galleryHelper.chooseAvatar(true);
    }
}
