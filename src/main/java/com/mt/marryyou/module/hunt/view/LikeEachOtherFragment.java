/*
 * Shows the screen for two users who like each other: it reads a background bitmap and the other
 * user from its arguments, loads both avatars, sets a caption and slides the two avatars in
 * opposite directions. Callers create it through getInstance, which packs the bitmap and the user
 * under the same keys that onViewCreated reads back. Tapping close finishes the host activity.
 * Tapping send message starts the base class permission check for "chat"; buildPermissionRequest
 * fills that request, and on success the chat opens with the stored user.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class LikeEachOtherFragment extends BasePermissionFragment<PermisionView,PermissionPersenter<PermisionView>> implements PermisionView{
    public static final String ARGS_KEY_BG="args_key_bg";
    public static final String ARGS_KEY_OPPOSITE_USER="args_key_opposite_user";
    @BindView(R.id.content)
    View ll_content;
    @BindView(R.id.iv_opposite)
    CircleImageView iv_opposite;
    @BindView(R.id.iv_me)
    CircleImageView iv_me;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Set from the arguments in onViewCreated and used afterwards by the permission and chat
     * callbacks.
     */
    UserInfo opposite;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_like_each_other;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user must be non-null and have a cover image, since its cover URL is read below
        // without checks.
        Bitmap blurBitmap= getArguments().getParcelable(ARGS_KEY_BG);
        opposite= (UserInfo) getArguments().getSerializable(ARGS_KEY_OPPOSITE_USER);
        ll_content.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
        ImageLoader.getInstance().displayImage(opposite.getBaseUserInfo().getCover().getImg().getUrl(),iv_opposite);
        ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(),iv_me);
        // The preference defaults to "0", so a missing value takes the first branch, which formats
        // the name into a string resource. Any other stored value builds a literal sentence around
        // the name instead.
        boolean isMan=PrefsUtil.getString(getContext(),
                "default_preference","visitor_gender","0").equals("0");
        if(isMan) {
            tv.setText(getString(R.string.like_each_other, opposite.getBaseUserInfo().getName()));
        }else {
            String text="你和"+opposite.getBaseUserInfo().getName()+"互相关注了对方";
            tv.setText(text);
        }
         // The other user's avatar moves by +translation pixels and the own avatar by
         // -translation, both over 800 ms, so they shift the same distance in opposite directions.
         int translation=getResources().getDimensionPixelSize(R.dimen.translation_x);
         iv_opposite.animate().translationX(translation).setDuration(800).start();
         iv_me.animate().translationX(-translation).setDuration(800).start();
    }
    @OnClick({R.id.iv_close,R.id.tv_send_msg})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.tv_send_msg:
                // The "chat" type is also what buildPermissionRequest stores as the power type and
                // what checkPermisionSuccess tests for.
                checkPermision("chat",false);
                break;
        }
    }

    @Override
    public PermissionPersenter<PermisionView> createPresenter() {
        return new PermissionPersenter<>();
    }

    @Override
    public String getVipCode() {
        return "-10002";
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        showWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Only the "chat" operation leads anywhere: it opens the chat with the user taken from the
        // arguments.
        if(operationType=="chat"){
            Navigetor.navigateToChat(getActivity(),opposite);
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // The power type is the operation name and the token comes from the logged-in user. The
        // target uid is added only when a user is held; otherwise the request goes out without it.
        PermissionRequest permissionRequest=new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        if(opposite!=null) {
            permissionRequest.setToUid(opposite.getBaseUserInfo().getUid());
        }
        return permissionRequest;
    }

    @Override
    public void onGetChargeSelectSuccess(String s, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String msg) {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        // Hands the URL to AlipayUtil together with the host activity.
        AlipayUtil.withhold(getActivity(),url);
    }

    /**
     * Storing the values as arguments keeps them with the fragment, so a recreated instance reads
     * the same bitmap and user in onViewCreated.
     */
    public static Fragment getInstance(Bitmap blurBitmap, UserInfo opposite) {
        LikeEachOtherFragment likeEachOtherFragment=new LikeEachOtherFragment();
        Bundle args=new Bundle();
        args.putParcelable(ARGS_KEY_BG,blurBitmap);
        args.putSerializable(ARGS_KEY_OPPOSITE_USER,opposite);
        likeEachOtherFragment.setArguments(args);
        return likeEachOtherFragment;
    }
}
