/*
 * Maps this module's layout resource ids and root-view tags to generated binding classes for the
 * data binding runtime. A static table turns each of four layout resource ids into a local
 * constant from 1 to 4. getDataBinder looks that constant up, checks the root view's tag against
 * the tag expected for that layout, and builds the matching binding. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns variable ids back into names.
 * collectDependencies gives the runtime the mappers of the other modules so their layouts can be
 * resolved too.
 */
package com.peltaza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN2 = 1;

  private static final int LAYOUT_FRAGMENTSPLASH = 2;

  private static final int LAYOUT_LAYOUTMAINTABBUTTON = 3;

  private static final int LAYOUT_LAYOUTMAINTABGROUP = 4;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab_button, LAYOUT_LAYOUTMAINTABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab_group, LAYOUT_LAYOUTMAINTABGROUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module gives 0 here and falls through to return null, leaving the
    // runtime to try the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root; a view without one cannot be matched, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN2: {
          // The tag must be exactly the layout name with the _0 suffix; for example,
          // fragment_splash inflated with tag layout/fragment_splash_0 passes, and any other tag
          // throws.
          if ("layout/activity_main_2_0".equals(tag)) {
            return new com.peltaza.databinding.ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new com.peltaza.databinding.FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTABBUTTON: {
          if ("layout/layout_main_tab_button_0".equals(tag)) {
            // The bindings for these two layouts take an array of root views, so the single view
            // is wrapped in a one-element array.
            return new com.peltaza.databinding.LayoutMainTabButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTABGROUP: {
          if ("layout/layout_main_tab_group_0".equals(tag)) {
            return new com.peltaza.databinding.LayoutMainTabGroupBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-based layouts are handled here; activity_main_2 or fragment_splash
      // passed as an array fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMAINTABBUTTON: {
          if ("layout/layout_main_tab_button_0".equals(tag)) {
            return new com.peltaza.databinding.LayoutMainTabButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINTABGROUP: {
          if ("layout/layout_main_tab_group_0".equals(tag)) {
            return new com.peltaza.databinding.LayoutMainTabGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below, and the runtime receives them in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.peltaza.component.like.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    result.add(new com.selmetix.component.home.DataBinderMapperImpl());
    result.add(new com.selmetix.component.login.DataBinderMapperImpl());
    result.add(new com.selmetix.component.msg.DataBinderMapperImpl());
    result.add(new com.selmetix.component.settings.DataBinderMapperImpl());
    result.add(new com.selmetix.component.trends.DataBinderMapperImpl());
    result.add(new com.selmetix.component.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table that mirrors the constants in BR; both must change together when a
   * variable is added.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "card");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "gift");
      sKeys.put(5, "item");
      sKeys.put(6, "offline");
      sKeys.put(7, "panel");
      sKeys.put(8, "task");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each accepted tag maps back to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_2_0", com.peltaza.R.layout.activity_main_2);
      sKeys.put("layout/fragment_splash_0", com.peltaza.R.layout.fragment_splash);
      sKeys.put("layout/layout_main_tab_button_0", com.peltaza.R.layout.layout_main_tab_button);
      sKeys.put("layout/layout_main_tab_group_0", com.peltaza.R.layout.layout_main_tab_group);
    }
  }
}
