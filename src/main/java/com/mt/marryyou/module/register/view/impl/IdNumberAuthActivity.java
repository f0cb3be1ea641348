/*
 * Collects a name and ID card number, validates them and hands them to the presenter for
 * submission, then routes the user according to which result callback fires. onCreate may send the
 * user straight to the other registration ID flow, based on gender, a preference switch and a
 * channel check. Focus or a tap on either field installs a one-shot layout listener that detects
 * the soft keyboard and scrolls the form to its bottom. The toMain flag from the launch intent
 * decides whether leaving opens the main screen, and an EventBus subscription lets another screen
 * close this one.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.auth.RealAuthActivity;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.register.event.CloseIdNumberActivityEvent;
import com.mt.marryyou.module.register.presenter.IdNumberAuthPresenter;
import com.mt.marryyou.module.register.view.IdNumberAuthView;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.UmengEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class IdNumberAuthActivity extends BaseMvpActivity<IdNumberAuthView, IdNumberAuthPresenter> implements IdNumberAuthView {

    /**
     * Intent key for a serializable IdentityInfo whose name and card prefill the two fields.
     */
    public static final String EXTRA_ID = "extra_id";

    @BindView(R.id.et_idname)
    EditText et_idname;
    @BindView(R.id.et_idnumber)
    EditText et_idnumber;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_auth_tip)
    TextView tv_auth_tip;
    /**
     * Cleared and refilled by validate on every commit tap; it holds id_name and id_card only when
     * both fields are non-empty.
     */
    private Map<String, String> paramsMap = new HashMap<>();
    /**
     * Read from "extra_to_main", defaulting to false; when true, leaving this screen also opens
     * the main screen.
     */
    private boolean toMain;

    public static void start(Context context) {
        Intent intent = new Intent(context, IdNumberAuthActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean toMain) {
        Intent intent = new Intent(context, IdNumberAuthActivity.class);
        intent.putExtra("extra_to_main", toMain);
        context.startActivity(intent);
    }

    public static void start(Context context, IdentityInfo info) {
        Intent intent = new Intent(context, IdNumberAuthActivity.class);
        intent.putExtra(EXTRA_ID, info);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {

    }

    @NonNull
    @Override
    public IdNumberAuthPresenter createPresenter() {
        return new IdNumberAuthPresenter();
    }

    /**
     * Captured once in onCreate and used as the baseline for detecting the keyboard.
     */
    int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it onEventMainThread would never be
        // called.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_idnumber_auth);
        toMain = getIntent().getBooleanExtra("extra_to_main", false);
        // Colour 0 is fully transparent.
        findViewById(R.id.title_bar).setBackgroundColor(0);
        IdentityInfo info = (IdentityInfo) getIntent().getSerializableExtra(EXTRA_ID);
        int gender = MYApplication.getInstance().getLoginUser().getGender();
        boolean threeElements = MYApplication.getInstance().readPreference("switch_three_elements", "0").equals("1");
        // Redirects when gender is 0 and the "switch_three_elements" preference is not "1", or
        // when the channel check is true. finish() does not return, so the rest of onCreate still
        // runs on the finishing activity.
        if ((gender == 0 && !threeElements) || ChannelUtil.isOppo()) {
            Navigetor.navigateToIdAuthInRegister(this, toMain);
            finish();
        }
        screenHeight = SystemUtil.getScreenHeight(this);
        if (info != null) {
            et_idname.setText(info.getName());
            et_idnumber.setText(info.getCard());
        }
        // Focus changes and clicks both trigger keyboard detection; the click listener covers a
        // tap on a field that already has focus, where no focus change fires.
        et_idname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    IdNumberAuthActivity.this.getKeyboardHeight();
                }
            }
        });
        et_idnumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    IdNumberAuthActivity.this.getKeyboardHeight();
                }
            }
        });
        et_idname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IdNumberAuthActivity.this.et_idname.hasFocus()) {
                    IdNumberAuthActivity.this.getKeyboardHeight();
                }
            }
        });
        et_idnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IdNumberAuthActivity.this.et_idnumber.hasFocus()) {
                    IdNumberAuthActivity.this.getKeyboardHeight();
                }
            }
        });
        String phone = readPreference("phone", "");
        tv_auth_tip.setText(getString(R.string.auth_tip, phone));
    }

    /**
     * Each call adds a new listener, which removes itself only once the keyboard is seen. The
     * keyboard counts as visible when the hidden height exceeds a third of the screen: with
     * screenHeight 1920 and a visible frame from 0 to 1000, the difference is 920, which is more
     * than 640.
     */
    private void getKeyboardHeight() {
        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                IdNumberAuthActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight2 = IdNumberAuthActivity.this.screenHeight;
                int heightDifference = screenHeight2 - (r.bottom - r.top);
                boolean isKeyBoardVisible = heightDifference > screenHeight2 / 3;
                if (isKeyBoardVisible) {
                    IdNumberAuthActivity.this.changeScrollView();
                    // Below API 16 only the older, differently named removal method exists.
                    if (Build.VERSION.SDK_INT >= 16) {
                        IdNumberAuthActivity.this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        IdNumberAuthActivity.this.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });
    }

    /**
     * The 100 ms delay lets the layout settle after the keyboard resizes the window before
     * scrolling.
     */
    private void changeScrollView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolling by the full height of the ScrollView's single child moves the view to
                // its bottom, bringing the lower part of the form into view.
                IdNumberAuthActivity.this.sv.scrollTo(0, IdNumberAuthActivity.this.sv.getChildAt(0).getHeight());
            }
        }, 100);
    }


    @OnClick({R.id.tv_commit_auth, R.id.tv_upload_photo_auth})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_auth:
                // The presenter gets paramsMap only after validate fills it; the waiting dialog
                // stays up until one of the result callbacks below runs.
                if (validate()) {
                    UmengEvent.IdAuth.auth(getContext());
                    showWaitingDialog();
                    presenter.commitIdInfo(paramsMap);
                }
                break;
            case R.id.tv_upload_photo_auth:
                UmengEvent.IdAuth.ren_gong(getContext());
                // Unlike the redirect in onCreate, this screen stays open beneath the manual flow.
                Navigetor.navigateToIdAuthInRegister(this, toMain);
                break;
        }
    }

    /**
     * Checks the name first, so an empty ID error shows only when a name is present. Both values
     * are trimmed, so input that is only whitespace counts as empty.
     */
    private boolean validate() {
        boolean result = false;
        paramsMap.clear();
        String name = et_idname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showError("姓名不能为空");
        } else {
            String id = et_idnumber.getText().toString().trim();
            if (TextUtils.isEmpty(id)) {
                showError("身份证号码不能为空");
            } else {
                paramsMap.put("id_name", name);
                paramsMap.put("id_card", id);
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted: only the cancel button leaves, and the confirm button leaves the
        // user on this screen.
        AppDialogHelper.showNormalDialog(this, "提交身份认证才能遇到同样身份已认证的TA",
                "狠心放弃", "继续提交", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {

                    }

                    @Override
                    public void onDialogCancelClick() {
                        if (toMain) {
                            Navigetor.navigateToMain(getContext());
                        }
                        IdNumberAuthActivity.this.finish();
                    }
                });
    }

    @Override
    public void onIdCommitError(String err) {
        // Only the confirm button, which opens manual review, has an action; the other button just
        // closes the dialog so the user can retry.
        AppDialogHelper.showNormalDialog(this, err, "再试试", "去人工审核", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                UmengEvent.IdAuth.ren_gong(getContext());
                Navigetor.navigateToIdAuthInRegister(IdNumberAuthActivity.this, toMain);
            }
        });
    }

    @Override
    public void onIdDuplicate(String errMsg) {
        // Reports that the ID card is already registered; the confirm button opens an account
        // recovery page with errMsg passed as the str query value.
        AppDialogHelper.showNormalDialog(getContext(), "该身份证号码已在平台内注册，无法再次认证。如果之前您注册过账号，您可以尝试找回。",
                "取消", "找回账号", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        Navigetor.navigateToH5(IdNumberAuthActivity.this, "找回账号",
                                "https://m.service.example/App/repair?str=" + errMsg);
                    }
                });
    }

    @Override
    public void onIdCommitSuccess(BaseResponse response) {
        showError("您的身份信息已提交");
        // A missing preference defaults to "0", which is treated as not yet authenticated and
        // leads to RealAuthActivity with toMain passed on.
        String authStatus = MYApplication.getInstance().readPreference("pref_key_real_auth_status", "0");
        if ("0".equals(authStatus)) {
            RealAuthActivity.start(this, null, toMain);
        } else {
            if (toMain) {
                Navigetor.navigateToMain(getContext());
            }
        }
        // Runs on both branches, so this screen always closes after a successful submission.
        finish();
    }

    /**
     * EventBus calls methods with this name on the main thread, so finishing here is allowed.
     */
    public void onEventMainThread(CloseIdNumberActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, CloseIdNumberActivityEvent posts no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }
}
