/*
 * Draws a row for a normal recent conversation on top of RecentViewHolder, adding a mask state, a
 * progress percentage, role flags and avatar decorations. inflate caches the extra views in
 * fields, and refresh and loadPortrait then use them. refresh sets the real title name and starts
 * an asynchronous lookup of the latest message by uuid. If that message's remote extension marks
 * it as masked, the callback shortens the name, shows progress and a bell, and makes the avatar
 * anonymous. mBoundRecent ties each callback to the contact it was started for, because the holder
 * can be rebound before the query returns.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.bean.FlowerBean;
import com.netease.nim.uikit.business.recent.contact.IFixedRecent;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.mu.TypeTransformer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonRecentViewHolder extends RecentViewHolder {

    /**
     * The view fields stay null until inflate runs, and loadPortrait checks tv_flag for that
     * reason.
     */
    TextView tv_say_hello;
    TextView tv_flag;
    ImageView iv_bell;
    TextView tv_progress;
    ImageView iv_super_like;
    ImageView iv_flower;

    /**
     * Loaded lazily on the first refresh and never cleared here, so later binds reuse the same
     * user. The mask branch needs it to build the progress keys.
     */
    private UserInfo mLoginUser;

    /**
     * The recent contact most recently passed to lastIMMessage. A query result for any other
     * contact is ignored.
     */
    private RecentContact mBoundRecent;

    CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(final RecentContact recent) {
        return descOfMsg(recent);
    }

    /**
     * Only P2P sessions with online state enabled use the provider's short display. All other
     * cases defer to the base class.
     */
    protected String getOnlineStateContent(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId());
        } else {
            return super.getOnlineStateContent(recent);
        }
    }

    @Override
    public void inflate(BaseViewHolder holder, RecentContact data) {
        super.inflate(holder, data);
        tv_say_hello = holder.getView(R.id.tv_say_hello);
        tv_flag = holder.getView(R.id.tv_flag);
        iv_bell = holder.getView(R.id.iv_bell);
        tv_progress = holder.getView(R.id.tv_progress);
        iv_super_like = holder.getView(R.id.iv_super_like);
        iv_flower = holder.getView(R.id.iv_flower);
    }

    @Override
    public void refresh(BaseViewHolder holder, RecentContact recent, int position) {
        super.refresh(holder, recent, position);
        if (mLoginUser == null) {
            mLoginUser = UserRepo.getInstance().get(holder.getContext());
        }
        // Sets the real name first. The asynchronous callback may later replace it with a masked
        // form such as "A**".
        updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(),
                recent.getSessionType()));

        // Returns at once, and the views it touches are updated later in the query callback.
        lastIMMessage(holder,recent);

    }



    @Override
    protected void loadPortrait(BaseViewHolder holder, RecentContact recent) {
        // A fixed contact with a head icon of 0 has no custom icon, so it uses the base portrait
        // loading like any other contact.
        if (recent instanceof IFixedRecent) {
            int icon = ((IFixedRecent) recent).getHeadIcon();
            if (icon == 0) {
                super.loadPortrait(holder,recent);
            } else {
                imgHead.setImageResource(icon);
            }
        } else {
            super.loadPortrait(holder,recent);
        }
        // Decorations are set only when the layout has tv_flag and inflate has run. Otherwise
        // every view used below would be null.
        if (tv_flag!=null){
            Map<String, Object> extMap = UserInfoHelper.getUserExtension(recent.getContactId());
            if (extMap != null){
                Object roleO = extMap.get("role");
                Object avatarLogo = extMap.get("avatar_logo");
                // setRole treats a null role as 0, which hides the flag.
                Integer role = TypeTransformer.getInt(roleO);
                String avatarLogoStr = TypeTransformer.getStringOrDefault(avatarLogo, "");
                setRole(role);
                setAvatarDeco(avatarLogoStr,recent,holder);
            }else {
                tv_flag.setVisibility(View.GONE);
                tv_progress.setVisibility(View.GONE);
                holder.getView(R.id.iv_online).setVisibility(View.GONE);
                holder.getView(R.id.iv_avatar_frame).setVisibility(View.GONE);
                iv_super_like.setVisibility(View.GONE);
                setAvatarDeco("",recent,holder);
            }
        }
        if (tv_flag!=null) {
            // Runs after setRole, so this contact id always shows the "官方" flag, whatever role it
            // has.
            if ("888888".equals(recent.getContactId())) {
                tv_flag.setVisibility(View.VISIBLE);
                tv_flag.setText("官方");
            }
        }
    }

    /**
     * Looks up exactly one message, the contact's most recent one, by uuid. The result is
     * delivered to the callback.
     */
    private void lastIMMessage(BaseViewHolder holder,final RecentContact recent){
        String messageId = recent.getRecentMessageId();
        List<String> uuidList = new ArrayList<>();
        uuidList.add(messageId);
        // Recorded before the query so the callback can tell whether the holder still shows this
        // contact.
        mBoundRecent = recent;
        //通过最近消息的 uuid 查询本地 IMMessage
        NIMClient.getService(MsgService.class).queryMessageListByUuid(uuidList).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> msgList, Throwable e) {
                // This is an identity check. If the holder was rebound to another RecentContact
                // before this result arrived, the result is dropped so it cannot overwrite the
                // other row's views.
                if (mBoundRecent != recent) {
                    return;
                }
                try{
                    if(!CollectionUtil.isEmpty(msgList)){
                        // Only one uuid was queried, so only the first message matters.
                        IMMessage message = msgList.get(0);
                        Map<String, Object> remoteExtension = message.getRemoteExtension();
                        boolean isMask = false;
                        if (remoteExtension!=null){
                            // Any non-null say_hi value hides the say-hello label. The parsed
                            // number does not affect the views.
                            Object say_hi = remoteExtension.get("say_hi");
                            if (say_hi!=null){
                                if (say_hi instanceof Integer){
                                    int sayHiInt = (int) say_hi;
                                }
                                if (say_hi instanceof String){
                                    int sayHiInt =0;
                                    try {
                                        sayHiInt = Integer.parseInt(((String) say_hi));

                                    }catch (Exception e1){
                                        e1.printStackTrace();
                                    }
                                }
                                tv_say_hello.setVisibility(View.GONE);
                            }

                            Object ismaskOri = remoteExtension.get("ismask");
                            // Only a Boolean true counts as masked. A missing value or a value of
                            // another type takes the unmasked branch.
                            if (ismaskOri!=null&&ismaskOri instanceof Boolean){
                                boolean ismask = (boolean) ismaskOri;
                                if (ismask){
                                    isMask= true;
                                    if (mLoginUser!=null){
                                        holder.getView(R.id.iv_avatar_frame).setVisibility(View.GONE);
                                        String uid = mLoginUser.getUser().getUid();
                                        // Both directions are read. For example, with uid "10" and
                                        // session "20", the keys are "10_20_progress" and
                                        // "20_10_progress".
                                        String sendProgressKey = uid+"_"+message.getSessionId()+"_progress";
                                        String receiveProgressKey = message.getSessionId()+"_"+uid+"_progress";
                                        Object sendProgressOri = remoteExtension.get(sendProgressKey);
                                        Object receiveProgressOri = remoteExtension.get(receiveProgressKey);
                                        Integer sendProgressInt = TypeTransformer.getIntOrDefault(sendProgressOri, 0);
                                        Integer receiveProgressInt = TypeTransformer.getIntOrDefault(receiveProgressOri, 0);
                                        // Each side's count adds 10 points. A send count of 3 and
                                        // a receive count of 2 give (3+2)*10 = "50%". Missing
                                        // counts default to 0, which gives "0%".
                                        String progressStr = (sendProgressInt+receiveProgressInt)*10+"%";
                                        tv_progress.setText(progressStr);
                                        tv_progress.setVisibility(View.VISIBLE);
                                        String userTitleName = UserInfoHelper.getUserTitleName(recent.getContactId(),
                                                recent.getSessionType());
                                        if (!TextUtils.isEmpty(userTitleName)) {
                                            // Keeps only the first character. For example, "Alice"
                                            // becomes "A**". An empty name keeps the name set in
                                            // refresh.
                                            String tvNameStr =userTitleName.substring(0,1)+"**";
                                            updateNickLabel(tvNameStr);
                                        }
                                        // The bell shows only when the conversation has no unread
                                        // messages.
                                        if (recent.getUnreadCount()==0){
                                            iv_bell.setVisibility(View.VISIBLE);
                                        }else {
                                            iv_bell.setVisibility(View.GONE);
                                        }
                                    }else {
                                        // Masked but with no cached login user, the views are
                                        // reset as if unmasked. isMask stays true, so the avatar
                                        // is still made anonymous below.
                                        iv_bell.setVisibility(View.GONE);
                                        tv_progress.setVisibility(View.GONE);
                                        updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(),
                                                recent.getSessionType()));
                                    }
                                }else {
                                    iv_bell.setVisibility(View.GONE);
                                    tv_progress.setVisibility(View.GONE);
                                    updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(),
                                            recent.getSessionType()));
                                }
                            }else {
                                iv_bell.setVisibility(View.GONE);
                                tv_progress.setVisibility(View.GONE);
                                updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(),
                                        recent.getSessionType()));
                            }
                        }else {
                            iv_bell.setVisibility(View.GONE);
                            tv_progress.setVisibility(View.GONE);
                            updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(),
                            recent.getSessionType()));
                            tv_say_hello.setVisibility(View.GONE);
                        }
                        // Stores the mask result on the contact's own extension map, creating the
                        // map when it is absent.
                        Map<String, Object> extension = recent.getExtension();
                        if (extension==null){
                            extension = new HashMap<>();
                        }
                        extension.put("ismask",isMask);
                        recent.setExtension(extension);
                        // The anonymous flag is set before the avatar load so that the load uses
                        // it.
                        imgHead.setAnonymous(isMask);
                        imgHead.loadBuddyAvatar(recent.getContactId());
                    }else {
                        // No local message was found, so only the title name is reset here.
                        updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(),
                                recent.getSessionType()));
                    }

                }catch (Exception e1){
                    // Any exception is printed and swallowed, so the views keep whatever was set
                    // before it was thrown.
                    e1.printStackTrace();
                }
            }
        });
    }

    //设置头像旁装饰
    private void setAvatarDeco(String frame,RecentContact contact,BaseViewHolder holder){
        // Every flag defaults to false. A flag is set only when its key is present, and a present
        // value must be a Boolean because it is cast directly.
        boolean online = false;
        boolean showFlower = false;
        boolean superLike = false;
        boolean liked = false;
        boolean showOnlineTip = false;
        if (contact.getExtension()!=null&&contact.getExtension().size()>0) {
            online = contact.getExtension().get("is_online") != null && (boolean) contact.getExtension().get("is_online");
            superLike = contact.getExtension().get("is_sliked") != null && (boolean) contact.getExtension().get("is_sliked");
            liked = contact.getExtension().get("is_liked") != null && (boolean) contact.getExtension().get("is_liked");
            showFlower = contact.getExtension().get("is_flower") != null && (boolean) contact.getExtension().get("is_flower");
            // The flower visibility changes only when the extension is non-empty. Otherwise it
            // keeps its current state.
            holder.getView(R.id.iv_flower).setVisibility(showFlower?View.VISIBLE:View.GONE);
            // The online tip is shown only when the conversation has unread messages and
            // is_online_tip is true.
            if (contact.getUnreadCount()>0){
                showOnlineTip = contact.getExtension().get("is_online_tip")!=null&&(boolean)contact.getExtension().get("is_online_tip");
            }
        }
        holder.getView(R.id.iv_online).setVisibility(online?View.VISIBLE:View.GONE);

        UserInfo loginUser = UserRepo.getInstance().get(holder.getContext());
        // A female login user gets one super-like icon. Anyone else, including a missing user or
        // missing gender, gets the other.
        if (loginUser!=null&&loginUser.getUser()!=null&&"女".equals(loginUser.getUser().getGender())) {
            iv_super_like.setImageResource(R.drawable.msg_icon_super_like);
        }else {
            iv_super_like.setImageResource(R.drawable.msg_icon_super_like_a);
        }

        iv_super_like.setVisibility(superLike?View.VISIBLE:View.GONE);
        holder.getView(R.id.tv_online_tip).setVisibility(showOnlineTip?View.VISIBLE:View.GONE);
        // The online dot takes precedence: the frame image is shown only for an offline contact
        // that has a non-empty frame value.
        if (!online&&!TextUtils.isEmpty(frame)){
            holder.getView(R.id.iv_avatar_frame).setVisibility(View.VISIBLE);
            ILProxy.with(holder.getContext())
                    .show(frame,((ImageView)holder.getView(R.id.iv_avatar_frame)));
        }else {
            holder.getView(R.id.iv_avatar_frame).setVisibility(View.GONE);
            ILProxy.with(holder.getContext())
                    .show(0,((ImageView)holder.getView(R.id.iv_avatar_frame)));
        }

    }

    /**
     * A null role maps to 0. Only role 1 shows the "主播" flag, and role 2 or any other value hides
     * it.
     */
    private void setRole(Integer role){
        int r = 0;
        if (role!=null){
            r = role;
        }
        if (r==1){
            //显示‘主播’
            tv_flag.setVisibility(View.VISIBLE);
            tv_flag.setText("主播");
        }else if (r==2){
            tv_flag.setVisibility(View.GONE);
        }else {
            tv_flag.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the digest line. Text messages show their content, tips use the callback, and
     * attachments are tried first as a flower gift.
     */
    String descOfMsg(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String tip = null;
            if (getCallback() != null) {
                tip = getCallback().getDigestOfTipMsg(recent);
            }

            // A null or empty tip from the callback, or a missing callback, falls back to the
            // default digest.
            return tip != null && !TextUtils.isEmpty(tip) ? tip : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else {
            MsgAttachment attachment = recent.getAttachment();
            if (attachment != null) {
                try {
                    //判断是不是送礼物
                    Gson gson = new Gson();
                    // The attachment is serialized to JSON and read back as a FlowerBean. An
                    // attachment without the flower field leaves flowerText empty and falls
                    // through to the callback.
                    String toJson = gson.toJson(recent.getAttachment());
                    FlowerBean flowerBean = gson.fromJson(toJson,FlowerBean.class);
                    String flowerText ="";
                    if (flowerBean!=null&&flowerBean.getmFlower()!=null){
                        flowerText = flowerBean.getmFlower().getText();
                    }
                    if (!TextUtils.isEmpty(flowerText)){
                        return flowerText;
                    }
                } catch (JsonSyntaxException e) {

                }
                String content = null;
                if (getCallback() != null) {
                    content = getCallback().getDigestOfAttachment(recent, attachment);
                }

                // Without a callback, or when it returns null, the default digest is used.
                return content != null ? content : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
            } else {
                // A non-text, non-tip message with no attachment shows this literal.
                return "[未知]";
            }
        }
    }
}
