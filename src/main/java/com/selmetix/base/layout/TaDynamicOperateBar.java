/*
 * Draws the action bar under one feed post: topic, location, like and comment counts, and
 * owner-only pin and delete actions. setUserInfo binds a post and toggles between the owner-home
 * layout and the regular layout. Each tap is turned into a DynamicAllEvent carrying the poster's
 * uid, the post id, the list position and an action code, which is posted on the default EventBus.
 * No action is carried out here; subscribers handle them.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.R;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.utils.SvgaPlayer;
import com.selmetix.view.util.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class TaDynamicOperateBar extends FrameLayout {

    TextView tv_topic;
    TextView tv_loc;

    LinearLayout rl_do_all;
    ImageView tv_zan;
    TextView tv_op_zan;
    TextView tv_chat;
    ImageView iv_op_more;

    TextView tv_top;
    TextView tv_delete;

    /**
     * The post currently shown. Click handlers read it when tapped, so they act on the most recent
     * binding.
     */
    private DynamicsInfo dynamicsInfo;
    private UserInfo userInfo;

    private SVGAImageView iv_svga;

    private SvgaPlayer mSvgaPlayer = null;

    /**
     * List position passed through to events. It is set only by the four-argument setUserInfo.
     */
    private int itemPosition;

    /**
     * Chooses which of the two action rows is visible.
     */
    private boolean myDynamicHome;

    RelativeLayout rl_do_all_me;

    TextView tv_like_number_me;

    private ImageView iv_dynamic_more_btn;

    public TaDynamicOperateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TaDynamicOperateBar(Context context) {
        this(context, null);
    }

    public TaDynamicOperateBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        inflate(getContext(), R.layout.layout_ta_dynamic_operate_new, this);
        tv_topic = (TextView) findViewById(R.id.tv_topic);
        tv_loc = (TextView) findViewById(R.id.tv_loc);
        rl_do_all = (LinearLayout) findViewById(R.id.rl_do_all);
        tv_zan = (ImageView) findViewById(R.id.tv_zan);
        tv_op_zan = (TextView) findViewById(R.id.tv_op_zan);
        tv_chat = (TextView) findViewById(R.id.tv_chat);
        tv_top = (TextView) findViewById(R.id.tv_top);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        iv_svga = (SVGAImageView) findViewById(R.id.iv_svga);
        iv_dynamic_more_btn = (ImageView) findViewById(R.id.iv_dynamic_more_btn);

        tv_like_number_me = (TextView) findViewById(R.id.tv_like_number_me);

        rl_do_all_me = (RelativeLayout) findViewById(R.id.rl_do_all_me);

        mSvgaPlayer = new SvgaPlayer(getContext());

        // Event types: 1 like, 3 comment, 5 topic, 6 pin to top, 7 delete
        tv_topic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                post(5);
            }
        });

        tv_zan.setOnClickListener(v -> {
            if (dynamicsInfo != null && dynamicsInfo.getUser() != null) {
                // An unpraised post is marked active at once and the like event is sent only after
                // the animation ends. An already praised post sends the event immediately with no
                // animation.
                if (!dynamicsInfo.isPraised()) {
                    iv_svga.setVisibility(View.VISIBLE);
                    tv_zan.setActivated(true);
                    mSvgaPlayer.play("dynamic_svga_like.svga", iv_svga, new SvgaPlayer.SimpleSVGACallback() {
                        @Override
                        public void onFinished() {
                            iv_svga.setVisibility(GONE);
                            post(1);
                        }
                    });
                } else {
                    post(1);
                }
            }
        });

        tv_chat.setOnClickListener(v -> {
            post(3);
        });

        tv_top.setOnClickListener(v -> {
            post(6);
        });

        tv_delete.setOnClickListener(v -> {
            post(7);
        });

    }

    private void post(int type) {
        // Taps that arrive before a post is bound, or for a post without user or content, are
        // dropped with no event.
        if (dynamicsInfo == null) {
            return;
        }
        if (dynamicsInfo.getUser() != null && dynamicsInfo.getDynamics() != null) {
            DynamicAllEvent Event = new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), itemPosition, type);
            EventBus.getDefault().post(Event);
        }
    }

    public void setUserInfo(final DynamicsInfo dynamicsInfo, UserInfo userInfo , int position, boolean myDynamicHome) {
        // The two-argument overload leaves userInfo and itemPosition unchanged, so they keep the
        // values from an earlier call.
        this.userInfo = userInfo;
        this.itemPosition = position;
        setUserInfo(dynamicsInfo, myDynamicHome);
    }

    private boolean hasAuthFeed() {
        // Requires userInfo and its user to be non-null; returns true only for status 1.
        return userInfo.getUser().getAuth_fees_status() == 1;
    }

    public void setUserInfo(final DynamicsInfo dynamicsInfo, boolean myDynamicHome) {
        this.dynamicsInfo = dynamicsInfo;
        this.myDynamicHome = myDynamicHome;

        if (myDynamicHome) {
            rl_do_all_me.setVisibility(View.VISIBLE);
            rl_do_all.setVisibility(View.GONE);

        } else {
            rl_do_all_me.setVisibility(View.GONE);
            rl_do_all.setVisibility(View.VISIBLE);
        }
        // The post's numeric uid is turned into a string before comparison with the viewer's uid.
        // When it matches, the viewer owns the post and gets the pin/delete sheet, which sends
        // codes 6 and 7.
        if(dynamicsInfo != null && dynamicsInfo.getUser() != null && userInfo != null && userInfo.getUser() != null && ("" + dynamicsInfo.getUser().getUid()).equals(userInfo.getUser().getUid())){
            iv_dynamic_more_btn.setVisibility(VISIBLE);
            iv_dynamic_more_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SheetDialog.Builder(getContext()).addNormalItem("置顶", (item, position) -> post(6))
                            .addRedItem("删除", (item, position) -> post(7))
                            .build()
                            .show();
                }
            });
        }else{
            iv_dynamic_more_btn.setVisibility(GONE);
        }

        // From here on dynamicsInfo, its topic chain and its dynamics object are dereferenced
        // without checks, so all must be non-null.
        String topic = dynamicsInfo.getTopic().getTopic().getTitle();
        if (TextUtils.isEmpty(topic)) {
            tv_topic.setVisibility(GONE);
        } else {
            tv_topic.setVisibility(VISIBLE);
            tv_topic.setText("# " + topic);
        }
        String address = dynamicsInfo.getDynamics().getAddress();
        // Three placeholder strings are treated as having no location, so the row is hidden for
        // them as well as for null.
        if (TextUtil.notNull(address) && !address.equals("不显示位置") && !address.equals("所在位置") && !address.equals("定位失败")) {
            tv_loc.setVisibility(View.VISIBLE);
            tv_loc.setText("" + address);
        } else {
            tv_loc.setVisibility(View.GONE);
        }

        // The owner-home count is left blank at zero; otherwise it shows the number inside a
        // sentence.
        if (dynamicsInfo.getDynamics().getPraiseNum() == 0) {
            tv_like_number_me.setText("");
        } else {
            tv_like_number_me.setText("被" + dynamicsInfo.getDynamics().getPraiseNum() + "人喜欢");
        }

        if (dynamicsInfo.getDynamics().getCommentNum() > 0) {
            tv_chat.setText("" + dynamicsInfo.getDynamics().getCommentNum());
        } else {
            tv_chat.setText("评论");
        }

        // Icon state and count follow the server's praised flag. With zero likes and no praise, a
        // text label replaces the number.
        if (dynamicsInfo.isPraised()) {
            tv_zan.setActivated(true);
            tv_op_zan.setText("" + dynamicsInfo.getDynamics().getPraiseNum());
        } else {
            if (dynamicsInfo.getDynamics().getPraiseNum() > 0) {
                tv_zan.setActivated(false);
                tv_op_zan.setText("" + dynamicsInfo.getDynamics().getPraiseNum());
            } else {
                tv_zan.setActivated(false);
                tv_op_zan.setText("点赞");
            }
        }

        if (dynamicsInfo.isPraised()) {
            tv_op_zan.setTextColor(getContext().getResources().getColor(R.color.colorFF2264));
        } else {
            tv_op_zan.setTextColor(getContext().getResources().getColor(R.color.color90939A));
        }
    }

}
