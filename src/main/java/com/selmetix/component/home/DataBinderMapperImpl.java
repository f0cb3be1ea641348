/*
 * Maps the home module's layout resources to their data-binding classes so that binding objects
 * can be created from inflated views, and translates between layout tags, layout resource ids and
 * binding variable ids. A layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to
 * become a dense local id from 1 to 76. The single-view getDataBinder checks the root view's tag
 * and splits the work by that id between two helper switches, while the View[] overload has a
 * switch of its own. getLayoutId and convertBrIdToString read two nested tables that are built on
 * first use. All tables are static and filled once during class initialization, after which they
 * are only read.
 */
package com.selmetix.component.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.home.databinding.ActivityChoiceUsersCarefullyBindingImpl;
import com.selmetix.component.home.databinding.ActivityChooseYourLikeBindingImpl;
import com.selmetix.component.home.databinding.ActivityChooseYourLikeNewBindingImpl;
import com.selmetix.component.home.databinding.ActivityCompleteProfileBindingImpl;
import com.selmetix.component.home.databinding.ActivityPersonlPreferenceBindingImpl;
import com.selmetix.component.home.databinding.ActivitySameTagDialogBindingImpl;
import com.selmetix.component.home.databinding.ActivitySearchCityChooseBindingImpl;
import com.selmetix.component.home.databinding.ActivitySubjectBindingImpl;
import com.selmetix.component.home.databinding.ActivityUserDetailFiveContainerBindingImpl;
import com.selmetix.component.home.databinding.ActivityUserInterestBindingImpl;
import com.selmetix.component.home.databinding.DialogAlertAge18BindingImpl;
import com.selmetix.component.home.databinding.DialogHomeCalendarBindingImpl;
import com.selmetix.component.home.databinding.DialogMoreInfoBindingImpl;
import com.selmetix.component.home.databinding.DialogSameTagUsersBindingImpl;
import com.selmetix.component.home.databinding.DialogSendFlowerExplain2BindingImpl;
import com.selmetix.component.home.databinding.DialogSendFlowerExplainBindingImpl;
import com.selmetix.component.home.databinding.DialogUserAgeSetBindingImpl;
import com.selmetix.component.home.databinding.DialogUserAgeSurveyBindingImpl;
import com.selmetix.component.home.databinding.DialogUserDetailAuthTipBindingImpl;
import com.selmetix.component.home.databinding.DialogUserDetailFiveMoreBindingImpl;
import com.selmetix.component.home.databinding.DialogUserDetailFiveSuperLikeAnimBindingImpl;
import com.selmetix.component.home.databinding.DialogUserDetailFourMbtiMatchBindingImpl;
import com.selmetix.component.home.databinding.DialogUserTagListBindingImpl;
import com.selmetix.component.home.databinding.DialogVipMonthGiftGetBindingImpl;
import com.selmetix.component.home.databinding.FragmentHomeFiveAdsBindingImpl;
import com.selmetix.component.home.databinding.FragmentPreferenceLikeBindingImpl;
import com.selmetix.component.home.databinding.FragmentPreferenceUnlikeBindingImpl;
import com.selmetix.component.home.databinding.FragmentSameTagDialogUsersBindingImpl;
import com.selmetix.component.home.databinding.FragmentUserDetailFiveBindingImpl;
import com.selmetix.component.home.databinding.GuideHomeFiveAlbumBindingImpl;
import com.selmetix.component.home.databinding.GuideHomeFiveAvatarBindingImpl;
import com.selmetix.component.home.databinding.GuideHomeFiveFilter2BindingImpl;
import com.selmetix.component.home.databinding.GuideHomeFiveFilterBindingImpl;
import com.selmetix.component.home.databinding.GuideHomeFiveLocation1BindingImpl;
import com.selmetix.component.home.databinding.GuideHomeFiveLocationBindingImpl;
import com.selmetix.component.home.databinding.GuideHomeLockWechatBindingImpl;
import com.selmetix.component.home.databinding.GuideHomeLookWechatBindingImpl;
import com.selmetix.component.home.databinding.HomeActivityDialogSuperLikeV2BindingImpl;
import com.selmetix.component.home.databinding.HomeActivityPlayingListBindingImpl;
import com.selmetix.component.home.databinding.HomeDialogPrefectureVipBindingImpl;
import com.selmetix.component.home.databinding.HomeFragmentFiveBindingImpl;
import com.selmetix.component.home.databinding.HomeFragmentPrefectureChatListBindingImpl;
import com.selmetix.component.home.databinding.HomeFragmentPrefectureDetailBindingImpl;
import com.selmetix.component.home.databinding.HomeFrogDialogBindingImpl;
import com.selmetix.component.home.databinding.HomeFrogEggsDialogBindingImpl;
import com.selmetix.component.home.databinding.HomeGuideHomeFiveAvatarBindingImpl;
import com.selmetix.component.home.databinding.HomeItemDynamicImageBindingImpl;
import com.selmetix.component.home.databinding.HomeItemDynamicMoreBindingImpl;
import com.selmetix.component.home.databinding.HomeItemDynamicTitleBindingImpl;
import com.selmetix.component.home.databinding.HomeItemPrefectureBindingImpl;
import com.selmetix.component.home.databinding.HomeItemPrefectureDetailHeaderBindingImpl;
import com.selmetix.component.home.databinding.HomeItemPrefectureDetailUserBindingImpl;
import com.selmetix.component.home.databinding.HomeItemPrefectureV2BindingImpl;
import com.selmetix.component.home.databinding.HomeItemPrefectureV2OddBindingImpl;
import com.selmetix.component.home.databinding.HomeItemUserInPrefectureBindingImpl;
import com.selmetix.component.home.databinding.HomeItemUserPrefectureGridBindingImpl;
import com.selmetix.component.home.databinding.HomeItemUserPrefectureGridV2BindingImpl;
import com.selmetix.component.home.databinding.HomeLayoutPrefectureChatItemBindingImpl;
import com.selmetix.component.home.databinding.HomeLayoutPrefectureChatMediaBindingImpl;
import com.selmetix.component.home.databinding.HomeLayoutPrefectureChatTitleBindingImpl;
import com.selmetix.component.home.databinding.HomeLayoutPrefectureDetailTitleBindingImpl;
import com.selmetix.component.home.databinding.HomeLayoutTextExpandableBindingImpl;
import com.selmetix.component.home.databinding.HomeLayoutUserDetailFiveAlbumBindingImpl;
import com.selmetix.component.home.databinding.ItemRvPhotoPublicBindingImpl;
import com.selmetix.component.home.databinding.ItemUserDetailFiveAlbumBindingImpl;
import com.selmetix.component.home.databinding.ItemUserDetailGiftBindingImpl;
import com.selmetix.component.home.databinding.ItemUserInterestBindingImpl;
import com.selmetix.component.home.databinding.ItemUserUbCoinBindingImpl;
import com.selmetix.component.home.databinding.ItemVipMonthGiftGetBindingImpl;
import com.selmetix.component.home.databinding.LayoutHomeFloatControlBindingImpl;
import com.selmetix.component.home.databinding.LayoutHomeLimitedControlBindingImpl;
import com.selmetix.component.home.databinding.LayoutUserDetailFiveMbtiBindingImpl;
import com.selmetix.component.home.databinding.LayoutUserDetailFiveTipBindingImpl;
import com.selmetix.component.home.databinding.LayoutUserDetailFiveVideoBindingImpl;
import com.selmetix.component.home.databinding.LayoutUserDetailFourMbtiProgressBindingImpl;
import com.selmetix.component.home.databinding.MuHomeItemPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides the library's DataBinderMapper, and the class keeps no
 * instance state, so all instances share the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 76 in the alphabetical order of the layout names. 0 is never
   * used because the lookup table returns 0 for an unknown layout, which getDataBinder treats as
   * not handled here. The helper chosen for a layout depends on this number, so renumbering moves
   * layouts between internalGetViewDataBinding0 and internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCHOICEUSERSCAREFULLY = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEYOURLIKE = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEYOURLIKENEW = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 4;

  private static final int LAYOUT_ACTIVITYPERSONLPREFERENCE = 5;

  private static final int LAYOUT_ACTIVITYSAMETAGDIALOG = 6;

  private static final int LAYOUT_ACTIVITYSEARCHCITYCHOOSE = 7;

  private static final int LAYOUT_ACTIVITYSUBJECT = 8;

  private static final int LAYOUT_ACTIVITYUSERDETAILFIVECONTAINER = 9;

  private static final int LAYOUT_ACTIVITYUSERINTEREST = 10;

  /**
   * The 18 is part of the layout name dialog_alert_age_18 with its underscores removed; the code
   * never uses it as a value.
   */
  private static final int LAYOUT_DIALOGALERTAGE18 = 11;

  private static final int LAYOUT_DIALOGHOMECALENDAR = 12;

  private static final int LAYOUT_DIALOGMOREINFO = 13;

  private static final int LAYOUT_DIALOGSAMETAGUSERS = 14;

  /**
   * Id 15 precedes 16 because dialog_send_flower_explain sorts before
   * dialog_send_flower_explain_2. With the underscores dropped, this constant and
   * LAYOUT_DIALOGSENDFLOWEREXPLAIN2 differ only by the trailing 2.
   */
  private static final int LAYOUT_DIALOGSENDFLOWEREXPLAIN = 15;

  private static final int LAYOUT_DIALOGSENDFLOWEREXPLAIN2 = 16;

  private static final int LAYOUT_DIALOGUSERAGESET = 17;

  private static final int LAYOUT_DIALOGUSERAGESURVEY = 18;

  private static final int LAYOUT_DIALOGUSERDETAILAUTHTIP = 19;

  private static final int LAYOUT_DIALOGUSERDETAILFIVEMORE = 20;

  private static final int LAYOUT_DIALOGUSERDETAILFIVESUPERLIKEANIM = 21;

  private static final int LAYOUT_DIALOGUSERDETAILFOURMBTIMATCH = 22;

  private static final int LAYOUT_DIALOGUSERTAGLIST = 23;

  private static final int LAYOUT_DIALOGVIPMONTHGIFTGET = 24;

  private static final int LAYOUT_FRAGMENTHOMEFIVEADS = 25;

  private static final int LAYOUT_FRAGMENTPREFERENCELIKE = 26;

  private static final int LAYOUT_FRAGMENTPREFERENCEUNLIKE = 27;

  private static final int LAYOUT_FRAGMENTSAMETAGDIALOGUSERS = 28;

  private static final int LAYOUT_FRAGMENTUSERDETAILFIVE = 29;

  private static final int LAYOUT_GUIDEHOMEFIVEALBUM = 30;

  private static final int LAYOUT_GUIDEHOMEFIVEAVATAR = 31;

  private static final int LAYOUT_GUIDEHOMEFIVEFILTER = 32;

  private static final int LAYOUT_GUIDEHOMEFIVEFILTER2 = 33;

  private static final int LAYOUT_GUIDEHOMEFIVELOCATION = 34;

  private static final int LAYOUT_GUIDEHOMEFIVELOCATION1 = 35;

  private static final int LAYOUT_GUIDEHOMELOCKWECHAT = 36;

  private static final int LAYOUT_GUIDEHOMELOOKWECHAT = 37;

  private static final int LAYOUT_HOMEACTIVITYDIALOGSUPERLIKEV2 = 38;

  private static final int LAYOUT_HOMEACTIVITYPLAYINGLIST = 39;

  private static final int LAYOUT_HOMEDIALOGPREFECTUREVIP = 40;

  private static final int LAYOUT_HOMEFRAGMENTFIVE = 41;

  private static final int LAYOUT_HOMEFRAGMENTPREFECTURECHATLIST = 42;

  private static final int LAYOUT_HOMEFRAGMENTPREFECTUREDETAIL = 43;

  private static final int LAYOUT_HOMEFROGDIALOG = 44;

  private static final int LAYOUT_HOMEFROGEGGSDIALOG = 45;

  /**
   * A different layout from LAYOUT_GUIDEHOMEFIVEAVATAR (31), with its own tag string and binding
   * class, even though the names overlap.
   */
  private static final int LAYOUT_HOMEGUIDEHOMEFIVEAVATAR = 46;

  private static final int LAYOUT_HOMEITEMDYNAMICIMAGE = 47;

  private static final int LAYOUT_HOMEITEMDYNAMICMORE = 48;

  private static final int LAYOUT_HOMEITEMDYNAMICTITLE = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 under
   * integer division. An id above 50 placed in that helper's switch would never be reached.
   */
  private static final int LAYOUT_HOMEITEMPREFECTURE = 50;

  /**
   * Id 51 starts the second group: (51 - 1) / 50 is 1, so getDataBinder sends this id and every
   * later one up to 76 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEITEMPREFECTUREDETAILHEADER = 51;

  private static final int LAYOUT_HOMEITEMPREFECTUREDETAILUSER = 52;

  private static final int LAYOUT_HOMEITEMPREFECTUREV2 = 53;

  private static final int LAYOUT_HOMEITEMPREFECTUREV2ODD = 54;

  private static final int LAYOUT_HOMEITEMUSERINPREFECTURE = 55;

  private static final int LAYOUT_HOMEITEMUSERPREFECTUREGRID = 56;

  private static final int LAYOUT_HOMEITEMUSERPREFECTUREGRIDV2 = 57;

  /**
   * Ids 58, 60, 61, 62, 63 and 70 through 75 are the eleven layouts whose binding classes are
   * built from an array of root views. Only these appear in the View[] overload of getDataBinder,
   * and the single-view path wraps the view in a one-element array for them.
   */
  private static final int LAYOUT_HOMELAYOUTPREFECTURECHATITEM = 58;

  /**
   * Id 59 sits among the array-based layouts, but its binding is built from a single view. It
   * therefore has no case in the View[] overload, and a call there with this layout returns null.
   */
  private static final int LAYOUT_HOMELAYOUTPREFECTURECHATMEDIA = 59;

  private static final int LAYOUT_HOMELAYOUTPREFECTURECHATTITLE = 60;

  private static final int LAYOUT_HOMELAYOUTPREFECTUREDETAILTITLE = 61;

  private static final int LAYOUT_HOMELAYOUTTEXTEXPANDABLE = 62;

  private static final int LAYOUT_HOMELAYOUTUSERDETAILFIVEALBUM = 63;

  private static final int LAYOUT_ITEMRVPHOTOPUBLIC = 64;

  private static final int LAYOUT_ITEMUSERDETAILFIVEALBUM = 65;

  private static final int LAYOUT_ITEMUSERDETAILGIFT = 66;

  private static final int LAYOUT_ITEMUSERINTEREST = 67;

  private static final int LAYOUT_ITEMUSERUBCOIN = 68;

  private static final int LAYOUT_ITEMVIPMONTHGIFTGET = 69;

  private static final int LAYOUT_LAYOUTHOMEFLOATCONTROL = 70;

  private static final int LAYOUT_LAYOUTHOMELIMITEDCONTROL = 71;

  private static final int LAYOUT_LAYOUTUSERDETAILFIVEMBTI = 72;

  private static final int LAYOUT_LAYOUTUSERDETAILFIVETIP = 73;

  private static final int LAYOUT_LAYOUTUSERDETAILFIVEVIDEO = 74;

  private static final int LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS = 75;

  /**
   * Id 76 is the highest local id, which is why the lookup tables are sized 76. An id of 77 would
   * still give index (77 - 1) / 50 = 1, but 101 would give index 2, which getDataBinder's switch
   * has no case for, so it would return null.
   */
  private static final int LAYOUT_MUHOMEITEMPANEL = 76;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray.get returns
   * 0 for a missing key, which lets getDataBinder reject layouts from other modules with a single
   * > 0 check. The initial capacity of 76 equals the entry count, so filling the table needs no
   * growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // The static block runs once, at class initialization, before any getDataBinder call can read
    // the table. Each of the 76 layouts gets exactly one entry. An R.layout id missing here would
    // make getDataBinder return null for that layout even though its case exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_choice_users_carefully, LAYOUT_ACTIVITYCHOICEUSERSCAREFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_choose_your_like, LAYOUT_ACTIVITYCHOOSEYOURLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_choose_your_like_new, LAYOUT_ACTIVITYCHOOSEYOURLIKENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_personl_preference, LAYOUT_ACTIVITYPERSONLPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_same_tag_dialog, LAYOUT_ACTIVITYSAMETAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_search_city_choose, LAYOUT_ACTIVITYSEARCHCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_subject, LAYOUT_ACTIVITYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_user_detail_five_container, LAYOUT_ACTIVITYUSERDETAILFIVECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.activity_user_interest, LAYOUT_ACTIVITYUSERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_alert_age_18, LAYOUT_DIALOGALERTAGE18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_home_calendar, LAYOUT_DIALOGHOMECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_more_info, LAYOUT_DIALOGMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_same_tag_users, LAYOUT_DIALOGSAMETAGUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_send_flower_explain, LAYOUT_DIALOGSENDFLOWEREXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_send_flower_explain_2, LAYOUT_DIALOGSENDFLOWEREXPLAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_age_set, LAYOUT_DIALOGUSERAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_age_survey, LAYOUT_DIALOGUSERAGESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_detail_auth_tip, LAYOUT_DIALOGUSERDETAILAUTHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_detail_five_more, LAYOUT_DIALOGUSERDETAILFIVEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_detail_five_super_like_anim, LAYOUT_DIALOGUSERDETAILFIVESUPERLIKEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_detail_four_mbti_match, LAYOUT_DIALOGUSERDETAILFOURMBTIMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_user_tag_list, LAYOUT_DIALOGUSERTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.dialog_vip_month_gift_get, LAYOUT_DIALOGVIPMONTHGIFTGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.fragment_home_five_ads, LAYOUT_FRAGMENTHOMEFIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.fragment_preference_like, LAYOUT_FRAGMENTPREFERENCELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.fragment_preference_unlike, LAYOUT_FRAGMENTPREFERENCEUNLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.fragment_same_tag_dialog_users, LAYOUT_FRAGMENTSAMETAGDIALOGUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.fragment_user_detail_five, LAYOUT_FRAGMENTUSERDETAILFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_five_album, LAYOUT_GUIDEHOMEFIVEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_five_avatar, LAYOUT_GUIDEHOMEFIVEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_five_filter, LAYOUT_GUIDEHOMEFIVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_five_filter_2, LAYOUT_GUIDEHOMEFIVEFILTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_five_location, LAYOUT_GUIDEHOMEFIVELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_five_location_1, LAYOUT_GUIDEHOMEFIVELOCATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_lock_wechat, LAYOUT_GUIDEHOMELOCKWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.guide_home_look_wechat, LAYOUT_GUIDEHOMELOOKWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_activity_dialog_super_like_v2, LAYOUT_HOMEACTIVITYDIALOGSUPERLIKEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_activity_playing_list, LAYOUT_HOMEACTIVITYPLAYINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_dialog_prefecture_vip, LAYOUT_HOMEDIALOGPREFECTUREVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_fragment_five, LAYOUT_HOMEFRAGMENTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_fragment_prefecture_chat_list, LAYOUT_HOMEFRAGMENTPREFECTURECHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_fragment_prefecture_detail, LAYOUT_HOMEFRAGMENTPREFECTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_frog_dialog, LAYOUT_HOMEFROGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_frog_eggs_dialog, LAYOUT_HOMEFROGEGGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_guide_home_five_avatar, LAYOUT_HOMEGUIDEHOMEFIVEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_dynamic_image, LAYOUT_HOMEITEMDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_dynamic_more, LAYOUT_HOMEITEMDYNAMICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_dynamic_title, LAYOUT_HOMEITEMDYNAMICTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_prefecture, LAYOUT_HOMEITEMPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_prefecture_detail_header, LAYOUT_HOMEITEMPREFECTUREDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_prefecture_detail_user, LAYOUT_HOMEITEMPREFECTUREDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_prefecture_v2, LAYOUT_HOMEITEMPREFECTUREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_prefecture_v2_odd, LAYOUT_HOMEITEMPREFECTUREV2ODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_user_in_prefecture, LAYOUT_HOMEITEMUSERINPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_user_prefecture_grid, LAYOUT_HOMEITEMUSERPREFECTUREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_item_user_prefecture_grid_v2, LAYOUT_HOMEITEMUSERPREFECTUREGRIDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_layout_prefecture_chat_item, LAYOUT_HOMELAYOUTPREFECTURECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_layout_prefecture_chat_media, LAYOUT_HOMELAYOUTPREFECTURECHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_layout_prefecture_chat_title, LAYOUT_HOMELAYOUTPREFECTURECHATTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_layout_prefecture_detail_title, LAYOUT_HOMELAYOUTPREFECTUREDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_layout_text_expandable, LAYOUT_HOMELAYOUTTEXTEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.home_layout_user_detail_five_album, LAYOUT_HOMELAYOUTUSERDETAILFIVEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.item_rv_photo_public, LAYOUT_ITEMRVPHOTOPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.item_user_detail_five_album, LAYOUT_ITEMUSERDETAILFIVEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.item_user_detail_gift, LAYOUT_ITEMUSERDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.item_user_interest, LAYOUT_ITEMUSERINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.item_user_ub_coin, LAYOUT_ITEMUSERUBCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.item_vip_month_gift_get, LAYOUT_ITEMVIPMONTHGIFTGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.layout_home_float_control, LAYOUT_LAYOUTHOMEFLOATCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.layout_home_limited_control, LAYOUT_LAYOUTHOMELIMITEDCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.layout_user_detail_five_mbti, LAYOUT_LAYOUTUSERDETAILFIVEMBTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.layout_user_detail_five_tip, LAYOUT_LAYOUTUSERDETAILFIVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.layout_user_detail_five_video, LAYOUT_LAYOUTUSERDETAILFIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.layout_user_detail_four_mbti_progress, LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS);
    // Entries need not be put in key order, because SparseIntArray keeps its keys sorted for
    // binary search. What matters is that each value matches the constant used by the switch cases
    // for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetix.component.home.R.layout.mu_home_item_panel, LAYOUT_MUHOMEITEMPANEL);
  }

  /**
   * Builds the binding for one inflated root view. The layout id becomes a local id, the view's
   * tag must be present, and the local id picks one of two helper switches, each of which compares
   * the tag with the expected string before constructing the binding. A layout not in the table
   * yields null, while a known layout with a null or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that isn't registered here maps to 0 and skips straight to the null return,
    // while the id of home_item_prefecture maps to 50 and that of mu_home_item_panel to 76.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test, so a layout from elsewhere whose view has no tag
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The helpers compare it with a string such as
      // "layout/activity_subject_0", so the tag has to be on the view before this call.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a miss, so the caller
      // gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 76 local ids into groups of 50: ids 1 to 50 give index 0 and
      // ids 51 to 76 give index 1, for example (76 - 1) / 50 = 1. Subtracting 1 first keeps id 50
      // in group 0, since 50 / 50 alone would be 1.
      int index = (localizedLayoutId - 1) / 50;
      // No index other than 0 or 1 can come from ids 1 to 76, so the switch has no default. Any
      // larger id would fall through to the null return below.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts the table doesn't contain, where the lookup gave 0, so an unknown layout
    // yields null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for layouts given as several root views, handling only the eleven layouts
   * whose binding classes take a View array. Any other known layout falls through the switch and
   * returns null. The caller's array itself is what goes to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, unknown layouts return null before any tag is examined.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on any later views in the array are not looked
      // at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. For example, views[0] tagged
      // "layout/layout_home_float_control_0" under layout_home_float_control's id builds
      // LayoutHomeFloatControlBindingImpl, while any other tag throws IllegalArgumentException
      // naming the layout and the received tag.
      switch(localizedLayoutId) {
        // This is the same layout as id 58 in internalGetViewDataBinding1, which wraps a single
        // view in an array. Here the caller's array goes to the constructor directly.
        case  LAYOUT_HOMELAYOUTPREFECTURECHATITEM: {
          if ("layout/home_layout_prefecture_chat_item_0".equals(tag)) {
            return new HomeLayoutPrefectureChatItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_prefecture_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTPREFECTURECHATTITLE: {
          if ("layout/home_layout_prefecture_chat_title_0".equals(tag)) {
            return new HomeLayoutPrefectureChatTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_prefecture_chat_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTPREFECTUREDETAILTITLE: {
          if ("layout/home_layout_prefecture_detail_title_0".equals(tag)) {
            return new HomeLayoutPrefectureDetailTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_prefecture_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTEXTEXPANDABLE: {
          if ("layout/home_layout_text_expandable_0".equals(tag)) {
            return new HomeLayoutTextExpandableBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_text_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTUSERDETAILFIVEALBUM: {
          if ("layout/home_layout_user_detail_five_album_0".equals(tag)) {
            return new HomeLayoutUserDetailFiveAlbumBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_user_detail_five_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEFLOATCONTROL: {
          if ("layout/layout_home_float_control_0".equals(tag)) {
            return new LayoutHomeFloatControlBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_float_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMELIMITEDCONTROL: {
          if ("layout/layout_home_limited_control_0".equals(tag)) {
            return new LayoutHomeLimitedControlBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_limited_control is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDETAILFIVEMBTI: {
          if ("layout/layout_user_detail_five_mbti_0".equals(tag)) {
            return new LayoutUserDetailFiveMbtiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_five_mbti is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDETAILFIVETIP: {
          if ("layout/layout_user_detail_five_tip_0".equals(tag)) {
            return new LayoutUserDetailFiveTipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_five_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDETAILFIVEVIDEO: {
          if ("layout/layout_user_detail_five_video_0".equals(tag)) {
            return new LayoutUserDetailFiveVideoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_five_video is invalid. Received: " + tag);
        }
        // This is the last of the eleven cases. Every other local id, including 59 and 64 to 69 in
        // the same range, reaches no case and returns null.
        case  LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS: {
          if ("layout/layout_user_detail_four_mbti_progress_0".equals(tag)) {
            return new LayoutUserDetailFourMbtiProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_four_mbti_progress is invalid. Received: " + tag);
        }
      }
    }
    // Returned when the layout is unknown, or when it is known but has no array-based case, such
    // as mu_home_item_panel.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout resource id by reading InnerLayoutIdLookup, the inverse
   * of the tag checks in getDataBinder. A null tag and an unknown tag both give 0, so 0 is the
   * not-found value for callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null keeps the answer 0 and also avoids initializing InnerLayoutIdLookup
    // for a call that can't match anything.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map. For example, "layout/home_frog_dialog_0" returns R.layout.home_frog_dialog, while
    // "layout/home_frog_dialog_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id from 0 to 5 into its name through InnerBrLookup. For example, 5
   * gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 6 or -1. That null is passed
    // back unchanged, so callers must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper from each of six other packages. The
   * capacity of 6 matches the six add calls, and the list keeps the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each add creates a new mapper instance and nothing here caches them, so two calls return
    // lists holding different objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    result.add(new com.selmetix.component.trends.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, which getDataBinder routes here when (id - 1) / 50 is 0. Each case
   * checks the tag against the one string for its layout and then either constructs the binding
   * from the single view or throws IllegalArgumentException. The tag arrives non-null because
   * getDataBinder has already checked it.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCHOICEUSERSCAREFULLY: {
        // The literal is on the left of equals, so the comparison never dereferences tag. A tag
        // that isn't a String, such as an Integer, simply fails the test and leads to the
        // exception below.
        if ("layout/activity_choice_users_carefully_0".equals(tag)) {
          return new ActivityChoiceUsersCarefullyBindingImpl(component, view);
        }
        // Throwing instead of returning null means a wrong tag is reported with its received value
        // rather than quietly producing no binding. An example is "layout/activity_subject_0"
        // arriving under activity_choice_users_carefully's id.
        throw new IllegalArgumentException("The tag for activity_choice_users_carefully is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEYOURLIKE: {
        if ("layout/activity_choose_your_like_0".equals(tag)) {
          return new ActivityChooseYourLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_your_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEYOURLIKENEW: {
        if ("layout/activity_choose_your_like_new_0".equals(tag)) {
          return new ActivityChooseYourLikeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_your_like_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
        if ("layout/activity_complete_profile_0".equals(tag)) {
          return new ActivityCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONLPREFERENCE: {
        if ("layout/activity_personl_preference_0".equals(tag)) {
          return new ActivityPersonlPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personl_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMETAGDIALOG: {
        if ("layout/activity_same_tag_dialog_0".equals(tag)) {
          return new ActivitySameTagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_tag_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCITYCHOOSE: {
        if ("layout/activity_search_city_choose_0".equals(tag)) {
          return new ActivitySearchCityChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_city_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBJECT: {
        if ("layout/activity_subject_0".equals(tag)) {
          return new ActivitySubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAILFIVECONTAINER: {
        if ("layout/activity_user_detail_five_container_0".equals(tag)) {
          return new ActivityUserDetailFiveContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_five_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINTEREST: {
        if ("layout/activity_user_interest_0".equals(tag)) {
          return new ActivityUserInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTAGE18: {
        if ("layout/dialog_alert_age_18_0".equals(tag)) {
          return new DialogAlertAge18BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_age_18 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMECALENDAR: {
        if ("layout/dialog_home_calendar_0".equals(tag)) {
          return new DialogHomeCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREINFO: {
        if ("layout/dialog_more_info_0".equals(tag)) {
          return new DialogMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAMETAGUSERS: {
        if ("layout/dialog_same_tag_users_0".equals(tag)) {
          return new DialogSameTagUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_same_tag_users is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDFLOWEREXPLAIN: {
        if ("layout/dialog_send_flower_explain_0".equals(tag)) {
          return new DialogSendFlowerExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_flower_explain is invalid. Received: " + tag);
      }
      // The "_2" belongs to the layout name and comes before the "_0" suffix, so the expected tag
      // is "layout/dialog_send_flower_explain_2_0", not the tag of id 15.
      case  LAYOUT_DIALOGSENDFLOWEREXPLAIN2: {
        if ("layout/dialog_send_flower_explain_2_0".equals(tag)) {
          return new DialogSendFlowerExplain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_flower_explain_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAGESET: {
        if ("layout/dialog_user_age_set_0".equals(tag)) {
          return new DialogUserAgeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_age_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAGESURVEY: {
        if ("layout/dialog_user_age_survey_0".equals(tag)) {
          return new DialogUserAgeSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_age_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDETAILAUTHTIP: {
        if ("layout/dialog_user_detail_auth_tip_0".equals(tag)) {
          return new DialogUserDetailAuthTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_detail_auth_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDETAILFIVEMORE: {
        if ("layout/dialog_user_detail_five_more_0".equals(tag)) {
          return new DialogUserDetailFiveMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_detail_five_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDETAILFIVESUPERLIKEANIM: {
        if ("layout/dialog_user_detail_five_super_like_anim_0".equals(tag)) {
          return new DialogUserDetailFiveSuperLikeAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_detail_five_super_like_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDETAILFOURMBTIMATCH: {
        if ("layout/dialog_user_detail_four_mbti_match_0".equals(tag)) {
          return new DialogUserDetailFourMbtiMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_detail_four_mbti_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERTAGLIST: {
        if ("layout/dialog_user_tag_list_0".equals(tag)) {
          return new DialogUserTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_tag_list is invalid. Received: " + tag);
      }
      // dialog_vip_month_gift_get (24) and item_vip_month_gift_get (69) share most of a name but
      // are different layouts handled by different helpers, and each accepts only its own tag.
      case  LAYOUT_DIALOGVIPMONTHGIFTGET: {
        if ("layout/dialog_vip_month_gift_get_0".equals(tag)) {
          return new DialogVipMonthGiftGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_month_gift_get is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFIVEADS: {
        if ("layout/fragment_home_five_ads_0".equals(tag)) {
          return new FragmentHomeFiveAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_five_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCELIKE: {
        if ("layout/fragment_preference_like_0".equals(tag)) {
          return new FragmentPreferenceLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCEUNLIKE: {
        if ("layout/fragment_preference_unlike_0".equals(tag)) {
          return new FragmentPreferenceUnlikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_unlike is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAMETAGDIALOGUSERS: {
        if ("layout/fragment_same_tag_dialog_users_0".equals(tag)) {
          return new FragmentSameTagDialogUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_same_tag_dialog_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILFIVE: {
        if ("layout/fragment_user_detail_five_0".equals(tag)) {
          return new FragmentUserDetailFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_five is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMEFIVEALBUM: {
        if ("layout/guide_home_five_album_0".equals(tag)) {
          return new GuideHomeFiveAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_five_album is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMEFIVEAVATAR: {
        if ("layout/guide_home_five_avatar_0".equals(tag)) {
          return new GuideHomeFiveAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_five_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMEFIVEFILTER: {
        if ("layout/guide_home_five_filter_0".equals(tag)) {
          return new GuideHomeFiveFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_five_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMEFIVEFILTER2: {
        if ("layout/guide_home_five_filter_2_0".equals(tag)) {
          return new GuideHomeFiveFilter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_five_filter_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMEFIVELOCATION: {
        if ("layout/guide_home_five_location_0".equals(tag)) {
          return new GuideHomeFiveLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_five_location is invalid. Received: " + tag);
      }
      // As with the send-flower dialogs, the "_1" is part of the layout name, so this case expects
      // "layout/guide_home_five_location_1_0".
      case  LAYOUT_GUIDEHOMEFIVELOCATION1: {
        if ("layout/guide_home_five_location_1_0".equals(tag)) {
          return new GuideHomeFiveLocation1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_five_location_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMELOCKWECHAT: {
        if ("layout/guide_home_lock_wechat_0".equals(tag)) {
          return new GuideHomeLockWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_lock_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEHOMELOOKWECHAT: {
        if ("layout/guide_home_look_wechat_0".equals(tag)) {
          return new GuideHomeLookWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_home_look_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYDIALOGSUPERLIKEV2: {
        if ("layout/home_activity_dialog_super_like_v2_0".equals(tag)) {
          return new HomeActivityDialogSuperLikeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_dialog_super_like_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYPLAYINGLIST: {
        if ("layout/home_activity_playing_list_0".equals(tag)) {
          return new HomeActivityPlayingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_playing_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDIALOGPREFECTUREVIP: {
        if ("layout/home_dialog_prefecture_vip_0".equals(tag)) {
          return new HomeDialogPrefectureVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_prefecture_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTFIVE: {
        if ("layout/home_fragment_five_0".equals(tag)) {
          return new HomeFragmentFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_five is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTPREFECTURECHATLIST: {
        if ("layout/home_fragment_prefecture_chat_list_0".equals(tag)) {
          return new HomeFragmentPrefectureChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_prefecture_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTPREFECTUREDETAIL: {
        if ("layout/home_fragment_prefecture_detail_0".equals(tag)) {
          return new HomeFragmentPrefectureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_prefecture_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFROGDIALOG: {
        if ("layout/home_frog_dialog_0".equals(tag)) {
          return new HomeFrogDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_frog_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFROGEGGSDIALOG: {
        if ("layout/home_frog_eggs_dialog_0".equals(tag)) {
          return new HomeFrogEggsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_frog_eggs_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGUIDEHOMEFIVEAVATAR: {
        if ("layout/home_guide_home_five_avatar_0".equals(tag)) {
          return new HomeGuideHomeFiveAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_guide_home_five_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMDYNAMICIMAGE: {
        if ("layout/home_item_dynamic_image_0".equals(tag)) {
          return new HomeItemDynamicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_dynamic_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMDYNAMICMORE: {
        if ("layout/home_item_dynamic_more_0".equals(tag)) {
          return new HomeItemDynamicMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_dynamic_more is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMDYNAMICTITLE: {
        if ("layout/home_item_dynamic_title_0".equals(tag)) {
          return new HomeItemDynamicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_dynamic_title is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper can receive. Ids 51 and above are never routed here.
      case  LAYOUT_HOMEITEMPREFECTURE: {
        if ("layout/home_item_prefecture_0".equals(tag)) {
          return new HomeItemPrefectureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_prefecture is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so this null return is reached only if an id outside
    // that range is passed in.
    return null;
  }

  /**
   * Handles local ids 51 to 76 with the same tag check as the first helper. For the eleven layouts
   * whose bindings are built from a View array, the single view is wrapped in a one-element array,
   * so both getDataBinder overloads reach the same array-taking constructor.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_HOMEITEMPREFECTUREDETAILHEADER: {
        if ("layout/home_item_prefecture_detail_header_0".equals(tag)) {
          return new HomeItemPrefectureDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_prefecture_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMPREFECTUREDETAILUSER: {
        if ("layout/home_item_prefecture_detail_user_0".equals(tag)) {
          return new HomeItemPrefectureDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_prefecture_detail_user is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMPREFECTUREV2: {
        if ("layout/home_item_prefecture_v2_0".equals(tag)) {
          return new HomeItemPrefectureV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_prefecture_v2 is invalid. Received: " + tag);
      }
      // A separate layout from home_item_prefecture_v2 (53); its expected tag ends in "_v2_odd_0",
      // and the v2 tag doesn't match it.
      case  LAYOUT_HOMEITEMPREFECTUREV2ODD: {
        if ("layout/home_item_prefecture_v2_odd_0".equals(tag)) {
          return new HomeItemPrefectureV2OddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_prefecture_v2_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMUSERINPREFECTURE: {
        if ("layout/home_item_user_in_prefecture_0".equals(tag)) {
          return new HomeItemUserInPrefectureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_user_in_prefecture is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMUSERPREFECTUREGRID: {
        if ("layout/home_item_user_prefecture_grid_0".equals(tag)) {
          return new HomeItemUserPrefectureGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_user_prefecture_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMUSERPREFECTUREGRIDV2: {
        if ("layout/home_item_user_prefecture_grid_v2_0".equals(tag)) {
          return new HomeItemUserPrefectureGridV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_user_prefecture_grid_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTPREFECTURECHATITEM: {
        if ("layout/home_layout_prefecture_chat_item_0".equals(tag)) {
          // Wrapped as new View[]{view}, this binding sees exactly one root here, while the View[]
          // overload can pass it several.
          return new HomeLayoutPrefectureChatItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_prefecture_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTPREFECTURECHATMEDIA: {
        if ("layout/home_layout_prefecture_chat_media_0".equals(tag)) {
          // Unlike its neighbours 58 and 60, id 59 is built from the view directly, which matches
          // its absence from the View[] overload.
          return new HomeLayoutPrefectureChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_prefecture_chat_media is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTPREFECTURECHATTITLE: {
        if ("layout/home_layout_prefecture_chat_title_0".equals(tag)) {
          return new HomeLayoutPrefectureChatTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_prefecture_chat_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTPREFECTUREDETAILTITLE: {
        if ("layout/home_layout_prefecture_detail_title_0".equals(tag)) {
          return new HomeLayoutPrefectureDetailTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_prefecture_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTTEXTEXPANDABLE: {
        if ("layout/home_layout_text_expandable_0".equals(tag)) {
          return new HomeLayoutTextExpandableBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_text_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELAYOUTUSERDETAILFIVEALBUM: {
        if ("layout/home_layout_user_detail_five_album_0".equals(tag)) {
          return new HomeLayoutUserDetailFiveAlbumBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_user_detail_five_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPHOTOPUBLIC: {
        if ("layout/item_rv_photo_public_0".equals(tag)) {
          return new ItemRvPhotoPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_photo_public is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILFIVEALBUM: {
        if ("layout/item_user_detail_five_album_0".equals(tag)) {
          return new ItemUserDetailFiveAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_five_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILGIFT: {
        if ("layout/item_user_detail_gift_0".equals(tag)) {
          return new ItemUserDetailGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_gift is invalid. Received: " + tag);
      }
      // item_user_interest (67) and activity_user_interest (10) are distinct layouts in different
      // helpers, so a tag for one is rejected by the other.
      case  LAYOUT_ITEMUSERINTEREST: {
        if ("layout/item_user_interest_0".equals(tag)) {
          return new ItemUserInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERUBCOIN: {
        if ("layout/item_user_ub_coin_0".equals(tag)) {
          return new ItemUserUbCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ub_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPMONTHGIFTGET: {
        if ("layout/item_vip_month_gift_get_0".equals(tag)) {
          return new ItemVipMonthGiftGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_month_gift_get is invalid. Received: " + tag);
      }
      // This layout also has a case in the View[] overload. Here its single root view is wrapped
      // in an array so the same constructor serves both paths.
      case  LAYOUT_LAYOUTHOMEFLOATCONTROL: {
        if ("layout/layout_home_float_control_0".equals(tag)) {
          return new LayoutHomeFloatControlBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_float_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELIMITEDCONTROL: {
        if ("layout/layout_home_limited_control_0".equals(tag)) {
          return new LayoutHomeLimitedControlBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_limited_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDETAILFIVEMBTI: {
        if ("layout/layout_user_detail_five_mbti_0".equals(tag)) {
          return new LayoutUserDetailFiveMbtiBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_five_mbti is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDETAILFIVETIP: {
        if ("layout/layout_user_detail_five_tip_0".equals(tag)) {
          return new LayoutUserDetailFiveTipBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_five_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDETAILFIVEVIDEO: {
        if ("layout/layout_user_detail_five_video_0".equals(tag)) {
          return new LayoutUserDetailFiveVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_five_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS: {
        if ("layout/layout_user_detail_four_mbti_progress_0".equals(tag)) {
          return new LayoutUserDetailFourMbtiProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_detail_four_mbti_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_MUHOMEITEMPANEL: {
        if ("layout/mu_home_item_panel_0".equals(tag)) {
          // Id 76 is the last local id. Its binding takes the view itself, and it has no case in
          // the View[] overload.
          return new MuHomeItemPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mu_home_item_panel is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 76 has a case above, so this null return is reached only if an id
    // outside that range is passed in.
    return null;
  }

  /**
   * Holding the binding variable names in a nested class means the table is built only when
   * convertBrIdToString first reads it, not when DataBinderMapperImpl itself is initialized. The
   * capacity of 6 matches ids 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and the other five names follow in alphabetical order with ids 1 to
      // 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "offline");
      sKeys.put(4, "panel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each of the 76 tag strings to its R.layout id for getLayoutId, and as a nested class it
   * is filled on first use rather than with the outer class. With HashMap's default load factor of
   * 0.75, the requested capacity of 76 rounds up to a 128-slot table whose resize threshold is 96,
   * so the 76 puts cause no rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
      // expects on the root view. Keeping the two in step is what makes getLayoutId(tag) agree
      // with the tag checks.
      sKeys.put("layout/activity_choice_users_carefully_0", com.selmetix.component.home.R.layout.activity_choice_users_carefully);
      sKeys.put("layout/activity_choose_your_like_0", com.selmetix.component.home.R.layout.activity_choose_your_like);
      sKeys.put("layout/activity_choose_your_like_new_0", com.selmetix.component.home.R.layout.activity_choose_your_like_new);
      sKeys.put("layout/activity_complete_profile_0", com.selmetix.component.home.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_personl_preference_0", com.selmetix.component.home.R.layout.activity_personl_preference);
      sKeys.put("layout/activity_same_tag_dialog_0", com.selmetix.component.home.R.layout.activity_same_tag_dialog);
      sKeys.put("layout/activity_search_city_choose_0", com.selmetix.component.home.R.layout.activity_search_city_choose);
      sKeys.put("layout/activity_subject_0", com.selmetix.component.home.R.layout.activity_subject);
      sKeys.put("layout/activity_user_detail_five_container_0", com.selmetix.component.home.R.layout.activity_user_detail_five_container);
      sKeys.put("layout/activity_user_interest_0", com.selmetix.component.home.R.layout.activity_user_interest);
      sKeys.put("layout/dialog_alert_age_18_0", com.selmetix.component.home.R.layout.dialog_alert_age_18);
      sKeys.put("layout/dialog_home_calendar_0", com.selmetix.component.home.R.layout.dialog_home_calendar);
      sKeys.put("layout/dialog_more_info_0", com.selmetix.component.home.R.layout.dialog_more_info);
      sKeys.put("layout/dialog_same_tag_users_0", com.selmetix.component.home.R.layout.dialog_same_tag_users);
      sKeys.put("layout/dialog_send_flower_explain_0", com.selmetix.component.home.R.layout.dialog_send_flower_explain);
      sKeys.put("layout/dialog_send_flower_explain_2_0", com.selmetix.component.home.R.layout.dialog_send_flower_explain_2);
      sKeys.put("layout/dialog_user_age_set_0", com.selmetix.component.home.R.layout.dialog_user_age_set);
      sKeys.put("layout/dialog_user_age_survey_0", com.selmetix.component.home.R.layout.dialog_user_age_survey);
      sKeys.put("layout/dialog_user_detail_auth_tip_0", com.selmetix.component.home.R.layout.dialog_user_detail_auth_tip);
      sKeys.put("layout/dialog_user_detail_five_more_0", com.selmetix.component.home.R.layout.dialog_user_detail_five_more);
      sKeys.put("layout/dialog_user_detail_five_super_like_anim_0", com.selmetix.component.home.R.layout.dialog_user_detail_five_super_like_anim);
      sKeys.put("layout/dialog_user_detail_four_mbti_match_0", com.selmetix.component.home.R.layout.dialog_user_detail_four_mbti_match);
      sKeys.put("layout/dialog_user_tag_list_0", com.selmetix.component.home.R.layout.dialog_user_tag_list);
      sKeys.put("layout/dialog_vip_month_gift_get_0", com.selmetix.component.home.R.layout.dialog_vip_month_gift_get);
      sKeys.put("layout/fragment_home_five_ads_0", com.selmetix.component.home.R.layout.fragment_home_five_ads);
      sKeys.put("layout/fragment_preference_like_0", com.selmetix.component.home.R.layout.fragment_preference_like);
      sKeys.put("layout/fragment_preference_unlike_0", com.selmetix.component.home.R.layout.fragment_preference_unlike);
      sKeys.put("layout/fragment_same_tag_dialog_users_0", com.selmetix.component.home.R.layout.fragment_same_tag_dialog_users);
      sKeys.put("layout/fragment_user_detail_five_0", com.selmetix.component.home.R.layout.fragment_user_detail_five);
      sKeys.put("layout/guide_home_five_album_0", com.selmetix.component.home.R.layout.guide_home_five_album);
      sKeys.put("layout/guide_home_five_avatar_0", com.selmetix.component.home.R.layout.guide_home_five_avatar);
      sKeys.put("layout/guide_home_five_filter_0", com.selmetix.component.home.R.layout.guide_home_five_filter);
      sKeys.put("layout/guide_home_five_filter_2_0", com.selmetix.component.home.R.layout.guide_home_five_filter_2);
      sKeys.put("layout/guide_home_five_location_0", com.selmetix.component.home.R.layout.guide_home_five_location);
      sKeys.put("layout/guide_home_five_location_1_0", com.selmetix.component.home.R.layout.guide_home_five_location_1);
      sKeys.put("layout/guide_home_lock_wechat_0", com.selmetix.component.home.R.layout.guide_home_lock_wechat);
      sKeys.put("layout/guide_home_look_wechat_0", com.selmetix.component.home.R.layout.guide_home_look_wechat);
      sKeys.put("layout/home_activity_dialog_super_like_v2_0", com.selmetix.component.home.R.layout.home_activity_dialog_super_like_v2);
      sKeys.put("layout/home_activity_playing_list_0", com.selmetix.component.home.R.layout.home_activity_playing_list);
      sKeys.put("layout/home_dialog_prefecture_vip_0", com.selmetix.component.home.R.layout.home_dialog_prefecture_vip);
      sKeys.put("layout/home_fragment_five_0", com.selmetix.component.home.R.layout.home_fragment_five);
      sKeys.put("layout/home_fragment_prefecture_chat_list_0", com.selmetix.component.home.R.layout.home_fragment_prefecture_chat_list);
      sKeys.put("layout/home_fragment_prefecture_detail_0", com.selmetix.component.home.R.layout.home_fragment_prefecture_detail);
      sKeys.put("layout/home_frog_dialog_0", com.selmetix.component.home.R.layout.home_frog_dialog);
      sKeys.put("layout/home_frog_eggs_dialog_0", com.selmetix.component.home.R.layout.home_frog_eggs_dialog);
      sKeys.put("layout/home_guide_home_five_avatar_0", com.selmetix.component.home.R.layout.home_guide_home_five_avatar);
      sKeys.put("layout/home_item_dynamic_image_0", com.selmetix.component.home.R.layout.home_item_dynamic_image);
      sKeys.put("layout/home_item_dynamic_more_0", com.selmetix.component.home.R.layout.home_item_dynamic_more);
      sKeys.put("layout/home_item_dynamic_title_0", com.selmetix.component.home.R.layout.home_item_dynamic_title);
      sKeys.put("layout/home_item_prefecture_0", com.selmetix.component.home.R.layout.home_item_prefecture);
      sKeys.put("layout/home_item_prefecture_detail_header_0", com.selmetix.component.home.R.layout.home_item_prefecture_detail_header);
      sKeys.put("layout/home_item_prefecture_detail_user_0", com.selmetix.component.home.R.layout.home_item_prefecture_detail_user);
      sKeys.put("layout/home_item_prefecture_v2_0", com.selmetix.component.home.R.layout.home_item_prefecture_v2);
      sKeys.put("layout/home_item_prefecture_v2_odd_0", com.selmetix.component.home.R.layout.home_item_prefecture_v2_odd);
      sKeys.put("layout/home_item_user_in_prefecture_0", com.selmetix.component.home.R.layout.home_item_user_in_prefecture);
      sKeys.put("layout/home_item_user_prefecture_grid_0", com.selmetix.component.home.R.layout.home_item_user_prefecture_grid);
      sKeys.put("layout/home_item_user_prefecture_grid_v2_0", com.selmetix.component.home.R.layout.home_item_user_prefecture_grid_v2);
      sKeys.put("layout/home_layout_prefecture_chat_item_0", com.selmetix.component.home.R.layout.home_layout_prefecture_chat_item);
      sKeys.put("layout/home_layout_prefecture_chat_media_0", com.selmetix.component.home.R.layout.home_layout_prefecture_chat_media);
      sKeys.put("layout/home_layout_prefecture_chat_title_0", com.selmetix.component.home.R.layout.home_layout_prefecture_chat_title);
      sKeys.put("layout/home_layout_prefecture_detail_title_0", com.selmetix.component.home.R.layout.home_layout_prefecture_detail_title);
      sKeys.put("layout/home_layout_text_expandable_0", com.selmetix.component.home.R.layout.home_layout_text_expandable);
      sKeys.put("layout/home_layout_user_detail_five_album_0", com.selmetix.component.home.R.layout.home_layout_user_detail_five_album);
      sKeys.put("layout/item_rv_photo_public_0", com.selmetix.component.home.R.layout.item_rv_photo_public);
      sKeys.put("layout/item_user_detail_five_album_0", com.selmetix.component.home.R.layout.item_user_detail_five_album);
      sKeys.put("layout/item_user_detail_gift_0", com.selmetix.component.home.R.layout.item_user_detail_gift);
      sKeys.put("layout/item_user_interest_0", com.selmetix.component.home.R.layout.item_user_interest);
      sKeys.put("layout/item_user_ub_coin_0", com.selmetix.component.home.R.layout.item_user_ub_coin);
      sKeys.put("layout/item_vip_month_gift_get_0", com.selmetix.component.home.R.layout.item_vip_month_gift_get);
      sKeys.put("layout/layout_home_float_control_0", com.selmetix.component.home.R.layout.layout_home_float_control);
      sKeys.put("layout/layout_home_limited_control_0", com.selmetix.component.home.R.layout.layout_home_limited_control);
      sKeys.put("layout/layout_user_detail_five_mbti_0", com.selmetix.component.home.R.layout.layout_user_detail_five_mbti);
      sKeys.put("layout/layout_user_detail_five_tip_0", com.selmetix.component.home.R.layout.layout_user_detail_five_tip);
      sKeys.put("layout/layout_user_detail_five_video_0", com.selmetix.component.home.R.layout.layout_user_detail_five_video);
      sKeys.put("layout/layout_user_detail_four_mbti_progress_0", com.selmetix.component.home.R.layout.layout_user_detail_four_mbti_progress);
      // This is the last of 76 entries. Every key is unique, so no put overwrites another and the
      // map ends up holding exactly 76 pairs.
      sKeys.put("layout/mu_home_item_panel_0", com.selmetix.component.home.R.layout.mu_home_item_panel);
    }
  }
}
