/*
 * Lets the user turn an automatic chat greeting on or off and choose one greeting, either from a
 * list loaded through the presenter or from a custom text edited in a separate screen. The entry
 * with id 0 in the loaded list is split off as the custom greeting and shown on its own, with its
 * selection kept as the activated state of iv_flag_select, while list entries mark selection with
 * select == 1. Selecting the custom greeting clears every list selection, and a SetupHelloEvent
 * clears the custom one. Saving sends the switch, the custom text and the chosen id to the
 * presenter; on success the chosen text is stored in a preference and the screen closes.
 */
package com.mt.marryyou.module.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.msg.adapter.SetupHelloAdapter;
import com.mt.marryyou.module.msg.bean.Hello;
import com.mt.marryyou.module.msg.event.SetupHelloEvent;
import com.mt.marryyou.module.msg.presenter.SetupHelloPresenter;
import com.mt.marryyou.module.msg.request.HelloRequest;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.mt.marryyou.module.msg.view.SetupHelloView;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Description:设置问候语页面
 */
public class SetupHelloActivity extends BaseMvpActivity<SetupHelloView,SetupHelloPresenter>
        implements SetupHelloView,CompoundButton.OnCheckedChangeListener{

    /**
     * Request code for the edit screen; onActivityResult matches it to take back the edited text.
     */
    private static final int REQUEST_CODE_EDIT_HELLO = 0x400;

    @BindView(R.id.loading_layout)
    View loading_layout;

    @BindView(R.id.lv)
    ListView lv;

    SetupHelloAdapter adapter;

    @BindView(R.id.cb_hello)
    CheckBox cb_hello;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.iv_flag_select)
    ImageView iv_flag_select;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_content_op)
    TextView tv_content_op;

    /**
     * Custom greeting taken out of the loaded list; it stays null when the response has no id-0
     * entry.
     */
    private Hello customHello;

    @Override
    public void setTitle() {
        tvTitle.setText("设置问候语");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        // Also closes the waiting dialog that showLoading(false) may have opened.
        ToastUtil.showToast(this,msg);
        dismissWaitingDialog();
    }

    @NonNull
    @Override
    public SetupHelloPresenter createPresenter() {
        return new SetupHelloPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_setup_hello_layout);

        init();
        loadData();
    }

    private void init(){
        EventBus.getDefault().register(this);
        cb_hello.setOnCheckedChangeListener(this);
        adapter = new SetupHelloAdapter(this,R.layout.msg_item_setup_hello);
        lv.setAdapter(adapter);

    }

    /**
     * 收到SetupHelloEvent时，自定义问候语设为未选中
     */
    public void onEventMainThread(SetupHelloEvent event){
        iv_flag_select.setActivated(false);
    }

    @Override
    public void showLoading(boolean isPageLoading) {
        // A page load shows the full-screen loading layout; any other load only shows a waiting
        // dialog. loadDataSuccess hides both.
        if(isPageLoading){
            loading_layout.setVisibility(View.VISIBLE);
        }else{
            showWaitingDialog();
        }

    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @OnClick({R.id.tv_left,R.id.tv_right,R.id.iv_flag_select,R.id.tv_content_op,R.id.tv_content})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                saveHello();
                break;
            case R.id.iv_flag_select:
                // The custom greeting can only be selected once it has text.
                if(!TextUtils.isEmpty(tv_content.getText().toString())){
                    doSelect();
                }
                break;
            case R.id.tv_content_op:
                Navigetor.navigateToEditHello(this, tv_content.getText().toString(), REQUEST_CODE_EDIT_HELLO);
                break;
            case R.id.tv_content:
                if(!TextUtils.isEmpty(tv_content.getText().toString())){
                    doSelect();
                }else {
                    // Tapping empty custom text opens the editor with nothing filled in instead of
                    // selecting it.
                    Navigetor.navigateToEditHello(this, "", REQUEST_CODE_EDIT_HELLO);
                }
                break;
        }

    }

    /**
     * Does nothing if the custom greeting is already selected; otherwise activates its flag and
     * sets select 0 on every list entry so at most one greeting is chosen, then redraws the list.
     */
    private void doSelect(){
        if(!iv_flag_select.isActivated()){
            iv_flag_select.setActivated(true);
            for(Hello hello:adapter.getData()){
                hello.setSelect(0);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadDataSuccess(SetupHelloResponse response) {
        loading_layout.setVisibility(View.GONE);
        List<Hello> items = response.getHello().getGreetings();
        int customIndex = -1;
        // The search stops at the first id-0 entry: ids [3, 0, 5] give customIndex 1 and leave [3,
        // 5] for the list.
        for(int i=0;i<items.size();i++){
            if(items.get(i).getId() == 0){
                customIndex = i;
                break;
            }
        }
        if(customIndex!=-1){
            // Removing it before replaceAll keeps the custom greeting out of the list.
            customHello = items.remove(customIndex);
        }
        // With no id-0 entry only the switch is set from the response.
        initCustomHello(response);

        adapter.replaceAll(items);
        dismissWaitingDialog();
    }

    @Override
    public void saveHello() {
        // The EventUtil call is made before the request, whether or not the save later succeeds.
        EventUtil.SetupHello.saveGreeting(this);
        presenter.saveHello(buildRequest());
    }

    /**
     * Works out the text to store locally: empty when the switch is off, otherwise the custom text
     * if its flag is activated, else the content of the first list entry with select 1, or empty
     * if none has it.
     */
    @Override
    public void saveHelloSuccess() {
        String result = "";
        if(cb_hello.isChecked()){
            if(!iv_flag_select.isActivated()){
                for(Hello hello:adapter.getData()){
                    if(hello.getSelect()== 1){
                        result = hello.getContent();
                        break;
                    }
                }
            }else {
                // Unlike the content in buildRequest, this text is not trimmed.
                result = tv_content.getText().toString();
            }
        }

        // The stored greeting changes only here, after saveHelloSuccess is called.
        writePreference("pref_key_chat_hello",result);
        ToastUtil.showToast(this,"设置成功");
        dismissWaitingDialog();
        finish();
    }

    private HelloRequest buildRequest(){
        HelloRequest request = new HelloRequest();
        // The default 1 is sent when the custom flag is off and no list entry has select 1; 0
        // stands for the custom greeting, matching the id-0 entry split off in loadDataSuccess.
        int selectId = 1;
        if(!iv_flag_select.isActivated()){
            for(Hello hello:adapter.getData()){
                if(hello.getSelect()== 1){
                    selectId = hello.getId();
                    break;
                }
            }
        }else {
            selectId = 0;
        }

        request.setToken(MYApplication.getInstance().getLoginUser().getToken());

        request.setApiVersion(MYApi.getApiVersion());

        // The custom text is sent, trimmed, whichever greeting is selected.
        String content = tv_content.getText().toString().trim();

        request.setContent(content);

        request.setSelectedId(selectId);

        // 1 for on and 0 for off, the same encoding initCustomHello reads back, where any non-zero
        // value counts as on.
        request.setHelloSwitch(cb_hello.isChecked()?1:0);

        return request;
    }

    private void initCustomHello(SetupHelloResponse response){
        if(customHello!=null){
            // Any non-zero select value on the custom entry counts as selected.
            iv_flag_select.setActivated(customHello.getSelect()!=0);
            if(TextUtils.isEmpty(customHello.getContent())){
                tv_content.setText("");
                tv_content_op.setText("请编辑");
            }else {
                tv_content.setText(customHello.getContent());
                tv_content_op.setText("修改");
            }
        }
        // If this changes the checkbox state, onCheckedChanged also runs, including its EventUtil
        // call; the visibility set below covers the case where the state did not change.
        cb_hello.setChecked(response.getHello().getHelloSwitch()!=0);
        if(cb_hello.isChecked()){
            ll_content.setVisibility(View.VISIBLE);
        }else {
            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A user toggle shows or hides the greeting choices, and turning the switch on also makes
        // the EventUtil start call.
        if(isChecked){
            EventUtil.SetupHello.startGreeting(this);
            ll_content.setVisibility(View.VISIBLE);
        }else {
            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits are ignored. The returned text replaces the custom greeting, the edit
        // label switches to its non-empty form, and doSelect makes the custom greeting the chosen
        // one.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_EDIT_HELLO:
                    String hello = data.getStringExtra("extra_hello");
                    tv_content.setText(hello);
                    tv_content_op.setText("修改");
                    doSelect();
                    break;
            }
        }
    }
}
