/*
 * Shows one audience question in a live room: avatar, name, age, online mark, post time, support
 * count and text, with a fold/unfold control for text longer than three lines. init inflates the
 * item layout, binds the views and wires the clicks; setDate stores the Question and delegateDate
 * copies its fields into the views. The nested QuestionSupportLayout sends the support request
 * and, on success, calls back onQuestionUpdated, which runs setDate again with the changed
 * Question so the count and state redraw. The expanded state is kept in tv_content's activated
 * flag, which setDate and toggleExpand share.
 */
package com.mt.marryyou.module.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.module.live.event.AvatarClickEvent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.bean.Question;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QuestionLayout extends FrameLayout implements QuestionSupportLayout.UpdateListener {

    public QuestionLayout(Context context) {
        super(context);
        init();
    }

    public QuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;

    @Bind(R.id.tv_name)
    TextView tv_name;

    @Bind(R.id.tv_age)
    TextView tv_age;

    @Bind(R.id.iv_online)
    TextView iv_online;

    @Bind(R.id.tv_time)
    TextView tv_time;

    @Bind(R.id.tv_support)
    TextView tv_support;

    @Bind(R.id.tv_content)
    TextView tv_content;

    @Bind(R.id.tv_expand_or_fold)
    TextView tv_expand_or_fold;

    @Bind(R.id.question_support_layout)
    QuestionSupportLayout question_support_layout;

    /**
     * Inflates live_item_question into this frame and binds the fields before the listeners are
     * set, since those calls dereference the bound views. A tap anywhere on the support area calls
     * onSupportClick; a tap on the avatar posts an AvatarClickEvent with the question's uid on the
     * default EventBus, and does nothing until setDate has supplied a question.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.live_item_question, this);
        ButterKnife.bind(this, view);
        question_support_layout.setOnUpdateListener(this);
        question_support_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                question_support_layout.onSupportClick();
            }
        });
        iv_avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (question != null) {
                    EventBus.getDefault().post(new AvatarClickEvent(question.getUid()));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private Question question;

    /**
     * Shared by every avatar load: placeholder drawables while loading and on failure, memory and
     * disk caching, EXIF orientation applied, RGB_565 at two bytes per pixel instead of four, and
     * exact scaling to the target view.
     */
    public static DisplayImageOptions DISPLAY_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading) // 设置图片下载期间显示的图片
            .showImageOnFail(R.drawable.ic_picture_loadfailed) // 设置图片加载失败时显示的图片
            .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY) // exactly,in_sample_size
            .build(); // 构建完成

    /**
     * Compares by reference: when a different Question object arrives while the text is expanded,
     * toggleExpand folds it first so a reused item does not start expanded; the same object, as
     * passed back by onQuestionUpdated after a support, keeps its expansion.
     */
    public void setDate(Question question) {
        if (this.question != question && tv_content.isActivated()) {
            toggleExpand(tv_content, tv_expand_or_fold, this.question.getId());
        }
        this.question = question;
        delegateDate(question);
    }

    private void delegateDate(Question question) {
        // 头像
        ImageLoader.getInstance().displayImage(question.getAvatar().getImg().getUrl(), iv_avatar, DISPLAY_OPTIONS);

        // 姓名
        question_support_layout.setQuestion(question);
        tv_name.setText(question.getName());
        tv_age.setText(question.getAge() + "岁");
        if (question.getOnline() == 1) {
            iv_online.setVisibility(View.VISIBLE);
        } else {
            iv_online.setVisibility(View.GONE);
        }
        // createTime is in seconds; multiplying by 1000L in long arithmetic gives milliseconds for
        // Date, e.g. 1500000000 becomes 1500000000000, a value too large for an int.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
        String date = dateFormat.format(new Date(question.getCreateTime() * 1000L));
        tv_time.setText(date);


        // tv_support's activated state marks whether this question is already supported (isSupport
        // equal to 1).
        if (question.getIsSupport() == 1) {
            tv_support.setActivated(true);
        } else {
            tv_support.setActivated(false);
        }
        tv_support.setText(question.getSupportNum());

        tv_content.setText(question.getContent());
        final String id = question.getId();
        // The line count is only known once the text has been laid out, so the check waits 500 ms;
        // more than three lines shows the fold/unfold control, three or fewer hides it. The id is
        // captured as a final local for the click listener below.
        tv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                int lineCount = tv_content.getLineCount();
                if (lineCount <= 3) {
                    tv_expand_or_fold.setVisibility(View.GONE);
                } else {
                    tv_expand_or_fold.setVisibility(View.VISIBLE);
                }
            }
        }, 500);

        // Replaces any earlier listener, so a rebound item toggles for its current question only.
        tv_expand_or_fold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpand(tv_content, tv_expand_or_fold, id);
            }
        });
    }

    /**
     * tv_content's activated flag serves as the expanded state: folding caps the text at 3 lines
     * and shows 全文, unfolding raises the cap to 50 lines and shows 收起. The equality check only
     * skips a setText that would change nothing.
     */
    private void toggleExpand(TextView tv_content, TextView tv_expand_or_fold, String questionId) {
        boolean isExpand = tv_content.isActivated();
        if (isExpand) {
            tv_content.setActivated(false);
            tv_content.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            tv_content.setActivated(true);
            tv_content.setMaxLines(50);
            String expandOrFold = tv_expand_or_fold.getText().toString().trim();
            if (!"收起".equals(expandOrFold)) {
                tv_expand_or_fold.setText("收起");
            }
        }
    }

    /**
     * Called by question_support_layout after a successful support with the same, already
     * incremented Question object, so setDate keeps the current expansion and only redraws the
     * fields.
     */
    @Override
    public void onQuestionUpdated(Question question) {
        setDate(question);
    }
}
