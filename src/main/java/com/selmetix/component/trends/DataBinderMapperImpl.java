/*
 * Builds Android data binding objects for the 36 layouts of this package, and answers the reverse
 * lookups the data binding library asks of a mapper. A layout resource id is first turned into a
 * private index from 1 to 36 through a sparse table. That index picks which binding class to
 * build, once the root view's tag matches the one "layout/<name>_0" string expected for that
 * layout. Two tables built on first use cover the other directions: tag string to layout resource
 * id, and binding variable index to variable name. Lookups that miss here return null or 0, and
 * collectDependencies supplies mappers of five other packages that can answer such misses. All
 * tables are static and filled once, so instances carry no state of their own.
 */
package com.selmetix.component.trends;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.trends.databinding.ActivityBossVideoDetailBindingImpl;
import com.selmetix.component.trends.databinding.ActivityDynamicNoticeDialogBindingImpl;
import com.selmetix.component.trends.databinding.ActivityMoreTagListBindingImpl;
import com.selmetix.component.trends.databinding.ActivitySameTagUsersBindingImpl;
import com.selmetix.component.trends.databinding.ActivityVideoCoverPickerBindingImpl;
import com.selmetix.component.trends.databinding.DynamicActivityBossChooseBindingImpl;
import com.selmetix.component.trends.databinding.DynamicFragmentTrendsAtListBindingImpl;
import com.selmetix.component.trends.databinding.DynamicHomeFragmentBindingImpl;
import com.selmetix.component.trends.databinding.DynamicHomeItemNewDynamicBindingImpl;
import com.selmetix.component.trends.databinding.DynamicHomeNewFragmentBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicBottomBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicImageBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicImageDotBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicReplyBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicReplyMoreBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemDynamicCommentBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemHomeBottomBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemHomeHeaderBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemHomeTopicBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemHomeVideoBindingImpl;
import com.selmetix.component.trends.databinding.DynamicItemTrendsAtListBindingImpl;
import com.selmetix.component.trends.databinding.DynamicLayoutHomeHeaderBindingImpl;
import com.selmetix.component.trends.databinding.DynamicLayoutHomeMediaBindingImpl;
import com.selmetix.component.trends.databinding.DynamicLayoutLikeAndCommentBindingImpl;
import com.selmetix.component.trends.databinding.DynamicLayoutRecommendTopicBindingImpl;
import com.selmetix.component.trends.databinding.DynamicTabFragmentBindingImpl;
import com.selmetix.component.trends.databinding.DynamicTaglistFragmentBindingImpl;
import com.selmetix.component.trends.databinding.FragmentDynamicDetailBindingImpl;
import com.selmetix.component.trends.databinding.ItemDynamicMoreTagListBindingImpl;
import com.selmetix.component.trends.databinding.ItemDynamicTagListBindingImpl;
import com.selmetix.component.trends.databinding.ItemDynamicUserListBindingImpl;
import com.selmetix.component.trends.databinding.ItemOfflineBindingImpl;
import com.selmetix.component.trends.databinding.ItemRvPhotoBindingImpl;
import com.selmetix.component.trends.databinding.NewDynamicTaglistFragmentBindingImpl;
import com.selmetix.component.trends.databinding.TagListTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and a new one can be created wherever
 * a mapper is needed; all five overrides read only the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout indices run densely from 1 to 36, in the order the layouts are registered
   * below. 0 is left unused because SparseIntArray.get returns 0 for a missing key, so any value
   * above 0 means the layout belongs to this package.
   */
  private static final int LAYOUT_ACTIVITYBOSSVIDEODETAIL = 1;

  private static final int LAYOUT_ACTIVITYDYNAMICNOTICEDIALOG = 2;

  private static final int LAYOUT_ACTIVITYMORETAGLIST = 3;

  private static final int LAYOUT_ACTIVITYSAMETAGUSERS = 4;

  private static final int LAYOUT_ACTIVITYVIDEOCOVERPICKER = 5;

  private static final int LAYOUT_DYNAMICACTIVITYBOSSCHOOSE = 6;

  private static final int LAYOUT_DYNAMICFRAGMENTTRENDSATLIST = 7;

  private static final int LAYOUT_DYNAMICHOMEFRAGMENT = 8;

  private static final int LAYOUT_DYNAMICHOMEITEMNEWDYNAMIC = 9;

  private static final int LAYOUT_DYNAMICHOMENEWFRAGMENT = 10;

  private static final int LAYOUT_DYNAMICITEMDETAILDYNAMIC = 11;

  private static final int LAYOUT_DYNAMICITEMDETAILDYNAMICBOTTOM = 12;

  private static final int LAYOUT_DYNAMICITEMDETAILDYNAMICIMAGE = 13;

  private static final int LAYOUT_DYNAMICITEMDETAILDYNAMICIMAGEDOT = 14;

  private static final int LAYOUT_DYNAMICITEMDETAILDYNAMICREPLY = 15;

  private static final int LAYOUT_DYNAMICITEMDETAILDYNAMICREPLYMORE = 16;

  private static final int LAYOUT_DYNAMICITEMDYNAMICCOMMENT = 17;

  private static final int LAYOUT_DYNAMICITEMHOMEBOTTOM = 18;

  private static final int LAYOUT_DYNAMICITEMHOMEHEADER = 19;

  private static final int LAYOUT_DYNAMICITEMHOMETOPIC = 20;

  private static final int LAYOUT_DYNAMICITEMHOMEVIDEO = 21;

  private static final int LAYOUT_DYNAMICITEMTRENDSATLIST = 22;

  private static final int LAYOUT_DYNAMICLAYOUTHOMEHEADER = 23;

  private static final int LAYOUT_DYNAMICLAYOUTHOMEMEDIA = 24;

  private static final int LAYOUT_DYNAMICLAYOUTLIKEANDCOMMENT = 25;

  private static final int LAYOUT_DYNAMICLAYOUTRECOMMENDTOPIC = 26;

  private static final int LAYOUT_DYNAMICTABFRAGMENT = 27;

  private static final int LAYOUT_DYNAMICTAGLISTFRAGMENT = 28;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 29;

  private static final int LAYOUT_ITEMDYNAMICMORETAGLIST = 30;

  private static final int LAYOUT_ITEMDYNAMICTAGLIST = 31;

  private static final int LAYOUT_ITEMDYNAMICUSERLIST = 32;

  private static final int LAYOUT_ITEMOFFLINE = 33;

  private static final int LAYOUT_ITEMRVPHOTO = 34;

  private static final int LAYOUT_NEWDYNAMICTAGLISTFRAGMENT = 35;

  /**
   * The last index, 36, equals the number of layouts and the initial capacity of both layout
   * tables. Adding a layout means adding a constant, a table entry, a switch case and a tag entry
   * together.
   */
  private static final int LAYOUT_TAGLISTTABITEM = 36;

  /**
   * Maps an R.layout resource id to the private index above, so the switch in getDataBinder can
   * use compile-time constant case labels; SparseIntArray stores int keys and values without
   * boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled in the outer class's static initializer, which completes before any method of the
    // class runs, so getDataBinder never sees a partly built table. A layout left out here would
    // make getDataBinder return null for it even though it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss_video_detail, LAYOUT_ACTIVITYBOSSVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_notice_dialog, LAYOUT_ACTIVITYDYNAMICNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_tag_list, LAYOUT_ACTIVITYMORETAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_same_tag_users, LAYOUT_ACTIVITYSAMETAGUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cover_picker, LAYOUT_ACTIVITYVIDEOCOVERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_activity_boss_choose, LAYOUT_DYNAMICACTIVITYBOSSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_fragment_trends_at_list, LAYOUT_DYNAMICFRAGMENTTRENDSATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_home_fragment, LAYOUT_DYNAMICHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_home_item_new_dynamic, LAYOUT_DYNAMICHOMEITEMNEWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_home_new_fragment, LAYOUT_DYNAMICHOMENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_detail_dynamic, LAYOUT_DYNAMICITEMDETAILDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_detail_dynamic_bottom, LAYOUT_DYNAMICITEMDETAILDYNAMICBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_detail_dynamic_image, LAYOUT_DYNAMICITEMDETAILDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_detail_dynamic_image_dot, LAYOUT_DYNAMICITEMDETAILDYNAMICIMAGEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_detail_dynamic_reply, LAYOUT_DYNAMICITEMDETAILDYNAMICREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_detail_dynamic_reply_more, LAYOUT_DYNAMICITEMDETAILDYNAMICREPLYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_dynamic_comment, LAYOUT_DYNAMICITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_home_bottom, LAYOUT_DYNAMICITEMHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_home_header, LAYOUT_DYNAMICITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_home_topic, LAYOUT_DYNAMICITEMHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_home_video, LAYOUT_DYNAMICITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_item_trends_at_list, LAYOUT_DYNAMICITEMTRENDSATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_layout_home_header, LAYOUT_DYNAMICLAYOUTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_layout_home_media, LAYOUT_DYNAMICLAYOUTHOMEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_layout_like_and_comment, LAYOUT_DYNAMICLAYOUTLIKEANDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_layout_recommend_topic, LAYOUT_DYNAMICLAYOUTRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_tab_fragment, LAYOUT_DYNAMICTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_taglist_fragment, LAYOUT_DYNAMICTAGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_more_tag_list, LAYOUT_ITEMDYNAMICMORETAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_tag_list, LAYOUT_ITEMDYNAMICTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_user_list, LAYOUT_ITEMDYNAMICUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline, LAYOUT_ITEMOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_photo, LAYOUT_ITEMRVPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_dynamic_taglist_fragment, LAYOUT_NEWDYNAMICTAGLISTFRAGMENT);
    // Final put; the table now holds one key per layout, within its initial capacity of 36.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_list_tab_item, LAYOUT_TAGLISTTABITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.item_offline
   * translates to index 33, and a root tagged "layout/item_offline_0" yields a new
   * ItemOfflineBindingImpl. Any other tag throws IllegalArgumentException naming the received
   * value, and a null tag throws RuntimeException. A layout id absent from the table returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, the SparseIntArray default, which the next test treats as a layout of some
    // other package.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. Views of other packages'
      // layouts are therefore never inspected here and go straight to the null return.
      final Object tag = view.getTag();
      // Failing here, rather than returning null, keeps a view with no tag distinct from a layout
      // this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the literal with equals(Object), so a tag that is not a String, such as an
      // Integer, fails the check and reaches the IllegalArgumentException rather than a
      // ClassCastException.
      switch(localizedLayoutId) {
        // Every case has the same shape: one accepted tag string, a constructor that receives the
        // component and the root view, and an exception otherwise. No case falls through, because
        // each one ends in a return or a throw.
        case  LAYOUT_ACTIVITYBOSSVIDEODETAIL: {
          if ("layout/activity_boss_video_detail_0".equals(tag)) {
            return new ActivityBossVideoDetailBindingImpl(component, view);
          }
          // The message carries the received tag, so a root view tagged for a different layout can
          // be told apart from a malformed tag.
          throw new IllegalArgumentException("The tag for activity_boss_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICNOTICEDIALOG: {
          if ("layout/activity_dynamic_notice_dialog_0".equals(tag)) {
            return new ActivityDynamicNoticeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_notice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETAGLIST: {
          if ("layout/activity_more_tag_list_0".equals(tag)) {
            return new ActivityMoreTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMETAGUSERS: {
          if ("layout/activity_same_tag_users_0".equals(tag)) {
            return new ActivitySameTagUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_tag_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOVERPICKER: {
          if ("layout/activity_video_cover_picker_0".equals(tag)) {
            return new ActivityVideoCoverPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cover_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICACTIVITYBOSSCHOOSE: {
          if ("layout/dynamic_activity_boss_choose_0".equals(tag)) {
            return new DynamicActivityBossChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_activity_boss_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICFRAGMENTTRENDSATLIST: {
          if ("layout/dynamic_fragment_trends_at_list_0".equals(tag)) {
            return new DynamicFragmentTrendsAtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_fragment_trends_at_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICHOMEFRAGMENT: {
          if ("layout/dynamic_home_fragment_0".equals(tag)) {
            return new DynamicHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICHOMEITEMNEWDYNAMIC: {
          if ("layout/dynamic_home_item_new_dynamic_0".equals(tag)) {
            return new DynamicHomeItemNewDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_home_item_new_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICHOMENEWFRAGMENT: {
          if ("layout/dynamic_home_new_fragment_0".equals(tag)) {
            return new DynamicHomeNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_home_new_fragment is invalid. Received: " + tag);
        }
        // Indices 11 to 16 are separate layouts that share a name prefix, and matching is exact.
        // For example, "layout/dynamic_item_detail_dynamic_image_dot_0" begins with the image
        // layout's name but is rejected by the image case at index 13; only index 14 accepts it.
        case  LAYOUT_DYNAMICITEMDETAILDYNAMIC: {
          if ("layout/dynamic_item_detail_dynamic_0".equals(tag)) {
            return new DynamicItemDetailDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_detail_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMDETAILDYNAMICBOTTOM: {
          if ("layout/dynamic_item_detail_dynamic_bottom_0".equals(tag)) {
            return new DynamicItemDetailDynamicBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_detail_dynamic_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMDETAILDYNAMICIMAGE: {
          if ("layout/dynamic_item_detail_dynamic_image_0".equals(tag)) {
            return new DynamicItemDetailDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_detail_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMDETAILDYNAMICIMAGEDOT: {
          if ("layout/dynamic_item_detail_dynamic_image_dot_0".equals(tag)) {
            return new DynamicItemDetailDynamicImageDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_detail_dynamic_image_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMDETAILDYNAMICREPLY: {
          if ("layout/dynamic_item_detail_dynamic_reply_0".equals(tag)) {
            return new DynamicItemDetailDynamicReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_detail_dynamic_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMDETAILDYNAMICREPLYMORE: {
          if ("layout/dynamic_item_detail_dynamic_reply_more_0".equals(tag)) {
            return new DynamicItemDetailDynamicReplyMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_detail_dynamic_reply_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMDYNAMICCOMMENT: {
          if ("layout/dynamic_item_dynamic_comment_0".equals(tag)) {
            return new DynamicItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMHOMEBOTTOM: {
          if ("layout/dynamic_item_home_bottom_0".equals(tag)) {
            return new DynamicItemHomeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_home_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMHOMEHEADER: {
          if ("layout/dynamic_item_home_header_0".equals(tag)) {
            return new DynamicItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMHOMETOPIC: {
          if ("layout/dynamic_item_home_topic_0".equals(tag)) {
            return new DynamicItemHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMHOMEVIDEO: {
          if ("layout/dynamic_item_home_video_0".equals(tag)) {
            return new DynamicItemHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICITEMTRENDSATLIST: {
          if ("layout/dynamic_item_trends_at_list_0".equals(tag)) {
            return new DynamicItemTrendsAtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_item_trends_at_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICLAYOUTHOMEHEADER: {
          if ("layout/dynamic_layout_home_header_0".equals(tag)) {
            return new DynamicLayoutHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_layout_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICLAYOUTHOMEMEDIA: {
          if ("layout/dynamic_layout_home_media_0".equals(tag)) {
            return new DynamicLayoutHomeMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_layout_home_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICLAYOUTLIKEANDCOMMENT: {
          if ("layout/dynamic_layout_like_and_comment_0".equals(tag)) {
            return new DynamicLayoutLikeAndCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_layout_like_and_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICLAYOUTRECOMMENDTOPIC: {
          if ("layout/dynamic_layout_recommend_topic_0".equals(tag)) {
            return new DynamicLayoutRecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_layout_recommend_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICTABFRAGMENT: {
          if ("layout/dynamic_tab_fragment_0".equals(tag)) {
            return new DynamicTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_tab_fragment is invalid. Received: " + tag);
        }
        // Index 28 accepts only its own tag; the tag of new_dynamic_taglist_fragment, index 35,
        // ends in the same text but fails equals here.
        case  LAYOUT_DYNAMICTAGLISTFRAGMENT: {
          if ("layout/dynamic_taglist_fragment_0".equals(tag)) {
            return new DynamicTaglistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_taglist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICDETAIL: {
          if ("layout/fragment_dynamic_detail_0".equals(tag)) {
            return new FragmentDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICMORETAGLIST: {
          if ("layout/item_dynamic_more_tag_list_0".equals(tag)) {
            return new ItemDynamicMoreTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_more_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICTAGLIST: {
          if ("layout/item_dynamic_tag_list_0".equals(tag)) {
            return new ItemDynamicTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICUSERLIST: {
          if ("layout/item_dynamic_user_list_0".equals(tag)) {
            return new ItemDynamicUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINE: {
          if ("layout/item_offline_0".equals(tag)) {
            return new ItemOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVPHOTO: {
          if ("layout/item_rv_photo_0".equals(tag)) {
            return new ItemRvPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_photo is invalid. Received: " + tag);
        }
        // Index 35 is a distinct layout from dynamic_taglist_fragment at index 28, with its own
        // binding class and tag.
        case  LAYOUT_NEWDYNAMICTAGLISTFRAGMENT: {
          if ("layout/new_dynamic_taglist_fragment_0".equals(tag)) {
            return new NewDynamicTaglistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_dynamic_taglist_fragment is invalid. Received: " + tag);
        }
        // Last case, index 36. An index present in the table but missing from the switch would
        // leave the switch silently and reach the null return below.
        case  LAYOUT_TAGLISTTABITEM: {
          if ("layout/tag_list_tab_item_0".equals(tag)) {
            return new TagListTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_list_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. For a layout known here it still requires
   * views[0] to carry a tag. Every path ends in returning null, so this mapper builds no binding
   * from a view array. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot throw on a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root view's tag string into its layout
   * resource id. Example: "layout/item_rv_photo_0" returns R.layout.item_rv_photo, while a null
   * tag or any string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this early return only saves the lookup
    // and leaves InnerLayoutIdLookup uninitialized when the tag is null.
    if (tag == null) {
      return 0;
    }
    // This first access triggers InnerLayoutIdLookup's static initializer, so that table is built
    // the first time a non-null tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name. Indices 0 to 4 give "_all", "bean",
   * "clickListener", "offline" and "viewModel", so 4 returns "viewModel". Any other index returns
   * null, SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup here triggers its static initializer, so that table is built only
    // once this method is called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a freshly created mapper for each of five other
   * packages. Layouts and variables defined there can then be resolved by those mappers, since
   * this class answers only from its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base adapters mapper; the others come from
    // further packages and are named in full because they share this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested class only on its first use, so this table costs nothing until
   * convertBrIdToString runs. Keys are dense from 0 to 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // After index 0, the names are registered in ascending index order, and that order is also
      // alphabetical.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "offline");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId and, like InnerBrLookup, is built on first use.
   * Each key must match the literal accepted by the corresponding case in getDataBinder, so the
   * two must change together. A key spelled differently would make getLayoutId return 0 for a tag
   * that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 36 up to 64 buckets, giving a resize threshold of 48
     * at the default load factor of 0.75, so the 36 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each entry pairs a tag with the resource id of the same layout name, in the same order as
      // the put calls in the outer static block.
      sKeys.put("layout/activity_boss_video_detail_0", R.layout.activity_boss_video_detail);
      sKeys.put("layout/activity_dynamic_notice_dialog_0", R.layout.activity_dynamic_notice_dialog);
      sKeys.put("layout/activity_more_tag_list_0", R.layout.activity_more_tag_list);
      sKeys.put("layout/activity_same_tag_users_0", R.layout.activity_same_tag_users);
      sKeys.put("layout/activity_video_cover_picker_0", R.layout.activity_video_cover_picker);
      sKeys.put("layout/dynamic_activity_boss_choose_0", R.layout.dynamic_activity_boss_choose);
      sKeys.put("layout/dynamic_fragment_trends_at_list_0", R.layout.dynamic_fragment_trends_at_list);
      sKeys.put("layout/dynamic_home_fragment_0", R.layout.dynamic_home_fragment);
      sKeys.put("layout/dynamic_home_item_new_dynamic_0", R.layout.dynamic_home_item_new_dynamic);
      sKeys.put("layout/dynamic_home_new_fragment_0", R.layout.dynamic_home_new_fragment);
      sKeys.put("layout/dynamic_item_detail_dynamic_0", R.layout.dynamic_item_detail_dynamic);
      sKeys.put("layout/dynamic_item_detail_dynamic_bottom_0", R.layout.dynamic_item_detail_dynamic_bottom);
      sKeys.put("layout/dynamic_item_detail_dynamic_image_0", R.layout.dynamic_item_detail_dynamic_image);
      sKeys.put("layout/dynamic_item_detail_dynamic_image_dot_0", R.layout.dynamic_item_detail_dynamic_image_dot);
      sKeys.put("layout/dynamic_item_detail_dynamic_reply_0", R.layout.dynamic_item_detail_dynamic_reply);
      sKeys.put("layout/dynamic_item_detail_dynamic_reply_more_0", R.layout.dynamic_item_detail_dynamic_reply_more);
      sKeys.put("layout/dynamic_item_dynamic_comment_0", R.layout.dynamic_item_dynamic_comment);
      sKeys.put("layout/dynamic_item_home_bottom_0", R.layout.dynamic_item_home_bottom);
      sKeys.put("layout/dynamic_item_home_header_0", R.layout.dynamic_item_home_header);
      sKeys.put("layout/dynamic_item_home_topic_0", R.layout.dynamic_item_home_topic);
      sKeys.put("layout/dynamic_item_home_video_0", R.layout.dynamic_item_home_video);
      sKeys.put("layout/dynamic_item_trends_at_list_0", R.layout.dynamic_item_trends_at_list);
      sKeys.put("layout/dynamic_layout_home_header_0", R.layout.dynamic_layout_home_header);
      sKeys.put("layout/dynamic_layout_home_media_0", R.layout.dynamic_layout_home_media);
      sKeys.put("layout/dynamic_layout_like_and_comment_0", R.layout.dynamic_layout_like_and_comment);
      sKeys.put("layout/dynamic_layout_recommend_topic_0", R.layout.dynamic_layout_recommend_topic);
      sKeys.put("layout/dynamic_tab_fragment_0", R.layout.dynamic_tab_fragment);
      sKeys.put("layout/dynamic_taglist_fragment_0", R.layout.dynamic_taglist_fragment);
      sKeys.put("layout/fragment_dynamic_detail_0", R.layout.fragment_dynamic_detail);
      sKeys.put("layout/item_dynamic_more_tag_list_0", R.layout.item_dynamic_more_tag_list);
      sKeys.put("layout/item_dynamic_tag_list_0", R.layout.item_dynamic_tag_list);
      sKeys.put("layout/item_dynamic_user_list_0", R.layout.item_dynamic_user_list);
      sKeys.put("layout/item_offline_0", R.layout.item_offline);
      sKeys.put("layout/item_rv_photo_0", R.layout.item_rv_photo);
      sKeys.put("layout/new_dynamic_taglist_fragment_0", R.layout.new_dynamic_taglist_fragment);
      // Final entry; the table now holds one tag for each layout that getDataBinder can build.
      sKeys.put("layout/tag_list_tab_item_0", R.layout.tag_list_tab_item);
    }
  }
}
