/*
 * Connects a TaProfileFragmentOld to the views of its inflated layout. The constructor looks up
 * each view by resource ID under a source view, stores it in a field of the target, and for
 * eighteen of those views installs a click listener that forwards to the target's onViewClick. The
 * views that get listeners are also kept in private fields of this class so that unbind can detach
 * those listeners later. unbind nulls each view field the constructor assigned on the target,
 * removes the listeners and can succeed only once per instance.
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
import com.mt.marryyou.widget.ExpLevelView;
import com.mt.marryyou.widget.FlexiableScrollView;
import com.mt.marryyou.widget.wx.AbsExchangeWxBtn;
import com.selmetix.umengsharelib.ShareLayout;
import com.zhy.view.flowlayout.FlowLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Implements Unbinder so the owning fragment can hold this object and call unbind when its view is
 * torn down, releasing references to views that would otherwise outlive the layout.
 */
public class TaProfileFragmentOld_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; its being null is the only marker
   * that the bindings were already cleared.
   */
  private TaProfileFragmentOld target;

  /**
   * Each of these private View fields holds a view that received a click listener. Some of them,
   * such as rlProfileView or llChatView, are kept only here and never stored on the target, so
   * without these fields unbind could not reach them to remove their listeners.
   */
  private View ivCoverView;

  private View flDynamicView;

  private View llFavoriteView;

  private View tvExpandOrFoldView;

  private View rlInterestView;

  private View ivMoreView;

  private View llSeeOnlineTipView;

  private View tvFamilyLookView;

  private View tvJobLookView;

  private View tvEmotionLookView;

  private View llDateTaView;

  private View ivVideoPlayIconView;

  private View rlProfileView;

  private View rlSpouseCriteriaView;

  private View llChatView;

  private View ivBackView;

  private View llConfessionView;

  private View tvOpenVipView;

  @UiThread
  public TaProfileFragmentOld_ViewBinding(final TaProfileFragmentOld target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a listener, so one lookup
    // serves both jobs.
    View view;
    // findRequiredViewAsType finds the view by ID and casts it to the given class in one step; the
    // quoted description only feeds the exception message when the view is absent or of another
    // type.
    target.rsv = Utils.findRequiredViewAsType(source, R.id.rsv, "field 'rsv'", FlexiableScrollView.class);
    // A plain findRequiredView is used here because the same view is then cast for the field,
    // saved for unbind and given a listener; splitting the lookup from the cast avoids a second
    // search of the hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onViewClick'");
    target.iv_cover = Utils.castView(view, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    ivCoverView = view;
    // DebouncingOnClickListener drops a click that arrives right after another accepted click,
    // until it re-enables itself on a later frame, so a double tap does not run onViewClick twice
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners route to the same onViewClick with the clicked view as argument, so the
        // target must tell the views apart itself, for example by the view's ID.
        target.onViewClick(p0);
      }
    });
    target.tv_photos = Utils.findRequiredViewAsType(source, R.id.tv_photos, "field 'tv_photos'", TextView.class);
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", TextView.class);
    target.tv_name_age = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tv_name_age'", TextView.class);
    target.ll_check_title = Utils.findRequiredViewAsType(source, R.id.ll_check_title, "field 'll_check_title'", LinearLayout.class);
    target.flow_profile = Utils.findRequiredViewAsType(source, R.id.flow_profile, "field 'flow_profile'", FlowLayout.class);
    target.flow_spouse_criteria = Utils.findRequiredViewAsType(source, R.id.flow_spouse_criteria, "field 'flow_spouse_criteria'", FlowLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.lv_no_check = Utils.findRequiredViewAsType(source, R.id.lv_no_check, "field 'lv_no_check'", ListView.class);
    // fl_dynamic is assigned straight from the lookup with no cast, so the target field only needs
    // to accept a View; the same holds for ll_favorite, rl_interest, iv_more and
    // iv_video_play_icon below.
    view = Utils.findRequiredView(source, R.id.fl_dynamic, "field 'fl_dynamic' and method 'onViewClick'");
    target.fl_dynamic = view;
    flDynamicView = view;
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
    llFavoriteView = view;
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
    target.rv_photo_wall = Utils.findRequiredViewAsType(source, R.id.rv_photo_wall, "field 'rv_photo_wall'", GridView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_or_fold, "field 'tv_expand_or_fold' and method 'onViewClick'");
    target.tv_expand_or_fold = Utils.castView(view, R.id.tv_expand_or_fold, "field 'tv_expand_or_fold'", TextView.class);
    tvExpandOrFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_abode = Utils.findRequiredViewAsType(source, R.id.tv_abode, "field 'tv_abode'", TextView.class);
    target.tv_plan_marry_time = Utils.findRequiredViewAsType(source, R.id.tv_plan_marry_time, "field 'tv_plan_marry_time'", TextView.class);
    target.tv_close_info = Utils.findRequiredViewAsType(source, R.id.tv_close_info, "field 'tv_close_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_interest, "field 'rl_interest' and method 'onViewClick'");
    target.rl_interest = view;
    rlInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound as a plain View with no type check and no listener; ll_more and layout_auth_old below
    // are handled the same way.
    target.ll_bottom_bar = Utils.findRequiredView(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClick'");
    target.iv_more = view;
    ivMoreView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_see_online_tip, "field 'll_see_online_tip' and method 'onViewClick'");
    target.ll_see_online_tip = Utils.castView(view, R.id.ll_see_online_tip, "field 'll_see_online_tip'", LinearLayout.class);
    llSeeOnlineTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_top_bar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_family_look, "field 'tv_family_look' and method 'onViewClick'");
    target.tv_family_look = Utils.castView(view, R.id.tv_family_look, "field 'tv_family_look'", TextView.class);
    tvFamilyLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_look, "field 'tv_job_look' and method 'onViewClick'");
    target.tv_job_look = Utils.castView(view, R.id.tv_job_look, "field 'tv_job_look'", TextView.class);
    tvJobLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emotion_look, "field 'tv_emotion_look' and method 'onViewClick'");
    target.tv_emotion_look = Utils.castView(view, R.id.tv_emotion_look, "field 'tv_emotion_look'", TextView.class);
    tvEmotionLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Unlike the earlier clickable views, this description string names only the method, yet the
    // next line still assigns the field; the string only affects the wording of a failure message.
    view = Utils.findRequiredView(source, R.id.ll_date_ta, "method 'onViewClick'");
    target.ll_date_ta = Utils.castView(view, R.id.ll_date_ta, "field 'll_date_ta'", LinearLayout.class);
    llDateTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // share_layout, and the layout classes bound later, are project or library widgets; the cast
    // checks only that the view found under each ID is an instance of that class.
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", ShareLayout.class);
    target.lv_interest = Utils.findRequiredViewAsType(source, R.id.lv_interest, "field 'lv_interest'", ListView.class);
    target.rl_more_info_family = Utils.findRequiredViewAsType(source, R.id.rl_more_info_family, "field 'rl_more_info_family'", RelativeLayout.class);
    target.rl_more_info_job = Utils.findRequiredViewAsType(source, R.id.rl_more_info_job, "field 'rl_more_info_job'", RelativeLayout.class);
    target.rl_more_info_emotion = Utils.findRequiredViewAsType(source, R.id.rl_more_info_emotion, "field 'rl_more_info_emotion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play_icon, "field 'iv_video_play_icon' and method 'onViewClick'");
    target.iv_video_play_icon = view;
    ivVideoPlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_more = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more'");
    target.view_exchange = Utils.findRequiredViewAsType(source, R.id.view_exchange, "field 'view_exchange'", AbsExchangeWxBtn.class);
    target.tv_dynamic_state_count = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_state_count, "field 'tv_dynamic_state_count'", TextView.class);
    target.tv_look_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_look_dynamic, "field 'tv_look_dynamic'", TextView.class);
    // The field name and the resource ID differ here: the view with ID loading_layout is stored in
    // mLayoutManager and must be a LoadingLayout, and the description names the field rather than
    // the ID.
    target.mLayoutManager = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLayoutManager'", LoadingLayout.class);
    target.ll_traceless = Utils.findRequiredViewAsType(source, R.id.ll_traceless, "field 'll_traceless'", ViewGroup.class);
    target.layout_auth_old = Utils.findRequiredView(source, R.id.layout_auth_old, "field 'layout_auth_old'");
    target.layout_login_push = Utils.findRequiredViewAsType(source, R.id.layout_login_push, "field 'layout_login_push'", LoginPushLayout.class);
    target.layout_auth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'layout_auth'", LayoutAuthShowLayout.class);
    target.view_level = Utils.findRequiredViewAsType(source, R.id.view_level, "field 'view_level'", ExpLevelView.class);
    // From here on the views get a listener but no field on the target, so the only reference to
    // each is kept in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.rl_profile, "method 'onViewClick'");
    rlProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_spouse_criteria, "method 'onViewClick'");
    rlSpouseCriteriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onViewClick'");
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confession, "method 'onViewClick'");
    llConfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Last lookup of the constructor; once it returns, every listed view is bound and all eighteen
    // listeners are in place.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "method 'onViewClick'");
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the rest of the method clear the target even though the
    // field itself is nulled first.
    TaProfileFragmentOld target = this.target;
    // A second call finds the field already null and throws instead of quietly doing nothing, so a
    // double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call fails the check above even if the
    // clearing below throws part way.
    this.target = null;

    // Nulling these fields drops the fragment's references to views of the old layout, so they can
    // be collected while the fragment itself stays alive.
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

    // Each stored view has its click listener removed before the reference is dropped; otherwise a
    // view that outlives this call could still deliver clicks to onViewClick of a fragment whose
    // view fields are null.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    flDynamicView.setOnClickListener(null);
    flDynamicView = null;
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;
    tvExpandOrFoldView.setOnClickListener(null);
    tvExpandOrFoldView = null;
    rlInterestView.setOnClickListener(null);
    rlInterestView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llSeeOnlineTipView.setOnClickListener(null);
    llSeeOnlineTipView = null;
    tvFamilyLookView.setOnClickListener(null);
    tvFamilyLookView = null;
    tvJobLookView.setOnClickListener(null);
    tvJobLookView = null;
    tvEmotionLookView.setOnClickListener(null);
    tvEmotionLookView = null;
    llDateTaView.setOnClickListener(null);
    llDateTaView = null;
    ivVideoPlayIconView.setOnClickListener(null);
    ivVideoPlayIconView = null;
    rlProfileView.setOnClickListener(null);
    rlProfileView = null;
    rlSpouseCriteriaView.setOnClickListener(null);
    rlSpouseCriteriaView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llConfessionView.setOnClickListener(null);
    llConfessionView = null;
    // Last of the eighteen listener removals, matching the last listener set in the constructor;
    // after this the binding holds no views and cannot be reused.
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
  }
}
