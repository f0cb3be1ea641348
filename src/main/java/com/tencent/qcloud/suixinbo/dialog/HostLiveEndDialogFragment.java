/*
 * Fills a full-screen dialog shown to the host when a live ends, using a MarryUser passed in the
 * arguments: avatar, name and UID, a share panel revealed on request, and a quit button that
 * closes both the dialog and its activity. The style is set in onCreate before the dialog exists,
 * the window is sized in onActivityCreated once the dialog exists, the layout is inflated in
 * onCreateView and bound in onViewCreated. The time, watch-count and received-coin text views are
 * looked up in onViewCreated and kept in fields.
 */
package com.tencent.qcloud.suixinbo.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.model.MarryUser;
import com.selmetix.umengsharelib.ShareLayout;

/**
 * 直播结束主窗口
 *
 */

public class HostLiveEndDialogFragment extends DialogFragment {

    public static final String ARGS_HOST_USER = "args_host_user";
    ShareLayout layout_share_in_end;
    private TextView mDetailTime;
    private TextView mDetailWatchCount;
    private TextView mDetailReceiveUcoin;
    private MarryUser mMarryUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0: normal dialog style
        setStyle(0, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // getDialog() is non-null here because the dialog is created before onActivityCreated.
        // Matching the parent in both directions makes the dialog cover the screen.
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_live_host_end, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument must hold a MarryUser. If it is missing, the cast yields null and the
        // avatar lookup below throws.
        mMarryUser = (MarryUser) getArguments().getSerializable(ARGS_HOST_USER);
        mDetailTime = (TextView) view.findViewById(R.id.tv_time);
        mDetailWatchCount = (TextView) view.findViewById(R.id.tv_members);
        mDetailReceiveUcoin = (TextView) view.findViewById(R.id.tv_receive_ucoin);
        layout_share_in_end = (ShareLayout) view.findViewById(R.id.layout_share_in_end);
        ImageView avatar = (ImageView) view.findViewById(R.id.iv_host_avatar);
        ImageLoader.getInstance().displayImage(mMarryUser.getAvatar(), avatar);
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        name.setText(mMarryUser.getName());
        TextView uid = (TextView) view.findViewById(R.id.tv_uid);
        uid.setText("UID：" + mMarryUser.getUid());


        view.findViewById(R.id.tv_end_share_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share panel is made visible here, and nothing in this class hides it again.
                layout_share_in_end.setVisibility(View.VISIBLE);
            }
        });

        TextView btnEndQuite = (TextView) view.findViewById(R.id.tv_end_quite);
        btnEndQuite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity right after dismissing means quitting also closes the
                // screen that showed the dialog.
                dismiss();
                getActivity().finish();
            }
        });
    }
}
