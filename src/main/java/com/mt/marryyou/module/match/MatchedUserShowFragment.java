/*
 * Shows the match result for one user: the match percent and reason text, both avatars and a short
 * slide animation, with buttons to say hi, view the profile or close. The matched UserInfo arrives
 * through the fragment arguments set by newInstance. Saying hi runs a "chat" permission check, and
 * if it passes, chat opens. Viewing the profile, closing, and a passed chat check each finish the
 * host activity.
 */
package com.mt.marryyou.module.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.peltaza.jni.GifPlayer;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.layout.PercentAnimationView;
import com.mt.marryyou.module.match.presenter.MatchedUserShowPresenter;
import com.mt.marryyou.module.match.view.MatchedUserShowView;
import com.mt.marryyou.utils.ActivityUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.UrlImageCropper;

public class MatchedUserShowFragment extends BasePermissionFragment<MatchedUserShowView, MatchedUserShowPresenter> implements MatchedUserShowView {
    private GifPlayer mGifPlayer;
    private boolean mGifFirstFrame;
    public static final String ARGS_KEY_MATCHEDUSER = "args_key_matcheduser";
    private UserInfo mMatchedUser;
    @BindView(R.id.iv_me)
    ImageView iv_me;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.tv_matched_percent)
    TextView tv_matched_percent;
    @BindView(R.id.tv_matched_reson)
    TextView tv_matched_reson;
    @BindView(R.id.percent_animation_view)
    PercentAnimationView percent_animation_view;
    @BindView(R.id.svga_iv)
    ImageView svga_iv;

    /**
     * The matching-degree text with 匹配度 removed. Both the percent label and the animation view use
     * it.
     */
    String pecent;

    public static Fragment newInstance(UserInfo userInfo) {
        Fragment f = new MatchedUserShowFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_MATCHEDUSER, userInfo);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.match_activity_matcheduser;
    }

    @Override
    public MatchedUserShowPresenter createPresenter() {
        return new MatchedUserShowPresenter();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMatchedUser = (UserInfo) getArguments().getSerializable(ARGS_KEY_MATCHEDUSER);
        // getMatching_degree() must be non-null. replace removes every occurrence of the word and
        // leaves the rest of the text unchanged.
        pecent = mMatchedUser.getBaseUserInfo().getMatching_degree().replace("匹配度", "");
        tv_matched_percent.setText(pecent);
        tv_matched_reson.setText(mMatchedUser.getBaseUserInfo().getMatching_degree_content());
        // 150 dp in pixels, used as both the width and the height of each avatar crop.
        int size = DisplayUtil.dip2px(getActivity(), 150F);
        String matchedUserAvatar = mMatchedUser.getBaseUserInfo().getCover().getImg().getUrl();
        matchedUserAvatar = UrlImageCropper.crop(matchedUserAvatar, size, size);
        String myAvatar = MYApplication.getInstance().getLoginUser().getAvatar();
        myAvatar = UrlImageCropper.crop(myAvatar, size, size);

        // The login user's avatar goes into iv_other and the matched user's into iv_me. Both loads
        // skip Glide's memory cache.
        Glide.with(getActivity()).load(myAvatar).skipMemoryCache(true).placeholder(R.drawable.placeholder_bg).into(iv_other);
        Glide.with(getActivity()).load(matchedUserAvatar).skipMemoryCache(true).placeholder(R.drawable.placeholder_bg).into(iv_me);
        iv_other.setClickable(false);
        iv_me.setClickable(false);
        // Waits 200 ms and then runs the 500 ms animation. Posting through the view runs it on the
        // main thread.
        iv_me.postDelayed(new Runnable() {
            @Override
            public void run() {
                playAnimation(500);
            }
        }, 200);
    }

    /**
     * Passes the percent text to the animation view, then slides iv_other 60 dp right and iv_me 60
     * dp left over the same duration.
     */
    private void playAnimation(int duration) {
        percent_animation_view.setPercent(pecent);
        iv_other.animate().translationX(DisplayUtil.dip2px(getContext(), 60)).setDuration(duration).start();
        iv_me.animate().translationX(DisplayUtil.dip2px(getContext(), -60)).setDuration(duration).start();
    }

    @OnClick({R.id.tv_hi, R.id.tv_look, R.id.iv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hi:
                // The waiting dialog stays up until checkPermisionSuccess dismisses it.
                showWaitingDialog();
                checkPermision("chat", false);
                break;
            case R.id.tv_look:
                Navigetor.navigateToTaProfile(getActivity(), mMatchedUser);
                ActivityUtil.finish(getActivity());
                break;
            case R.id.iv_close:
                ActivityUtil.finish(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        dismissWaitingDialog();
        Navigetor.navigateToChat(getActivity(), mMatchedUser, true);
        ActivityUtil.finish(getActivity());
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        // The request reads both the login token and the matched user's uid, so a logged-in user
        // and a matched user with base info are required.
        permissionRequest.setToUid(mMatchedUser.getBaseUserInfo().getUid());
        return permissionRequest;
    }


}
