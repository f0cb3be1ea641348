/*
 * Resolves this module's data-binding layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * first maps layout resource ids to small local constants. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId performs the reverse lookup from tag to resource id, and convertBrIdToString turns
 * variable ids into names. collectDependencies returns the mappers from other packages.
 */
package com.selmetix.component.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.settings.databinding.StActivityChangePhoneBindingImpl;
import com.selmetix.component.settings.databinding.StActivityChangePhoneTipBindingImpl;
import com.selmetix.component.settings.databinding.StActivityCloseAccountBindingImpl;
import com.selmetix.component.settings.databinding.StActivitySelfdomBindingImpl;
import com.selmetix.component.settings.databinding.StItemMsgNotificationNoteBindingImpl;
import com.selmetix.component.settings.databinding.StItemMsgNotificationSettingBindingImpl;
import com.selmetix.component.settings.databinding.StItemMsgNotificationSystemBindingImpl;
import com.selmetix.component.settings.databinding.StItemSpaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_STACTIVITYCHANGEPHONE = 1;

  private static final int LAYOUT_STACTIVITYCHANGEPHONETIP = 2;

  private static final int LAYOUT_STACTIVITYCLOSEACCOUNT = 3;

  private static final int LAYOUT_STACTIVITYSELFDOM = 4;

  private static final int LAYOUT_STITEMMSGNOTIFICATIONNOTE = 5;

  private static final int LAYOUT_STITEMMSGNOTIFICATIONSETTING = 6;

  private static final int LAYOUT_STITEMMSGNOTIFICATIONSYSTEM = 7;

  private static final int LAYOUT_STITEMSPACE = 8;

  /**
   * Keyed by R.layout id with the local constants as values. It is filled once in the static block
   * and sized for its eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_activity_change_phone, LAYOUT_STACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_activity_change_phone_tip, LAYOUT_STACTIVITYCHANGEPHONETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_activity_close_account, LAYOUT_STACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_activity_selfdom, LAYOUT_STACTIVITYSELFDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_msg_notification_note, LAYOUT_STITEMMSGNOTIFICATIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_msg_notification_setting, LAYOUT_STITEMMSGNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_msg_notification_system, LAYOUT_STITEMMSGNOTIFICATIONSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_space, LAYOUT_STITEMSPACE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id without an entry here yields 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws, whereas an unknown layout id just
      // returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with the _0 suffix for its own layout. Any other tag, even
      // one from another layout in this module, raises IllegalArgumentException naming the
      // received value.
      switch(localizedLayoutId) {
        case  LAYOUT_STACTIVITYCHANGEPHONE: {
          if ("layout/st_activity_change_phone_0".equals(tag)) {
            return new StActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_STACTIVITYCHANGEPHONETIP: {
          if ("layout/st_activity_change_phone_tip_0".equals(tag)) {
            return new StActivityChangePhoneTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_activity_change_phone_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_STACTIVITYCLOSEACCOUNT: {
          if ("layout/st_activity_close_account_0".equals(tag)) {
            return new StActivityCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_activity_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_STACTIVITYSELFDOM: {
          if ("layout/st_activity_selfdom_0".equals(tag)) {
            return new StActivitySelfdomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_activity_selfdom is invalid. Received: " + tag);
        }
        case  LAYOUT_STITEMMSGNOTIFICATIONNOTE: {
          if ("layout/st_item_msg_notification_note_0".equals(tag)) {
            return new StItemMsgNotificationNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_msg_notification_note is invalid. Received: " + tag);
        }
        case  LAYOUT_STITEMMSGNOTIFICATIONSETTING: {
          if ("layout/st_item_msg_notification_setting_0".equals(tag)) {
            return new StItemMsgNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_msg_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_STITEMMSGNOTIFICATIONSYSTEM: {
          if ("layout/st_item_msg_notification_system_0".equals(tag)) {
            return new StItemMsgNotificationSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_msg_notification_system is invalid. Received: " + tag);
        }
        case  LAYOUT_STITEMSPACE: {
          if ("layout/st_item_space_0".equals(tag)) {
            return new StItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_space is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is still required. No case builds a binding, though,
    // so every path through this method ends in null or an exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matches the full tag string: "layout/st_item_space_0" gives R.layout.st_item_space. The map
    // returns null for any other string, and that null is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry. Only 0 and 1 are stored, so 1 gives
    // "bean" while 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Same holder pattern for tag lookups. Its keys are the tags that getDataBinder checks, and its
   * values are the keys of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/st_activity_change_phone_0", R.layout.st_activity_change_phone);
      sKeys.put("layout/st_activity_change_phone_tip_0", R.layout.st_activity_change_phone_tip);
      sKeys.put("layout/st_activity_close_account_0", R.layout.st_activity_close_account);
      sKeys.put("layout/st_activity_selfdom_0", R.layout.st_activity_selfdom);
      sKeys.put("layout/st_item_msg_notification_note_0", R.layout.st_item_msg_notification_note);
      sKeys.put("layout/st_item_msg_notification_setting_0", R.layout.st_item_msg_notification_setting);
      sKeys.put("layout/st_item_msg_notification_system_0", R.layout.st_item_msg_notification_system);
      sKeys.put("layout/st_item_space_0", R.layout.st_item_space);
    }
  }
}
