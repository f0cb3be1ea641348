/*
 * Maps the UIKit's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's
 * tag, which must name that same layout, is checked before the binding class is built. getLayoutId
 * goes the other way, from tag to resource id. Layouts not in the tables give null or 0, and
 * collectDependencies lists the base adapters mapper as this module's one dependency.
 */
package com.netease.nim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.uikit.databinding.MsgLayoutListFooterBindingImpl;
import com.netease.nim.uikit.databinding.MuMessageHeartBeatBindingImpl;
import com.netease.nim.uikit.databinding.MuMsgDialogQuickReplyBindingImpl;
import com.netease.nim.uikit.databinding.MuMsgItemQuickReplyBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these four.
   */
  private static final int LAYOUT_MSGLAYOUTLISTFOOTER = 1;

  private static final int LAYOUT_MUMESSAGEHEARTBEAT = 2;

  private static final int LAYOUT_MUMSGDIALOGQUICKREPLY = 3;

  private static final int LAYOUT_MUMSGITEMQUICKREPLY = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.msg_layout_list_footer, LAYOUT_MSGLAYOUTLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.mu_message_heart_beat, LAYOUT_MUMESSAGEHEARTBEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.mu_msg_dialog_quick_reply, LAYOUT_MUMSGDIALOGQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.mu_msg_item_quick_reply, LAYOUT_MUMSGITEMQUICKREPLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MSGLAYOUTLISTFOOTER: {
          // Only the tag ending in _0 is accepted, and any other tag on a known layout throws
          // instead of returning null.
          if ("layout/msg_layout_list_footer_0".equals(tag)) {
            // The footer binding takes an array of root views, so the single view is wrapped. It
            // is also the only layout the array overload below can bind.
            return new MsgLayoutListFooterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for msg_layout_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MUMESSAGEHEARTBEAT: {
          if ("layout/mu_message_heart_beat_0".equals(tag)) {
            return new MuMessageHeartBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mu_message_heart_beat is invalid. Received: " + tag);
        }
        case  LAYOUT_MUMSGDIALOGQUICKREPLY: {
          if ("layout/mu_msg_dialog_quick_reply_0".equals(tag)) {
            return new MuMsgDialogQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mu_msg_dialog_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_MUMSGITEMQUICKREPLY: {
          if ("layout/mu_msg_item_quick_reply_0".equals(tag)) {
            return new MuMsgItemQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mu_msg_item_quick_reply is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, and the tag is read from the first root
    // view only.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the footer layout is bound from several roots, and the other three layouts fall
      // through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_MSGLAYOUTLISTFOOTER: {
          if ("layout/msg_layout_list_footer_0".equals(tag)) {
            return new MsgLayoutListFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for msg_layout_list_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-layout table used by getLayoutId. Its keys are the same tags that getDataBinder
   * checks, so both must change together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/msg_layout_list_footer_0", com.netease.nim.uikit.R.layout.msg_layout_list_footer);
      sKeys.put("layout/mu_message_heart_beat_0", com.netease.nim.uikit.R.layout.mu_message_heart_beat);
      sKeys.put("layout/mu_msg_dialog_quick_reply_0", com.netease.nim.uikit.R.layout.mu_msg_dialog_quick_reply);
      sKeys.put("layout/mu_msg_item_quick_reply_0", com.netease.nim.uikit.R.layout.mu_msg_item_quick_reply);
    }
  }
}
