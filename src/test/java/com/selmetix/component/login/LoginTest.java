/*
 * Drives the login and sign-up screens under Robolectric: each test opens a screen by its ARouter
 * route, acts on its views and waits for the next activity's intent. It then checks the result in
 * the UI, in the stored preferences, or by querying the server through call(), whose JSON string
 * is read with fastjson. Screens reached by an intent are only observed until build() creates them
 * from that intent, so views of the next screen are always read from the built activity. Tests
 * that need a signed-in user begin with logInNewAccount, which creates and stores a fresh account.
 */
package com.selmetix.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.Jobs;
import com.peltaza.SplashUtil;
import com.peltaza.base.custom.activity.h5.H5Activity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.component.login.activity.CodeLoginActivity;
import com.selmetix.component.login.activity.FAQDetailActivity;
import com.selmetix.component.login.activity.FAQListActivity;
import com.selmetix.component.login.activity.FaceAuthTencentLoginActivity;
import com.selmetix.component.login.activity.FindAccountBackActivity;
import com.selmetix.component.login.activity.FindAccountBackFaceAuthActivity;
import com.selmetix.component.login.activity.GetCodeActivity;
import com.selmetix.component.login.activity.LoginFaqFaceActivity;
import com.selmetix.component.login.activity.LoginFaqTipActivity;
import com.selmetix.component.login.activity.SelectBirthdayActivity;
import com.selmetix.component.login.activity.SelectGenderActivity;
import com.selmetix.component.user.activity.FaceAuthTencentActivity;
import com.selmetix.view.PhoneCode;
import com.selmetix.view.PhoneInputView;
import com.selmetix.view.TitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The SMS code login and the registration wizard, opened through their routes, against the backend stand-in. */
public class LoginTest extends Jobs {

    @Test
    public void rightCodeLogsInStoresTheTokenAndStartsTheWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh number per test, so the server sees a new account and the wizard's first step
        // follows the login.
        String phone = newPhone();
        Activity getCode = open("/login/getcode_activity");
        PhoneInputView input = waitFor(() -> getCode.findViewById(R.id.layout_phone_input));
        input.getText().append(phone);
        // The agreement is ticked first; without it the get-code tap shows the agreement dialog
        // instead of moving on, as the last test shows.
        tap(getCode.findViewById(R.id.fl_agree));
        tap(getCode.findViewById(R.id.tv_get_code));

        // waitForStarted only yields the started intent; build turns it into a live
        // CodeLoginActivity whose views can be used.
        Intent next = waitForStarted(CodeLoginActivity.class);
        Activity codeLogin = build(CodeLoginActivity.class, next);
        PhoneCode code = waitFor(() -> codeLogin.findViewById(R.id.layout_phone_code));
        // Filling the code field is enough to submit; no button is tapped.
        code.getEditText().setText(StubServer.smsCode(phone));

        // A new account goes on to the wizard's first step once the token is stored.
        waitForStarted(SelectGenderActivity.class);
        // The default "" makes a missing token fail the next comparison instead of throwing.
        String token = PrefsUtil.getString(app, "pref_key_user_token", "");
        assertEquals(token, UserRepo.getInstance().get(app).getToken());
        // The stored token is used against the server, which must name the same phone as the
        // owner.
        assertEquals(phone, JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("phone"));
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndStoresNoToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = newPhone();
        // The code is requested directly from the server here, because the screen is opened by
        // route rather than through GetCodeActivity.
        call("POST", "sms_code", null, "phone=" + phone);
        // One more than the right code, wrapped to four digits: "0420" gives 421, so "0421";
        // "9999" gives 10000 % 10000 = 0, so "0000". It can never equal the right code.
        String wrong = String.format("%04d", (Integer.parseInt(StubServer.smsCode(phone)) + 1) % 10000);
        ARouter.getInstance().build("/login/codelogin_activity")
                .withString("extra_key_phone", phone)
                .withString("extra_key_countrycode", "86")
                .navigation();
        // The route's navigation only records the intent; build creates the screen from it with
        // the phone and country code extras.
        Activity codeLogin = build(CodeLoginActivity.class, waitForStarted(CodeLoginActivity.class));
        assertEquals("已发送至" + phone, ((TextView) codeLogin.findViewById(R.id.tv_phone)).getText().toString());
        PhoneCode code = codeLogin.findViewById(R.id.layout_phone_code);
        code.getEditText().setText(wrong);

        assertEquals("验证码错误", waitFor(Jobs::toastText));
        // An empty result means no token was stored, since "" is the default.
        assertEquals("", PrefsUtil.getString(app, "pref_key_user_token", ""));
    }

    /** A wizard step: the chosen gender is saved on the server and the next step opens. */
    @Test
    public void genderStepSavesTheChoiceAndOpensTheBirthdayStep() throws Exception {
        String token = logInNewAccount();

        Activity gender = open("/login/lg_activity_select_gender");
        View commit = waitFor(() -> gender.findViewById(R.id.tv_commit));
        // Choosing the gender before committing; the server is expected to hold "女" afterwards.
        tap(gender.findViewById(R.id.ll_gender_woman));
        tap(commit);

        waitForStarted(SelectBirthdayActivity.class);
        assertEquals("女", JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items")
                .getJSONObject("user").getString("gender"));
    }

    /** The welcome screen's login: one-click login is not available here, so the SMS code login opens. */
    @Test
    public void welcomeLoginFallsBackToTheCodeLogin() throws Exception {
        Activity welcome = open("/login/start_activity");
        tap(welcome.findViewById(R.id.mSubmitButton));
        waitForStarted(GetCodeActivity.class);
    }

    /** The welcome list before login: users of /user_city. */
    @Test
    public void startScreenListsTheServersUsers() throws Exception {
        // The expected name is the first user of the same first page (limit 20) that the screen is
        // assumed to load.
        String first = JSON.parseObject(call("GET", "user_city?page=1&limit=20", null, null))
                .getJSONArray("items").getJSONObject(0).getString("name");
        Activity start = open("/login/video_start_activity");
        PullToRefreshRecyclerView prv = waitFor(() -> start.findViewById(R.id.prv));
        RecyclerView rows = prv.getRefreshableView();
        // Returns null until the list has laid out a row, so waitFor keeps polling until the first
        // row's name view exists.
        TextView name = waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0).findViewById(R.id.tv_name) : null);
        assertEquals(first, name.getText().toString());
    }

    /** The title bar's back shows its 返回 art; a tap on it asks before leaving the login, and 确定 leaves. */
    @Test
    public void titleBarsBackShowsItsWordAndLeavesTheScreen() {
        Activity getCode = open("/login/getcode_activity");
        // The title bar may not be inflated yet, so null is returned to keep waiting instead of
        // failing on a cast of null.
        ImageView back = waitFor(() -> getCode.findViewById(R.id.title_bar) == null ? null
                : ((TitleBar) getCode.findViewById(R.id.title_bar)).getLeftView());
        // The drawable is matched by the resource it was created from, not by comparing pixels.
        assertEquals(R.drawable.icon_titlebar_back, shadowOf(back.getDrawable()).getCreatedFromResId());
        // A positive width and isShown together mean the back view is laid out and visible, not
        // just present.
        assertTrue(back.getWidth() > 0 && back.isShown());
        tap(back);
        Dialog ask = waitFor(ShadowDialog::getLatestDialog);
        assertEquals("您确定要放弃登录吗?", ((TextView) ask.findViewById(R.id.mContentView)).getText().toString());
        // Confirming is what finishes the screen; the dialog alone leaves it open.
        tap(ask.findViewById(R.id.mConfirmButton));
        assertTrue(getCode.isFinishing());
    }

    /** Login help from the code login: the FAQ answers, and the complaint starts at the face check. */
    @Test
    public void loginHelpShowsTheFaqAndLeadsToTheComplaintsFaceCheck() throws Exception {
        Activity getCode = open("/login/getcode_activity");
        TitleBar title = waitFor(() -> getCode.findViewById(R.id.title_bar));
        // The title bar's right view opens the FAQ list.
        tap(title.getRightView());
        Activity faq = build(FAQListActivity.class, waitForStarted(FAQListActivity.class));

        tap(faq.findViewById(R.id.mButton1));
        Activity answer = build(FAQDetailActivity.class, waitForStarted(FAQDetailActivity.class));
        assertEquals("验证码无法收到怎么办？", ((TextView) answer.findViewById(R.id.mTitleView)).getText().toString());

        // The FAQ list is still used after the answer screen opened, since opening the answer does
        // not finish it.
        tap(faq.findViewById(R.id.mButton2));
        Activity tip = build(LoginFaqTipActivity.class, waitForStarted(LoginFaqTipActivity.class));
        tap(tip.findViewById(R.id.mNextButton));
        waitForStarted(LoginFaqFaceActivity.class);
        // The tip screen finishes itself when moving on to the face check.
        assertTrue(tip.isFinishing());
    }

    /** Recovering the account (the code login's 帮助, then 找回账号) goes through a face check, which can't be made here: the app says so. */
    @Test
    public void accountRecoveryShowsThatTheFaceCheckFailed() throws Exception {
        Activity getCode = open("/login/getcode_activity");
        // The title bar's right view is found here by its own id, and next() supplies each
        // following screen.
        tap(waitFor(() -> getCode.findViewById(R.id.tv_right)));
        Activity faq = next();
        tap(faq.findViewById(R.id.mButton3));
        Activity tip = next();
        tap(tip.findViewById(R.id.mSubmitButton));
        Activity idCard = build(FindAccountBackActivity.class, waitForStarted(FindAccountBackActivity.class));
        ((EditText) idCard.findViewById(R.id.mNameValueView)).setText("张三");
        ((EditText) idCard.findViewById(R.id.mIdValueView)).setText("110101199001011234");
        // The camera permission is granted before the tap that leads to the face-check screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        TextView submit = idCard.findViewById(R.id.mSubmitButton);
        // The submit must be enabled and laid out once both fields are filled, or the tap would do
        // nothing.
        assertTrue(submit.isEnabled() && submit.getHeight() > 0);
        assertEquals("提交", submit.getText().toString());
        tap(submit);

        Intent check = waitForStarted(FindAccountBackFaceAuthActivity.class);
        // The ID number travels to the face check as the "id" extra.
        assertEquals("110101199001011234", check.getStringExtra("id"));
        Activity face = build(FindAccountBackFaceAuthActivity.class, check);
        // Only a showing dialog that has the content view is accepted, so an earlier or different
        // dialog is not mistaken for the failure message.
        Dialog failed = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.mContentView) != null ? d : null;
        });
        assertEquals("人脸核验调用失败，请联系客服处理", ((TextView) failed.findViewById(R.id.mContentView)).getText().toString());
        // After the failure both screens stay open, leaving the user on the ID form.
        assertFalse(face.isFinishing());
        assertFalse(idCard.isFinishing());
    }

    /** The risky-login face check can't pass here: the app says so, and giving up goes on with the sign-up. */
    @Test
    public void riskyLoginFaceCheckFailsAndGivingUpContinuesTheSignUp() throws Exception {
        logInNewAccount();
        // Starts the risky-login face check directly instead of through a login.
        SplashUtil.INSTANCE.jumpFaceAuth(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        build(FaceAuthTencentLoginActivity.class, waitForStarted(FaceAuthTencentLoginActivity.class));
        Dialog failed = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.mContentView) != null ? d : null;
        });
        assertEquals("人脸核验调用失败，您的账号存在风险，请确保是本人", ((TextView) failed.findViewById(R.id.mContentView)).getText().toString());
        // Giving up with cancel continues to the wizard's gender step.
        tap(failed.findViewById(R.id.mCancelButton));
        waitForStarted(SelectGenderActivity.class);
    }

    /** The real-name step sends name and ID number, and the face check opens with them. */
    @Test
    public void realNameStepOpensTheFaceCheck() throws Exception {
        logInNewAccount();

        Activity realName = open("/user/id_number_auth_activity_2");
        View submit = realName.findViewById(R.id.mSubmitButton);
        // The submit stays disabled until both name and ID number are entered.
        assertFalse(submit.isEnabled());
        ((EditText) realName.findViewById(R.id.mNameValueView)).setText("张三");
        ((EditText) realName.findViewById(R.id.mIdValueView)).setText("110101199001011234");
        tap(submit);

        Intent face = waitForStarted(FaceAuthTencentActivity.class);
        assertEquals("张三", face.getStringExtra("name"));
        assertEquals("110101199001011234", face.getStringExtra("id"));
        // The real-name screen closes itself once the face check starts.
        assertTrue(realName.isFinishing());
    }

    /** A code asked for with the agreement unticked shows the agreement dialog; its two titles open their pages, and agreeing goes on. */
    @Test
    public void theAgreementDialogsTitlesOpenTheirPagesAndAgreeingGoesOn() {
        Activity getCode = open("/login/getcode_activity");
        PhoneInputView input = waitFor(() -> getCode.findViewById(R.id.layout_phone_input));
        input.getText().append(newPhone());
        // The agreement is left unticked, so this tap shows the agreement dialog.
        tap(getCode.findViewById(R.id.tv_get_code));
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        TextView content = dialog.findViewById(R.id.mContentView);
        Spanned text = (Spanned) content.getText();
        // Each pair is a title in the dialog's text and the query part its page's URL must carry.
        String[][] pages = {{"《用户协议》", "type=0&"}, {"《隐私政策》", "type=1&"}};
        for (String[] page : pages) {
            int at = text.toString().indexOf(page[0]);
            // The span covering the title's first character is clicked directly, with the content
            // view as the clicked widget.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            // The H5 screen gets its page as a JSON extra; only the expected platformAgreement
            // query is checked in it.
            assertTrue(waitForStarted(H5Activity.class).getStringExtra("extra_key_json").contains("platformAgreement?" + page[1]));
        }
        // Agreeing goes on to the code login as a ticked agreement would.
        tap(dialog.findViewById(R.id.mAgreeButton));
        waitForStarted(CodeLoginActivity.class);
    }

    /** A new account, logged in and stored as the login stores it (UserRepo keeps the token and the /user/owner user). */
    private static String logInNewAccount() {
        // newAccount returns the token of the new account; storeOwner then stores it with its
        // /user/owner user.
        String token = newAccount(newPhone());
        storeOwner(token);
        return token;
    }
}
