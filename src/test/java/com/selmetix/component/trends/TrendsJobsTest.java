package com.selmetix.component.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.Initializer;
import com.selmetix.base.activity.CompleteAndAuthActivity;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.TrendsCommentIntentBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.CompleteUtils;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.user.activity.VipCenterActivity;
import com.selmetix.view.TitleBar;
import com.selmetix.component.trends.adapter.MultipleDynamicHomeAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import stubserver.StubServer;

/** The trends jobs, each opened through its route as the app opens it, with the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class TrendsJobsTest {

    private static String server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    /** Job 40. */
    @Test
    public void trendsTabShowsTheFeedFromTheServer() throws Exception {
        login("13900000040");
        // The main screen's trends tab opens this route; its first page is the feed.
        Fragment tab = (Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation();
        View root = show(tab);
        // A man sees the women's trends of the feed; the seed has "自己做的红烧肉，第一次就成功了。".
        RecyclerView list = root.findViewById(R.id.recycler);
        waitFor(() -> position(list, "红烧肉") >= 0);
        // The banner and the top rows come first; the trend's row shows its text once scrolled to.
        list.scrollToPosition(position(list, "红烧肉"));
        waitFor(() -> findText(list, "自己做的红烧肉，第一次就成功了。") != null);
    }

    /** Job 42. */
    @Test
    public void detailShowsATrendWhoseLikeAndDeleteReachTheServer() throws Exception {
        String token = login("13900000042");
        int id = JSON.parseObject(post("dynamics/add", token, "content=" + enc("周末去爬香山，红叶正好。")))
                .getJSONObject("items").getJSONObject("dynamics").getIntValue("DId");
        Activity detail = open("/trends/dynamic_detail_activity", "{\"d_id\":" + id + "}");
        RecyclerView list = list(detail);
        waitFor(() -> findText(list, "周末去爬香山") != null);

        TextView like = list.findViewById(R.id.tv_like);
        assertEquals("0", like.getText().toString());
        pause();
        like.performClick();
        waitFor(() -> "1".contentEquals(like.getText()));
        assertTrue(detail(token, id).getJSONObject("items").getBooleanValue("praised"));

        // Mine: the "more" sheet offers the delete, which removes the trend on the server.
        pause();
        detail.findViewById(R.id.mMoreButton).performClick();
        pause();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor(() -> detail(token, id).getIntValue("err") == 100);
    }

    /** Job 43. */
    @Test
    public void aCommentWrittenInTheListGoesToTheServerAndCanBeDeleted() throws Exception {
        String token = completeProfile(login("13900000043"));
        int id = JSON.parseObject(post("dynamics/add", token, "content=" + enc("今天的晚霞好美"))).getJSONObject("items")
                .getJSONObject("dynamics").getIntValue("DId");
        TrendsCommentIntentBean bean = new TrendsCommentIntentBean();
        bean.setD_id(id);
        bean.setUid(Integer.parseInt(UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid()));
        Activity comments = open("/trends/activity_comment_list", JsonParser.object2Json(bean));
        TextView count = comments.findViewById(R.id.tv_comment_count);
        waitFor(() -> "0条评论".contentEquals(count.getText()));

        comments.findViewById(R.id.tv_button_talk).performClick();
        Activity editor = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Blanks and line breaks alone are refused on the spot.
        ((TextView) editor.findViewById(R.id.et_value)).setText("  \n ");
        pause();
        editor.findViewById(R.id.tv_send).performClick();
        assertEquals("评论不能为空哦！", toastText());
        pause();
        ((TextView) editor.findViewById(R.id.et_value)).setText("真好看，在哪儿拍的？");
        editor.findViewById(R.id.tv_send).performClick();
        RecyclerView list = list(comments);
        waitFor(() -> findText(list, "在哪儿拍的") != null && "1条评论".contentEquals(count.getText()));
        assertTrue(editor.isFinishing());
        assertEquals(1, JSON.parseObject(post("dynamics/comments", token, "d_id=" + id)).getJSONArray("items").size());

        // A long press on my comment offers the delete.
        pause();
        ancestor(findText(list, "在哪儿拍的"), R.id.ll_all).performLongClick();
        pause();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor(() -> "0条评论".contentEquals(count.getText()));
        assertEquals(0, JSON.parseObject(post("dynamics/comments", token, "d_id=" + id)).getJSONArray("items").size());
    }

    /** Job 45. */
    @Test
    public void aTopicOfTheListOpensItsTrends() throws Exception {
        login("13900000045");
        Activity topics = open("/trends/topic_list_activity", "{}");
        RecyclerView list = list(topics);
        waitFor(() -> findText(list, "晒晒今天的美食") != null);
        ancestor(findText(list, "晒晒今天的美食"), R.id.ll_all).performClick();
        Activity topic = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> findText(list(topic), "红烧肉") != null);
        assertEquals(null, findText(list(topic), "摄影展"));
    }

    /** Jobs 41 and 43: posting and commenting wait for a complete profile: the screens send the user to the profile steps instead. */
    @Test
    public void anIncompleteProfileIsSentToCompleteItBeforePostingOrCommenting() throws Exception {
        login("13900000141");
        Activity release = open("/trends/release_trends_activity", null);
        assertTrue(release.isFinishing());
        assertEquals(CompleteAndAuthActivity.class.getName(), started());

        TrendsCommentIntentBean bean = new TrendsCommentIntentBean();
        bean.setD_id(1001);
        Activity comments = open("/trends/activity_comment_list", JsonParser.object2Json(bean));
        comments.findViewById(R.id.tv_button_talk).performClick();
        assertEquals(CompleteAndAuthActivity.class.getName(), started());
    }

    /** Job 42: hiding someone's trends is for members: an unpaid user who picks it lands on the membership page. */
    @Test
    public void hidingHerTrendsAsksAnUnpaidUserToBecomeAMember() throws Exception {
        login("13900000142");
        Activity detail = open("/trends/dynamic_detail_activity", "{\"d_id\":1003}");
        waitFor(() -> findText(list(detail), "红烧肉") != null);
        pause();
        detail.findViewById(R.id.mMoreButton).performClick();
        pause();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不想看到TA的动态").performClick();
        assertEquals(VipCenterActivity.class.getName(), started());
    }

    /** Job 41. */
    @Test
    public void aWrittenTrendIsPublishedToTheServer() throws Exception {
        String token = completeProfile(login("13900000041"));
        Activity release = open("/trends/release_trends_activity", null);
        ((TextView) release.findViewById(R.id.public_text_edittext)).setText("新买的相机，周末去试拍");
        pause();
        ((TitleBar) release.findViewById(R.id.title_bar)).getRightView().performClick();
        waitFor(release::isFinishing);
        JSONObject mine = JSON.parseObject(post("dynamics/owners", token, "")).getJSONArray("items").getJSONObject(0);
        assertEquals("新买的相机，周末去试拍", mine.getJSONObject("dynamics").getString("Content"));
    }

    /** Job 50. */
    @Test
    public void likesAndCommentsOnMyTrendShowInTheNotifications() throws Exception {
        String other = token("13900000150");
        post("user/save", other, "gender=" + enc("女") + "&name=" + enc("苏小桐"));
        String token = login("13900000050");
        int id = JSON.parseObject(post("dynamics/add", token, "content=" + enc("新家的阳台"))).getJSONObject("items")
                .getJSONObject("dynamics").getIntValue("DId");
        post("dynamics/praise", other, "d_id=" + id);
        post("dynamics/comment", other, "d_id=" + id + "&content=" + enc("阳台真漂亮"));

        Activity notices = open("/trends/dynamic_notifycation_activity", null);
        RecyclerView list = list(notices);
        waitFor(() -> findText(list, "回复你：阳台真漂亮") != null);
        assertTrue(findText(list, "苏小桐") != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Job 48. */
    @Test
    public void anArticleOfTheEmotionalClassOpensItsPage() throws Exception {
        login("13900000048");
        Activity articles = open("/trends/qgkt_activity", null);
        RecyclerView list = list(articles);
        waitFor(() -> findText(list, "异地恋的相处之道") != null);
        assertTrue(findText(list, "#恋爱经营") != null);
        row(list, "异地恋的相处之道").performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(page.getStringExtra("extra_key_json").contains("/app/Article?uid="));
        assertTrue(page.getStringExtra("extra_key_json").contains("&id=3"));
    }

    // ---- helpers ----

    /** The ARouter context is the first Application of this JVM; each test has a new one. The main screen's start
     *  hands the current activity to the trend commands, as MainPresenter does. */
    @Before
    public void rebindRouter() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Initializer.initialize(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    /** Opens a route as the app does and starts the activity it asks for. */
    static Activity open(String path, String json) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).withString("extra_key_json", json).navigation(app);
        return start(shadowOf(app).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The class of the screen that was started last. */
    static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return intent.getComponent().getClassName();
    }

    /** The list of a paged screen (BasePageFragment's pull-to-refresh list). */
    static RecyclerView list(Activity activity) {
        return ((PullToRefreshRecyclerView) activity.findViewById(R.id.prv)).getRefreshableView();
    }

    /** Waits so that the next tap is not dropped as a double tap (the app's ClickUtils reads the wall clock). */
    static void pause() throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static JSONObject detail(String token, int id) {
        try {
            return JSON.parseObject(post("dynamics/detail", token, "d_id=" + id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A token of another account, for what other users do on the server. */
    static String token(String phone) throws Exception {
        post("sms_code", null, "phone=" + phone);
        return JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
    }

    /** Logs in with the stand-in's SMS code as a man with a filled profile, and stores the account as the login does. */
    static String login(String phone) throws Exception {
        post("sms_code", null, "phone=" + phone);
        String token = JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getJSONObject("items").getString("token");
        post("user/save", token, "gender=" + enc("男") + "&birthday=1990-03-01&abode=" + enc("北京-朝阳")
                + "&marital_status=" + enc("未婚") + "&education=" + enc("本科") + "&annual_income=" + enc("20-30万")
                + "&name=" + enc("阿哲") + "&avatar=" + enc(server + "img/me.png"));
        post("sms_code", null, "phone=" + phone);
        String info = JSON.parseObject(post("login", null, "phone=" + phone + "&code=" + StubServer.smsCode(phone)))
                .getString("items");
        Application app = RuntimeEnvironment.getApplication();
        UserInfo me = JSON.parseObject(info, UserInfo.class);
        UserRepo.getInstance().store(app, me);
        return me.getToken();
    }

    /** Fills the nine items that CompleteUtils asks for before a comment (the name check of the stand-in passes). */
    static String completeProfile(String token) throws Exception {
        post("user/save", token, "job=" + enc("工程师") + "&native_place=" + enc("河北-保定") + "&high=178&about_me=" + enc("喜欢爬山")
                + "&emotion_experience=" + enc("谈过一次恋爱"));
        post("user/photo", token, "photo=" + enc(server + "img/me_1.png"));
        post("user/say_hello_content_save", token, "content=" + enc("你好，很高兴认识你"));
        post("user/verify/id_card_name", token, "name=" + enc("李哲") + "&id_card=110105199003011234");
        UserInfo me = JSON.parseObject(post("user/owner", token, "")).getJSONObject("items").toJavaObject(UserInfo.class);
        me.setToken(token);
        UserRepo.getInstance().store(RuntimeEnvironment.getApplication(), me);
        assertTrue(CompleteUtils.check(RuntimeEnvironment.getApplication()));
        return token;
    }

    static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.findViewById(android.R.id.content);
    }

    /** Runs the main looper until the condition holds (server answers arrive off it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Advancing the clock also runs the frames, so lists lay out their rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The adapter position of the first trend whose text contains the given part, or -1. */
    static int position(RecyclerView list, String part) {
        List<DisplayItem> items = ((MultipleDynamicHomeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DynamicsInfo && ((DynamicsInfo) items.get(i)).getDynamics().getContent().contains(part)) {
                return i;
            }
        }
        return -1;
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String part) {
        View view = findText(list, part);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view itself or its nearest parent with the given id (the row's clickable frame). */
    static View ancestor(View view, int id) {
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    static TextView findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String post(String path, String token, String form) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
