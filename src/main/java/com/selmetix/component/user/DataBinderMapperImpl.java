/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views. A
 * layout resource id is turned into a small local number through a static table, and that number
 * picks a case in either getDataBinder overload. Each case then checks the root view's tag against
 * one exact string before it constructs the binding. getLayoutId runs the reverse path, from tag
 * string to resource id, through a separate map, and convertBrIdToString names the two bindable
 * property ids. Layouts unknown here give null or 0 rather than an exception, and
 * collectDependencies returns the further mappers that can resolve them.
 */
package com.selmetix.component.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.user.databinding.ActivityAddCustomizeTagBindingImpl;
import com.selmetix.component.user.databinding.ActivityAddUserTagBindingImpl;
import com.selmetix.component.user.databinding.ActivityEditUserInfoBindingImpl;
import com.selmetix.component.user.databinding.ActivityExposureBindingImpl;
import com.selmetix.component.user.databinding.ActivityExposureDialogBindingImpl;
import com.selmetix.component.user.databinding.ActivityLikeEachOteherBindingImpl;
import com.selmetix.component.user.databinding.ActivityMorePhotoBindingImpl;
import com.selmetix.component.user.databinding.ActivityMyCertificationBindingImpl;
import com.selmetix.component.user.databinding.ActivityOverBasicUserInfoBindingImpl;
import com.selmetix.component.user.databinding.ActivityOverSpouseUserInfoBindingImpl;
import com.selmetix.component.user.databinding.ActivitySendFlowerUbCoinDialogBindingImpl;
import com.selmetix.component.user.databinding.ActivityUbCoinDialogBindingImpl;
import com.selmetix.component.user.databinding.ActivityUserTruenessBindingImpl;
import com.selmetix.component.user.databinding.ActivityUserTruenessIllegalBindingImpl;
import com.selmetix.component.user.databinding.ActivityUserVipCenterBindingImpl;
import com.selmetix.component.user.databinding.DialiogUserPreferentialBindingImpl;
import com.selmetix.component.user.databinding.DialiogUserSimpleUnlockVipBindingImpl;
import com.selmetix.component.user.databinding.DialogAvatarNoPassBindingImpl;
import com.selmetix.component.user.databinding.DialogTruenessRewardBindingImpl;
import com.selmetix.component.user.databinding.DialogUserDetailAuthTipBindingImpl;
import com.selmetix.component.user.databinding.DialogUserVipCenterBindingImpl;
import com.selmetix.component.user.databinding.FragmentAddtagSecondBindingImpl;
import com.selmetix.component.user.databinding.FragmentDoCarCertificationBindingImpl;
import com.selmetix.component.user.databinding.FragmentDoEduCertificationBindingImpl;
import com.selmetix.component.user.databinding.FragmentDoHouseCertificationBindingImpl;
import com.selmetix.component.user.databinding.FragmentDoJobAuthBindingImpl;
import com.selmetix.component.user.databinding.FragmentDoRealCertificationBindingImpl;
import com.selmetix.component.user.databinding.FragmentDoVideoCertificationBindingImpl;
import com.selmetix.component.user.databinding.FragmentUserThreeBindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipGold2BindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipGoldBindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipHeart4BindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipHeartBindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipHeartForLikeBindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipHeartNewBindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipNormal2BindingImpl;
import com.selmetix.component.user.databinding.FragmentUserVipNormalBindingImpl;
import com.selmetix.component.user.databinding.ItemDoRzBindingImpl;
import com.selmetix.component.user.databinding.ItemHeartvipCenterPriceBindingImpl;
import com.selmetix.component.user.databinding.ItemUserExposureBindingImpl;
import com.selmetix.component.user.databinding.ItemUserTruenessIllegalBindingImpl;
import com.selmetix.component.user.databinding.ItemUserTruenessNormalBindingImpl;
import com.selmetix.component.user.databinding.ItemUserTruenessRewardBindingImpl;
import com.selmetix.component.user.databinding.ItemUserTruenessScoreBindingImpl;
import com.selmetix.component.user.databinding.ItemUserTruenessTipBindingImpl;
import com.selmetix.component.user.databinding.ItemUserUbCoinGoodBindingImpl;
import com.selmetix.component.user.databinding.ItemUserUbCoinNewBindingImpl;
import com.selmetix.component.user.databinding.ItemUserVipCenterPriceBindingImpl;
import com.selmetix.component.user.databinding.ItemUserVipCenterPriceNewBindingImpl;
import com.selmetix.component.user.databinding.ItemUserVipDialogBenefitsBindingImpl;
import com.selmetix.component.user.databinding.ItemUserVipHeartBenefitsBindingImpl;
import com.selmetix.component.user.databinding.LayoutMeHeaderBindingImpl;
import com.selmetix.component.user.databinding.LayoutMeMoreBindingImpl;
import com.selmetix.component.user.databinding.LayoutMeValueBindingImpl;
import com.selmetix.component.user.databinding.LayoutUserDetailFiveCopyMbtiBindingImpl;
import com.selmetix.component.user.databinding.LayoutUserDetailFourMbtiCopyProgressBindingImpl;
import com.selmetix.component.user.databinding.LayoutUserDetailFourMbtiProgressBindingImpl;
import com.selmetix.component.user.databinding.LayoutUserTruenessBindingImpl;
import com.selmetix.component.user.databinding.LayoutUserVipBenefits1BindingImpl;
import com.selmetix.component.user.databinding.LayoutUserVipBenefits2BindingImpl;
import com.selmetix.component.user.databinding.UserActivityAvatarUploadBindingImpl;
import com.selmetix.component.user.databinding.UserActivityEditNicknameBindingImpl;
import com.selmetix.component.user.databinding.UserActivityIdNumberAuthBindingImpl;
import com.selmetix.component.user.databinding.UserDialogAuthIdNumberBindingImpl;
import com.selmetix.component.user.databinding.UserDialogVipTryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables. Creating several
 * instances therefore costs only the object itself, and no call here depends on which instance it
 * is made on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this module". A constant set to 0 would make its
   * layout unreachable. Each value must also stay unique, or two layouts would share one switch
   * case.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMIZETAG = 1;

  /**
   * The numbers rise by one in the same order as the puts in the static block below, so a
   * constant's value doubles as its position in that list. For example, this second constant pairs
   * with the second put.
   */
  private static final int LAYOUT_ACTIVITYADDUSERTAG = 2;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYEXPOSURE = 4;

  private static final int LAYOUT_ACTIVITYEXPOSUREDIALOG = 5;

  private static final int LAYOUT_ACTIVITYLIKEEACHOTEHER = 6;

  private static final int LAYOUT_ACTIVITYMOREPHOTO = 7;

  private static final int LAYOUT_ACTIVITYMYCERTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYOVERBASICUSERINFO = 9;

  /**
   * Values are only compared for equality in the switches, never used as array indexes or offsets.
   * Renumbering is harmless as long as the lookup table and every case use the same constant
   * names.
   */
  private static final int LAYOUT_ACTIVITYOVERSPOUSEUSERINFO = 10;

  private static final int LAYOUT_ACTIVITYSENDFLOWERUBCOINDIALOG = 11;

  private static final int LAYOUT_ACTIVITYUBCOINDIALOG = 12;

  private static final int LAYOUT_ACTIVITYUSERTRUENESS = 13;

  private static final int LAYOUT_ACTIVITYUSERTRUENESSILLEGAL = 14;

  private static final int LAYOUT_ACTIVITYUSERVIPCENTER = 15;

  /**
   * The constants beginning with LAYOUT_DIALIOG keep the spelling of their layout resource names.
   * The tag strings tested in getDataBinder use that same spelling, so the two must be changed
   * together or not at all.
   */
  private static final int LAYOUT_DIALIOGUSERPREFERENTIAL = 16;

  private static final int LAYOUT_DIALIOGUSERSIMPLEUNLOCKVIP = 17;

  private static final int LAYOUT_DIALOGAVATARNOPASS = 18;

  private static final int LAYOUT_DIALOGTRUENESSREWARD = 19;

  private static final int LAYOUT_DIALOGUSERDETAILAUTHTIP = 20;

  private static final int LAYOUT_DIALOGUSERVIPCENTER = 21;

  /**
   * The fragment constants run from 22 to 37. Like the others, each one needs a put in the static
   * block and a case in the single-view getDataBinder, or its layout gets no binding.
   */
  private static final int LAYOUT_FRAGMENTADDTAGSECOND = 22;

  private static final int LAYOUT_FRAGMENTDOCARCERTIFICATION = 23;

  private static final int LAYOUT_FRAGMENTDOEDUCERTIFICATION = 24;

  private static final int LAYOUT_FRAGMENTDOHOUSECERTIFICATION = 25;

  private static final int LAYOUT_FRAGMENTDOJOBAUTH = 26;

  private static final int LAYOUT_FRAGMENTDOREALCERTIFICATION = 27;

  private static final int LAYOUT_FRAGMENTDOVIDEOCERTIFICATION = 28;

  private static final int LAYOUT_FRAGMENTUSERTHREE = 29;

  private static final int LAYOUT_FRAGMENTUSERVIPGOLD = 30;

  /**
   * This constant is 31, directly after the plain gold constant at 30, because
   * fragment_user_vip_gold comes before fragment_user_vip_gold_2 in the list order the numbering
   * follows.
   */
  private static final int LAYOUT_FRAGMENTUSERVIPGOLD2 = 31;

  private static final int LAYOUT_FRAGMENTUSERVIPHEART = 32;

  private static final int LAYOUT_FRAGMENTUSERVIPHEART4 = 33;

  private static final int LAYOUT_FRAGMENTUSERVIPHEARTFORLIKE = 34;

  private static final int LAYOUT_FRAGMENTUSERVIPHEARTNEW = 35;

  private static final int LAYOUT_FRAGMENTUSERVIPNORMAL = 36;

  private static final int LAYOUT_FRAGMENTUSERVIPNORMAL2 = 37;

  /**
   * The item constants 38 to 51 are reached only through the single-view getDataBinder. The
   * View-array overload has no case for them and returns null when given one of these layouts.
   */
  private static final int LAYOUT_ITEMDORZ = 38;

  private static final int LAYOUT_ITEMHEARTVIPCENTERPRICE = 39;

  private static final int LAYOUT_ITEMUSEREXPOSURE = 40;

  private static final int LAYOUT_ITEMUSERTRUENESSILLEGAL = 41;

  private static final int LAYOUT_ITEMUSERTRUENESSNORMAL = 42;

  private static final int LAYOUT_ITEMUSERTRUENESSREWARD = 43;

  private static final int LAYOUT_ITEMUSERTRUENESSSCORE = 44;

  private static final int LAYOUT_ITEMUSERTRUENESSTIP = 45;

  private static final int LAYOUT_ITEMUSERUBCOINGOOD = 46;

  private static final int LAYOUT_ITEMUSERUBCOINNEW = 47;

  private static final int LAYOUT_ITEMUSERVIPCENTERPRICE = 48;

  private static final int LAYOUT_ITEMUSERVIPCENTERPRICENEW = 49;

  private static final int LAYOUT_ITEMUSERVIPDIALOGBENEFITS = 50;

  private static final int LAYOUT_ITEMUSERVIPHEARTBENEFITS = 51;

  /**
   * Constants 52 to 60 are for the layouts whose resource names begin with layout_. Only 55, 56
   * and 57 in this range also appear in the View-array getDataBinder.
   */
  private static final int LAYOUT_LAYOUTMEHEADER = 52;

  private static final int LAYOUT_LAYOUTMEMORE = 53;

  private static final int LAYOUT_LAYOUTMEVALUE = 54;

  /**
   * The layout behind this constant, and the two after it, have bindings whose constructors take a
   * View array. In the single-view overload they are built from a one-element array holding the
   * given view.
   */
  private static final int LAYOUT_LAYOUTUSERDETAILFIVECOPYMBTI = 55;

  private static final int LAYOUT_LAYOUTUSERDETAILFOURMBTICOPYPROGRESS = 56;

  private static final int LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS = 57;

  private static final int LAYOUT_LAYOUTUSERTRUENESS = 58;

  private static final int LAYOUT_LAYOUTUSERVIPBENEFITS1 = 59;

  private static final int LAYOUT_LAYOUTUSERVIPBENEFITS2 = 60;

  /**
   * The last group, 61 to 65, covers the layouts whose resource names begin with user_. They are
   * handled exactly like the others, with the same tag check and the same exception on a mismatch.
   */
  private static final int LAYOUT_USERACTIVITYAVATARUPLOAD = 61;

  private static final int LAYOUT_USERACTIVITYEDITNICKNAME = 62;

  private static final int LAYOUT_USERACTIVITYIDNUMBERAUTH = 63;

  private static final int LAYOUT_USERDIALOGAUTHIDNUMBER = 64;

  /**
   * 65 is the highest local number, and it equals the layout count that sizes both lookup tables.
   * Adding a layout means adding constant 66, a put here and in InnerLayoutIdLookup, and a new
   * switch case.
   */
  private static final int LAYOUT_USERDIALOGVIPTRY = 65;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray stores
   * int keys in a sorted array and looks them up by binary search, with no boxing. The initial
   * capacity of 65 lets the static block fill it without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it. A resource id put twice would keep only its last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customize_tag, LAYOUT_ACTIVITYADDCUSTOMIZETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_tag, LAYOUT_ACTIVITYADDUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exposure, LAYOUT_ACTIVITYEXPOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exposure_dialog, LAYOUT_ACTIVITYEXPOSUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_each_oteher, LAYOUT_ACTIVITYLIKEEACHOTEHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_photo, LAYOUT_ACTIVITYMOREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_certification, LAYOUT_ACTIVITYMYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_over_basic_user_info, LAYOUT_ACTIVITYOVERBASICUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_over_spouse_user_info, LAYOUT_ACTIVITYOVERSPOUSEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_flower_ub_coin_dialog, LAYOUT_ACTIVITYSENDFLOWERUBCOINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ub_coin_dialog, LAYOUT_ACTIVITYUBCOINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_trueness, LAYOUT_ACTIVITYUSERTRUENESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_trueness_illegal, LAYOUT_ACTIVITYUSERTRUENESSILLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip_center, LAYOUT_ACTIVITYUSERVIPCENTER);
    // The resource name is used as it stands. It must match the layout file name exactly, since
    // R.layout fields are named after those files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialiog_user_preferential, LAYOUT_DIALIOGUSERPREFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialiog_user_simple_unlock_vip, LAYOUT_DIALIOGUSERSIMPLEUNLOCKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_avatar_no_pass, LAYOUT_DIALOGAVATARNOPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trueness_reward, LAYOUT_DIALOGTRUENESSREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_detail_auth_tip, LAYOUT_DIALOGUSERDETAILAUTHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_vip_center, LAYOUT_DIALOGUSERVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addtag_second, LAYOUT_FRAGMENTADDTAGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_car_certification, LAYOUT_FRAGMENTDOCARCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_edu_certification, LAYOUT_FRAGMENTDOEDUCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_house_certification, LAYOUT_FRAGMENTDOHOUSECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_job_auth, LAYOUT_FRAGMENTDOJOBAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_real_certification, LAYOUT_FRAGMENTDOREALCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_video_certification, LAYOUT_FRAGMENTDOVIDEOCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_three, LAYOUT_FRAGMENTUSERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_gold, LAYOUT_FRAGMENTUSERVIPGOLD);
    // For example, this entry maps the resource id R.layout.fragment_user_vip_gold_2 to 31, which
    // selects the FragmentUserVipGold2BindingImpl case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_gold_2, LAYOUT_FRAGMENTUSERVIPGOLD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_heart, LAYOUT_FRAGMENTUSERVIPHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_heart_4, LAYOUT_FRAGMENTUSERVIPHEART4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_heart_for_like, LAYOUT_FRAGMENTUSERVIPHEARTFORLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_heart_new, LAYOUT_FRAGMENTUSERVIPHEARTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_normal, LAYOUT_FRAGMENTUSERVIPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_vip_normal_2, LAYOUT_FRAGMENTUSERVIPNORMAL2);
    // For a worked lookup, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_do_rz) returns 38. The
    // single-view getDataBinder then requires the tag "layout/item_do_rz_0" before it builds an
    // ItemDoRzBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_rz, LAYOUT_ITEMDORZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heartvip_center_price, LAYOUT_ITEMHEARTVIPCENTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_exposure, LAYOUT_ITEMUSEREXPOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_trueness_illegal, LAYOUT_ITEMUSERTRUENESSILLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_trueness_normal, LAYOUT_ITEMUSERTRUENESSNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_trueness_reward, LAYOUT_ITEMUSERTRUENESSREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_trueness_score, LAYOUT_ITEMUSERTRUENESSSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_trueness_tip, LAYOUT_ITEMUSERTRUENESSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ub_coin_good, LAYOUT_ITEMUSERUBCOINGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ub_coin_new, LAYOUT_ITEMUSERUBCOINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vip_center_price, LAYOUT_ITEMUSERVIPCENTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vip_center_price_new, LAYOUT_ITEMUSERVIPCENTERPRICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vip_dialog_benefits, LAYOUT_ITEMUSERVIPDIALOGBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vip_heart_benefits, LAYOUT_ITEMUSERVIPHEARTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_header, LAYOUT_LAYOUTMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_more, LAYOUT_LAYOUTMEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_value, LAYOUT_LAYOUTMEVALUE);
    // This entry and the two after it feed the only cases shared by both getDataBinder overloads.
    // The resource id alone does not choose an overload; the caller's choice of one view or an
    // array does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_detail_five_copy_mbti, LAYOUT_LAYOUTUSERDETAILFIVECOPYMBTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_detail_four_mbti_copy_progress, LAYOUT_LAYOUTUSERDETAILFOURMBTICOPYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_detail_four_mbti_progress, LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_trueness, LAYOUT_LAYOUTUSERTRUENESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_vip_benefits_1, LAYOUT_LAYOUTUSERVIPBENEFITS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_vip_benefits_2, LAYOUT_LAYOUTUSERVIPBENEFITS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_avatar_upload, LAYOUT_USERACTIVITYAVATARUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_edit_nickname, LAYOUT_USERACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_id_number_auth, LAYOUT_USERACTIVITYIDNUMBERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_auth_id_number, LAYOUT_USERDIALOGAUTHIDNUMBER);
    // With this last put the table holds all 65 local numbers, each exactly once. A layout missing
    // from here is treated as foreign, and getDataBinder returns null for it even if a case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_vip_try, LAYOUT_USERDIALOGVIPTRY);
  }

  /**
   * Builds the binding for one inflated root view. The resource id selects a case, and the view's
   * tag must then name that same layout. The method returns null for ids outside this module,
   * throws RuntimeException for an untagged view, and throws IllegalArgumentException when the tag
   * names something else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout owned by another module, gives 0 here. That
    // skips every check below and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours. An untagged view from a foreign
      // layout therefore gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once, before the switch, so no case needs to
      // handle a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 65 has a case below, so for any positive number the method
      // either returns a binding or throws. No default branch is needed, and the final null is
      // reached only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCUSTOMIZETAG: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // different text, compares false and leads to the throw below. Matching is exact and
          // case-sensitive: "layout/activity_add_customize_tag_1" would be rejected.
          if ("layout/activity_add_customize_tag_0".equals(tag)) {
            return new ActivityAddCustomizeTagBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was found. This is useful when a view inflated from one layout is passed with another
          // layout's id.
          throw new IllegalArgumentException("The tag for activity_add_customize_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUSERTAG: {
          if ("layout/activity_add_user_tag_0".equals(tag)) {
            return new ActivityAddUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPOSURE: {
          if ("layout/activity_exposure_0".equals(tag)) {
            return new ActivityExposureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPOSUREDIALOG: {
          if ("layout/activity_exposure_dialog_0".equals(tag)) {
            return new ActivityExposureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exposure_dialog is invalid. Received: " + tag);
        }
        // The tag string and the binding class keep the resource name as spelled. Both are
        // compared or named exactly, so the spelling must not be changed here alone.
        case  LAYOUT_ACTIVITYLIKEEACHOTEHER: {
          if ("layout/activity_like_each_oteher_0".equals(tag)) {
            return new ActivityLikeEachOteherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_each_oteher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREPHOTO: {
          if ("layout/activity_more_photo_0".equals(tag)) {
            return new ActivityMorePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCERTIFICATION: {
          if ("layout/activity_my_certification_0".equals(tag)) {
            return new ActivityMyCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERBASICUSERINFO: {
          if ("layout/activity_over_basic_user_info_0".equals(tag)) {
            return new ActivityOverBasicUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_over_basic_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERSPOUSEUSERINFO: {
          if ("layout/activity_over_spouse_user_info_0".equals(tag)) {
            return new ActivityOverSpouseUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_over_spouse_user_info is invalid. Received: " + tag);
        }
        // As in every case, the binding constructor receives the same component and view that the
        // caller passed in. No copying or wrapping happens for single-root layouts like this one.
        case  LAYOUT_ACTIVITYSENDFLOWERUBCOINDIALOG: {
          if ("layout/activity_send_flower_ub_coin_dialog_0".equals(tag)) {
            return new ActivitySendFlowerUbCoinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_flower_ub_coin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUBCOINDIALOG: {
          if ("layout/activity_ub_coin_dialog_0".equals(tag)) {
            return new ActivityUbCoinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ub_coin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTRUENESS: {
          if ("layout/activity_user_trueness_0".equals(tag)) {
            return new ActivityUserTruenessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_trueness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTRUENESSILLEGAL: {
          if ("layout/activity_user_trueness_illegal_0".equals(tag)) {
            return new ActivityUserTruenessIllegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_trueness_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERVIPCENTER: {
          if ("layout/activity_user_vip_center_0".equals(tag)) {
            return new ActivityUserVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_vip_center is invalid. Received: " + tag);
        }
        // This case tests the tag against the literal with its resource spelling. A view tagged
        // under any other spelling fails with IllegalArgumentException, even if it looks similar.
        case  LAYOUT_DIALIOGUSERPREFERENTIAL: {
          if ("layout/dialiog_user_preferential_0".equals(tag)) {
            return new DialiogUserPreferentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialiog_user_preferential is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALIOGUSERSIMPLEUNLOCKVIP: {
          if ("layout/dialiog_user_simple_unlock_vip_0".equals(tag)) {
            return new DialiogUserSimpleUnlockVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialiog_user_simple_unlock_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATARNOPASS: {
          if ("layout/dialog_avatar_no_pass_0".equals(tag)) {
            return new DialogAvatarNoPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar_no_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRUENESSREWARD: {
          if ("layout/dialog_trueness_reward_0".equals(tag)) {
            return new DialogTruenessRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trueness_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERDETAILAUTHTIP: {
          if ("layout/dialog_user_detail_auth_tip_0".equals(tag)) {
            return new DialogUserDetailAuthTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_detail_auth_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERVIPCENTER: {
          if ("layout/dialog_user_vip_center_0".equals(tag)) {
            return new DialogUserVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_vip_center is invalid. Received: " + tag);
        }
        // The tag must equal the layout's own string. A view that was inflated from a different
        // fragment layout but passed with this id is rejected, not silently bound.
        case  LAYOUT_FRAGMENTADDTAGSECOND: {
          if ("layout/fragment_addtag_second_0".equals(tag)) {
            return new FragmentAddtagSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addtag_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCARCERTIFICATION: {
          if ("layout/fragment_do_car_certification_0".equals(tag)) {
            return new FragmentDoCarCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_car_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOEDUCERTIFICATION: {
          if ("layout/fragment_do_edu_certification_0".equals(tag)) {
            return new FragmentDoEduCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_edu_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOHOUSECERTIFICATION: {
          if ("layout/fragment_do_house_certification_0".equals(tag)) {
            return new FragmentDoHouseCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_house_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOJOBAUTH: {
          if ("layout/fragment_do_job_auth_0".equals(tag)) {
            return new FragmentDoJobAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_job_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOREALCERTIFICATION: {
          if ("layout/fragment_do_real_certification_0".equals(tag)) {
            return new FragmentDoRealCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_real_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOVIDEOCERTIFICATION: {
          if ("layout/fragment_do_video_certification_0".equals(tag)) {
            return new FragmentDoVideoCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_video_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTHREE: {
          if ("layout/fragment_user_three_0".equals(tag)) {
            return new FragmentUserThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPGOLD: {
          if ("layout/fragment_user_vip_gold_0".equals(tag)) {
            return new FragmentUserVipGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_gold is invalid. Received: " + tag);
        }
        // This is the gold_2 layout, local number 31. Its tag ends in "_2_0", and only that exact
        // text passes the check; the plain gold tag is handled by the case before.
        case  LAYOUT_FRAGMENTUSERVIPGOLD2: {
          if ("layout/fragment_user_vip_gold_2_0".equals(tag)) {
            return new FragmentUserVipGold2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_gold_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPHEART: {
          if ("layout/fragment_user_vip_heart_0".equals(tag)) {
            return new FragmentUserVipHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPHEART4: {
          if ("layout/fragment_user_vip_heart_4_0".equals(tag)) {
            return new FragmentUserVipHeart4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_heart_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPHEARTFORLIKE: {
          if ("layout/fragment_user_vip_heart_for_like_0".equals(tag)) {
            return new FragmentUserVipHeartForLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_heart_for_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPHEARTNEW: {
          if ("layout/fragment_user_vip_heart_new_0".equals(tag)) {
            return new FragmentUserVipHeartNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_heart_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPNORMAL: {
          if ("layout/fragment_user_vip_normal_0".equals(tag)) {
            return new FragmentUserVipNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERVIPNORMAL2: {
          if ("layout/fragment_user_vip_normal_2_0".equals(tag)) {
            return new FragmentUserVipNormal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_vip_normal_2 is invalid. Received: " + tag);
        }
        // This is the case reached in the worked lookup for item_do_rz: local number 38, tag
        // "layout/item_do_rz_0", and an ItemDoRzBindingImpl as the result.
        case  LAYOUT_ITEMDORZ: {
          if ("layout/item_do_rz_0".equals(tag)) {
            return new ItemDoRzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_do_rz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEARTVIPCENTERPRICE: {
          if ("layout/item_heartvip_center_price_0".equals(tag)) {
            return new ItemHeartvipCenterPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heartvip_center_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEREXPOSURE: {
          if ("layout/item_user_exposure_0".equals(tag)) {
            return new ItemUserExposureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTRUENESSILLEGAL: {
          if ("layout/item_user_trueness_illegal_0".equals(tag)) {
            return new ItemUserTruenessIllegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_trueness_illegal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTRUENESSNORMAL: {
          if ("layout/item_user_trueness_normal_0".equals(tag)) {
            return new ItemUserTruenessNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_trueness_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTRUENESSREWARD: {
          if ("layout/item_user_trueness_reward_0".equals(tag)) {
            return new ItemUserTruenessRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_trueness_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTRUENESSSCORE: {
          if ("layout/item_user_trueness_score_0".equals(tag)) {
            return new ItemUserTruenessScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_trueness_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTRUENESSTIP: {
          if ("layout/item_user_trueness_tip_0".equals(tag)) {
            return new ItemUserTruenessTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_trueness_tip is invalid. Received: " + tag);
        }
        // Item layouts are used only here. Passing their views as an array to the other overload
        // gives null instead of a binding.
        case  LAYOUT_ITEMUSERUBCOINGOOD: {
          if ("layout/item_user_ub_coin_good_0".equals(tag)) {
            return new ItemUserUbCoinGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ub_coin_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERUBCOINNEW: {
          if ("layout/item_user_ub_coin_new_0".equals(tag)) {
            return new ItemUserUbCoinNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ub_coin_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERVIPCENTERPRICE: {
          if ("layout/item_user_vip_center_price_0".equals(tag)) {
            return new ItemUserVipCenterPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_vip_center_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERVIPCENTERPRICENEW: {
          if ("layout/item_user_vip_center_price_new_0".equals(tag)) {
            return new ItemUserVipCenterPriceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_vip_center_price_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERVIPDIALOGBENEFITS: {
          if ("layout/item_user_vip_dialog_benefits_0".equals(tag)) {
            return new ItemUserVipDialogBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_vip_dialog_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERVIPHEARTBENEFITS: {
          if ("layout/item_user_vip_heart_benefits_0".equals(tag)) {
            return new ItemUserVipHeartBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_vip_heart_benefits is invalid. Received: " + tag);
        }
        // Cases 52 to 54 behave like the single-view cases above: one tag check, then a
        // constructor that takes a single View.
        case  LAYOUT_LAYOUTMEHEADER: {
          if ("layout/layout_me_header_0".equals(tag)) {
            return new LayoutMeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_me_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMORE: {
          if ("layout/layout_me_more_0".equals(tag)) {
            return new LayoutMeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_me_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEVALUE: {
          if ("layout/layout_me_value_0".equals(tag)) {
            return new LayoutMeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_me_value is invalid. Received: " + tag);
        }
        // The constructor of this binding takes a View array, so the single view is wrapped in a
        // new one-element array. The tag check still reads the tag from that view, exactly as in
        // the other cases.
        case  LAYOUT_LAYOUTUSERDETAILFIVECOPYMBTI: {
          if ("layout/layout_user_detail_five_copy_mbti_0".equals(tag)) {
            return new LayoutUserDetailFiveCopyMbtiBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_five_copy_mbti is invalid. Received: " + tag);
        }
        // Like the case before, this wraps the view in a one-element array. The same class is also
        // reachable through the View-array overload with several roots.
        case  LAYOUT_LAYOUTUSERDETAILFOURMBTICOPYPROGRESS: {
          if ("layout/layout_user_detail_four_mbti_copy_progress_0".equals(tag)) {
            return new LayoutUserDetailFourMbtiCopyProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_four_mbti_copy_progress is invalid. Received: " + tag);
        }
        // This is the third and last layout wrapped in an array here. It is also the last of the
        // three cases repeated in the View-array overload.
        case  LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS: {
          if ("layout/layout_user_detail_four_mbti_progress_0".equals(tag)) {
            return new LayoutUserDetailFourMbtiProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_four_mbti_progress is invalid. Received: " + tag);
        }
        // From here on, constructors go back to taking a single View directly, as in the cases
        // before 55.
        case  LAYOUT_LAYOUTUSERTRUENESS: {
          if ("layout/layout_user_trueness_0".equals(tag)) {
            return new LayoutUserTruenessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_trueness is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERVIPBENEFITS1: {
          if ("layout/layout_user_vip_benefits_1_0".equals(tag)) {
            return new LayoutUserVipBenefits1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_vip_benefits_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERVIPBENEFITS2: {
          if ("layout/layout_user_vip_benefits_2_0".equals(tag)) {
            return new LayoutUserVipBenefits2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_vip_benefits_2 is invalid. Received: " + tag);
        }
        // The cases 61 to 65 keep the user_ prefix of their resource names in both the tag and the
        // exception message.
        case  LAYOUT_USERACTIVITYAVATARUPLOAD: {
          if ("layout/user_activity_avatar_upload_0".equals(tag)) {
            return new UserActivityAvatarUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_avatar_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITNICKNAME: {
          if ("layout/user_activity_edit_nickname_0".equals(tag)) {
            return new UserActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYIDNUMBERAUTH: {
          if ("layout/user_activity_id_number_auth_0".equals(tag)) {
            return new UserActivityIdNumberAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_id_number_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGAUTHIDNUMBER: {
          if ("layout/user_dialog_auth_id_number_0".equals(tag)) {
            return new UserDialogAuthIdNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_auth_id_number is invalid. Received: " + tag);
        }
        // This is the final case, local number 65, which matches the highest constant. A layout
        // added later needs its case after this one, or it falls through to the null below.
        case  LAYOUT_USERDIALOGVIPTRY: {
          if ("layout/user_dialog_vip_try_0".equals(tag)) {
            return new UserDialogVipTryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_vip_try is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the id was not in the table. It returns null rather than throwing,
    // so the caller can try other mappers.
    return null;
  }

  /**
   * Builds a binding from several root views of one layout. Only the three layouts whose bindings
   * take View arrays are handled; any other id, known or not, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees views[0] exists when
    // its tag is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an id outside this module gives 0 and
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked. Tags on the remaining roots are not
      // examined by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local numbers 55, 56 and 57 have cases. Any other positive number, such as 38 for
      // item_do_rz, leaves the switch without a match and returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTUSERDETAILFIVECOPYMBTI: {
          if ("layout/layout_user_detail_five_copy_mbti_0".equals(tag)) {
            // The caller's whole array is handed to the constructor unchanged, which is the
            // difference from the single-view overload's one-element wrapper.
            return new LayoutUserDetailFiveCopyMbtiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_five_copy_mbti is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDETAILFOURMBTICOPYPROGRESS: {
          if ("layout/layout_user_detail_four_mbti_copy_progress_0".equals(tag)) {
            return new LayoutUserDetailFourMbtiCopyProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_four_mbti_copy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERDETAILFOURMBTIPROGRESS: {
          if ("layout/layout_user_detail_four_mbti_progress_0".equals(tag)) {
            return new LayoutUserDetailFourMbtiProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_detail_four_mbti_progress is invalid. Received: " + tag);
        }
      }
    }
    // This covers both unknown ids and known layouts that have no case in this overload.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. It returns 0 for a
   * null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup. A call with null
    // therefore does not force that class to initialise.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static block, so the 65-entry map is
    // built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 before unboxing, so no NullPointerException
    // can occur. getLayoutId("layout/user_dialog_vip_try_0") returns R.layout.user_dialog_vip_try,
    // while getLayoutId("layout/unknown_0") returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local bindable property id into its name. Only 0 and 1 are known; any other id returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back.
    // convertBrIdToString(1) returns "bean", while convertBrIdToString(2) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this module's bindings may reach. Each call builds a new
   * list and new mapper instances, so callers can modify the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This is the base-adapters mapper from the AndroidX data-binding library. The three entries
    // after it are mappers from other packages of the program, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    // The order of the adds is the order of the returned list. Nothing in this method removes
    // duplicates or validates the entries.
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder is initialised only on first use, which happens in convertBrIdToString.
   * Mapping layouts never pays for building this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all" and id 1 is "bean". The keys are the local ids passed to
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Holds the reverse table used by getLayoutId. Each key must be exactly the string that the
   * matching getDataBinder case tests. Otherwise getLayoutId would return an id whose binding
   * getDataBinder then rejects, or 0 for a tag getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 65 rounds up to a 128-slot table with a resize threshold of 96, so
     * the 65 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Keys are full tag strings and values are R.layout ids, the inverse direction of
      // INTERNAL_LAYOUT_ID_LOOKUP, which goes from resource id to local number.
      sKeys.put("layout/activity_add_customize_tag_0", R.layout.activity_add_customize_tag);
      sKeys.put("layout/activity_add_user_tag_0", R.layout.activity_add_user_tag);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_exposure_0", R.layout.activity_exposure);
      sKeys.put("layout/activity_exposure_dialog_0", R.layout.activity_exposure_dialog);
      sKeys.put("layout/activity_like_each_oteher_0", R.layout.activity_like_each_oteher);
      sKeys.put("layout/activity_more_photo_0", R.layout.activity_more_photo);
      sKeys.put("layout/activity_my_certification_0", R.layout.activity_my_certification);
      sKeys.put("layout/activity_over_basic_user_info_0", R.layout.activity_over_basic_user_info);
      sKeys.put("layout/activity_over_spouse_user_info_0", R.layout.activity_over_spouse_user_info);
      sKeys.put("layout/activity_send_flower_ub_coin_dialog_0", R.layout.activity_send_flower_ub_coin_dialog);
      sKeys.put("layout/activity_ub_coin_dialog_0", R.layout.activity_ub_coin_dialog);
      sKeys.put("layout/activity_user_trueness_0", R.layout.activity_user_trueness);
      sKeys.put("layout/activity_user_trueness_illegal_0", R.layout.activity_user_trueness_illegal);
      sKeys.put("layout/activity_user_vip_center_0", R.layout.activity_user_vip_center);
      sKeys.put("layout/dialiog_user_preferential_0", R.layout.dialiog_user_preferential);
      sKeys.put("layout/dialiog_user_simple_unlock_vip_0", R.layout.dialiog_user_simple_unlock_vip);
      sKeys.put("layout/dialog_avatar_no_pass_0", R.layout.dialog_avatar_no_pass);
      sKeys.put("layout/dialog_trueness_reward_0", R.layout.dialog_trueness_reward);
      sKeys.put("layout/dialog_user_detail_auth_tip_0", R.layout.dialog_user_detail_auth_tip);
      sKeys.put("layout/dialog_user_vip_center_0", R.layout.dialog_user_vip_center);
      sKeys.put("layout/fragment_addtag_second_0", R.layout.fragment_addtag_second);
      sKeys.put("layout/fragment_do_car_certification_0", R.layout.fragment_do_car_certification);
      sKeys.put("layout/fragment_do_edu_certification_0", R.layout.fragment_do_edu_certification);
      sKeys.put("layout/fragment_do_house_certification_0", R.layout.fragment_do_house_certification);
      sKeys.put("layout/fragment_do_job_auth_0", R.layout.fragment_do_job_auth);
      sKeys.put("layout/fragment_do_real_certification_0", R.layout.fragment_do_real_certification);
      sKeys.put("layout/fragment_do_video_certification_0", R.layout.fragment_do_video_certification);
      sKeys.put("layout/fragment_user_three_0", R.layout.fragment_user_three);
      sKeys.put("layout/fragment_user_vip_gold_0", R.layout.fragment_user_vip_gold);
      // For example, the tag "layout/fragment_user_vip_gold_2_0" resolves here to
      // R.layout.fragment_user_vip_gold_2. That id in turn maps to local number 31 in the other
      // table.
      sKeys.put("layout/fragment_user_vip_gold_2_0", R.layout.fragment_user_vip_gold_2);
      sKeys.put("layout/fragment_user_vip_heart_0", R.layout.fragment_user_vip_heart);
      sKeys.put("layout/fragment_user_vip_heart_4_0", R.layout.fragment_user_vip_heart_4);
      sKeys.put("layout/fragment_user_vip_heart_for_like_0", R.layout.fragment_user_vip_heart_for_like);
      sKeys.put("layout/fragment_user_vip_heart_new_0", R.layout.fragment_user_vip_heart_new);
      sKeys.put("layout/fragment_user_vip_normal_0", R.layout.fragment_user_vip_normal);
      sKeys.put("layout/fragment_user_vip_normal_2_0", R.layout.fragment_user_vip_normal_2);
      sKeys.put("layout/item_do_rz_0", R.layout.item_do_rz);
      sKeys.put("layout/item_heartvip_center_price_0", R.layout.item_heartvip_center_price);
      sKeys.put("layout/item_user_exposure_0", R.layout.item_user_exposure);
      sKeys.put("layout/item_user_trueness_illegal_0", R.layout.item_user_trueness_illegal);
      sKeys.put("layout/item_user_trueness_normal_0", R.layout.item_user_trueness_normal);
      sKeys.put("layout/item_user_trueness_reward_0", R.layout.item_user_trueness_reward);
      sKeys.put("layout/item_user_trueness_score_0", R.layout.item_user_trueness_score);
      sKeys.put("layout/item_user_trueness_tip_0", R.layout.item_user_trueness_tip);
      sKeys.put("layout/item_user_ub_coin_good_0", R.layout.item_user_ub_coin_good);
      sKeys.put("layout/item_user_ub_coin_new_0", R.layout.item_user_ub_coin_new);
      sKeys.put("layout/item_user_vip_center_price_0", R.layout.item_user_vip_center_price);
      sKeys.put("layout/item_user_vip_center_price_new_0", R.layout.item_user_vip_center_price_new);
      sKeys.put("layout/item_user_vip_dialog_benefits_0", R.layout.item_user_vip_dialog_benefits);
      sKeys.put("layout/item_user_vip_heart_benefits_0", R.layout.item_user_vip_heart_benefits);
      sKeys.put("layout/layout_me_header_0", R.layout.layout_me_header);
      sKeys.put("layout/layout_me_more_0", R.layout.layout_me_more);
      sKeys.put("layout/layout_me_value_0", R.layout.layout_me_value);
      // The three array-built layouts appear here like any other. getLayoutId does not tell
      // single-root layouts from multi-root ones.
      sKeys.put("layout/layout_user_detail_five_copy_mbti_0", R.layout.layout_user_detail_five_copy_mbti);
      sKeys.put("layout/layout_user_detail_four_mbti_copy_progress_0", R.layout.layout_user_detail_four_mbti_copy_progress);
      sKeys.put("layout/layout_user_detail_four_mbti_progress_0", R.layout.layout_user_detail_four_mbti_progress);
      sKeys.put("layout/layout_user_trueness_0", R.layout.layout_user_trueness);
      sKeys.put("layout/layout_user_vip_benefits_1_0", R.layout.layout_user_vip_benefits_1);
      sKeys.put("layout/layout_user_vip_benefits_2_0", R.layout.layout_user_vip_benefits_2);
      sKeys.put("layout/user_activity_avatar_upload_0", R.layout.user_activity_avatar_upload);
      sKeys.put("layout/user_activity_edit_nickname_0", R.layout.user_activity_edit_nickname);
      sKeys.put("layout/user_activity_id_number_auth_0", R.layout.user_activity_id_number_auth);
      sKeys.put("layout/user_dialog_auth_id_number_0", R.layout.user_dialog_auth_id_number);
      // This is the last of the 65 entries, one for each tag tested in the single-view
      // getDataBinder. A duplicate key would silently keep only its last value.
      sKeys.put("layout/user_dialog_vip_try_0", R.layout.user_dialog_vip_try);
    }
  }
}
