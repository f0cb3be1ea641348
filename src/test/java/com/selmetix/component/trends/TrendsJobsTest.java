package com.selmetix.component.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.peltaza.Initializer;
import com.peltaza.Jobs;
import com.peltaza.MainActivity;
import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.activity.h5.H5Activity;
import com.selmetix.base.activity.CompleteAndAuthActivity;
import com.selmetix.base.activity.InputChatActivity;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.TrendsCommentIntentBean;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.CompleteUtils;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.home.activity.UserDetailActivity;
import com.selmetix.component.home.dialog.SameTagUsersDialog;
import com.selmetix.component.user.activity.VideoPlayerActivity;
import com.selmetix.component.user.activity.VipCenterActivity;
import com.selmetix.view.CarouselViewPager;
import com.selmetix.view.TitleBar;
import com.selmetix.component.trends.adapter.MultipleDynamicHomeAdapter;
import com.selmetix.component.trends.activity.BossChooseActivity;
import com.selmetix.component.trends.activity.BossVideoDetailActivity;
import com.selmetix.component.trends.bean.DynamicHomeTopItem;
import com.selmetix.component.trends.activity.MoreTagListActivity;
import com.selmetix.component.trends.activity.MyDynamicActivity;
import com.selmetix.component.trends.activity.OfflineListActivity;
import com.selmetix.component.trends.activity.PhotoDetailActivity;
import com.selmetix.component.trends.activity.DynamicNoticeDialogActivity;
import com.selmetix.component.trends.activity.ReleaseTrendsActivity;
import com.selmetix.component.trends.activity.SameTagUserListActivity;
import com.selmetix.component.trends.v.impl.NewTagListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The trends jobs, each opened through its route as the app opens it, with the stand-in backend. */
public class TrendsJobsTest extends Jobs {

    @Test
    public void trendsTabShowsTheFeedFromTheServer() {
        logIn("男");
        // The main screen's trends tab opens this route; its first page is the feed.
        Fragment tab = (Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation();
        View root = show(tab);
        // A man sees the women's trends of the feed; the seed has "自己做的红烧肉，第一次就成功了。".
        RecyclerView list = root.findViewById(R.id.recycler);
        until(() -> position(list, "红烧肉") >= 0);
        // The banner and the top rows come first; the trend's row shows its text once scrolled to.
        list.scrollToPosition(position(list, "红烧肉"));
        until(() -> findText(list, "自己做的红烧肉，第一次就成功了。") != null);
    }

    /** The feed's header row opens the boss videos, which list the video trends (hers, the newest, first). */
    @Test
    public void theFeedsHeaderOpensTheBossVideos() {
        String her = newAccount(newPhone());
        call("POST", "user/save", her, "gender=" + enc("女") + "&name=" + enc("宋小禾"));
        call("POST", "dynamics/add", her, "content=" + enc("海边的日落") + "&video=" + enc(server + "img/sea.mp4") + "&img=" + enc(server + "img/sea.png"));
        logIn("男");
        RecyclerView feed = show((Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation()).findViewById(R.id.recycler);
        // The header is the row after the banner; the app puts it in once the feed came.
        until(() -> feed.getAdapter() != null && ((MultipleDynamicHomeAdapter) feed.getAdapter()).getItems().contains(DynamicHomeTopItem.INSTANCE));
        feed.scrollToPosition(((MultipleDynamicHomeAdapter) feed.getAdapter()).getItems().indexOf(DynamicHomeTopItem.INSTANCE));
        View header = waitFor(() -> feed.findViewById(R.id.dynamic_home_header_layout));
        tap(header.findViewById(R.id.iv_1));
        RecyclerView videos = build(BossChooseActivity.class, waitForStarted(BossChooseActivity.class)).findViewById(R.id.rv);
        tap(waitFor(() -> videos.getChildAt(0)));
        assertTrue(waitForStarted(BossVideoDetailActivity.class).getStringExtra("imageList").contains("海边的日落"));
    }

    @Test
    public void detailShowsATrendWhoseLikeAndDeleteReachTheServer() {
        String token = logIn("男");
        int id = add(token, "周末去爬香山，红叶正好。");
        Activity detail = open("/trends/dynamic_detail_activity", "{\"d_id\":" + id + "}");
        RecyclerView list = list(detail);
        until(() -> findText(list, "周末去爬香山") != null);

        TextView like = list.findViewById(R.id.tv_like);
        assertEquals("0", like.getText().toString());
        tap(like);
        until(() -> "1".contentEquals(like.getText()));
        assertTrue(detail(token, id).getJSONObject("items").getBooleanValue("praised"));

        // Mine: the "more" sheet offers the delete, which removes the trend on the server.
        tap(detail.findViewById(R.id.mMoreButton));
        tap(inDialog("删除"));
        until(() -> detail(token, id).getIntValue("err") == 100);
    }

    /** A feed trend deleted from its detail (更多 → 删除) is gone from the feed. */
    @Test
    public void aTrendDeletedFromItsDetailLeavesTheFeed() {
        add(logIn("女"), "雨后的彩虹");
        RecyclerView feed = show((Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation()).findViewById(R.id.recycler);
        until(() -> position(feed, "雨后的彩虹") >= 0);
        feed.scrollToPosition(position(feed, "雨后的彩虹"));
        until(() -> findText(feed, "雨后的彩虹") != null);
        tap(row(feed, "雨后的彩虹"));
        Activity detail = next();
        until(() -> findText(list(detail), "雨后的彩虹") != null);
        tap(detail.findViewById(R.id.mMoreButton));
        tap(inDialog("删除"));
        until(detail::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(findText(feed, "雨后的彩虹"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aCommentWrittenInTheListGoesToTheServerAndCanBeDeleted() {
        String token = completeProfile(logIn("男"));
        int id = add(token, "今天的晚霞好美");
        TrendsCommentIntentBean bean = new TrendsCommentIntentBean();
        bean.setD_id(id);
        bean.setUid(Integer.parseInt(UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid()));
        // The panel sits in the dimmed backdrop; a tap there, between the title bar and the panel, closes the list.
        Activity shut = open("/trends/activity_comment_list", JsonParser.object2Json(bean));
        View bar = shut.findViewById(R.id.title_bar), panel = (View) shut.findViewById(R.id.tv_button_talk).getParent();
        until(() -> "0条评论".contentEquals(((TextView) shut.findViewById(R.id.tv_comment_count)).getText()));
        touch(bar, bar.getWidth() / 2f, bar.getBottom() + panel.getTop() / 2f);
        assertTrue(shut.isFinishing());
        Activity comments = open("/trends/activity_comment_list", JsonParser.object2Json(bean));
        TextView count = comments.findViewById(R.id.tv_comment_count);
        until(() -> "0条评论".contentEquals(count.getText()));

        tap(comments.findViewById(R.id.tv_button_talk));
        Activity editor = nextOver(comments);
        // Blanks and line breaks alone are refused on the spot.
        ((TextView) editor.findViewById(R.id.et_value)).setText("  \n ");
        tap(editor.findViewById(R.id.tv_send));
        assertEquals("评论不能为空哦！", toastText());
        ((TextView) editor.findViewById(R.id.et_value)).setText("真好看，在哪儿拍的？");
        tap(editor.findViewById(R.id.tv_send));
        RecyclerView list = list(comments);
        until(() -> findText(list, "在哪儿拍的") != null && "1条评论".contentEquals(count.getText()));
        assertTrue(editor.isFinishing());
        back(comments);
        assertEquals(1, comments(token, id));

        // A second comment, then a reply to the first (a tap on it): each shows 评论成功 and joins the list.
        tap(comments.findViewById(R.id.tv_button_talk));
        Activity second = nextOver(comments);
        ((TextView) second.findViewById(R.id.et_value)).setText("光线真柔和");
        ShadowToast.reset();
        tap(second.findViewById(R.id.tv_send));
        until(() -> "评论成功".equals(toastText()) && findText(list, "光线真柔和") != null && "2条评论".contentEquals(count.getText()));
        back(comments);
        tap(ancestor(findText(list, "在哪儿拍的"), R.id.ll_all));
        Activity reply = nextOver(comments);
        assertEquals("回复 阿哲", ((TextView) reply.findViewById(R.id.et_value)).getHint().toString());
        ((TextView) reply.findViewById(R.id.et_value)).setText("在海边");
        ShadowToast.reset();
        tap(reply.findViewById(R.id.tv_send));
        until(() -> "评论成功".equals(toastText()) && findText(list, "在海边") != null && "3条评论".contentEquals(count.getText()));
        back(comments);
        // A plain comment shows its writer alone; the reply, an arrow and the writer it answers.
        View plain = ancestor(findText(list, "光线真柔和"), R.id.ll_all), answer = ancestor(findText(list, "在海边"), R.id.ll_all);
        assertTrue("阿哲".contentEquals(((TextView) plain.findViewById(R.id.tv_name)).getText()) && !plain.findViewById(R.id.iv_icon_reply).isShown() && !plain.findViewById(R.id.tv_name_reply).isShown());
        assertTrue(answer.findViewById(R.id.iv_icon_reply).isShown() && "阿哲".contentEquals(((TextView) answer.findViewById(R.id.tv_name_reply)).getText()));

        // A tap on the dimmed backdrop above the input closes it.
        tap(comments.findViewById(R.id.tv_button_talk));
        Activity idle = nextOver(comments);
        touch(idle.findViewById(R.id.rl_all));
        assertTrue(idle.isFinishing());
        back(comments);

        // A long press on my comment offers the delete.
        ancestor(findText(list, "在哪儿拍的"), R.id.ll_all).performLongClick();
        tap(inDialog("删除"));
        until(() -> "2条评论".contentEquals(count.getText()));
        assertEquals(2, comments(token, id));
        // Names, time and 作者 read at ≥4.5:1 on the panel's white, 说点什么… on its own ground.
        View row = ancestor(findText(list, "光线真柔和"), R.id.ll_all);
        for (int part : new int[]{R.id.tv_name, R.id.tv_name_reply, R.id.tv_time, R.id.mReplyAuthorFrom, R.id.mReplyAuthorTo}) assertTrue(ColorUtils.calculateContrast(((TextView) row.findViewById(part)).getCurrentTextColor(), Color.WHITE) >= 4.5);
        TextView talk = comments.findViewById(R.id.tv_button_talk);
        assertTrue(ColorUtils.calculateContrast(talk.getCurrentTextColor(), ((ColorDrawable) talk.getBackground()).getColor()) >= 4.5);

        // The same on the trend's detail.
        RecyclerView detail = list(open("/trends/dynamic_detail_activity", "{\"d_id\":" + id + "}"));
        until(() -> findText(detail, "在海边") != null);
        assertTrue(!row(detail.findViewById(R.id.mReplyList), "光线真柔和").findViewById(R.id.mReplyNameTo).isShown());
        View replyRow = row(detail.findViewById(R.id.mReplyList), "在海边");
        TextView to = replyRow.findViewById(R.id.mReplyNameTo), author = replyRow.findViewById(R.id.mReplyAuthorFrom);
        assertTrue(to.isShown() && "阿哲".contentEquals(to.getText()));
        assertTrue(replyRow.findViewById(R.id.mReplyIcon).getHeight() > 0 && author.isShown() && "作者".contentEquals(author.getText())); // the trend's author wrote the reply
        // The avatar (36dp) starts the row: a finger at the row's centre answers the reply, one on the avatar opens its writer.
        View avatar = replyRow.findViewById(R.id.mReplyAvatar);
        assertEquals(Math.round(36 * avatar.getResources().getDisplayMetrics().density) + "@0", avatar.getWidth() + "@" + avatar.getLeft());
        touch(replyRow);
        assertEquals("TrendsCommentListActivity", next().getClass().getSimpleName());
        assertEquals("回复阿哲", ((TextView) next().findViewById(R.id.et_value)).getHint().toString());
        touch(avatar);
        assertTrue(waitForStarted(UserDetailActivity.class).getStringExtra("extra_key_json").contains(String.valueOf(bean.getUid())));
    }

    /** A long press on another comment while a delete is on its way leaves that one; the deleted comment goes. */
    @Test
    public void aCommentDeletedWhileAnotherIsPressedIsTheOneThatLeaves() {
        String token = completeProfile(logIn("男"));
        int id = add(token, "今天的晚霞好美");
        call("POST", "dynamics/comment", token, "d_id=" + id + "&comment_content=" + enc("第一条评论"));
        call("POST", "dynamics/comment", token, "d_id=" + id + "&comment_content=" + enc("第二条评论"));
        TrendsCommentIntentBean bean = new TrendsCommentIntentBean();
        bean.setD_id(id);
        bean.setUid(Integer.parseInt(UserRepo.getInstance().get(RuntimeEnvironment.getApplication()).getUser().getUid()));
        Activity comments = open("/trends/activity_comment_list", JsonParser.object2Json(bean));
        RecyclerView list = list(comments);
        TextView count = comments.findViewById(R.id.tv_comment_count);
        until(() -> findText(list, "第二条评论") != null && "2条评论".contentEquals(count.getText()));
        ancestor(findText(list, "第一条评论"), R.id.ll_all).performLongClick();
        tap(inDialog("删除"));
        // The answer is still on its way when the second comment is pressed.
        ancestor(findText(list, "第二条评论"), R.id.ll_all).performLongClick();
        until(() -> "1条评论".contentEquals(count.getText()));
        assertEquals(1, comments(token, id));
        assertNull(findText(list, "第一条评论"));
        assertTrue(findText(list, "第二条评论") != null);
    }

    /**
     * The feed's 聊天 on a trend of three pictures opens 私信 on a 320dp phone; the author's name shows and the message goes out.
     * A photo of her trend opens the viewer, whose words open the comment list; a comment there reads in the feed as the stand-in counts it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h640dp-xxhdpi")
    public void aMessageOverATrendOfThreePicturesShowsItsAuthorOnANarrowPhone() {
        String her = newAccount(newPhone());
        call("POST", "user/save", her, "gender=" + enc("女") + "&name=" + enc("宋小禾"));
        int id = JSON.parseObject(call("POST", "dynamics/add", her, "content=" + enc("春游拍的樱花") + "&img=" + enc(server + "img/a.png," + server + "img/b.png," + server + "img/c.png"))).getJSONObject("items").getJSONObject("dynamics").getIntValue("DId");
        for (String words : new String[]{"第一张是哪个公园？", "花期还有几天", "下周也想去"}) call("POST", "dynamics/comment", her, "d_id=" + id + "&content=" + enc(words));
        completeProfile(logIn("男"));
        RecyclerView feed = show((Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation()).findViewById(R.id.recycler);
        until(() -> position(feed, "春游拍的樱花") >= 0);
        feed.scrollToPosition(position(feed, "春游拍的樱花"));
        until(() -> findText(feed, "春游拍的樱花") != null);
        scrollInAndTouch(row(feed, "春游拍的樱花").findViewById(R.id.ll_chat));
        Activity chat = build(InputChatActivity.class, waitForStarted(InputChatActivity.class));
        TextView name = chat.findViewById(R.id.tv_name);
        until(() -> name.getLayout() != null);
        assertEquals("宋小禾", name.getText().toString());
        assertEquals(0, name.getLayout().getEllipsisCount(0)); // not cut to nothing beside the two thumbnails
        ((TextView) chat.findViewById(R.id.et_input)).setText("你好，樱花拍得真美");
        touch(chat.findViewById(R.id.btn_send));
        until(() -> "发送成功".equals(toastText()));
        scrollInAndTouch(waitFor(() -> ((GridView) row(feed, "春游拍的樱花").findViewById(R.id.gv_photos)).getChildAt(0)));
        Parcel parcel = Parcel.obtain(); // a phone carries the Intent's extras through a Parcel: the viewer holds its own copy of the trend
        waitForStarted(PhotoDetailActivity.class).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity viewer = build(PhotoDetailActivity.class, Intent.CREATOR.createFromParcel(parcel));
        TextView note = viewer.findViewById(R.id.tv_note);
        until(() -> note.getText().toString().endsWith("...展开"));
        View ground = note; // the viewer draws its words for a dark ground: 展开 and the note read at ≥4.5:1 on it
        while (!(ground.getBackground() instanceof ColorDrawable)) ground = (View) ground.getParent();
        int open = ((Spanned) note.getText()).getSpans(note.length() - 2, note.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        for (int colour : new int[]{open, note.getCurrentTextColor()}) assertTrue(ColorUtils.calculateContrast(colour, ((ColorDrawable) ground.getBackground()).getColor()) >= 4.5);
        touch(note);
        Activity comments = nextOver(viewer);
        for (String words : new String[]{"樱花开得真好", "竹林那张拍得真好看"}) { // the count goes 4, then 5: after each comment the viewer and the feed read the stand-in's count
            int n = comments(her, id) + 1;
            tap(comments.findViewById(R.id.tv_button_talk));
            Activity editor = nextOver(comments);
            ((TextView) editor.findViewById(R.id.et_value)).setText(words);
            tap(editor.findViewById(R.id.tv_send));
            until(() -> (n + "条评论").contentEquals(((TextView) comments.findViewById(R.id.tv_comment_count)).getText()));
            back(comments);
            feed.getRootView().requestLayout(); // on a phone the feed, stopped under the viewer, is laid out again when it shows; here it stays up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(n, comments(her, id));
            assertEquals(n + "", ((TextView) viewer.findViewById(R.id.tv_comment)).getText().toString());
            assertEquals(n + "", ((TextView) row(feed, "春游拍的樱花").findViewById(R.id.tv_comment)).getText().toString());
        }
        scrollInAndTouch(((GridView) row(feed, "春游拍的樱花").findViewById(R.id.gv_photos)).getChildAt(0)); // a fresh viewer from the feed reads the same
        parcel = Parcel.obtain();
        waitForStarted(PhotoDetailActivity.class).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("5", ((TextView) build(PhotoDetailActivity.class, Intent.CREATOR.createFromParcel(parcel)).findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void aTopicOfTheListOpensItsTrends() {
        logIn("男");
        Activity topics = open("/trends/topic_list_activity", "{}");
        RecyclerView list = list(topics);
        until(() -> findText(list, "晒晒今天的美食") != null);
        tap(ancestor(findText(list, "晒晒今天的美食"), R.id.ll_all));
        Activity topic = next();
        until(() -> findText(list(topic), "红烧肉") != null);
        assertNull(findText(list(topic), "摄影展"));
        assertEquals(0xFFD81B40, ((android.graphics.drawable.ColorDrawable) topic.findViewById(R.id.tv_participate).getBackground()).getColor()); // 参与话题's ground: 5.1:1 with white
    }

    /** Posting and commenting wait for a complete profile: the screens send the user to the profile steps instead. */
    @Test
    public void anIncompleteProfileIsSentToCompleteItBeforePostingOrCommenting() {
        logIn("男");
        Activity release = open("/trends/release_trends_activity");
        assertTrue(release.isFinishing());
        assertEquals(CompleteAndAuthActivity.class.getName(), started());

        TrendsCommentIntentBean bean = new TrendsCommentIntentBean();
        bean.setD_id(1001);
        Activity comments = open("/trends/activity_comment_list", JsonParser.object2Json(bean));
        tap(comments.findViewById(R.id.tv_button_talk));
        assertEquals(CompleteAndAuthActivity.class.getName(), started());
    }

    /** Hiding someone's trends is for members: an unpaid user who picks it lands on the membership page. */
    @Test
    public void hidingHerTrendsAsksAnUnpaidUserToBecomeAMember() {
        logIn("男");
        Activity detail = open("/trends/dynamic_detail_activity", "{\"d_id\":1003}");
        until(() -> findText(list(detail), "红烧肉") != null);
        tap(detail.findViewById(R.id.mMoreButton));
        tap(inDialog("不想看到TA的动态"));
        assertEquals(VipCenterActivity.class.getName(), started());
    }

    @Test
    public void aWrittenTrendIsPublishedToTheServer() {
        String token = completeProfile(logIn("男"));
        Activity release = open("/trends/release_trends_activity");
        ((TextView) release.findViewById(R.id.public_text_edittext)).setText("新买的相机，周末去试拍");
        tap(((TitleBar) release.findViewById(R.id.title_bar)).getRightView());
        until(release::isFinishing);
        JSONObject mine = JSON.parseObject(call("POST", "dynamics/owners", token, "")).getJSONArray("items").getJSONObject(0);
        assertEquals("新买的相机，周末去试拍", mine.getJSONObject("dynamics").getString("Content"));
    }

    /** The location line offers the places near me (the server's, for my city); the one picked goes out with the trend. */
    @Test
    public void aPlaceNearbyIsPickedAndPublishedWithTheTrend() {
        String token = completeProfile(logIn("男"));
        Activity release = open("/trends/release_trends_activity");
        ((TextView) release.findViewById(R.id.public_text_edittext)).setText("周末的咖啡馆");
        TextView place = release.findViewById(R.id.dingwei_text);
        tap(place);
        Dialog places = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mConfirmButton) != null
                ? ShadowDialog.getLatestDialog() : null);
        tap(places.findViewById(R.id.mConfirmButton)); // the first place, 三里屯太古里
        assertEquals("三里屯太古里", place.getText().toString());
        tap(((TitleBar) release.findViewById(R.id.title_bar)).getRightView());
        until(release::isFinishing);
        JSONObject mine = JSON.parseObject(call("POST", "dynamics/owners", token, "")).getJSONArray("items").getJSONObject(0);
        assertEquals("三里屯太古里", mine.getJSONObject("dynamics").getString("Address"));
    }

    @Test
    public void likesAndCommentsOnMyTrendShowInTheNotifications() {
        String other = newAccount(newPhone());
        call("POST", "user/save", other, "gender=" + enc("女") + "&name=" + enc("苏小桐"));
        String token = logIn("男");
        int id = add(token, "新家的阳台");
        call("POST", "dynamics/praise", other, "d_id=" + id);
        call("POST", "dynamics/comment", other, "d_id=" + id + "&content=" + enc("阳台真漂亮"));

        Activity notices = open("/trends/dynamic_notifycation_activity");
        RecyclerView list = list(notices);
        until(() -> findText(list, "回复你：阳台真漂亮") != null);
        assertTrue(findText(list, "苏小桐") != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anArticleOfTheEmotionalClassOpensItsPage() {
        logIn("男");
        Activity articles = open("/trends/qgkt_activity");
        RecyclerView list = list(articles);
        until(() -> findText(list, "异地恋的相处之道") != null);
        assertTrue(findText(list, "#恋爱经营") != null);
        tap(row(list, "异地恋的相处之道"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(page.getStringExtra("extra_key_json").contains("/app/Article?uid="));
        assertTrue(page.getStringExtra("extra_key_json").contains("&id=3"));
    }

    /** My trends list mine; hers (opened from her profile with her uid) list hers, and a row opens the trend. */
    @Test
    public void myTrendsAndHerTrendsListTheirOwnPosts() {
        String token = logIn("男");
        add(token, "周日在家学做饭");
        RecyclerView mine = list(open("/trends/my_dynamic_activity"));
        until(() -> findText(mine, "周日在家学做饭") != null);
        assertNull(findText(mine, "红烧肉"));

        RecyclerView hers = list(open("/trends/ta_dynamic_activity", "{\"uid\":10002}"));
        until(() -> findText(hers, "自己做的红烧肉") != null);
        assertNull(findText(hers, "周日在家学做饭"));
        tap(ancestor(findText(hers, "自己做的红烧肉"), R.id.item_view));
        RecyclerView detail = list(next());
        until(() -> findText(detail, "自己做的红烧肉") != null);
    }

    /** A tag of her profile opens the users with that tag; the tag can be added to mine, and a user opened. */
    @Test
    public void aTagShowsItsUsersAndBecomesMine() {
        String token = logIn("男");
        // As her profile's tag chip starts it; 林晓雨 of the seed has 跑步 (101), and her card shows her self-description.
        Intent chip = new Intent(RuntimeEnvironment.getApplication(), SameTagUsersDialog.class)
                .putExtra("tid", "101").putExtra("title", "跑步");
        Activity dialog = build(SameTagUsersDialog.class, chip);
        RecyclerView grid = dialog.findViewById(R.id.recycler);
        until(() -> findText(grid, "喜欢旅行和摄影") != null);
        TextView add = dialog.findViewById(R.id.tv_add);
        assertEquals("+添加为我的标签", add.getText().toString());
        tap(add);
        until(() -> "已添加为我的标签".contentEquals(add.getText()));
        JSONObject running = JSON.parseObject(call("GET", "user/hobby/tags", token, null)).getJSONArray("items").getJSONObject(0)
                .getJSONArray("tag").getJSONObject(0);
        assertEquals("跑步", running.getString("title"));
        assertTrue(running.getBooleanValue("is"));

        tap(row(grid, "喜欢旅行和摄影"));
        assertTrue(waitForStarted(UserDetailActivity.class).getStringExtra("extra_key_json").contains("10001"));
    }

    /** A PK's page (as a notice or a link opens it) counts my side on the server and shows its share; 往期观点 lists the PKs. */
    @Test
    public void joiningASideOfAPkCountsOnTheServer() {
        String token = logIn("男");
        JSONObject seeded = JSON.parseObject(call("GET", "dynamics/list?type=5", token, null)).getJSONArray("items").getJSONObject(0);
        int id = seeded.getJSONObject("dynamics").getIntValue("DId");
        Activity pk = open("/trends/dynamic_pk_activity", "{\"d_id\":\"" + id + "\"}");
        TextView total = pk.findViewById(R.id.tv_total_count);
        until(() -> "0人已参与".contentEquals(total.getText()));
        assertEquals("不能，陪伴才最重要", ((TextView) pk.findViewById(R.id.tv_red_title)).getText().toString());

        View red = pk.findViewById(R.id.layout_red_zhandui);
        tap(red.findViewById(R.id.tv_support));
        until(() -> "1人已参与".contentEquals(total.getText()));
        assertEquals("支持率100%", ((TextView) red.findViewById(R.id.tv_percent)).getText().toString());
        JSONObject oppose = detail(token, id).getJSONObject("items").getJSONObject("pk").getJSONObject("oppose");
        assertEquals(1, oppose.getIntValue("num"));
        assertTrue(oppose.getBooleanValue("is"));

        tap(((TitleBar) pk.findViewById(R.id.title_bar)).getRightView());
        RecyclerView past = list(next());
        until(() -> findText(past, "异地恋能不能长久") != null && findText(past, "1人已参与") != null);
    }

    /** Each side of a PK lists the viewpoints posted on it; 点赞 on one side's and 踩 on the other's count. */
    @Test
    public void eachSideOfAPkListsItsOwnViewpoints() {
        String her = newAccount(newPhone());
        String token = logIn("男");
        int id = JSON.parseObject(call("GET", "dynamics/list?type=5", token, null)).getJSONArray("items").getJSONObject(0).getJSONObject("dynamics").getIntValue("DId");
        call("POST", "dynamics/comment", her, "d_id=" + id + "&pk_type=0&content=" + enc("视频通话也很亲近"));
        call("POST", "dynamics/comment", her, "d_id=" + id + "&pk_type=1&content=" + enc("见面才踏实"));
        Activity pk = open("/trends/dynamic_pk_activity", "{\"d_id\":\"" + id + "\"}");
        RecyclerView blue = pk.findViewById(R.id.rv_blue_viewpoint), red = pk.findViewById(R.id.rv_red_viewpoint);
        until(() -> findText(blue, "视频通话") != null && findText(red, "见面才踏实") != null);
        assertTrue(findText(blue, "见面才踏实") == null && findText(red, "视频通话") == null);
        scrollInAndTouch(row(blue, "视频通话").findViewById(R.id.tv_op_zan));
        until(() -> "1".contentEquals(((TextView) row(blue, "视频通话").findViewById(R.id.tv_op_zan)).getText()));
        scrollInAndTouch(row(red, "见面才踏实").findViewById(R.id.tv_op_cai));
        until(() -> "1".contentEquals(((TextView) row(red, "见面才踏实").findViewById(R.id.tv_op_cai)).getText()));
    }

    /** A happiness story (its stage and start date on the wheels, a picked photo) is published as a story. */
    @Test
    public void aHappinessStoryWithAPhotoIsPublished() throws Exception {
        String token = completeProfile(logIn("男"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView stories = list(open("/trends/happiness_dynamic_list_activity")); // as the share_love link opens it
        tap(waitFor(() -> stories.findViewById(R.id.iv_publish_happiness)));
        Activity publish = next();
        tap(publish.findViewById(R.id.rl_progress));
        Dialog stage = waitFor(ShadowDialog::getLatestDialog);
        tap(stage.findViewById(R.id.mConfirmButton)); // the first stage, 恋爱了
        tap(publish.findViewById(R.id.rl_time));
        tap(waitFor(() -> ShadowDialog.getLatestDialog() == stage ? null : ShadowDialog.getLatestDialog()).findViewById(R.id.mConfirmButton));
        ((TextView) publish.findViewById(R.id.et)).setText("相识三年，终于走到一起");
        RecyclerView photos = publish.findViewById(R.id.rv_photos);
        tap(waitFor(() -> photos.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.iv_photo));
        pickPhoto();
        until(() -> photos.getAdapter().getItemCount() == 2);
        tap(publish.findViewById(R.id.tv_publish));
        until(publish::isFinishing);

        JSONObject story = JSON.parseObject(call("GET", "dynamics/list?type=6", token, null)).getJSONArray("items").getJSONObject(0)
                .getJSONObject("dynamics");
        assertEquals("相识三年，终于走到一起", story.getString("Content"));
        assertEquals("恋爱了", story.getString("success_ending"));
        assertEquals(6, story.getIntValue("ImageVideo"));
        assertTrue(JSON.parseObject(call("GET", "dynamics/list?type=6", token, null)).getJSONArray("items").getJSONObject(0)
                .getJSONArray("images").getString(0).startsWith(server + "up/"));
    }

    /** A video trend of a topic opens in the video screen, whose like reaches the server. */
    @Test
    public void aVideoTrendOfATopicOpensInTheVideoScreen() throws Exception {
        String her = newAccount(newPhone());
        call("POST", "user/save", her, "gender=" + enc("女") + "&name=" + enc("夏小满"));
        int id = JSON.parseObject(call("POST", "dynamics/add", her, "t_id=1&content=" + enc("周末做的抹茶蛋糕") + "&video="
                + enc(server + "img/cake.mp4") + "&img=" + enc(server + "img/cake.png"))).getJSONObject("items").getJSONObject("dynamics").getIntValue("DId");
        String token = completeProfile(logIn("男"));
        RecyclerView topics = list(open("/trends/topic_list_activity", "{}"));
        until(() -> findText(topics, "晒晒今天的美食") != null);
        tap(ancestor(findText(topics, "晒晒今天的美食"), R.id.ll_all));
        RecyclerView topic = list(next());
        until(() -> findText(topic, "抹茶蛋糕") != null);
        tap(row(topic, "抹茶蛋糕").findViewById(R.id.rl_video));

        Activity video = next();
        until(() -> findText(video.findViewById(R.id.vvp), "周末做的抹茶蛋糕") != null);
        assertTrue(findText(video.findViewById(R.id.vvp), "夏小满") != null);
        assertTrue(video.findViewById(R.id.zan).isShown() && video.findViewById(R.id.zan).getHeight() > 0);
        tap(video.findViewById(R.id.zan));
        until(() -> detail(token, id).getJSONObject("items").getBooleanValue("praised"));
        // 评论 opens the input; its 发送 sends the comment.
        scrollInAndTouch(video.findViewById(R.id.rl_reply));
        Dialog input = waitFor(ShadowDialog::getLatestDialog);
        ((TextView) input.findViewById(R.id.et_comment)).setText("看起来好好吃");
        scrollInAndTouch(input.findViewById(R.id.tv_send));
        until(() -> comments(token, id) == 1);
    }

    /** A comment sent from the video screen on a trend that had four counts as the fifth in its topic's list. */
    @Test
    public void aFifthCommentFromTheVideoScreenCountsInTheTopicsList() throws Exception {
        String her = newAccount(newPhone());
        call("POST", "user/save", her, "gender=" + enc("女") + "&name=" + enc("夏小满"));
        int id = JSON.parseObject(call("POST", "dynamics/add", her, "t_id=1&content=" + enc("周末做的抹茶蛋糕") + "&video="
                + enc(server + "img/cake.mp4") + "&img=" + enc(server + "img/cake.png"))).getJSONObject("items").getJSONObject("dynamics").getIntValue("DId");
        for (int n = 1; n <= 4; n++) call("POST", "dynamics/comment", her, "d_id=" + id + "&content=" + enc("好看" + n));
        String token = completeProfile(logIn("男"));
        RecyclerView topics = list(open("/trends/topic_list_activity", "{}"));
        until(() -> findText(topics, "晒晒今天的美食") != null);
        tap(ancestor(findText(topics, "晒晒今天的美食"), R.id.ll_all));
        Activity below = next();
        RecyclerView topic = list(below);
        until(() -> findText(topic, "抹茶蛋糕") != null);
        assertEquals("4", ((TextView) row(topic, "抹茶蛋糕").findViewById(R.id.tv_chat)).getText().toString());
        tap(row(topic, "抹茶蛋糕").findViewById(R.id.rl_video));

        Activity video = nextOver(below);
        until(() -> findText(video.findViewById(R.id.vvp), "周末做的抹茶蛋糕") != null);
        scrollInAndTouch(video.findViewById(R.id.rl_reply));
        Dialog input = waitFor(ShadowDialog::getLatestDialog);
        ((TextView) input.findViewById(R.id.et_comment)).setText("看起来好好吃");
        scrollInAndTouch(input.findViewById(R.id.tv_send));
        until(() -> comments(token, id) == 5);
        video.finish();
        back(below);
        until(() -> "5".contentEquals(((TextView) row(topic, "抹茶蛋糕").findViewById(R.id.tv_chat)).getText()));
    }

    /**
     * A voice trend, posted as a user reaches posting (the trends tab's 发布, then the notice): in voice mode a touch
     * on the record circle starts the recording and another ends it; a short one is refused, a longer one plays and goes out.
     * 我的动态 (the me tab's 动态) then lists it as a voice trend with its length, the uploaded clip's.
     */
    @Test
    public void aVoiceTrendRecordedByTouchIsPublished() throws Exception {
        completeProfile(logIn("男"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpUtils.INSTANCE.put("select_tag_showed", true);
        ShadowChoreographer.setPaused(true); // the main screen's endless animations run as the clock moves on
        Activity main = follow("mu://app/dynamics", MainActivity.class);
        scrollInAndTouch(main.findViewById(R.id.mDynamicMainTab));
        scrollInAndTouch(main.findViewById(R.id.mDynamicPublish));
        View read = build(DynamicNoticeDialogActivity.class, waitForStarted(DynamicNoticeDialogActivity.class)).findViewById(R.id.mReadButton);
        until(read::isShown);
        scrollInAndTouch(read);
        Activity release = build(ReleaseTrendsActivity.class, waitForStarted(ReleaseTrendsActivity.class));
        scrollInAndTouch(release.findViewById(R.id.iv_type_voice));
        View record = release.findViewById(R.id.record_voice_view);
        TextView tip = release.findViewById(R.id.tv_record_tip);
        until(() -> "点击录制".contentEquals(tip.getText()));
        scrollInAndTouch(record);
        scrollInAndTouch(record);
        assertEquals("录音时长太短", toastText());

        scrollInAndTouch(record);
        // Robolectric's recorder writes nothing: the microphone's part is to fill the file that the app records to.
        File voice = waitFor(() -> {
            File[] files = new File(C.Folder.TEMP_VOICE_PATH).listFiles(f -> f.length() == 0);
            return files == null || files.length == 0 ? null : files[0];
        });
        byte[] clip = new byte[216 * 8]; // 5 s of AAC at 44.1 kHz as the recorder writes it: ADTS frames (a header, one byte each)
        for (int f = 0; f < clip.length; f += 8)
            System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, 0x1F, (byte) 0xFC}, 0, clip, f, 7);
        Files.write(voice.toPath(), clip);
        long end = System.currentTimeMillis() + 5_000; // the app takes the length by the wall clock; 5 s is the least it keeps
        until(() -> System.currentTimeMillis() >= end);
        scrollInAndTouch(record);
        until(() -> "点击播放".contentEquals(tip.getText()) && release.findViewById(R.id.iv_voice_play).isShown());
        scrollInAndTouch(release.findViewById(R.id.tv_record_ok));
        scrollInAndTouch(((TitleBar) release.findViewById(R.id.title_bar)).getRightView());
        until(release::isFinishing);

        scrollInAndTouch(main.findViewById(R.id.mPersonalMainTab));
        scrollInAndTouch(waitFor(() -> main.findViewById(R.id.ll_trend) != null && main.findViewById(R.id.ll_trend).isShown() ? main.findViewById(R.id.ll_trend) : null));
        RecyclerView trends = list(build(MyDynamicActivity.class, waitForStarted(MyDynamicActivity.class)));
        TextView length = waitFor(() -> trends.findViewById(R.id.tv_voice_length));
        assertTrue(length.isShown() && "5s".contentEquals(length.getText()));
    }

    /**
     * Posting (by the app's create link), once a video is picked, shows 播放 and 删除 apart: 播放 opens the player,
     * 删除 takes the video off. The album's part is played as in pickPhoto; Robolectric's retriever gets the video's frame.
     */
    @Test
    public void aPickedVideosPlayAndDeleteEachDoTheirJob() throws Exception {
        completeProfile(logIn("男"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity release = follow("mu://app/dynamics/create", ReleaseTrendsActivity.class);
        scrollInAndTouch(release.findViewById(R.id.iv_type_video));
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1_000_000);
        scrollInAndTouch(release.findViewById(R.id.iv_media_add));
        waitForStarted(PictureSelectorSupporterActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "VID_" + System.nanoTime() + ".mp4");
        Files.write(file.toPath(), new byte[4096]);
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "video/mp4");
        media.setRealPath(file.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        View play = release.findViewById(R.id.iv_video_play), delete = release.findViewById(R.id.iv_video_del);
        until(play::isShown);
        View video = release.findViewById(R.id.fl_video);
        scrollInAndTouch(play);
        assertEquals(file.getPath(), waitForStarted(VideoPlayerActivity.class).getStringExtra("url"));
        scrollInAndTouch(delete);
        assertTrue(!video.isShown() && release.findViewById(R.id.iv_media_add).isShown());
    }

    /** 点赞 on a topic's trend sends a profile without photos to 完善资料, which takes two album photos and every wheel. */
    @Test
    public void requiredProfileFromATopicTrendsLikeIsSubmittedWithTwoPhotosAndEveryWheel() throws Exception {
        String token = logIn("男");
        call("POST", "user/verify/id_card_name", token, "name=" + enc("李哲") + "&id_card=110105199003011234");
        storeOwner(token);
        ConfigRepo.getInstance().store(RuntimeEnvironment.getApplication(), // as the main screen keeps them (the city list's URL)
                JSON.parseObject(call("GET", "configs", token, null)).getJSONObject("items").toJavaObject(ConfigRepo.Config.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView topics = list(open("/trends/topic_list_activity", "{}"));
        until(() -> findText(topics, "晒晒今天的美食") != null);
        tap(ancestor(findText(topics, "晒晒今天的美食"), R.id.ll_all));
        RecyclerView topic = list(next());
        until(() -> findText(topic, "红烧肉") != null);
        tap(row(topic, "红烧肉").findViewById(R.id.tv_zan));
        Activity required = next();
        GridView photos = required.findViewById(R.id.gv_photos);
        for (int n = 2; n <= 3; n++) {
            scrollInAndTouch(waitFor(() -> photos.getChildAt(photos.getChildCount() - 1)).findViewById(R.id.iv)); // the add tile
            pickPhoto();
            int cells = n;
            until(() -> photos.getChildCount() == cells);
        }
        for (int row : new int[]{R.id.rl_high, R.id.rl_native_place, R.id.rl_plan_marry_time, R.id.rl_marry_status}) {
            Dialog before = ShadowDialog.getLatestDialog();
            scrollInAndTouch(required.findViewById(row));
            tap(waitFor(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null).findViewById(R.id.mConfirmButton));
        }
        ((TextView) required.findViewById(R.id.et_job_content)).setText("工程师");
        ((TextView) required.findViewById(R.id.et_about_me)).setText("喜欢爬山");
        tap(((TitleBar) required.findViewById(R.id.title_bar)).getRightView());
        until(required::isFinishing);
        JSONObject me = JSON.parseObject(call("GET", "user/owner", token, null)).getJSONObject("items");
        assertEquals(2, me.getJSONArray("photos").size());
        assertEquals(((TextView) required.findViewById(R.id.tv_plan_marry_time_content)).getText().toString(), me.getJSONObject("info").getString("plan_marry_time"));
    }

    // ---- what is special to the trends part ----

    /** The main screen's start hands the current activity to the trend commands, as MainPresenter does. */
    @Before
    public void initCommands() {
        Initializer.initialize(build(FragmentActivity.class, null));
    }

    /** Posts a text trend of this account on the server; returns its id. */
    static int add(String token, String content) {
        return JSON.parseObject(call("POST", "dynamics/add", token, "content=" + enc(content))).getJSONObject("items")
                .getJSONObject("dynamics").getIntValue("DId");
    }

    static JSONObject detail(String token, int id) {
        return JSON.parseObject(call("POST", "dynamics/detail", token, "d_id=" + id));
    }

    static int comments(String token, int id) {
        return JSON.parseObject(call("POST", "dynamics/comments", token, "d_id=" + id)).getJSONArray("items").size();
    }

    /**
     * Plays PictureSelector's part: its album (system UI here) hands the listener that the app gave it the picked
     * picture, a small image in the cache. The picker ignores a call within 600 ms of its last one by SystemClock,
     * which Robolectric starts again near 0 in each test, so its last time is set as from boot.
     */
    static void pickPhoto() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1_000_000);
        tap(waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.tv_album));
        waitForStarted(PictureSelectorSupporterActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + System.nanoTime() + ".png");
        Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 120, 90));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        media.setRealPath(file.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** The text of the dialog that the app shows, once it is laid out. */
    static TextView inDialog(String part) {
        return waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), part));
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

    /** Fills the nine items that CompleteUtils asks for before a comment (the name check of the stand-in passes). */
    static String completeProfile(String token) {
        call("POST", "user/save", token, "job=" + enc("工程师") + "&native_place=" + enc("河北-保定") + "&high=178&about_me="
                + enc("喜欢爬山") + "&emotion_experience=" + enc("谈过一次恋爱"));
        call("POST", "user/photo", token, "photo=" + enc(server + "img/me_1.png"));
        call("POST", "user/say_hello_content_save", token, "content=" + enc("你好，很高兴认识你"));
        call("POST", "user/verify/id_card_name", token, "name=" + enc("李哲") + "&id_card=110105199003011234");
        storeOwner(token);
        assertTrue(CompleteUtils.check(RuntimeEnvironment.getApplication()));
        return token;
    }

    /** The adapter position of the first trend whose text contains the given part, or -1. */
    static int position(RecyclerView list, String part) {
        List<DisplayItem> items = ((MultipleDynamicHomeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DynamicsInfo && ((DynamicsInfo) items.get(i)).getDynamics() != null // a boss video's row has none
                    && ((DynamicsInfo) items.get(i)).getDynamics().getContent().contains(part)) {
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

    /** A feed page of more than five trends gets a boss video as its fourth trend, a video row, and scrolls to its end. */
    @Test
    public void aFullFeedPageShowsABossVideoRowAndScrollsToItsEnd() {
        String her = newAccount(newPhone());
        call("POST", "user/save", her, "gender=" + enc("女") + "&name=" + enc("顾小溪"));
        for (String text : new String[]{"早起跑了五公里", "新学的拿铁拉花", "周末逛花市"}) call("POST", "dynamics/add", her, "content=" + enc(text));
        call("POST", "dynamics/add", her, "content=" + enc("山顶的云海") + "&video=" + enc(server + "img/cloud.mp4") + "&img=" + enc(server + "img/cloud.png"));
        logIn("男");
        RecyclerView feed = show((Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation()).findViewById(R.id.recycler);
        until(() -> position(feed, "早起跑了五公里") >= 0);
        List<DisplayItem> items = ((MultipleDynamicHomeAdapter) feed.getAdapter()).getItems();
        Map<Integer, String> videos = new HashMap<>(); // the boss-video rows met on the way: position, text shown
        do {
            feed.smoothScrollBy(0, feed.getHeight() / 2);
            until(() -> feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
            for (int c = 0; c < feed.getChildCount(); c++) {
                View row = feed.getChildAt(c);
                DisplayItem item = items.get(feed.getChildAdapterPosition(row));
                if (item instanceof DynamicsInfo && ((DynamicsInfo) item).getVideoInfo() != null) {
                    videos.put(feed.getChildAdapterPosition(row), ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
                }
            }
        } while (feed.canScrollVertically(1));
        assertTrue(videos.toString(), videos.containsValue("山顶的云海"));
    }

    /** The offline events' link lists each party with its theme and address. */
    @Test
    public void offlineEventsShowEachPartysThemeAndAddress() {
        logIn("男");
        RecyclerView parties = list(follow("mu://app/dynamics/partyList", OfflineListActivity.class));
        waitFor(() -> findText(parties, "春季线下交友会"));
        TextView address = row(parties, "春季线下交友会").findViewById(R.id.tv_address);
        assertEquals("北京-朝阳", address.getText().toString());
    }

    /** The offline list's banner (from its link) has a page with a picture for each of the two parties; a tap opens that party's page. */
    @Test
    public void offlineBannerShowsEachPartyAndATapOpensItsPage() {
        logIn("男");
        RecyclerView parties = list(follow("mu://app/dynamics/partyList", OfflineListActivity.class));
        // A banner that comes after the first page goes in above its first row, which stays in place as on a phone: the
        // list is pulled back to its top, as a user does, before the banner is looked for.
        CarouselViewPager banner = waitFor(() -> {
            if (parties.canScrollVertically(-1)) parties.smoothScrollBy(0, -parties.getHeight());
            return (CarouselViewPager) parties.findViewById(R.id.carousel_view_pager);
        });
        until(() -> banner.getAdapter().getCount() == 2);
        ImageView page = waitFor(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null
                ? (ImageView) banner.getChildAt(0) : null);
        int party = page.getLeft() / banner.getWidth() + 1; // pages lie side by side; the seed's parties are 1 and 2
        tap(page);
        assertTrue(waitForStarted(H5Activity.class).getStringExtra("extra_key_json").contains("/app/actDetail?id=" + party));
    }

    /** A chip of the trends tab's tag page lists the users who share the tag, each with their line and marriage plan. */
    @Test
    public void aTagChipListsTheUsersWhoShareTheTag() {
        logIn("男");
        Fragment tab = (Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation();
        show(tab);
        RecyclerView tags = waitFor(() -> tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NewTagListFragment && f.getView() != null)
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_list)).findFirst().orElse(null));
        View chip = waitFor(() -> findText(tags, "瑜伽"));
        while (!chip.hasOnClickListeners()) chip = (View) chip.getParent();
        tap(chip);
        RecyclerView users = build(SameTagUserListActivity.class, waitForStarted(SameTagUserListActivity.class)).findViewById(R.id.recycler);
        // 瑜伽 (103) is 王雅婷's and 周俊杰's: the tag's row, then theirs.
        until(() -> users.getAdapter().getItemCount() == 3);
        users.scrollToPosition(2);
        until(() -> findText(users, "周俊杰") != null);
        users.scrollToPosition(1);
        until(() -> findText(users, "王雅婷") != null);
        assertTrue(findText(users, "小学老师，喜欢小动物。·想要一年内结婚") != null);
    }

    /** The tag page's 更多 opens the group's tags, with its title, a tag and 返回 shown; 返回 leaves. */
    @Test
    public void theTagPagesMoreListsTheGroupsTagsAndItsBackLeaves() {
        logIn("男");
        Fragment tab = (Fragment) ARouter.getInstance().build("/trends/fragment_dynamic_new_home").navigation();
        show(tab);
        RecyclerView tags = waitFor(() -> tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NewTagListFragment && f.getView() != null)
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_list)).findFirst().orElse(null));
        // The group's row (there once /user/hobby_tags/hot_list answered) holds the list's one 更多.
        tap(waitFor(() -> tags.findViewById(R.id.tv_tag_more)));
        Activity more = build(MoreTagListActivity.class, waitForStarted(MoreTagListActivity.class));
        View tag = waitFor(() -> findText(more.findViewById(R.id.recycler), "瑜伽"));
        TextView title = more.findViewById(R.id.tv_title);
        View back = more.findViewById(R.id.mBackButton);
        assertEquals("运动", title.getText().toString());
        assertTrue(tag.isShown() && tag.getHeight() > 0 && title.getHeight() > 0 && back.getHeight() > 0);
        tap(back);
        assertTrue(more.isFinishing());
    }

    /** Pulled up past the trend, the detail goes on with the feed's other trends, each with its 打招呼 and 更多. */
    @Test
    public void theDetailGoesOnWithTheOtherTrends() {
        String token = logIn("男");
        int id = add(token, "傍晚在江边散步");
        String next = JSON.parseObject(call("GET", "dynamics/list", token, null)).getJSONArray("items").getJSONObject(1)
                .getJSONObject("dynamics").getString("Content");
        Activity detail = open("/trends/dynamic_detail_activity", "{\"d_id\":" + id + "}");
        PullToRefreshRecyclerView pull = detail.findViewById(R.id.prv);
        RecyclerView list = pull.getRefreshableView();
        until(() -> findText(list, "傍晚在江边散步") != null);
        pull.setRefreshing(); // the detail pulls from its end only
        until(() -> list.getAdapter().getItemCount() > 2); // the trend, the others, the list's end
        list.scrollToPosition(1);
        View row = waitFor(() -> list.findViewHolderForAdapterPosition(1) == null ? null : list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(findText(row, next) != null);
        assertTrue(row.findViewById(R.id.mUserInfoHi).isShown() && row.findViewById(R.id.mUserInfoMore).isShown());
    }
}
