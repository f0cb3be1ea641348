/*
 * Dialog-styled screen where the user picks posting under the real identity (chooseType 0) or an
 * anonymous one (1). onCreate reads the starting choice from a JSON extra, wires row clicks, draws
 * the state with initShow and requests an anonymous identity through DynamicsAnonymousLayout.
 * DynamicsAnonymousEvent is handled on RxBus only between onResume and onPause, and it fills in
 * the anonymous name and avatar. The confirm button posts a ChooseTypeEvent with the choice and
 * that anonymous data, then closes the screen.
 */
package com.selmetix.component.trends.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.ChooseTypeEvent;
import com.selmetix.component.trends.event.DynamicsAnonymousEvent;
import com.selmetix.component.trends.layout.DynamicsAnonymousLayout;
import com.selmetix.component.trends.request.DynamicsAnonymousRequest;

import rx.Subscription;

public class ChangeIdentityActivity extends BaseActivity {

    private TextView tv_btn;
    private RelativeLayout rl_anonymous_header, rl_real_header, rl_change;
    private TextView tv_anonymous_name, tv_real_name;
    private ImageView iv_anonymous_choose, iv_real_choose;
    private ImageView civ_anonymous_header, civ_real_header;

    private DynamicsAnonymousLayout dynamicsAnonymousLayout;

    /**
     * Recreated on every onResume and dropped in onPause.
     */
    Subscription subscribeDynamicsAnonymous;
    private UserInfo locUserInfo;

    /**
     * Anonymous name and avatar from the latest DynamicsAnonymousEvent; they stay null until one
     * arrives and are posted as-is by the confirm button.
     */
    private String chooseAnonymous;
    private String chooseAnonymousImg;
    /**
     * 0 selects the real identity and 1 the anonymous one; initShow styles only these two values.
     */
    private int chooseType = 0;
    private RelativeLayout rl_all;
    private LinearLayout ll_choose_all;

    /**
     * Shape of the JSON in extra_key_json; onCreate reads only chooseType from it.
     */
    public static class Params{
        private int chooseType;
        private String chooseAnonymous;
        private String chooseAnonymousImg;

        public int getChooseType() {
            return chooseType;
        }

        public void setChooseType(int chooseType) {
            this.chooseType = chooseType;
        }

        public String getChooseAnonymous() {
            return chooseAnonymous;
        }

        public void setChooseAnonymous(String chooseAnonymous) {
            this.chooseAnonymous = chooseAnonymous;
        }

        public String getChooseAnonymousImg() {
            return chooseAnonymousImg;
        }

        public void setChooseAnonymousImg(String chooseAnonymousImg) {
            this.chooseAnonymousImg = chooseAnonymousImg;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_identity);
        dynamicsAnonymousLayout = new DynamicsAnonymousLayout(getActivity());
        locUserInfo = UserRepo.getInstance().get(getActivity());

        // When parsing yields null, chooseType keeps its default of 0, the real identity.
        Params params = JsonParser.parserObject(getIntent().getStringExtra("extra_key_json"), Params.class);
        if(params != null){
            chooseType = params.getChooseType();
        }

        ActivityUtil.setDialogParams(getActivity(), 1f, 1f, Gravity.CENTER);

        tv_btn = (TextView) findViewById(R.id.tv_btn);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts whatever is current; if no anonymous event has arrived yet, the name and
                // avatar in the event are null.
                RxBus.getInstance().post(new ChooseTypeEvent(chooseType, chooseAnonymous, chooseAnonymousImg));
                finish();
            }
        });

        rl_anonymous_header = (RelativeLayout) findViewById(R.id.rl_anonymous_header);
        rl_real_header = (RelativeLayout) findViewById(R.id.rl_real_header);
        rl_change = (RelativeLayout) findViewById(R.id.rl_change);
        tv_anonymous_name = (TextView) findViewById(R.id.tv_anonymous_name);
        tv_real_name = (TextView) findViewById(R.id.tv_real_name);
        iv_real_choose = (ImageView) findViewById(R.id.iv_real_choose);
        iv_anonymous_choose = (ImageView) findViewById(R.id.iv_anonymous_choose);
        civ_anonymous_header = (ImageView) findViewById(R.id.civ_anonymous_header);
        civ_real_header = (ImageView) findViewById(R.id.civ_real_header);

        // The tick and the whole row both select the same identity and then redraw.
        iv_anonymous_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = 1;
                initShow();
            }
        });
        rl_anonymous_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = 1;
                initShow();
            }
        });

        iv_real_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = 0;
                initShow();
            }
        });
        rl_real_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseType = 0;
                initShow();
            }
        });

        // Sends a new empty request for another anonymous identity; handleRxBus applies whatever
        // event comes back.
        rl_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DynamicsAnonymousRequest request = new DynamicsAnonymousRequest();
                dynamicsAnonymousLayout.doDynamicsAnonymous(request);
            }
        });

        // Drawn before any anonymous data exists, so the anonymous header shows its placeholder
        // until the first event is handled.
        initShow();
        DynamicsAnonymousRequest request = new DynamicsAnonymousRequest();
        dynamicsAnonymousLayout.doDynamicsAnonymous(request);
    }

    /**
     * Redraws both avatars, the real name and the row highlight from chooseType and the latest
     * anonymous data. It runs after every selection change. When the gender equals the fixed
     * string the man placeholders are used; any other value, including null, gets the woman ones.
     */
    private void initShow(){
        //显示默认头像图片
        if("男".equals(locUserInfo.getUser().getGender())){
            ILProxy.with(getActivity())
                    .placeholder(R.drawable.ic_default_anonymous_man)
                    .show(chooseAnonymousImg, civ_anonymous_header);
            ILProxy.with(getActivity())
                    .placeholder(R.drawable.base_icon_man_default_avatar)
                    .show(locUserInfo.getAvatar(), civ_real_header);
        }else{
            ILProxy.with(getActivity())
                    .placeholder(R.drawable.ic_default_anonymous_woman)
                    .show(chooseAnonymousImg, civ_anonymous_header);
            ILProxy.with(getActivity())
                    .placeholder(R.drawable.base_icon_woman_default_avatar)
                    .show(locUserInfo.getAvatar(), civ_real_header);
        }
        tv_real_name.setText(locUserInfo.getUser().getName());
        // Any other chooseType leaves the previous backgrounds in place.
        if(chooseType == 0){
            rl_anonymous_header.setBackgroundResource(R.drawable.bg_identity_choose_nudo);
            rl_real_header.setBackgroundResource(R.drawable.bg_identity_choose_do);
            iv_real_choose.setBackgroundResource(R.drawable.ic_choose_identity_yes);
            iv_anonymous_choose.setBackgroundResource(R.drawable.ic_choose_identity_no);
        }else if(chooseType == 1){
            rl_anonymous_header.setBackgroundResource(R.drawable.bg_identity_choose_do);
            rl_real_header.setBackgroundResource(R.drawable.bg_identity_choose_nudo);
            iv_real_choose.setBackgroundResource(R.drawable.ic_choose_identity_no);
            iv_anonymous_choose.setBackgroundResource(R.drawable.ic_choose_identity_yes);
        }

    }

    /**
     * Hides the loading dialog for every event. An event without an anonymous entry or with an
     * empty name closes the screen without posting a choice. Otherwise the name and avatar are
     * stored and the anonymous header is updated, while the row highlight is left as it is.
     */
    private void handleRxBus(){
        subscribeDynamicsAnonymous = RxBus.getInstance()
                .toObservable(DynamicsAnonymousEvent.class)
                .subscribe(dynamicsAnonymousEvent -> {
                    LoadingDialogHelper.hideOpLoading();
                    if(dynamicsAnonymousEvent.getAnonymous() == null || TextUtils.isEmpty(dynamicsAnonymousEvent.getAnonymous().getName())){
                        getActivity().finish();
                        return;
                    }
                    chooseAnonymous = dynamicsAnonymousEvent.getAnonymous().getName();
                    chooseAnonymousImg = dynamicsAnonymousEvent.getAnonymous().getAvatar();
                    // The name is shown after a fixed label prefix.
                    tv_anonymous_name.setText("匿名：" + dynamicsAnonymousEvent.getAnonymous().getName());
                    //显示默认头像图片
                    if("男".equals(locUserInfo.getUser().getGender())){
                        ILProxy.with(getActivity())
                                .placeholder(R.drawable.ic_default_anonymous_man)
                                .show(chooseAnonymousImg, civ_anonymous_header);
                    }else{
                        ILProxy.with(getActivity())
                                .placeholder(R.drawable.ic_default_anonymous_woman)
                                .show(chooseAnonymousImg, civ_anonymous_header);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the subscribe in onResume, so events are not handled while paused and
        // repeated resumes do not stack subscriptions.
        unsubscribe(subscribeDynamicsAnonymous);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run without onCreate having created the layout.
        if(dynamicsAnonymousLayout != null){
            dynamicsAnonymousLayout.onDestroy();
        }
    }
}
