/*
 * Shows a 300dp bottom sheet listing the users available to connect with in a live stream.
 * onCreateDialog reads the token and live id from arguments, builds the views and starts the list
 * request at once. A successful reply fills the ConnectAdapter grid with a count header, or shows
 * the empty view when the list is empty. Tapping a user closes the sheet and posts an
 * AudienceItemClickEvent carrying that user.
 */
package com.tencent.qcloud.suixinbo.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.adapters.ConnectAdapter;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.AudienceItemClickEvent;
import com.tencent.qcloud.suixinbo.response.ConnectListResponse;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PrepareConnectDialogFragment extends DialogFragment {
    private GridView mGv;
    private String mToken;
    private ConnectAdapter mAdapter;
    private String mLiveId;
    private View empty_view;
    private LinearLayout ll_gv;
    private TextView tv_connect_count;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These literal keys differ from LiveUserDialog's constants, so callers must put the token
        // and live id under exactly these strings.
        mToken = getArguments().getString("args_key_token");
        mLiveId = getArguments().getString("args_key_live_id");
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_gift_anim;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;

        // 设置显示位置
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.living_dialog_prepare_connect,null,false);
        ll_gv = (LinearLayout)view.findViewById(R.id.ll_gv);
        // The grid block stays hidden until a successful, non-empty reply arrives.
        ll_gv.setVisibility(View.GONE);
        empty_view = view.findViewById(R.id.empty_view);
        mGv = (GridView) view.findViewById(R.id.gv);
        mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user is taken from the adapter by position, and the sheet is dismissed
                // before the event is posted so subscribers act after it starts closing.
                UserInfo userInfo = mAdapter.getItem(position);
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new AudienceItemClickEvent(userInfo));
            }
        });
        mAdapter = new ConnectAdapter(getActivity(), R.layout.live_item_connect);
        mGv.setAdapter(mAdapter);
        tv_connect_count = (TextView)view.findViewById(R.id.tv_connect_count);
        dialog.setContentView(view);
        loadData();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is fixed at 300dp converted to pixels for the device density, while the
            // width fills the screen.
            int height = com.selmetix.baselib.utils.DisplayUtil.dip2px(getActivity(), 300.0F);
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void loadData() {
        LivingApi.getInstance().loadPrepareConnectList(buildParamsMap(), new LivingApi.OnLoadConnectListListener() {
            @Override
            public void onSuccess(ConnectListResponse response) {
                // The reply can arrive after the sheet closed or the activity began finishing;
                // returning early avoids touching views and calling getString on a fragment that
                // is no longer attached.
                if (getActivity()==null||isDetached()|| getActivity().isFinishing()){
                    return;
                }
                // An err of 0 means success; any other value shows the server's message as a toast
                // and leaves the views unchanged.
                if (response.getErr()==0){
                    if (response.getConnectList().isEmpty()){
                        ll_gv.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }else {
                        ll_gv.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                        // The list size is formatted into the count string, and replaceAll swaps
                        // the adapter's previous contents for the new list.
                        tv_connect_count.setText(getString(R.string.prepare_connect_count,""+response.getConnectList().size()));
                        mAdapter.replaceAll(response.getConnectList());
                    }
                }else {
                    Toast.makeText(getActivity(),response.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Exception e) {
                // The error path is skipped once the fragment is detached.
                if (!isDetached()){
                    onNetworkError();
                }
            }
        });
    }

    private void onNetworkError() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Query for the connect list; the version is fixed at "1.7", and the token and live id come
     * from the arguments read in onCreateDialog.
     */
    private Map<String, String> buildParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("token", mToken);
        map.put("version", "1.7");
        map.put("live_id", mLiveId);
        return map;
    }
}
