/*
 * Turns layout ids and root-view tags into the binding classes for this module's two data-bound
 * dialog layouts. A layout id is first mapped to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the exact expected string, or an
 * exception is thrown. Layouts not in the table give null. getLayoutId does the reverse lookup
 * from tag to layout id, and collectDependencies returns two more mappers as dependencies.
 */
package com.selmetix.app_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.app_dialog.databinding.DialogCheckableBindingImpl;
import com.selmetix.app_dialog.databinding.DialogWheelLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCHECKABLE = 1;

  private static final int LAYOUT_DIALOGWHEELLAYOUT = 2;

  /**
   * Local constants start at 1, so a lookup result of 0 can mean only "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkable, LAYOUT_DIALOGCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_layout, LAYOUT_DIALOGWHEELLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any positive value means the layout
    // belongs here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHECKABLE: {
          // A known layout whose tag is anything other than this exact string is an error, not a
          // null result.
          if("layout/dialog_checkable_0".equals(tag)) {
            return new DialogCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELLAYOUT: {
          if("layout/dialog_wheel_layout_0".equals(tag)) {
            return new DialogWheelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout with a tag still returns null here; the only check is that the first view has
    // a tag.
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
    if (tag == null) {
      return 0;
    }
    // The reverse of the table above: returns 0 for a null or unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_checkable_0", com.selmetix.app_dialog.R.layout.dialog_checkable);
      sKeys.put("layout/dialog_wheel_layout_0", com.selmetix.app_dialog.R.layout.dialog_wheel_layout);
    }
  }
}
