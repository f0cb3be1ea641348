/*
 * Maps this module's eight data-binding layouts to their generated binding classes and back again.
 * A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then checks the root view's tag before building the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. The two nested lookup classes hold static
 * tables that fill only when a method first reads them, and collectDependencies gives the data
 * binding library the mappers of other modules.
 */
package com.peltaza.component.like;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltaza.component.like.databinding.FragmentLikemeListNewBindingImpl;
import com.peltaza.component.like.databinding.FragmentMutualAttractionBindingImpl;
import com.peltaza.component.like.databinding.FragmentVisitedListBindingImpl;
import com.peltaza.component.like.databinding.LayoutAllLikemeBindingImpl;
import com.peltaza.component.like.databinding.LayoutAllLikemeUnlockBtBindingImpl;
import com.peltaza.component.like.databinding.LayoutRecentlyLikemeBindingImpl;
import com.peltaza.component.like.databinding.LikeFragmentBindingImpl;
import com.peltaza.component.like.databinding.NewlikemeListEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * only mean the layout is not from this module.
   */
  private final static int LAYOUT_FRAGMENTLIKEMELISTNEW = 1;

  private final static int LAYOUT_FRAGMENTMUTUALATTRACTION = 2;

  private final static int LAYOUT_FRAGMENTVISITEDLIST = 3;

  private final static int LAYOUT_LAYOUTALLLIKEME = 4;

  private final static int LAYOUT_LAYOUTALLLIKEMEUNLOCKBT = 5;

  private final static int LAYOUT_LAYOUTRECENTLYLIKEME = 6;

  private final static int LAYOUT_LIKEFRAGMENT = 7;

  private final static int LAYOUT_NEWLIKEMELISTEMPTY = 8;

  /**
   * Keyed by R.layout id and sized for the eight entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each put needs a distinct local number that matches a case of the switch in getDataBinder,
    // or that layout's binding is never built and null is returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likeme_list_new, LAYOUT_FRAGMENTLIKEMELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mutual_attraction, LAYOUT_FRAGMENTMUTUALATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visited_list, LAYOUT_FRAGMENTVISITEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_likeme, LAYOUT_LAYOUTALLLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_likeme_unlock_bt, LAYOUT_LAYOUTALLLIKEMEUNLOCKBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_likeme, LAYOUT_LAYOUTRECENTLYLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_fragment, LAYOUT_LIKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newlikeme_list_empty, LAYOUT_NEWLIKEMELISTEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, such as a layout from another module, comes back as 0 and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, whereas an unknown layout id just yields
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLIKEMELISTNEW: {
          // The tag must match exactly: R.layout.fragment_likeme_list_new maps to 1 here and needs
          // the tag "layout/fragment_likeme_list_new_0", while any other tag throws
          // IllegalArgumentException.
          if("layout/fragment_likeme_list_new_0".equals(tag)) {
            return new FragmentLikemeListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_likeme_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUTUALATTRACTION: {
          if("layout/fragment_mutual_attraction_0".equals(tag)) {
            return new FragmentMutualAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mutual_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITEDLIST: {
          if("layout/fragment_visited_list_0".equals(tag)) {
            return new FragmentVisitedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visited_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLLIKEME: {
          if("layout/layout_all_likeme_0".equals(tag)) {
            return new LayoutAllLikemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_likeme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLLIKEMEUNLOCKBT: {
          if("layout/layout_all_likeme_unlock_bt_0".equals(tag)) {
            return new LayoutAllLikemeUnlockBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_likeme_unlock_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTLYLIKEME: {
          if("layout/layout_recently_likeme_0".equals(tag)) {
            return new LayoutRecentlyLikemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recently_likeme is invalid. Received: " + tag);
        }
        case  LAYOUT_LIKEFRAGMENT: {
          if("layout/like_fragment_0".equals(tag)) {
            return new LikeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for like_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLIKEMELISTEMPTY: {
          if("layout/newlikeme_list_empty_0".equals(tag)) {
            return new NewlikemeListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newlikeme_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; no binding is built from a view
    // array, so every path here returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder, so "layout/like_fragment_0" gives
    // R.layout.like_fragment; an unmatched tag yields a null Integer, which is returned as 0
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the four keys in InnerBrLookup, because SparseArray.get
    // has no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five mappers added below, and each call builds a new list that
    // the caller may keep.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the JVM builds its table only when convertBrIdToString first touches sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Same lazy holder pattern as InnerBrLookup; its keys are the exact tag strings checked in
   * getDataBinder, each mapped to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_likeme_list_new_0", com.peltaza.component.like.R.layout.fragment_likeme_list_new);
      sKeys.put("layout/fragment_mutual_attraction_0", com.peltaza.component.like.R.layout.fragment_mutual_attraction);
      sKeys.put("layout/fragment_visited_list_0", com.peltaza.component.like.R.layout.fragment_visited_list);
      sKeys.put("layout/layout_all_likeme_0", com.peltaza.component.like.R.layout.layout_all_likeme);
      sKeys.put("layout/layout_all_likeme_unlock_bt_0", com.peltaza.component.like.R.layout.layout_all_likeme_unlock_bt);
      sKeys.put("layout/layout_recently_likeme_0", com.peltaza.component.like.R.layout.layout_recently_likeme);
      sKeys.put("layout/like_fragment_0", com.peltaza.component.like.R.layout.like_fragment);
      sKeys.put("layout/newlikeme_list_empty_0", com.peltaza.component.like.R.layout.newlikeme_list_empty);
    }
  }
}
