/*
 * Decodes the JSON body of a custom IM message into one of the attachment classes, and builds that
 * body for sending. parse reads the type code, looks up a factory in TYPES, creates a fresh
 * attachment and hands it the data object through fromJson. packData is the writing side: it wraps
 * a code and a data object into the same two-key shape. TYPES is filled once in the static block
 * and only read afterwards, so every parse creates a new instance and no attachment is shared
 * between messages.
 */
package com.netease.nim.uikit.mu.msg;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.msg.attachment.AgreeWeChatAttachment;
import com.netease.nim.uikit.mu.msg.attachment.BottleAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CallAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CautionAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomAudioSimpleTipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomAudioTextAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionAgreeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomConfessionSendAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomSimpleTipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomSystemWarnAttachment;
import com.netease.nim.uikit.mu.msg.attachment.CustomAttachment;
import com.netease.nim.uikit.mu.msg.attachment.DefaultCustomAttachment;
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
import com.netease.nim.uikit.mu.msg.attachment.SayHelloAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHiAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SayHiImageAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SendFlowerAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ServiceAgreeOrRefuseAttachment;
import com.netease.nim.uikit.mu.msg.attachment.ServiceReceivedAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SimpleGiftAttachment;
import com.netease.nim.uikit.mu.msg.attachment.StickerAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SuperLikeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.SystemNoticeAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithIconAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithNoVipAttachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRoute980Attachment;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRouteAttachment;
import com.netease.nim.uikit.mu.msg.attachment.UserInfoCardAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Turns the JSON of a custom message, {"type": code, "data": {...}}, into its attachment class.
 * An unknown code gives a DefaultCustomAttachment that keeps the raw data.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * The two keys of the envelope; parse and packData must use the same names, or packed messages
     * would no longer parse back.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Drift-bottle messages come with this code; the attachment itself reports code 0.
     */
    private static final int TYPE_BOTTLE = 41;

    /**
     * Maps each type code to a constructor reference. Codes 0 and 37 to 39, and any other code
     * absent here, fall back to DefaultCustomAttachment in parse. Putting a code twice keeps only
     * the last factory, as HashMap.put replaces the earlier value.
     */
    private static final Map<Integer, Supplier<CustomAttachment>> TYPES = new HashMap<>();

    static {
        // Each shown attachment passes the same code to super as its key here (7, 8, 23, 34, 35,
        // 121); the bottle entry at the end is the exception.
        TYPES.put(1, SimpleGiftAttachment::new);
        TYPES.put(2, StickerAttachment::new);
        TYPES.put(3, ExchangeWeChatReceivedtAttachment::new);
        TYPES.put(4, AgreeWeChatAttachment::new);
        TYPES.put(5, RefuseWeChatAttachment::new);
        TYPES.put(6, LoveQuestionAttachment::new);
        TYPES.put(7, NotificationCardAttachment::new);
        TYPES.put(8, NotificationTextAttachment::new);
        TYPES.put(9, IceAttachment::new);
        TYPES.put(10, NotificationText2Attachment::new);
        TYPES.put(11, FriendReceivedtAttachment::new);
        TYPES.put(12, FriendAgreeAttachment::new);
        TYPES.put(13, FriendRefuseAttachment::new);
        TYPES.put(14, ServiceReceivedAttachment::new);
        TYPES.put(15, ServiceAgreeOrRefuseAttachment::new);
        TYPES.put(16, TipWithRouteAttachment::new);
        TYPES.put(17, RecommendCardAttachment::new);
        TYPES.put(18, UserInfoCardAttachment::new);
        TYPES.put(19, TipWithIconAttachment::new);
        TYPES.put(20, CautionAttachment::new);
        TYPES.put(21, SayHelloAttachment::new);
        TYPES.put(22, SuperLikeAttachment::new);
        TYPES.put(23, OptionsAttachment::new);
        TYPES.put(24, FaceMatchAttachment::new);
        TYPES.put(25, QuestionsAttachment::new);
        TYPES.put(26, CallAttachment::new);
        TYPES.put(27, ReplyDynamicAttachment::new);
        TYPES.put(28, DtImageAttachmentOld::new);
        TYPES.put(29, SayHiAttachment::new);
        TYPES.put(30, SayHiImageAttachment::new);
        TYPES.put(31, NotificationMBTIAttachment::new);
        TYPES.put(32, DtImageAttachment::new);
        TYPES.put(33, TipWithNoVipAttachment::new);
        TYPES.put(34, ImageButtonAttachment::new);
        TYPES.put(35, LoveButlerNoticeAttachment::new);
        TYPES.put(36, TipWithRoute980Attachment::new);
        TYPES.put(40, SendFlowerAttachment::new);
        TYPES.put(100, HighMatchAttachment::new);
        TYPES.put(101, SystemNoticeAttachment::new);
        TYPES.put(102, ChatRoomConfessionSendAttachment::new);
        TYPES.put(103, ChatRoomConfessionAgreeAttachment::new);
        TYPES.put(104, ChatRoomConfessionRefuseAttachment::new);
        TYPES.put(120, ChatRoomAudioSimpleTipAttachment::new);
        TYPES.put(121, ChatRoomSimpleTipAttachment::new);
        TYPES.put(200, ChatRoomAudioTextAttachment::new);
        TYPES.put(202, ChatRoomSystemWarnAttachment::new);
        // Put last, after the larger codes; the order of put calls has no effect on lookup, so new
        // codes can go anywhere in the block.
        TYPES.put(TYPE_BOTTLE, BottleAttachment::new);
    }

    /**
     * Never returns null: a missing, unknown or unreadable type yields a DefaultCustomAttachment.
     * fromJson is called in every case, and data is null when the key was absent or the JSON
     * failed to parse.
     */
    @Override
    public MsgAttachment parse(String json) {
        // Declared outside the try so that the fallback and fromJson below still see whatever was
        // set before an exception.
        CustomAttachment attachment = null;
        JSONObject data = null;
        try {
            JSONObject object = JSONObject.parseObject(json);
            // Read before the type lookup, so an unknown code still passes its data on to
            // DefaultCustomAttachment.
            data = object.getJSONObject(KEY_DATA);
            // Example: {"type":35,"data":{...}} finds LoveButlerNoticeAttachment::new, while
            // {"type":37} finds nothing and leaves attachment null.
            Supplier<CustomAttachment> factory = TYPES.get(object.getIntValue(KEY_TYPE));
            if (factory != null) {
                attachment = factory.get();
            }
        } catch (Exception e) {
            // Any parsing exception is only printed; control falls through to the default
            // attachment instead of failing the message.
            e.printStackTrace();
        }
        if (attachment == null) {
            attachment = new DefaultCustomAttachment();
        }
        // Runs for the fallback too, so a DefaultCustomAttachment receives the same data object a
        // known type would.
        attachment.fromJson(data);
        return attachment;
    }

    /**
     * Builds the envelope parse expects: packData(23, d) gives a JSON string whose type is 23 and
     * whose data is d. A null data leaves the data key out, so parsing the result hands fromJson a
     * null.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
