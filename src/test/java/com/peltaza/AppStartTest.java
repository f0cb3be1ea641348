/*
 * Drives the app under Robolectric with native graphics, the way a user would. Each test builds
 * the launcher activity, then waits for each activity the app starts, creates it, lets the main
 * looper run and acts on its views. The main looper advances only through idle, which moves the
 * clock in 100 ms steps. The static shots counter numbers the saved screens in the order they are
 * taken, across every test in the run. The SMS code and the protobuf body come from StubServer,
 * and the profile checks read the server back with the login token.
 */
package com.peltaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.lib.https.OkHttpClientFactory;
import com.selmetix.app_dialog.wheel.custom.WheelAreaPicker;
import com.selmetix.base.activity.PrivacyDialogActivity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.login.activity.CodeLoginActivity;
import com.selmetix.component.login.activity.EditNicknameActivity;
import com.selmetix.component.login.activity.GetCodeActivity;
import com.selmetix.component.login.activity.SelectBirthdayActivity;
import com.selmetix.component.login.activity.SelectEducationActivity;
import com.selmetix.component.login.activity.SelectGenderActivity;
import com.selmetix.component.login.activity.SelectIncomeActivity;
import com.selmetix.component.login.activity.SelectMarryStatusActivity;
import com.selmetix.component.login.activity.SelectPlaceActivity;
import com.selmetix.component.login.activity.ShuntActivity;
import com.selmetix.component.login.activity.UploadAvatarActivity;
import com.selmetix.component.user.activity.AddUserTagActivity;
import com.selmetix.view.PhoneCode;
import com.selmetix.view.TitleBar;
import com.selmetix.view.PhoneInputView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * The app's start as a user meets it, from the manifest's launcher to the main screen's five tabs. Each screen's
 * visible texts are printed (one line a screen) and its picture is saved in ${build.dir}/start/ (target/start/).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends Jobs {

    /**
     * Static, so numbering carries on across test methods in one JVM; the first screen of a run is
     * saved as 01-<title>.png.
     */
    private static int shots;

    /** Frames run as the clock moves on, so the main screen's endless animations don't hold the looper. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void newAccountGoesFromTheLauncherThroughLoginAndTheWizardToTheFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App); // App.onCreate returned: its dispatcher awaited every startup task
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher must resolve to SplashActivity before anything is built, so a change to the
        // manifest fails here and not at a later step.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = build(SplashActivity.class, launch);

        Activity privacy = showStarted(PrivacyDialogActivity.class);
        tap(privacy.findViewById(R.id.tv_agree_yes));
        idle(2000);
        // waitFor keeps polling while its callback returns null; here the callback returns 1 once
        // the skip view exists and is shown.
        waitFor(() -> splash.findViewById(R.id.mSplashSkip) != null && splash.findViewById(R.id.mSplashSkip).isShown() ? 1 : null);
        assertEquals("跳过", ((TextView) splash.findViewById(R.id.mSplashSkip)).getText().toString());
        screen(splash); // the start page's ad; logged out, it goes on to the welcome screen

        tap(showStarted(ShuntActivity.class).findViewById(R.id.mSubmitButton));
        // The same number is typed into the form, used to fetch the matching SMS code, and checked
        // against the stored phone at the end.
        String phone = newPhone();
        Activity getCode = showStarted(GetCodeActivity.class);
        ((PhoneInputView) getCode.findViewById(R.id.layout_phone_input)).getText().append(phone);
        tap(getCode.findViewById(R.id.fl_agree));
        tap(getCode.findViewById(R.id.tv_get_code));
        // The code is filled in as soon as this screen starts; the next screen expected is the
        // gender step of the wizard.
        Activity codeLogin = showStarted(CodeLoginActivity.class);
        ((PhoneCode) codeLogin.findViewById(R.id.layout_phone_code)).getEditText().setText(StubServer.smsCode(phone));

        // The registration wizard, each step saved on the server.
        Activity gender = showStarted(SelectGenderActivity.class);
        // The token saved by the login must match the one UserRepo holds; it is reused below for
        // direct server calls.
        String token = PrefsUtil.getString(app, "pref_key_user_token", "");
        assertEquals(token, UserRepo.getInstance().get(app).getToken());
        tap(gender.findViewById(R.id.ll_gender_woman));
        tap(gender.findViewById(R.id.tv_commit));
        tap(showStarted(SelectBirthdayActivity.class).findViewById(R.id.tv_commit));
        Activity place = showStarted(SelectPlaceActivity.class);
        WheelAreaPicker area = place.findViewById(R.id.mAreaPicker);
        // getProvince stays empty until the regions are loaded, and returning null keeps waitFor
        // polling.
        waitFor(() -> area.getProvince().isEmpty() ? null : 1); // the region list arrives from the server
        tap(place.findViewById(R.id.tv_commit));
        RecyclerView marry = showStarted(SelectMarryStatusActivity.class).findViewById(R.id.mListView);
        // Taps the first row's item view once the list has laid out a child; with 0 children,
        // waitFor keeps polling.
        tap(waitFor(() -> marry.getChildCount() > 0 ? marry.getChildAt(0) : null).findViewById(R.id.mItemView));
        // The education and income steps take the first radio button of each group; the final
        // assertion expects 专科以下 and 10W以下 as those first choices.
        checkFirst(showStarted(SelectEducationActivity.class).findViewById(R.id.education_group));
        checkFirst(showStarted(SelectIncomeActivity.class).findViewById(R.id.income_group));
        Activity nickname = showStarted(EditNicknameActivity.class);
        // The login's agreement line and the nickname's hint are in the hint grey #6B6E75, 5.1:1 on white.
        assertEquals(List.of(0xFF6B6E75, 0xFF6B6E75), List.of(((TextView) getCode.findViewById(R.id.tv_agree)).getCurrentTextColor(),
                ((EditText) nickname.findViewById(R.id.et_nickname)).getCurrentHintTextColor()));
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText("小雨");
        tap(nickname.findViewById(R.id.tv_commit));
        Activity avatar = showStarted(UploadAvatarActivity.class); // no photo here: skip it, as the page offers
        // The title bar's right view opens a dialog rather than a new screen, hence the idle
        // before ShadowDialog.getLatestDialog is read.
        tap(((TitleBar) avatar.findViewById(R.id.title_bar)).getRightView());
        idle(500);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mCancelButton)); // "狠心放弃": go on without
        Activity tags = showStarted(AddUserTagActivity.class); // the last step: at least four interest tags
        RecyclerView groups = tags.findViewById(R.id.rv_title), list = tags.findViewById(R.id.rv_tag_list);
        waitFor(() -> list.getChildCount() > 0 ? 1 : null);
        int picked = 0;
        // Walks the tag groups until four tags are picked; picked rises in the inner loop's
        // update, once per tap. Example: a group with 3 rows gets taps on rows 1 and 2 (picked 2),
        // and a next group with 5 rows gets taps on rows 1 and 2, which stops the loop at 4.
        for (int group = 0; picked < 4; group++) {
            tap(groups.getChildAt(group).findViewById(R.id.tv_name));
            idle(500);
            // The children are copied before tapping, so the taps go to the rows that were present
            // when the group was shown.
            View[] row = new View[list.getChildCount()];
            for (int i = 0; i < row.length; i++) row[i] = list.getChildAt(i);
            for (int i = 1; i < row.length && picked < 4; i++, picked++) tap(row[i]); // 0: "add your own"
        }
        tap(tags.findViewById(R.id.tv_save));
        // Only waits for MainActivity's intent; openTabs builds the activity after the server
        // checks.
        Intent main = waitForStarted(MainActivity.class);
        // Reads the stored profile back from the server with the login token, so the assertion
        // checks what was saved, not what the screens showed.
        JSONObject owner = JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items");
        JSONObject user = owner.getJSONObject("user"), info = owner.getJSONObject("info");
        int tagCount = 0;
        // Counts the tags whose is flag is true across every group; the four taps above should
        // give 4.
        for (Object group : JSON.parseObject(call("GET", "user/hobby/tags", token, null)).getJSONArray("items")) {
            for (Object tag : ((JSONObject) group).getJSONArray("tag")) tagCount += ((JSONObject) tag).getBooleanValue("is") ? 1 : 0;
        }
        // Every field is joined into one string, so a mismatch shows all of the values at once.
        assertEquals(phone + " 女 小雨 北京-朝阳 未婚 专科以下 10W以下 4 tags", String.join(" ", user.getString("phone"), user.getString("gender"),
                user.getString("name"), info.getString("abode"), info.getString("marital_status"), info.getString("education"),
                info.getString("annual_income"), tagCount + " tags"));
        openTabs(main);
    }

    @Test
    public void returningAccountGoesFromTheLauncherStraightToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A complete profile, stored as the login stores it; the tag page was shown once.
        logIn("女");
        // Marks the tag page as already shown, so the stored complete profile is not sent back to
        // that step.
        SpUtils.INSTANCE.put("select_tag_showed", true);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        build(SplashActivity.class, launch);
        // No screens are saved in this test; reaching the start of MainActivity is the whole
        // check.
        waitForStarted(MainActivity.class);
    }

    /** A protobuf answer whose message holds quotes and a line break reaches the caller whole. */
    @Test
    public void aProtobufAnswerKeepsAMessageWithQuotes() throws Exception {
        // The message mixes quotes and a line break, and the client's decoding must carry both
        // through intact.
        String msg = "昵称\"小雨\"已被使用\n请换一个";
        byte[] answer = StubServer.proto(100, msg, 1700000000, "");
        // Port 0 lets the system pick a free port, which getAddress reads back to build the URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", x -> {
            // The exact length is declared, so the body is sent with a fixed length and not
            // chunked.
            x.sendResponseHeaders(200, answer.length);
            x.getResponseBody().write(answer);
            x.close();
        });
        http.start();
        // Goes through the app's default OkHttp client and JsonParser, the same path real answers
        // take.
        try (Response r = OkHttpClientFactory.getDefaultClient().newCall(new Request.Builder().url("http://127.0.0.1:" + http.getAddress().getPort() + "/").build()).execute()) {
            BaseResponse error = JsonParser.parserObject(r.body().string(), BaseResponse.class);
            assertEquals(100, error.getErrCode());
            assertEquals(msg, error.getErrMsg());
        } finally {
            // stop(0) shuts the server down at once, and also runs when an assertion above has
            // failed.
            http.stop(0);
        }
    }

    /** Opens each tab as a user taps it; each shows what the server sent. */
    private static void openTabs(Intent main) throws Exception {
        MainActivity activity = build(MainActivity.class, main);
        ViewPager2 pager = activity.findViewById(R.id.mMainPager);
        // The pager must hold exactly five pages before any tab is tapped.
        assertEquals(5, pager.getAdapter().getItemCount());
        int[] tabs = {R.id.mHomeMainTab, R.id.mPrefectureMainTab, R.id.mDynamicMainTab, R.id.mChatMainTab, R.id.mPersonalMainTab};
        String[] shows = {"ID：1000", "人喜欢我", "高学历专区", "人看过你", "小雨"}; // a user card, likes, a zone, visitors, my name
        List<String> opened = new ArrayList<>();
        for (int t = 0; t < tabs.length; t++) {
            tap(activity.findViewById(tabs[t]));
            String expected = shows[t];
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position, so the current item finds the fragment being
            // shown.
            Fragment shown = waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()));
            // Polls until the fragment's visible texts, joined with "|", contain the expected
            // marker, which shows that the server's data has been bound.
            waitFor(() -> {
                List<String> texts = new ArrayList<>();
                texts(shown.requireView(), texts);
                return String.join("|", texts).contains(expected) ? 1 : null;
            });
            // The texts are taken from the fragment only, while the picture covers the whole
            // window.
            screen(activity.getClass().getSimpleName() + "-" + shown.getClass().getSimpleName(), activity, shown.requireView());
            if (tabs[t] == R.id.mDynamicMainTab) { // 动态's unselected tab 标签 in the hint grey, 4.9:1 on its #FAFAFA
                ViewGroup tab = (ViewGroup) ((ViewGroup) shown.requireView().findViewById(R.id.tablayout)).getChildAt(1);
                assertEquals(0xFF6B6E75, ((TextView) tab.getChildAt(0)).getCurrentTextColor());
            }
            opened.add(shown.getClass().getSimpleName());
        }
        // The order of fragment classes confirms that each tab opened its own page.
        assertEquals("[HomeFiveFragment, LikeMeTabFragment, DynamicTabFragment, MsgListFragment, UserThreeFragment]", opened.toString());
    }

    /**
     * Checks the first radio button directly instead of tapping it; a RadioButton inside a
     * RadioGroup passes its new checked state on to the group.
     */
    private static void checkFirst(RadioGroup group) {
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    /** Waits until the app starts the given activity, creates it as Android would, and records the screen. */
    private static <T extends Activity> T showStarted(Class<T> type) throws Exception {
        // The activity is created before idling, so its posted work and one second of timers run
        // before the screen is recorded.
        T activity = build(type, waitForStarted(type));
        idle(1000);
        screen(activity);
        return activity;
    }

    /** Prints the screen's visible texts on one line and saves its picture as a PNG. */
    private static void screen(Activity activity) throws Exception {
        screen(activity.getClass().getSimpleName(), activity, activity.getWindow().getDecorView());
    }

    /** The texts are those of {@code content}, the picture is the whole window. */
    private static List<String> screen(String title, Activity activity, View content) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(content, texts);
        // shots is incremented first, so numbering starts at 01, and %02d pads it to two digits;
        // for example, shot 7 of GetCodeActivity is saved as 07-GetCodeActivity.
        String name = String.format("%02d-%s", ++shots, title);
        System.out.println("[start] " + name + ": " + String.join(" | ", texts));
        // The build.dir system property picks the folder, with target as the fallback.
        File dir = new File(System.getProperty("build.dir", "target"), "start");
        dir.mkdirs();
        // Math.max(1, …) keeps a window that has not been laid out (size 0) from making
        // createBitmap throw on a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static void texts(View view, List<String> out) {
        // A hidden view is skipped with all of its descendants, since isShown is false whenever
        // any ancestor is not visible.
        if (!view.isShown()) return;
        // Empty texts are dropped and line breaks become spaces, so each screen prints on one
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Moves in 100 ms steps: idle(250) runs three steps (t = 0, 100, 200) and advances the clock
     * by 300 ms.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) { // the crash reporter's exiting handler is put back to the JVM's each step
            jvmCrashHandler();
            // Advancing the looper's clock also runs the frames that pauseFrames holds back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
