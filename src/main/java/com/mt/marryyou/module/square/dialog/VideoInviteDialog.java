/*
 * Shows an incoming video-call invitation taken from a VideoInviteInfo argument and offers only
 * two exits. onCreate reads the invitation, and onViewCreated fills in the name, message and cover
 * and wires the two buttons. Accepting goes through toVideoChat, which stops the ringtone, builds
 * a minimal UserInfo for the inviter and opens the call screen. Refusing stops the ringtone,
 * reports the refusal as the passive side and closes the dialog.
 */
package com.mt.marryyou.module.square.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.bean.VideoInviteInfo;
import com.mt.marryyou.module.square.view.MuVideoCallFragment;
import com.mt.marryyou.module.square.view.VideoInviteView;
import com.mt.marryyou.utils.MediaPlayerHelper;
import com.mt.marryyou.utils.Navigetor;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.peltaza.R;

/**
 * An incoming video call invitation, from the user whose box channel it names: answering opens
 * the call, refusing tells the server. The ringtone stops either way.
 */
public class VideoInviteDialog extends BaseDialogFragment implements VideoInviteView {
    /**
     * Read once in onCreate and then used by every later step, including the view setup and both
     * button paths.
     */
    private VideoInviteInfo inviteInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in the view callbacks.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so back presses and outside taps leave the dialog up. In this class the
        // ringtone is stopped only on the accept and refuse paths.
        setCancelable(false);
        // Precondition: the fragment was created with arguments holding the invitation under
        // args_invite_info. Without arguments this line throws.
        inviteInfo = (VideoInviteInfo) getArguments().getSerializable("args_invite_info");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.square_dialog_video_invite, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_name)).setText(inviteInfo.getName());
        ((TextView) view.findViewById(R.id.tv_content)).setText(inviteInfo.getContent());
        ImageLoader.getInstance().displayImage(inviteInfo.getCover(), (ImageView) view.findViewById(R.id.iv_cover));
        view.findViewById(R.id.tv_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toVideoChat();
            }
        });
        view.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refuseVideoCall();
                // dismissAllowingStateLoss lets a click that arrives after the host saved its
                // state still close the dialog instead of throwing.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Tells the server the invited user declined, and stops ringing.
     */
    public void refuseVideoCall() {
        MediaPlayerHelper.getInstance(requireContext()).stop();
        // The channel id is passed as the uid, tagged with the passive call type from
        // MuVideoCallFragment.
        VideoHouseApi.getInstance().refuseVideoCall(inviteInfo.getChannelId(), MuVideoCallFragment.TYPE_VIDEO_PASSIVE);
    }

    @Override
    public void toVideoChat() {
        MediaPlayerHelper.getInstance(requireContext()).stop();
        // A bare profile: only the uid (the channel id) and the name are set, and that is all the
        // call screen receives about the inviter here.
        UserInfo inviter = new UserInfo();
        BaseUserInfo baseUserInfo = new BaseUserInfo();
        baseUserInfo.setUid(inviteInfo.getChannelId());
        baseUserInfo.setName(inviteInfo.getName());
        inviter.setBaseUserInfo(baseUserInfo);
        Navigetor.navigateToVideoCall(getActivity(), inviter, inviteInfo.getChannelId(), false);
        // Dismissed only after navigation has been started, so the dialog stays up until the call
        // screen has been requested.
        dismissAllowingStateLoss();
    }
}
