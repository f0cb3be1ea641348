/*
 * Base class for MVP activities whose setContentView override binds views, wires the title bar
 * back arrow and calls the subclass's setTitle. It also floats a global voice player layout over
 * the decor view. That override creates the voice layout and its presenter, so a subclass must
 * call setContentView before onResume runs, or the lifecycle methods hit null fields. onResume
 * registers the activity with the DemoHXSDKHelper stack, resumes push and analytics, and picks the
 * voice layout's state from VoicePlayer; onPause and onStop undo these steps. It adds preference
 * helpers on the same "default_preference" file as the fragment base, plus checks for photo upload
 * state, a waiting dialog and a scaled-down screenshot.
 */
package com.mt.marryyou.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.peltaza.R;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.love.activity.PublicDynamicActivity;
import com.mt.marryyou.module.love.event.ShowGlobalVoiceLayoutEvent;
import com.mt.marryyou.module.love.presenter.GlobalVoiceLayoutPresenter;
import com.mt.marryyou.module.love.view.GlobalVoiceLayoutView;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.VoicePlayer;
import com.mt.marryyou.widget.CustomProgressDialog;
import com.mt.marryyou.widget.GlobalVoiceLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;
import com.selmetix.baselib.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

/**
 * It implements GlobalVoiceLayoutView so the presenter attached in setContentView can call
 * handleShowGlobalVoiceLayoutEvent.
 */
public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P>
        implements GlobalVoiceLayoutView {

    /**
     * Created once: the bgColor of the first showWaitingDialog call sticks, and later colors are
     * ignored.
     */
    protected CustomProgressDialog waitingProgressDialog;

    /**
     * Any of these stays null when the layout lacks the matching id.
     */
    protected ImageView tvLeft;
    protected TextView tvTitle;
    protected TextView tvRight;

    protected static final String DEFAULT_PREFERENCE = "default_preference";
    protected static final String TODAY_RECOMMEND = "today_recommend";

    /**
     * Full-width cover options: ARGB_8888, orientation taken from EXIF, cached on disk but kept
     * out of the memory cache.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(true)
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    public static DisplayImageOptions womenimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_covr_750_cover_woman)
            .showImageOnLoading(R.drawable.my_default_covr_750_cover_woman)
            .showImageOnFail(R.drawable.my_default_covr_750_cover_woman)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(true)
            .cacheInMemory(false)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    protected void showOrHideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    protected void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Reports InputMethodManager.isActive(), meaning some view is active for the input method,
     * which is not quite the same as the keyboard being on screen.
     */
    protected boolean isKeyBoardShow(){
        InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    /**
     * Returns this, so the same getActivity() calls work here as in fragments.
     */
    public FragmentActivity getActivity(){
        return this;
    }

    protected boolean isWaitingDialogShowing() {
        return waitingProgressDialog != null && waitingProgressDialog.isShowing();
    }

    /**
     * bgColor reaches the dialog only when it is first created.
     */
    protected void showWaitingDialog(int bgColor) {
        if (waitingProgressDialog == null) {
            waitingProgressDialog = new CustomProgressDialog(this,bgColor);
            waitingProgressDialog.setCancelable(false);
        }
        waitingProgressDialog.show();
    }
    protected void showWaitingDialog() {

      // Passes 0 as the color, which applies only if no dialog exists yet.
      showWaitingDialog(0);
    }

    protected void dismissWaitingDialog() {
        if (waitingProgressDialog != null && waitingProgressDialog.isShowing()) {
            waitingProgressDialog.dismiss();
        }
    }
    /**
     * Called at the end of setContentView, after tvLeft, tvTitle and tvRight are looked up, so
     * implementations may use them.
     */
    public abstract void setTitle();


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the views do not exist until then.
        ButterKnife.bind(this);
        tvLeft = (ImageView) findViewById(R.id.tv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        findViewById(R.id.title_bar);
        findViewById(R.id.title_bar_placeholder);
        if (tvLeft != null) {
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes through onBackPressed, which here just finishes.
                    onBackPressed();
                }
            });
        }

        // The presenter and voice layout exist only after this runs; onResume, onPause and
        // handleShowGlobalVoiceLayoutEvent rely on them.
        mGlobalVoiceLayoutPresenter = new GlobalVoiceLayoutPresenter();
        mGlobalVoiceLayoutPresenter.attachView(this);
        addVoiceLayout();
        // Called last so the title views are already set.
        setTitle();

    }
    private void addVoiceLayout() {
        mGlobalVoiceLayout = new GlobalVoiceLayout(this);
        // The layout is added to the decor view rather than the content view, so it floats above
        // whatever the subclass inflated.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Pinned bottom-left: 70dp up from the bottom and 16dp in from the left, converted to
        // pixels.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = DisplayUtil.dip2px(getContext(), 70);
        layoutParams.leftMargin = DisplayUtil.dip2px(getContext(), 16);
        decorView.addView(mGlobalVoiceLayout, layoutParams);
        // Starts hidden; onResume or a show event makes it visible.
        mGlobalVoiceLayout.setVisibility(View.GONE);
    }
    public void changeFragment(Fragment frag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fl_container, frag).commitAllowingStateLoss();
    }

    public void removeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fl_container);
        if (fragment != null)
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public boolean hasFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        return fragment != null;
    }

    /**
     * Stops at the first photo whose state is not 1; an empty list returns true.
     */
    public boolean isAllUploaded(List<StatefulPhotoModel> datas) {
        boolean allUploaded = true;
        for (StatefulPhotoModel statefulPhotoModel : datas) {
            if (statefulPhotoModel.getUploadState() != 1) {
                allUploaded = false;
                break;
            }
        }
        return allUploaded;
    }
    /**
     * Only states 3 and 0 count as unfinished, so [1, 2] gives true, [1, 0] gives false, and an
     * empty list gives true.
     */
    public boolean isUploadFinish(List<StatefulPhotoModel> datas) {
        boolean finished = true;
        for (StatefulPhotoModel statefulPhotoModel : datas) {
            if (statefulPhotoModel.getUploadState() == 3 ||statefulPhotoModel.getUploadState() == 0) {
                finished = false;
                break;
            }
        }
        return finished;
    }

    @Override
    protected void onStop() {
        super.onStop();
        DemoHXSDKHelper sdkHelper = (DemoHXSDKHelper) DemoHXSDKHelper.getInstance();
        // Pairs with pushActivity in onResume, so the helper only holds activities that are
        // resumed and not yet stopped.
        sdkHelper.popActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        DemoHXSDKHelper sdkHelper = (DemoHXSDKHelper) DemoHXSDKHelper.getInstance();
        sdkHelper.pushActivity(this);

        JPushInterface.onResume(this);
        MobclickAgent.onResume(this);
        mGlobalVoiceLayoutPresenter.onResume();

        boolean playing = VoicePlayer.getInstance().isPlaying();
        // While audio is playing, PublicDynamicActivity hides the layout; a paused player still
        // shows it there through the second branch.
        boolean isPublicDynamic = getActivity() instanceof PublicDynamicActivity;
        // Avatar saved by handleShowGlobalVoiceLayoutEvent; "" if nothing has been saved.
        String avatar = readPreference("pref_key_voice_avatar", "");

        if (playing && !isPublicDynamic) {
            mGlobalVoiceLayout.setAvatar(avatar);
            mGlobalVoiceLayout.setPaused(false);
            mGlobalVoiceLayout.setVisibility(View.VISIBLE);
        } else if (VoicePlayer.getInstance().isPaused()) {
            mGlobalVoiceLayout.setAvatar(avatar);
            mGlobalVoiceLayout.setPaused(true);
            mGlobalVoiceLayout.setVisibility(View.VISIBLE);
        } else {
            mGlobalVoiceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        MobclickAgent.onPause(this);
        mGlobalVoiceLayoutPresenter.onPause();
        // Always hidden on pause; the next onResume decides again from VoicePlayer.
        mGlobalVoiceLayout.setVisibility(View.GONE);
    }

    private GlobalVoiceLayout mGlobalVoiceLayout;
    /**
     * Package-private; null until setContentView runs.
     */
    GlobalVoiceLayoutPresenter mGlobalVoiceLayoutPresenter;
    public FragmentActivity getContext() {
        return this;
    }

    @Override
    public void handleShowGlobalVoiceLayoutEvent(ShowGlobalVoiceLayoutEvent event) {
        // Saved so the onResume of this or a later activity can show the same avatar again.
        writePreference("pref_key_voice_avatar", event.getAvatarUrl());
        mGlobalVoiceLayout.setVisibility(View.VISIBLE);
        mGlobalVoiceLayout.setAvatar(event.getAvatarUrl());
        mGlobalVoiceLayout.setPaused(false);
    }

    public String readPreference(String key) {
        // No null guard here, unlike the fragment version, because the activity is its own
        // context.
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_PREFERENCE, MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public String readPreference(String key, String defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_PREFERENCE, MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    public void writePreference(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_PREFERENCE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void deletePreference(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(DEFAULT_PREFERENCE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so it finishes even when fragments are on the back stack.
        finish();
    }

    private View getRootView(Activity context) {
        // The first child of the content frame is the root of the layout given to setContentView.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Shrinks the screen by 8; for a 1080x1920 root it gives a 135x240 bitmap. The 1/8 canvas
     * scale draws the full-size cache into it, and the filter flag smooths the result. The view
     * must already be measured, since a size of 0 makes createBitmap throw.
     */
    public Bitmap getCacheBitmap() {
        View view = getRootView(this);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bkg = view.getDrawingCache();
        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        float scaleFactor = 8f;
        Bitmap overlay = Bitmap.createBitmap((int) (viewWidth / scaleFactor),
                (int) (viewHeight / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);
        return overlay;
    }

    public void showError(String msg) {
        // Dismisses first, so the toast is not hidden behind the waiting dialog.
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }
    public void showRegisterDialog() {
        AppDialogHelper.showNormalRegisterDialog(this, new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                Navigetor.navigateToRegister(BaseMvpActivity.this);
                EventBus.getDefault().post(new CloseActivityEvent());
            }
        });
    }

    public boolean hasAuthFeed(){

        return readPreference("pref_key_auth_fees_status","0").equals("1") ;
    }
    public void toAuthFee() {
        dismissWaitingDialog();
        // Closes any waiting dialog before opening the certification screen.
        Apply4CertActivity.start(getContext());
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away; false tells Mosby the view is not being
        // kept, and the null check covers activities that never called setContentView.
        dismissWaitingDialog();
        super.onDestroy();
        if (mGlobalVoiceLayoutPresenter != null) {
            mGlobalVoiceLayoutPresenter.detachView(false);
        }
    }
}
