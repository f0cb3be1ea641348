/*
 * Shows the logged-in user's charm level, points and level artwork. onCreate sets the layout,
 * makes the title bar transparent and asks the presenter to load. The presenter reports back
 * through onLoadExpSuccess, which fills the views and keeps the response items. The tips button
 * uses those stored items to open UserExpTipActivity with the algorithm picture. The title bar's
 * right button opens ExpRecordActivity.
 */
package com.mt.marryyou.module.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.presenter.UserExpCenterPresenter;
import com.mt.marryyou.module.mine.response.UserExpCenterResponse;
import com.mt.marryyou.module.mine.view.UserExpCenterView;
import com.mt.marryyou.widget.StripExpBar;
import com.mt.marryyou.widget.StripExpLayout;

public class UserExpCenterActivity extends BaseMvpActivity<UserExpCenterView, UserExpCenterPresenter> implements UserExpCenterView {


    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_intro)
    ImageView iv_intro;
    @BindView(R.id.strip_exp_bar)
    StripExpBar strip_exp_bar;

    @BindView(R.id.layout_strip_exp)
    StripExpLayout layout_strip_exp;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Null until the first successful load. onViewClick checks for null so that a tap on the tips
     * button before the data arrives is ignored.
     */
    private UserExpCenterResponse.Items items;



    /**
     * Starts the screen with no extras; everything it shows comes from the presenter's load.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserExpCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Besides the title, the right-hand text becomes a link to the score record screen.
     */
    @Override
    public void setTitle() {
        tvTitle.setText("我的魅力等级");
        tvRight.setText("分值纪录");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpRecordActivity.start(getActivity());
            }
        });
    }

    @NonNull
    @Override
    public UserExpCenterPresenter createPresenter() {
        return new UserExpCenterPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_exp_center);
        // The title bar is made transparent after setContentView, because findViewById needs the
        // layout to be inflated first.
        findViewById(R.id.title_bar).setBackgroundColor(Color.TRANSPARENT);
        loadExp();
    }

    private void loadExp(){
        presenter.loadExp();
    }
    @Override
    public void onLoadExpSuccess(UserExpCenterResponse response) {
        // Fields from the response are read directly off items. The same object later feeds the
        // strip layout and the tips button.
        items = response.getItems();
        tv_name.setText(MYApplication.getInstance().getLoginUser().getName());
        tv_exp.setText("当前魅力值："+items.getTotal_integral()+"分");
        // Appending "" turns the int grade into a String, so setText takes a CharSequence; a bare
        // int would be treated as a string resource id.
        tv_level.setText(items.getIntegral_grade()+"");
        // Grades 4 and up get the gradient badge and anything lower gets the grey one; for example
        // grade 3 shows grey and grade 4 shows the gradient.
        if(items.getIntegral_grade()>=4){
            tv_level.setBackgroundResource(R.drawable.bg_gradient_exp);
        }else{
            tv_level.setBackgroundResource(R.drawable.shape_solidb3b3b3_corner2dp);
        }
        // Glide loads the images asynchronously into their ImageViews, tied to this activity's
        // lifecycle.
        Glide.with(getActivity()).load(items.getCover().getImg().getUrl()).into(iv_avatar);
        layout_strip_exp.setData(items);
        Glide.with(getActivity()).load(items.getIntegral_grade_pic()).into(iv_intro);
    }

    @OnClick({R.id.tv_tips})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tips:
                // The picture path is only known after a load, so before that the tap does
                // nothing.
                if(items!=null){
                    UserExpTipActivity.start(getActivity(),items.getGrade_algorithm_pic());
                }
                break;
        }
    }
}
