/*
 * Runs one personality test, question by question. onCreate asks TestPresenter either for the
 * stored result (when started with tested true) or for the first question, and the presenter
 * answers through onLoadTestAnswerSuccess or onLoadTestDetailSuccess. An OptionClickEvent received
 * through EventBus, while the screen is registered between onResume and onStop, clears the options
 * and requests the next item by its id. An answer item replaces the question and options with a
 * result picture.
 */
package com.mt.marryyou.module.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.match.adapter.TestOptionAdapter;
import com.mt.marryyou.module.match.event.OptionClickEvent;
import com.mt.marryyou.module.match.presenter.TestPresenter;
import com.mt.marryyou.module.match.response.TestAnswerResponse;
import com.mt.marryyou.module.match.response.TestDetailResponse;
import com.mt.marryyou.module.match.view.TestView;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.widget.SlideInLeftAnimator;
import com.selmetix.baselib.adapter.VerticalSpacesItemDecoration;
import com.selmetix.baselib.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

/**
 * 灵魂测试
 */
public class TestActivity extends BaseMvpActivity<TestView, TestPresenter> implements TestView {

    public static final String EXTRA_KEY_ID = "extra_key_id";
    public static final String EXTRA_KEY_TESTED = "extra_key_tested";

    /**
     * Opens a test that has not been taken, so the question flow starts from the first item.
     */
    public static void start(Context context, String eId) {
        start(context, eId, false);
    }

    public static void start(Context context, String eId, boolean tested) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra(EXTRA_KEY_ID, eId);
        intent.putExtra(EXTRA_KEY_TESTED, tested);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {

    }

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    TestOptionAdapter mTestOptionAdapter;

    private String mExtraEid;
    private boolean mTested;
    /**
     * Empty for the first request; afterwards it holds the next-question id from the last
     * OptionClickEvent, e.g. getNextQ() of 5 becomes "5".
     */
    private String mParamOid = "";
    private int mScreenHeight;
    private int mScreenWidth;

    @NonNull
    @Override
    public TestPresenter createPresenter() {
        return new TestPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mExtraEid = getIntent().getStringExtra(EXTRA_KEY_ID);
        mTested = getIntent().getBooleanExtra(EXTRA_KEY_TESTED, false);


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_answer.setLayoutManager(manager);
        SlideInLeftAnimator slideInLeftAnimator = new SlideInLeftAnimator();
        // Each newly added option row slides in from the left over 300 ms.
        slideInLeftAnimator.setAddDuration(300);
        rv_answer.setItemAnimator(slideInLeftAnimator);
        rv_answer.addItemDecoration(
                new VerticalSpacesItemDecoration(
                        DisplayUtil.dip2px(getActivity(), 14.0f)));
        mTestOptionAdapter = new TestOptionAdapter(getActivity(), R.layout.item_test_option);
        rv_answer.setAdapter(mTestOptionAdapter);

        mTestOptionAdapter.clear();
        // A finished test only shows its result picture; otherwise the flow begins with mParamOid
        // still empty.
        if (mTested) {
            loadTestAnswer();
        } else {
            loadTestDetail();
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(getActivity());
            }
        });
        mScreenWidth = AppUtil.getScreenWidth(getActivity());
        mScreenHeight = AppUtil.getScreenHeight(getActivity());
    }

    private void loadTestAnswer() {
        presenter.loadTestAnswer(mExtraEid);
    }

    private void loadTestDetail() {
        presenter.loadTestDetail(mExtraEid, mParamOid);
    }


    @Override
    public void onLoadTestDetailSuccess(final TestDetailResponse response) {
        // An item is either a question with options or a final answer, and the two branches fill
        // the screen differently.
        boolean isQuestion = response.getItems().is_question();
        if (isQuestion) {
            final TestDetailResponse.Question question = response.getItems().getQuestion();
            String cropUrl = question.getPic();
            // Both callbacks return false, so Glide still puts the drawable into iv_bg itself. The
            // options and question text are set only in onResourceReady, so they appear together
            // with the picture.
            Glide.with(getActivity()).load(cropUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    mTestOptionAdapter.replace(question.getOptions());
                    tv_question.setText(question.getContent());
                    return false;
                }
            }).into(iv_bg);
        } else {
            final TestDetailResponse.Answer answer = response.getItems().getAnswer();
            String cropUrl = answer.getPic();
            // The result picture goes through a SimpleTarget that sets iv_bg directly. The
            // question text and option list are then hidden so only the picture remains.
            Glide.with(getActivity()).load(cropUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    iv_bg.setImageDrawable(resource);
                }
            });
            tv_question.setVisibility(View.GONE);
            rv_answer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadTestAnswerSuccess(final TestAnswerResponse response) {
        String cropUrl = response.getItems().getPic();
        // Only the background changes here; the option list stays empty because the adapter was
        // cleared in onCreate.
        Glide.with(getActivity()).load(cropUrl).into(iv_bg);
    }

    /**
     * EventBus calls this on the main thread. Clearing first empties the list so the next
     * question's options are added afresh with the slide-in animation. The new id is stored in
     * mParamOid and sent with the next request.
     */
    public void onEventMainThread(OptionClickEvent event) {
        mTestOptionAdapter.clear();
        mParamOid = "" + event.getNextQ();
        loadTestDetail();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume may follow onPause without onStop, so guard against double registration
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so option events are not handled while the
        // activity is stopped.
        EventBus.getDefault().unregister(this);
    }
}
