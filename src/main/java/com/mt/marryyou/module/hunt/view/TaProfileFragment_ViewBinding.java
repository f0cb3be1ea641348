/*
 * Wires a profile fragment to its inflated layout. The constructor finds each required view under
 * the given root, casts it to the declared type and stores it in a fragment field. Clickable views
 * also get a debouncing listener that forwards the clicked view to the fragment's single
 * onViewClick handler. Each view that got a listener is kept in a private field here so unbind can
 * detach it. The constructor must run once, after the layout exists and before the fragment reads
 * its view fields; unbind then clears both the fields and the listeners, and may run only once.
 */
package com.mt.marryyou.module.hunt.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;
import com.mt.marryyou.module.hunt.layout.LayoutAuthShowLayout;
import com.mt.marryyou.module.hunt.layout.LoginPushLayout;
import com.mt.marryyou.module.hunt.layout.TaAlbumLayout;
import com.mt.marryyou.module.hunt.layout.TaAuthLayout;
import com.mt.marryyou.module.hunt.layout.TaBottomBar;
import com.mt.marryyou.module.hunt.layout.TaGiftLayout;
import com.mt.marryyou.module.hunt.layout.TaHeaderLayout;
import com.mt.marryyou.module.hunt.layout.TaInfoLayout;
import com.mt.marryyou.module.hunt.layout.TaInterestLayout;
import com.mt.marryyou.module.hunt.layout.TaTracelessLayout;
import com.mt.marryyou.widget.ExpLevelView;
import com.mt.marryyou.widget.FlexiableScrollView;
import com.mt.marryyou.widget.wx.AbsExchangeWxBtn;
import com.selmetix.umengsharelib.ShareLayout;
import com.zhy.view.flowlayout.FlowLayout;

import ezy.ui.layout.LoadingLayout;

public class TaProfileFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set by the constructor and cleared by unbind, where
     * null marks the bindings as already released.
     */
    private TaProfileFragment target;

    /**
     * Views that received a click listener, one per clickable id, held so unbind can remove each
     * listener; rl_profile, rl_spouse_criteria, ll_chat, iv_back, tv_expand_or_fold, ll_confession
     * and tv_open_vip have no fragment field, so these references are the only handle on them.
     */
    private View viewIvCover;
    private View viewFlDynamic;
    private View viewLlFavorite;
    private View viewRlInterest;
    private View viewIvMore;
    private View viewLlSeeOnlineTip;
    private View viewTvFamilyLook;
    private View viewTvJobLook;
    private View viewTvEmotionLook;
    private View viewLlDateTa;
    private View viewIvVideoPlayIcon;
    private View viewRlProfile;
    private View viewRlSpouseCriteria;
    private View viewLlChat;
    private View viewIvBack;
    private View viewTvExpandOrFold;
    private View viewLlConfession;
    private View viewTvOpenVip;

    /**
     * Takes the root view explicitly, so the caller decides which hierarchy is searched. Every
     * lookup below is required: a missing id or a view of another type stops binding with an
     * exception whose message includes the quoted description string.
     */
    @UiThread
    public TaProfileFragment_ViewBinding(final TaProfileFragment target, View source) {
        // Stored first so unbind can reach the same fragment later.
        this.target = target;

        // Lookups run in source order, so if an early one fails, fields after it stay unset and no
        // later listeners are attached.
        target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", FlexiableScrollView.class);
        View view;
        // Clickable views use a two-step form: the raw View is found first and then cast for the
        // field, so the same uncast reference can get the listener and be kept for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onViewClick'");
        target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        viewIvCover = view;
        // Each listener is a separate anonymous instance that captures the final target, so the
        // view keeps a reference to the fragment until unbind removes it. The debouncing base
        // class drops a repeat click that arrives before clicks are re-enabled on the main thread,
        // so a rapid double tap fires onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // One handler serves every wired view; the argument is the clicked view itself,
                // which is how the handler can tell the sources apart.
                target.onViewClick(p0);
            }
        });
        // iv_online is cast to TextView, so the layout element with that id must be a TextView or
        // a subclass.
        target.tv_photos = Utils.findRequiredViewAsType(source, R.id.tv_photos, "field 'tv_photos'", TextView.class);
        target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", TextView.class);
        target.tv_name_age = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tv_name_age'", TextView.class);
        target.ll_check_title = Utils.findRequiredViewAsType(source, R.id.ll_check_title, "field 'll_check_title'", LinearLayout.class);
        target.flow_profile = Utils.findRequiredViewAsType(source, R.id.flow_profile, "field 'flow_profile'", FlowLayout.class);
        target.flow_spouse_criteria = Utils.findRequiredViewAsType(source, R.id.flow_spouse_criteria, "field 'flow_spouse_criteria'", FlowLayout.class);
        target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        target.lv_no_check = Utils.findRequiredViewAsType(source, R.id.lv_no_check, "field 'lv_no_check'", ListView.class);
        view = Utils.findRequiredView(source, R.id.fl_dynamic, "field 'fl_dynamic' and method 'onViewClick'");
        // Assigned without a cast, so the fragment field must accept a plain View.
        target.fl_dynamic = view;
        viewFlDynamic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
        target.tv_no_check = Utils.findRequiredViewAsType(source, R.id.tv_no_check, "field 'tv_no_check'", TextView.class);
        target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
        target.tv_like_ta = Utils.findRequiredViewAsType(source, R.id.tv_like_ta, "field 'tv_like_ta'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_favorite, "field 'll_favorite' and method 'onViewClick'");
        target.ll_favorite = view;
        viewLlFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_favorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tv_favorite'", TextView.class);
        target.tv_dynamic_count = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'tv_dynamic_count'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.gv_tag = Utils.findRequiredViewAsType(source, R.id.gv_tag, "field 'gv_tag'", GridView.class);
        // rv_photo_wall is checked as a GridView, the same type as gv_tag.
        target.rv_photo_wall = Utils.findRequiredViewAsType(source, R.id.rv_photo_wall, "field 'rv_photo_wall'", GridView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        // The field comes from id tv_expand_or_fold_, with a trailing underscore. That is a
        // different id from tv_expand_or_fold, which gets the click listener further down, so the
        // field and the clickable view are looked up separately.
        target.tv_expand_or_fold = Utils.findRequiredViewAsType(source, R.id.tv_expand_or_fold_, "field 'tv_expand_or_fold'", TextView.class);
        target.tv_abode = Utils.findRequiredViewAsType(source, R.id.tv_abode, "field 'tv_abode'", TextView.class);
        target.tv_plan_marry_time = Utils.findRequiredViewAsType(source, R.id.tv_plan_marry_time, "field 'tv_plan_marry_time'", TextView.class);
        target.tv_close_info = Utils.findRequiredViewAsType(source, R.id.tv_close_info, "field 'tv_close_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_interest, "field 'rl_interest' and method 'onViewClick'");
        target.rl_interest = view;
        viewRlInterest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound as a plain View with no type check, unlike the typed lookups around it.
        target.ll_bottom_bar = Utils.findRequiredView(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClick'");
        target.iv_more = view;
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        target.tv_see_online_tip = Utils.findRequiredViewAsType(source, R.id.tv_see_online_tip, "field 'tv_see_online_tip'", TextView.class);
        target.tv_uid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tv_uid'", TextView.class);
        target.tv_about_me = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tv_about_me'", TextView.class);
        // ll_see_online_tip is the clickable container; tv_see_online_tip above is looked up
        // separately and has no listener.
        view = Utils.findRequiredView(source, R.id.ll_see_online_tip, "field 'll_see_online_tip' and method 'onViewClick'");
        target.ll_see_online_tip = Utils.castView(view, R.id.ll_see_online_tip, "field 'll_see_online_tip'", LinearLayout.class);
        viewLlSeeOnlineTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_family_look, "field 'tv_family_look' and method 'onViewClick'");
        target.tv_family_look = Utils.castView(view, R.id.tv_family_look, "field 'tv_family_look'", TextView.class);
        viewTvFamilyLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job_look, "field 'tv_job_look' and method 'onViewClick'");
        target.tv_job_look = Utils.castView(view, R.id.tv_job_look, "field 'tv_job_look'", TextView.class);
        viewTvJobLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_emotion_look, "field 'tv_emotion_look' and method 'onViewClick'");
        target.tv_emotion_look = Utils.castView(view, R.id.tv_emotion_look, "field 'tv_emotion_look'", TextView.class);
        viewTvEmotionLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date_ta, "method 'onViewClick'");
        target.ll_date_ta = Utils.castView(view, R.id.ll_date_ta, "field 'll_date_ta'", LinearLayout.class);
        viewLlDateTa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", ShareLayout.class);
        target.lv_interest = Utils.findRequiredViewAsType(source, R.id.lv_interest, "field 'lv_interest'", ListView.class);
        target.rl_more_info_family = Utils.findRequiredViewAsType(source, R.id.rl_more_info_family, "field 'rl_more_info_family'", RelativeLayout.class);
        target.rl_more_info_job = Utils.findRequiredViewAsType(source, R.id.rl_more_info_job, "field 'rl_more_info_job'", RelativeLayout.class);
        target.rl_more_info_emotion = Utils.findRequiredViewAsType(source, R.id.rl_more_info_emotion, "field 'rl_more_info_emotion'", RelativeLayout.class);
        // Held as a plain View, yet still wired to onViewClick like the typed clickable views.
        view = Utils.findRequiredView(source, R.id.iv_video_play_icon, "field 'iv_video_play_icon' and method 'onViewClick'");
        target.iv_video_play_icon = view;
        viewIvVideoPlayIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound untyped, so any element with this id passes.
        target.ll_more = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more'");
        // castView checks against the declared class, so the layout element here must be an
        // AbsExchangeWxBtn or a subclass.
        target.view_exchange = Utils.findRequiredViewAsType(source, R.id.view_exchange, "field 'view_exchange'", AbsExchangeWxBtn.class);
        target.tv_dynamic_state_count = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_state_count, "field 'tv_dynamic_state_count'", TextView.class);
        target.tv_look_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_look_dynamic, "field 'tv_look_dynamic'", TextView.class);
        // The loading_layout view is stored in the field named mLayoutManager, and the cast
        // requires it to be a LoadingLayout.
        target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLayoutManager'", LoadingLayout.class);
        // Cast only to ViewGroup, so any container type in the layout passes the check.
        target.ll_traceless = Utils.findRequiredViewAsType(source, R.id.ll_traceless, "field 'll_traceless'", ViewGroup.class);

        target.layout_auth_old = Utils.findRequiredView(source, R.id.layout_auth_old, "field 'layout_auth_old'");
        target.layout_login_push = Utils.findRequiredViewAsType(source, R.id.layout_login_push, "field 'layout_login_push'", LoginPushLayout.class);

        target.layout_auth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'layout_auth'", LayoutAuthShowLayout.class);
        target.view_level = Utils.findRequiredViewAsType(source, R.id.view_level, "field 'view_level'", ExpLevelView.class);


        // Each section layout (header, info, album, auth, interest, gift, traceless, bottom bar)
        // is cast to its own class. If a layout change swaps the element class, binding fails here
        // when the view is bound, not later when the fragment uses the field.
        target.layout_ta_header = Utils.findRequiredViewAsType(source, R.id.layout_ta_header, "field 'layout_ta_header'", TaHeaderLayout.class);

        target.layout_ta_info = Utils.findRequiredViewAsType(source, R.id.layout_ta_info, "field 'layout_ta_info'", TaInfoLayout.class);
        target.layout_ta_album = Utils.findRequiredViewAsType(source, R.id.layout_ta_album, "field 'layout_ta_album'", TaAlbumLayout.class);
        target.layout_ta_auth = Utils.findRequiredViewAsType(source, R.id.layout_ta_auth, "field 'layout_ta_auth'", TaAuthLayout.class);
        target.layout_ta_interest = Utils.findRequiredViewAsType(source, R.id.layout_ta_interest, "field 'layout_ta_interest'", TaInterestLayout.class);
        target.layout_ta_gift = Utils.findRequiredViewAsType(source, R.id.layout_ta_gift, "field 'layout_ta_gift'", TaGiftLayout.class);
        target.layout_ta_traceless = Utils.findRequiredViewAsType(source, R.id.layout_ta_traceless, "field 'layout_ta_traceless'", TaTracelessLayout.class);
        target.layout_ta_bottombar = Utils.findRequiredViewAsType(source, R.id.layout_ta_bottombar, "field 'layout_ta_bottombar'", TaBottomBar.class);

        // From here on, views get only a click listener and no fragment field; the raw reference
        // in the matching private field is the only handle this class keeps on them.
        view = Utils.findRequiredView(source, R.id.rl_profile, "method 'onViewClick'");
        viewRlProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_spouse_criteria, "method 'onViewClick'");
        viewRlSpouseCriteria = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onViewClick'");
        viewLlChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This listener goes on id tv_expand_or_fold, not on the tv_expand_or_fold_ view held in
        // the fragment's tv_expand_or_fold field.
        view = Utils.findRequiredView(source, R.id.tv_expand_or_fold, "method 'onViewClick'");
        viewTvExpandOrFold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_confession, "method 'onViewClick'");
        viewLlConfession = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClick'");
        viewTvOpenVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * CallSuper requires a subclass overriding unbind to call this version; without it the
     * fragment fields and listeners would stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the nulling below still has the
        // fragment to work on, while a second call sees null and throws.
        TaProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the view tree, so the old
        // views can be collected; fragment code that reads these fields afterwards sees null.
        target.rsv = null;
        target.iv_cover = null;
        target.tv_photos = null;
        target.iv_online = null;
        target.tv_name_age = null;
        target.ll_check_title = null;
        target.flow_profile = null;
        target.flow_spouse_criteria = null;
        target.ll_check = null;
        target.lv_no_check = null;
        target.fl_dynamic = null;
        target.tv_check = null;
        target.tv_no_check = null;
        target.tv_like_count = null;
        target.tv_like_ta = null;
        target.ll_favorite = null;
        target.tv_favorite = null;
        target.tv_dynamic_count = null;
        target.tv_name = null;
        target.gv_tag = null;
        target.rv_photo_wall = null;
        target.tv_tag = null;
        target.tv_expand_or_fold = null;
        target.tv_abode = null;
        target.tv_plan_marry_time = null;
        target.tv_close_info = null;
        target.rl_interest = null;
        target.ll_bottom_bar = null;
        target.iv_more = null;
        target.iv_vip = null;
        target.tv_see_online_tip = null;
        target.tv_uid = null;
        target.tv_about_me = null;
        target.ll_see_online_tip = null;
        target.rl_top_bar = null;
        target.tv_family_look = null;
        target.tv_job_look = null;
        target.tv_emotion_look = null;
        target.ll_date_ta = null;
        target.share_layout = null;
        target.lv_interest = null;
        target.rl_more_info_family = null;
        target.rl_more_info_job = null;
        target.rl_more_info_emotion = null;
        target.iv_video_play_icon = null;
        target.ll_more = null;
        target.view_exchange = null;
        target.tv_dynamic_state_count = null;
        target.tv_look_dynamic = null;
        target.mLayoutManager = null;
        target.ll_traceless = null;

        target.layout_auth_old = null;
        target.layout_login_push = null;

        target.layout_auth = null;
        target.view_level = null;

        target.layout_ta_header = null;
        target.layout_ta_info = null;
        target.layout_ta_album = null;
        target.layout_ta_auth = null;
        target.layout_ta_interest = null;
        target.layout_ta_gift = null;
        target.layout_ta_traceless = null;
        target.layout_ta_bottombar = null;

        // Removing each listener breaks the view-to-fragment reference captured by the anonymous
        // listener. Nulling the private field afterwards means this binding no longer holds the
        // view either.
        viewIvCover.setOnClickListener(null);
        viewIvCover = null;
        viewFlDynamic.setOnClickListener(null);
        viewFlDynamic = null;
        viewLlFavorite.setOnClickListener(null);
        viewLlFavorite = null;
        viewRlInterest.setOnClickListener(null);
        viewRlInterest = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewLlSeeOnlineTip.setOnClickListener(null);
        viewLlSeeOnlineTip = null;
        viewTvFamilyLook.setOnClickListener(null);
        viewTvFamilyLook = null;
        viewTvJobLook.setOnClickListener(null);
        viewTvJobLook = null;
        viewTvEmotionLook.setOnClickListener(null);
        viewTvEmotionLook = null;
        viewLlDateTa.setOnClickListener(null);
        viewLlDateTa = null;
        viewIvVideoPlayIcon.setOnClickListener(null);
        viewIvVideoPlayIcon = null;
        viewRlProfile.setOnClickListener(null);
        viewRlProfile = null;
        viewRlSpouseCriteria.setOnClickListener(null);
        viewRlSpouseCriteria = null;
        viewLlChat.setOnClickListener(null);
        viewLlChat = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvExpandOrFold.setOnClickListener(null);
        viewTvExpandOrFold = null;
        viewLlConfession.setOnClickListener(null);
        viewLlConfession = null;
        viewTvOpenVip.setOnClickListener(null);
        viewTvOpenVip = null;
    }
}
