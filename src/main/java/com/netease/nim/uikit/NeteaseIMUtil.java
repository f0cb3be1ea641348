/*
 * Sets up the IM SDK, its UI kit, push handlers, pinyin search data and notification settings,
 * logs a user in and reports the result through a listener, and turns custom message attachments
 * into short digest strings and call states into labels. With auto-login, init starts the client
 * and runs the shared setup at once; otherwise init only configures the client and initSdk later
 * starts it and runs the same setup. Two pieces of static state are shared: hasInit makes the
 * shared setup run once per process, and loginRequest holds the pending login. The digest and
 * call-label methods are pure lookups that depend on none of this state, except that the non-VIP
 * tip digest reads the current user's VIP status.
 */
package com.netease.nim.uikit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.support.common.ActivityMgr;
import com.peltaza.libs.performance.Performance;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.event.DemoOnlineStateContentProvider;
import com.netease.nim.uikit.mixpush.DemoMixPushMessageHandler;
import com.netease.nim.uikit.mixpush.DemoPushContentProvider;
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment;
import com.netease.nim.uikit.mu.msg.attachment.BottleAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CallAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CautionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.DtImageAttachment;
import com.netease.nim.uikit.mu.msg.attachment.DtImageAttachmentOld;
import com.netease.nim.uikit.mu.msg.attachment.ExchangeWeChatReceivedtAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FaceMatchAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FriendAgreeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FriendReceivedtAttachment;
import com.netease.nim.uikit.mu.msg.attachment.FriendRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.HighMatchAttachment;
import com.netease.nim.uikit.mu.msg.attachment.IceAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ImageButtonAttachment;
import com.netease.nim.uikit.mu.msg.attachment.LoveButlerNoticeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.LoveQuestionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationCardAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationMBTIAttachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationText2Attachment;
import com.netease.nim.uikit.mu.msg.attachment.NotificationTextAttachment;
import com.netease.nim.uikit.mu.msg.attachment.OptionsAttachment;
import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment;
import com.netease.nim.uikit.mu.msg.attachment.RecommendCardAttachment;
import com.netease.nim.uikit.mu.msg.attachment.RefuseWeChatAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ReplyDynamicAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHiAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHiImageAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ServiceAgreeOrRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ServiceReceivedAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.netease.nim.uikit.mu.msg.attachment.StickerAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SuperLikeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithIconAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithNoVipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRoute980Attachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRouteAttachment;
import com.netease.nim.uikit.mu.msg.attachment.UserInfoCardAttachment;
import com.netease.nim.uikit.mu.msg.viewholder.MsgViewHolderBottle;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.UserInfoUtil;

import java.util.List;

/**
 * Static-only helper: every member is static, so its state is per process rather than per
 * instance.
 */
public class NeteaseIMUtil {

    public static final String TAG = "NeteaseIMUtil";

    /**
     * Set only at the very end of otherInit, so if any setup step throws, the flag stays false and
     * the next init or initSdk call runs the whole sequence again.
     */
    private static boolean hasInit = false;
    /**
     * Assigned when login starts and reset to null by onLoginDone from each login callback, so a
     * non-null value means a login is still pending.
     */
    private static AbortableFuture<LoginInfo> loginRequest;

    /**
     * The autoLogin flag picks between starting the client now (NIMClient.init plus the shared
     * setup) and only configuring it (NIMClient.config with no further setup); both paths pass the
     * same login info and SDK options.
     */
    public static void init(Context mContext, LoginInfo loginInfo, boolean autoLogin) {
        // SDK初始化（启动后台服务，若已经存在用户登录信息，SDK 将完成自动登录）
        if (autoLogin) {
            NIMClient.init(mContext, loginInfo, NimSDKOptionConfig.getSDKOptions(mContext));
            otherInit(mContext);
        } else {
            // This path skips otherInit, so push, UIKit and notification setup happen only once
            // initSdk is called later.
            NIMClient.config(mContext, loginInfo, NimSDKOptionConfig.getSDKOptions(mContext));
        }
    }

    /**
     * Completes the deferred start used after init with autoLogin false, then runs the shared
     * setup; the hasInit guard makes repeated calls harmless.
     */
    public static void initSdk(Context mContext) {
        NIMClient.initSDK();
        otherInit(mContext);
    }

    private static void otherInit(Context mContext) {
        // Application code runs in every process the app starts, so the main-process check keeps
        // push, UIKit and pinyin setup to one process, and hasInit keeps it to one run there.
        if (!hasInit && NIMUtil.isMainProcess(mContext)) {
            // ActivityMgr needs an Application; any other Context, such as an Activity, is
            // replaced by its application context before the cast.
            if (mContext instanceof Application) {
                ActivityMgr.INST.init((Application) mContext);
            } else {
                ActivityMgr.INST.init((Application) mContext.getApplicationContext());
            }
            // The Heytap push manager and the mix-push message handler are both set up here,
            // before the UI kit.
            HeytapPushManager.init(mContext, true);

            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
            // 初始化拼音字符库
            PinYin.init(mContext);
            // validate is called right after init, so the pinyin data is loaded before anything
            // queries it.
            PinYin.validate();
            // 初始化UIKit模块
            initUIKit(mContext);
            // 初始化消息提醒
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
            NIMInitManager.getInstance().init(true);

            // Marked done only after every step above has returned.
            hasInit = true;
        }
    }


    /**
     * 初始化云信UIKit模块
     */
    private static void initUIKit(Context mContext) {
        // The UI kit is initialized first with the built options; the session customizations and
        // the push-content and online-state providers are then attached to it.
        NimUIKit.init(mContext, buildUIKitOptions(mContext));

        // 会话窗口的定制初始化。
        SessionHelper.init();

        // 添加自定义推送文案
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        // 设置在线状态内容提供者
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
    }

    /**
     * Sets the left (received) and right (sent) bubble drawables and puts the kit's cache under an
     * "app" subfolder of the SDK cache directory, for example ".../nim" becomes ".../nim/app".
     */
    private static UIKitOptions buildUIKitOptions(Context mContext) {
        UIKitOptions options = new UIKitOptions();
        options.messageLeftBackground = R.drawable.mu_chat_receive_bubble;
        options.messageRightBackground = R.drawable.mu_chat_send_bubble;

        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(mContext) + "/app";
        return options;
    }

    /**
     * Starts a login with the given account and password and keeps the returned future in
     * loginRequest; the listener must not be null because every callback path calls it.
     */
    public static void login(final String account, final String password, final OnIMLoginListener listener) {

        loginRequest = NimUIKit.login(new LoginInfo(account, password), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                // On success the pending request is cleared, the account is cached, and the
                // notification settings are applied before the listener hears of it.
                NeteaseIMUtil.onLoginDone();
                DemoCache.setAccount(account);
                NeteaseIMUtil.initNotificationConfig();
                listener.onSuccess();
            }

            @Override
            public void onFailed(int code) {
                NeteaseIMUtil.onLoginDone();
                // Codes 302 and 404 are logged as a wrong account or password and every other code
                // is logged with its number; in both cases the raw code goes to the listener.
                if (code == 302 || code == 404) {
                    LogUtil.i(TAG, "帐号或密码错误");
                } else {
                    LogUtil.i(TAG, "登录失败：" + code);
                }
                listener.onError(code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i(TAG, "登录异常");
                exception.printStackTrace();
                // An exception is reported to the listener with the fixed code 1, since there is
                // no server code to pass on.
                listener.onError(1);
                NeteaseIMUtil.onLoginDone();
            }
        });
    }

    /**
     * Called after a successful login: re-applies the notification toggle, then loads the saved
     * status-bar config. When no config is saved, the cached default is used and saved, so later
     * logins read it from preferences.
     */
    private static void initNotificationConfig() {
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Marks the end of a login attempt by dropping the pending future.
     */
    private static void onLoginDone() {
        loginRequest = null;
    }

    /**
     * Callback for login: onSuccess follows the post-login setup, and onError receives the SDK
     * failure code, or 1 when the attempt threw.
     */
    public interface OnIMLoginListener {
        void onSuccess();

        void onError(int code);
    }

    /**
     * Walks an instanceof chain and returns at the first matching attachment type. It gives an
     * empty string for a null attachment, and either a fixed bracketed label or text read from the
     * attachment's data for the listed types. Unlisted types, and several listed types whose data
     * is missing, fall through to the final null, so callers must handle both "" and null.
     */
    public static String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
        if (attachment == null) {
            return "";
        }

        if (attachment instanceof SimpleGiftAttachment) {
            return "[礼物消息]";
        } else if (attachment instanceof IceAttachment) {
            IceAttachment iceAttachment = (IceAttachment) attachment;
            IceAttachment.Data data = iceAttachment.getData();
            // With data present the title is returned as is, even if empty; the label is used only
            // when there is no data.
            return data != null ? data.getTitle() : "[破冰问题]";
        } else if (attachment instanceof NotificationCardAttachment) {
            NotificationCardAttachment notificationCardAttachment = (NotificationCardAttachment) attachment;
            NotificationCardAttachment.NotificationCard notificationCard = notificationCardAttachment.getNotificationCard();
            // Both a missing card and an empty subject fall back to the label, so this branch
            // never returns null or "".
            return notificationCard != null && !TextUtils.isEmpty(notificationCard.getSubject()) ? notificationCard.getSubject() : "[系统通知卡片]";
        } else if (attachment instanceof NotificationTextAttachment) {
            NotificationTextAttachment notificationTextAttachment = (NotificationTextAttachment) attachment;
            NotificationTextAttachment.NotificationText notificationText = notificationTextAttachment.getNotificationText();
            return notificationText != null && !TextUtils.isEmpty(notificationText.getMsg()) ? notificationText.getMsg() : "[系统通知]";
        } else if (attachment instanceof NotificationText2Attachment) {
            NotificationText2Attachment notificationTextAttachment = (NotificationText2Attachment) attachment;
            NotificationText2Attachment.NotificationText notificationText = notificationTextAttachment.getNotificationText();
            // Same check as the plain notification text, but the fallback here is the literal
            // "[]".
            return notificationText != null && !TextUtils.isEmpty(notificationText.getMsg()) ? notificationText.getMsg() :
                    "[]";
        } else if (attachment instanceof LoveQuestionAttachment) {
            return "[爱情36问]";
        } else if (attachment instanceof StickerAttachment) {
            StickerAttachment stickerAttachment = (StickerAttachment) attachment;
            // The sticker's alias is wrapped in brackets, for example an alias "smile" gives
            // "[smile]".
            return "[" + stickerAttachment.getAlias(stickerAttachment.getChartlet()) + "]";
        } else if (attachment instanceof ExchangeWeChatReceivedtAttachment) {
            return "[交换微信]";
        } else if (attachment instanceof AgreeWeChatAttachment) {
            return "[同意交换微信]";
        } else if (attachment instanceof RefuseWeChatAttachment) {
            return "[拒绝交换微信]";
        } else if (attachment instanceof HighMatchAttachment) {
            return "新匹配嘉宾·立即查看";
        } else if (attachment instanceof FriendReceivedtAttachment) {
            return "[加好友]";
        } else if (attachment instanceof FriendAgreeAttachment) {
            return "[同意加好友]";
        } else if (attachment instanceof FriendRefuseAttachment) {
            return "[拒绝加好友]";
        } else if (attachment instanceof ServiceReceivedAttachment) {
            return "[邀请服务]";
        } else if (attachment instanceof ServiceAgreeOrRefuseAttachment) {
            return "[回复邀请服务]";
        } else if (attachment instanceof TipWithRouteAttachment) {
            TipWithRouteAttachment routeAttachment = (TipWithRouteAttachment) attachment;
            TipWithRouteAttachment.Data data = routeAttachment.getData();
            // With no data this branch returns nothing here and drops through to the null at the
            // end of the method.
            if (data != null) {
                return data.getMsg();
            }
        } else if (attachment instanceof TipWithRoute980Attachment) {
            TipWithRoute980Attachment attachment980 = (TipWithRoute980Attachment) attachment;
            TipWithRoute980Attachment.Data data = attachment980.getData();
            return data != null && !TextUtils.isEmpty(data.getContent()) ? data.getContent() : "[提示消息]";
        } else if (attachment instanceof RecommendCardAttachment) {
            RecommendCardAttachment recommendCardAttachment = (RecommendCardAttachment) attachment;
            RecommendCardAttachment.RecommendCard recommendCard = recommendCardAttachment.getRecommendCard();
            if (recommendCard != null) {
                return recommendCard.getContent();
            }
        } else if (attachment instanceof TipWithIconAttachment) {
            TipWithIconAttachment tipWithIconAttachment = (TipWithIconAttachment) attachment;
            TipWithIconAttachment.Data data = tipWithIconAttachment.getData();
            if (data != null) {
                return data.getText();
            }
        } else if (attachment instanceof OptionsAttachment) {
                OptionsAttachment optionsAttachment = (OptionsAttachment) attachment;
                OptionsAttachment.Data data = optionsAttachment.getData();
                if (data != null) {
                    return data.getTitle();
                }
        } else if (attachment instanceof CautionAttachment) {
            CautionAttachment cautionAttachment = (CautionAttachment) attachment;
            // The content is returned with the trimmed link text appended. For example, content
            // "Be careful " and link text " see rules " give "Be careful see rules". An empty link
            // text leaves the content unchanged.
            if (cautionAttachment != null && cautionAttachment.getData() != null) {
                CautionAttachment.Data data = cautionAttachment.getData();
                String content = data.getContent();
                if (!TextUtils.isEmpty(data.getLink_text())) {
                    content += data.getLink_text().trim();
                }
                return content;
            }
        } else if (attachment instanceof SuperLikeAttachment) {
            SuperLikeAttachment superLikeAttachment = (SuperLikeAttachment) attachment;
            if (superLikeAttachment != null && superLikeAttachment.getData() != null) {
                return superLikeAttachment.getData().getText();
            }
        }else if (attachment instanceof ReplyDynamicAttachment) {
            ReplyDynamicAttachment replyDynamicAttachment = (ReplyDynamicAttachment) attachment;
            if (replyDynamicAttachment != null && replyDynamicAttachment.getData() != null) {
                return replyDynamicAttachment.getData().getReply();
            }
        }else if (attachment instanceof FaceMatchAttachment){
            FaceMatchAttachment faceMatchAttachment = (FaceMatchAttachment) attachment;
            if (faceMatchAttachment != null && faceMatchAttachment.getData() != null){
                return faceMatchAttachment.getData().getDesc();
            }
        }else if (attachment instanceof QuestionsAttachment){
            QuestionsAttachment questionsAttachment = (QuestionsAttachment) attachment;
            QuestionsAttachment.Data data = questionsAttachment.getData();
            if (data != null) {
                // Only the first question is used; a null or empty list falls through to null.
                List<QuestionsAttachment.Question> questions = data.getQuestions();
                if (!CollectionUtil.isEmpty(questions)) {
                    return questions.get(0).getQuestion();
                }
            }
        }else if(attachment instanceof CallAttachment){
            CallAttachment callAttachment = (CallAttachment) attachment;
            CallAttachment.Data callData = callAttachment.getData();
            // Any call attachment with data gets the same fixed label; the call state and duration
            // are not looked at here (getCallDesc handles them).
            if (callData != null) {
                return "[语音通话]";
            }
        }else if(attachment instanceof UserInfoCardAttachment){
            UserInfoCardAttachment userInfoCardAttachment = (UserInfoCardAttachment) attachment;
            UserInfoCardAttachment.Data cardData = userInfoCardAttachment.getData();
            return cardData.getShow_content();
        }else if(attachment instanceof DtImageAttachment){
            DtImageAttachment imageAttachment = (DtImageAttachment) attachment;
            DtImageAttachment.DtData imgData = imageAttachment.getDtData();
            // The new image attachment falls back to a bracketed label when its data is missing,
            // while the old form below falls back to "".
            return imgData != null ? imgData.getText():"[表情]";
        }else if(attachment instanceof DtImageAttachmentOld){
            DtImageAttachmentOld imageAttachment = (DtImageAttachmentOld) attachment;
            DtImageAttachmentOld.DtData imgData = imageAttachment.getDtData();
            return imgData != null ? imgData.getText():"";
        }else if(attachment instanceof SayHiAttachment){
            SayHiAttachment sayHiAttachment = (SayHiAttachment) attachment;
            SayHiAttachment.HiData say_hi = sayHiAttachment.getDtData();
            return say_hi != null ? say_hi.getContent():"";
        }else if(attachment instanceof SayHiImageAttachment){
            return "[图片]";
        }else if (attachment instanceof NotificationMBTIAttachment) {
            NotificationMBTIAttachment notificationTextAttachment = (NotificationMBTIAttachment) attachment;
            // The MBTI attachment returns the same nested text type as the plain notification text
            // and uses the same empty-message fallback.
            NotificationTextAttachment.NotificationText notificationText = notificationTextAttachment.getNotificationText();
            return notificationText != null && !TextUtils.isEmpty(notificationText.getMsg()) ? notificationText.getMsg() : "[系统通知]";
        }else if (attachment instanceof TipWithNoVipAttachment) {
            // The result depends on who is viewing: VIP status is read through the current top
            // activity, so VIP users get "" and others get the full tip text, and the same message
            // can produce a different digest after the status changes.
            final boolean isVip = UserInfoUtil.isVip(Performance.Companion.get().getTopActivity());
            if (isVip) {
                return "";
            }
            final TipWithNoVipAttachment tipWithNoVipAttachment = (TipWithNoVipAttachment) attachment;
            return tipWithNoVipAttachment.getAllContent();
        }else if (attachment instanceof ImageButtonAttachment) {
            // The digest is the button message, or a fixed service label when the message is
            // empty.
            ImageButtonAttachment.Data imgData = ((ImageButtonAttachment) attachment).getParam();
            if (!TextUtils.isEmpty(imgData.getMsg())) {
                return imgData.getMsg();
            } else {
                return "[服务信息]";
            }
        } else if (attachment instanceof LoveButlerNoticeAttachment) {
            String msg = ((LoveButlerNoticeAttachment) attachment).getMsg();
            if (!TextUtils.isEmpty(msg)) {
                return msg;
            } else {
                return "[恋爱服务卡片]";
            }
        }else if (attachment instanceof BottleAttachment) {//漂流瓶
            // The bottle content is stored as a JSON string and is parsed into the view holder's
            // Bottle model on every call; an empty content gives the drift-bottle label.
            final MsgViewHolderBottle.Bottle bottle = JsonParser.parserObject(((BottleAttachment) attachment).getContent(),
                    MsgViewHolderBottle.Bottle.class);
            final String content = bottle.getContent();
            return TextUtils.isEmpty(content) ? "[来自漂流瓶]"
                    : content;
        }

        // Reached for unmatched types and for the branches above that found no data.
        return null;
    }

    /**
     * Maps the call state to a label, with isSentBy choosing the wording for states 1 to 3. For
     * example, state 2 gives "对方已拒绝" when isSentBy is true and "已拒绝" when it is false, and state 3
     * with isSentBy true gives the same text as state 1. State 4 shows the formatted duration, and
     * any other state gives "".
     */
    public static String getCallDesc(boolean isSentBy, CallAttachment.Data data) {
        String desc;
        switch (data.getState()) {
            case 1:
                desc = !isSentBy ? "已取消" : "对方已取消";
                break;
            case 2:
                desc = isSentBy ? "对方已拒绝" : "已拒绝";
                break;
            case 3:
                desc = !isSentBy ? "对方无应答" : "对方已取消";
                break;
            case 4:
                desc = "通话时长 " + DateUtil.formatDuring(data.getDuring(), true);
                break;
            default:
                desc = "";
        }
        return desc;
    }
}
