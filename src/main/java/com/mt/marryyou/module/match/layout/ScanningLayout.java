/*
 * Runs the scanning screen that plays before a match is revealed. Building the layout inflates the
 * views and asks the presenter for random users, which arrive later through
 * onLoadRandomUsersSuccess. startScanning spins the scanner image and shows those users' avatars
 * at set points in each turn. After the third repeat it ends the spin, plays the matched avatar
 * animation, then opens MatchedUserShowActivity and finishes the host activity. stopScanning
 * cancels both animations, for example when the stop button is pressed.
 */
package com.mt.marryyou.module.match.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.MatchedUserShowActivity;
import com.mt.marryyou.module.match.ScanningMatchActivity;
import com.mt.marryyou.module.match.presenter.ScanningMatchPresenter;
import com.mt.marryyou.module.match.response.MatchCountResponse;
import com.mt.marryyou.module.match.view.ScanningMatchView;
import com.mt.marryyou.utils.ActivityUtil;

import java.util.List;

public class ScanningLayout extends MvpFrameLayout<ScanningMatchView, ScanningMatchPresenter> implements ScanningMatchView {
    ImageView iv_scanning;
    MatchedAvatarLayout iv_matched;

    AvatarShowLayout layout_avatar_1, layout_avatar_2, layout_avatar_3;
    ObjectAnimator mScanningAnimator;
    /**
     * Filled asynchronously by onLoadRandomUsersSuccess and null until the first successful
     * response; while it is null the update listener draws no avatars.
     */
    private List<UserInfo> mRandomUsers;
    private UserInfo mMatchedUser;
    /**
     * Counts repeats of the scanning animation; it is only ever incremented, and reaching 3 ends
     * scanning.
     */
    int rotateCount;

    public ScanningLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScanningLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanningLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Creates the presenter lazily and returns the same instance on later calls, so the one made
     * by init during construction is reused and not replaced.
     */
    @Override
    public ScanningMatchPresenter createPresenter() {
        if (presenter == null) {
            presenter = new ScanningMatchPresenter();
        }
        return presenter;
    }

    private void init() {
        // Views can be looked up only after layout_scanning has been inflated into this layout,
        // and the casts require those ids to be ImageView, MatchedAvatarLayout and
        // AvatarShowLayout.
        inflate(getContext(), R.layout.layout_scanning, this);
        iv_scanning = (ImageView) findViewById(R.id.iv_scanning);
        iv_matched = (MatchedAvatarLayout) findViewById(R.id.iv_matched);
        layout_avatar_1 = (AvatarShowLayout) findViewById(R.id.layout_avatar_1);
        layout_avatar_2 = (AvatarShowLayout) findViewById(R.id.layout_avatar_2);
        layout_avatar_3 = (AvatarShowLayout) findViewById(R.id.layout_avatar_3);
        findViewById(R.id.tv_stop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host context must be a ScanningMatchActivity or this cast throws. cancel()
                // in stopScanning also fires onAnimationEnd, which starts the matched reveal only
                // if ActivityUtil.isFinish reports the activity as not finished.
                ScanningMatchActivity activity = (ScanningMatchActivity) getContext();
                activity.finish();
                stopScanning();
            }
        });
        loadRandomUsers();
    }

    private void loadRandomUsers() {
        createPresenter().loadRandomUsers();
    }

    @Override
    public void onLoadRandomUsersSuccess(MatchCountResponse response) {
        mRandomUsers = response.getItems().getUsers();
    }

    /**
     * matchedUser must not be null, because its cover URL is read when the turns end. The rotation
     * runs linearly from 0 to 360 degrees over 2000 ms and repeats without limit until
     * onAnimationRepeat ends it.
     */
    public void startScanning(UserInfo matchedUser) {
        mMatchedUser = matchedUser;
        mScanningAnimator = ObjectAnimator.ofFloat(iv_scanning, "rotation", 0, 360f);
        mScanningAnimator.setInterpolator(new LinearInterpolator());
        mScanningAnimator.setDuration(2000);
        mScanningAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Until the random users arrive, the turn still runs and is counted, but no avatar
                // is shown.
                if (mRandomUsers == null) return;
                float fraction = animation.getAnimatedFraction();
                // Each turn is split into bands by fraction. From 0.3 to 0.5 avatar 2 shows user
                // 0, from 0.5 to 0.8 avatar 3 shows user 1, and from 0.8 on avatar 1 shows user 2.
                // At 2000 ms per turn, avatar 2 appears at 600 ms. A band whose user is missing
                // from the list shows nothing.
                if (fraction >= 0.3f && fraction < 0.5f && mRandomUsers.size() > 0) {
                    layout_avatar_2.show(mRandomUsers.get(0).getBaseUserInfo().getAvatar().getImg().getUrl());
                }
                if (fraction >= 0.5f && fraction < 0.8f && mRandomUsers.size() > 1) {
                    layout_avatar_3.show(mRandomUsers.get(1).getBaseUserInfo().getAvatar().getImg().getUrl());
                }
                if (fraction >= 0.8f && mRandomUsers.size() > 2) {
                    layout_avatar_1.show(mRandomUsers.get(2).getBaseUserInfo().getAvatar().getImg().getUrl());
                }
                loadRandomUsers();
            }
        });
        mScanningAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Skips the reveal if the host has already finished. The matched avatar's own end
                // callback checks again before it opens MatchedUserShowActivity and finishes this
                // activity.
                if (!ActivityUtil.isFinish((Activity) getContext())) {
                    iv_matched.setMatchedAvatar(mMatchedUser.getBaseUserInfo().getCover().getImg().getUrl(), new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (!ActivityUtil.isFinish((Activity) getContext())) {
                                        MatchedUserShowActivity.start(getContext(), mMatchedUser);
                                        ActivityUtil.finish((Activity) getContext());
                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                ++rotateCount;
                // A repeat fires at the end of each 2000 ms turn, so the third call, about 6000 ms
                // in, reaches 3. end() then jumps to 360 degrees and triggers onAnimationEnd
                // above.
                if (rotateCount >= 3) {
                    mScanningAnimator.end();
                }
            }
        });
        mScanningAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mScanningAnimator.start();

    }

    /**
     * Can be called more than once: the animator reference is cleared after cancel, and each view
     * is null-checked first.
     */
    public void stopScanning() {
        if (mScanningAnimator != null) {
            mScanningAnimator.cancel();
            mScanningAnimator = null;
        }
        if (iv_matched != null) {
            iv_matched.stopAnimation();
        }
    }


}
