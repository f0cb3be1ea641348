/*
 * Shows the interest match screen for the other user: it takes a background bitmap and that user
 * from its arguments, loads both avatars and slides them in opposite directions. It lists the tags
 * of the user's first interest as colored, rounded chips in a FlowLayout, with a caption giving
 * their count. Close finishes the host activity. Send message runs the base class permission check
 * for "chat"; on success, the fragment makes sure the user carries a Status before the chat opens.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.Status;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.mt.marryyou.utils.AlipayUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchInterestFragment extends BasePermissionFragment<PermisionView,PermissionPersenter<PermisionView>>
implements PermisionView{
    public static final String ARGS_KEY_BG="args_key_bg";
    public static final String ARGS_KEY_OPPOSITE_USER="args_key_opposite_user";
    @BindView(R.id.content)
    View ll_content;
    @BindView(R.id.iv_opposite)
    CircleImageView iv_opposite;
    @BindView(R.id.iv_me)
    CircleImageView iv_me;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.flow_layout)
    FlowLayout flow_layout;
    /**
     * Set from the arguments in onViewCreated and read by the permission callbacks; it may get a
     * Status added before the chat opens.
     */
    UserInfo opposite;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match_interest;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bitmap blurBitmap= getArguments().getParcelable(ARGS_KEY_BG);
        opposite= (UserInfo) getArguments().getSerializable(ARGS_KEY_OPPOSITE_USER);
        ll_content.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
        // The user must have a cover image and at least one interest, because both are read here
        // without checks.
        ImageLoader.getInstance().displayImage(opposite.getBaseUserInfo().getCover().getImg().getUrl(),iv_opposite);
        ImageLoader.getInstance().displayImage(MYApplication.getInstance().getLoginUser().getAvatar(),iv_me);
        int translation=getResources().getDimensionPixelSize(R.dimen.translation_x);
        iv_opposite.animate().translationX(translation).setDuration(800).start();
        iv_me.animate().translationX(-translation).setDuration(800).start();
        // The count is the number of tags in the first interest, so three tags format the resource
        // with 3. The same tags become the chips below.
        tv.setText(getString(R.string.common_interest,opposite.getInterestList().get(0).getTags().size()));
        initFlowLayout();
    }

    private void initFlowLayout() {
        // Only the first interest is shown, with one chip per tag in list order.
        Interest interest=opposite.getInterestList().get(0);
        for (int i = 0; i <interest.getTags().size() ; i++) {
            addTagItem(interest, i,flow_layout);
        }
    }

    private void addTagItem(Interest interest, int i, ViewGroup container) {
        TextView tv=new TextView(getActivity());
        tv.setText(interest.getTags().get(i).getContent());
        // Tag colors are stored without the leading hash, so "FF6699" becomes "#FF6699".
        // Color.parseColor throws IllegalArgumentException for any value it cannot parse.
        tv.setTextColor(Color.parseColor("#"+interest.getTags().get(i).getTextColor()));
        // Uses 10 dp horizontal and 5 dp vertical padding, each converted with DisplayUtil.dip2px.
        tv.setPadding(DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),5),
                DisplayUtil.dip2px(getActivity(),10),DisplayUtil.dip2px(getActivity(),5));
        Drawable drawable=generateBg(Color.parseColor("#"+interest.getTags().get(i).getBackgroundColor()));
        tv.setBackgroundDrawable(drawable);
        // The margin params carry the 10 dp right and top gaps that space the chips within the
        // flow layout.
        ViewGroup.MarginLayoutParams mp=new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        mp.rightMargin= DisplayUtil.dip2px(getActivity(),10);
        mp.topMargin=DisplayUtil.dip2px(getActivity(),10);
        tv.setLayoutParams(mp);
        container.addView(tv);
    }

    /**
     * Builds the chip background as a solid fill of the given color with 5 dp rounded corners. A
     * new drawable is made for each chip, so chips do not share one background.
     */
    private Drawable generateBg(int bg) {
        GradientDrawable gd=new GradientDrawable();
        gd.setColor(bg);
        gd.setCornerRadius(DisplayUtil.dip2px(getActivity(),5));
        return gd;
    }

    @OnClick({R.id.iv_close,R.id.tv_send_msg})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.tv_send_msg:
                checkPermision("chat",false);
                break;
        }
    }

    @Override
    public PermissionPersenter<PermisionView> createPresenter() {
        return new PermissionPersenter<>();
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        showWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        if(operationType.equals("chat")){
            // A user without a Status gets one with the talk flag set to 1 before the chat opens;
            // an existing Status is left as it is.
            if(opposite.getStatus()==null){
                Status status=new Status();
                status.setIsTalk(1);
                opposite.setStatus(status);
            }
            Navigetor.navigateToChat(getActivity(),opposite);
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest=new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        // The target uid is set only when a user is held; otherwise the request goes out without
        // it.
        if(opposite!=null) {
            permissionRequest.setToUid(opposite.getBaseUserInfo().getUid());
        }
        return permissionRequest;
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(),url);
    }

    /**
     * Storing the bitmap and user as arguments keeps them with the fragment, so a recreated
     * instance reads the same values in onViewCreated.
     */
    public static Fragment getInstance(Bitmap blurBitmap, UserInfo opposite) {
        MatchInterestFragment fragment=new MatchInterestFragment();
        Bundle args=new Bundle();
        args.putParcelable(ARGS_KEY_BG,blurBitmap);
        args.putSerializable(ARGS_KEY_OPPOSITE_USER,opposite);
        fragment.setArguments(args);
        return fragment;
    }
}
