/*
 * Maps this module's layout resource ids to their data binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a local constant from 1 to 15. Each getDataBinder overload switches on
 * that constant, checks that the root view's tag equals the expected "layout/<name>_0" string, and
 * then builds the matching binding. getLayoutId resolves tags back to resource ids through
 * InnerLayoutIdLookup, and convertBrIdToString resolves variable ids to names through
 * InnerBrLookup. collectDependencies returns three further mappers.
 */
package com.selmetix.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.base.databinding.BaseActivityGetVipBindingImpl;
import com.selmetix.base.databinding.BaseActivityTaskCompleteBindingImpl;
import com.selmetix.base.databinding.BaseDialogGuidePagBindingImpl;
import com.selmetix.base.databinding.BaseDialogPaymentBindingImpl;
import com.selmetix.base.databinding.BaseDialogPermissionsRequestBindingImpl;
import com.selmetix.base.databinding.BaseDialogSvgaBindingImpl;
import com.selmetix.base.databinding.BaseFragmentBuyYuePackageBindingImpl;
import com.selmetix.base.databinding.BaseItemBuyYuePkgBindingImpl;
import com.selmetix.base.databinding.BaseLayoutGlobalMessage2BindingImpl;
import com.selmetix.base.databinding.BaseLayoutGlobalMessageBindingImpl;
import com.selmetix.base.databinding.BaseLayoutPercentProgressBindingImpl;
import com.selmetix.base.databinding.BaseLayoutUserinfoProgressBindingImpl;
import com.selmetix.base.databinding.DialogPreferentialBindingImpl;
import com.selmetix.base.databinding.DialogSendFlowerExplainBindingImpl;
import com.selmetix.base.databinding.WdLayoutOpLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these fifteen.
   */
  private static final int LAYOUT_BASEACTIVITYGETVIP = 1;

  private static final int LAYOUT_BASEACTIVITYTASKCOMPLETE = 2;

  private static final int LAYOUT_BASEDIALOGGUIDEPAG = 3;

  private static final int LAYOUT_BASEDIALOGPAYMENT = 4;

  private static final int LAYOUT_BASEDIALOGPERMISSIONSREQUEST = 5;

  private static final int LAYOUT_BASEDIALOGSVGA = 6;

  private static final int LAYOUT_BASEFRAGMENTBUYYUEPACKAGE = 7;

  private static final int LAYOUT_BASEITEMBUYYUEPKG = 8;

  private static final int LAYOUT_BASELAYOUTGLOBALMESSAGE = 9;

  private static final int LAYOUT_BASELAYOUTGLOBALMESSAGE2 = 10;

  private static final int LAYOUT_BASELAYOUTPERCENTPROGRESS = 11;

  private static final int LAYOUT_BASELAYOUTUSERINFOPROGRESS = 12;

  private static final int LAYOUT_DIALOGPREFERENTIAL = 13;

  private static final int LAYOUT_DIALOGSENDFLOWEREXPLAIN = 14;

  private static final int LAYOUT_WDLAYOUTOPLOADING = 15;

  /**
   * The capacity of 15 matches the fifteen puts below. Keys are R.layout ids and values are the
   * local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each key here must also appear as a tag in InnerLayoutIdLookup, and each value must have a
    // case in getDataBinder. Otherwise a layout could be resolved but never bound, or the reverse.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_get_vip, LAYOUT_BASEACTIVITYGETVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_task_complete, LAYOUT_BASEACTIVITYTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_guide_pag, LAYOUT_BASEDIALOGGUIDEPAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_payment, LAYOUT_BASEDIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_permissions_request, LAYOUT_BASEDIALOGPERMISSIONSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_svga, LAYOUT_BASEDIALOGSVGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_buy_yue_package, LAYOUT_BASEFRAGMENTBUYYUEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_buy_yue_pkg, LAYOUT_BASEITEMBUYYUEPKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_global_message, LAYOUT_BASELAYOUTGLOBALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_global_message_2, LAYOUT_BASELAYOUTGLOBALMESSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_percent_progress, LAYOUT_BASELAYOUTPERCENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_userinfo_progress, LAYOUT_BASELAYOUTUSERINFOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preferential, LAYOUT_DIALOGPREFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_flower_explain, LAYOUT_DIALOGSENDFLOWEREXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_layout_op_loading, LAYOUT_WDLAYOUTOPLOADING);
  }

  /**
   * Resolves the binding for a single root view, returning null for layouts outside this module
   * and throwing when the view's tag doesn't match the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here and skips straight to the null return, without touching
    // the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag is an error rather than a miss, so it throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. Any other non-null tag throws
      // IllegalArgumentException with the received tag in the message; for example, a view tagged
      // for dialog_preferential but passed with the base_dialog_payment id fails under case 4.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYGETVIP: {
          if ("layout/base_activity_get_vip_0".equals(tag)) {
            return new BaseActivityGetVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_get_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYTASKCOMPLETE: {
          if ("layout/base_activity_task_complete_0".equals(tag)) {
            return new BaseActivityTaskCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_task_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGGUIDEPAG: {
          if ("layout/base_dialog_guide_pag_0".equals(tag)) {
            return new BaseDialogGuidePagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_guide_pag is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPAYMENT: {
          if ("layout/base_dialog_payment_0".equals(tag)) {
            return new BaseDialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPERMISSIONSREQUEST: {
          if ("layout/base_dialog_permissions_request_0".equals(tag)) {
            return new BaseDialogPermissionsRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_permissions_request is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSVGA: {
          if ("layout/base_dialog_svga_0".equals(tag)) {
            return new BaseDialogSvgaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_svga is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTBUYYUEPACKAGE: {
          if ("layout/base_fragment_buy_yue_package_0".equals(tag)) {
            return new BaseFragmentBuyYuePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_buy_yue_package is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMBUYYUEPKG: {
          if ("layout/base_item_buy_yue_pkg_0".equals(tag)) {
            return new BaseItemBuyYuePkgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_buy_yue_pkg is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTGLOBALMESSAGE: {
          if ("layout/base_layout_global_message_0".equals(tag)) {
            // The bindings for these four layouts take a View array, so the single view is wrapped
            // in a one-element array. The other eleven cases pass the view directly.
            return new BaseLayoutGlobalMessageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for base_layout_global_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTGLOBALMESSAGE2: {
          if ("layout/base_layout_global_message_2_0".equals(tag)) {
            return new BaseLayoutGlobalMessage2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for base_layout_global_message_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTPERCENTPROGRESS: {
          if ("layout/base_layout_percent_progress_0".equals(tag)) {
            return new BaseLayoutPercentProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for base_layout_percent_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTUSERINFOPROGRESS: {
          if ("layout/base_layout_userinfo_progress_0".equals(tag)) {
            return new BaseLayoutUserinfoProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for base_layout_userinfo_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREFERENTIAL: {
          if ("layout/dialog_preferential_0".equals(tag)) {
            return new DialogPreferentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preferential is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDFLOWEREXPLAIN: {
          if ("layout/dialog_send_flower_explain_0".equals(tag)) {
            return new DialogSendFlowerExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_flower_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_WDLAYOUTOPLOADING: {
          if ("layout/wd_layout_op_loading_0".equals(tag)) {
            return new WdLayoutOpLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_layout_op_loading is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line: the switch has a case for every constant from 1 to
    // 15, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the binding as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the four array-taking layouts have cases here. The other eleven known ids, such as
      // base_dialog_payment (local 4), fall out of the switch and return null. Because the tag
      // check comes first, those eleven still throw when views[0] has no tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BASELAYOUTGLOBALMESSAGE: {
          if ("layout/base_layout_global_message_0".equals(tag)) {
            return new BaseLayoutGlobalMessageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for base_layout_global_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTGLOBALMESSAGE2: {
          if ("layout/base_layout_global_message_2_0".equals(tag)) {
            return new BaseLayoutGlobalMessage2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for base_layout_global_message_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTPERCENTPROGRESS: {
          if ("layout/base_layout_percent_progress_0".equals(tag)) {
            return new BaseLayoutPercentProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for base_layout_percent_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTUSERINFOPROGRESS: {
          if ("layout/base_layout_userinfo_progress_0".equals(tag)) {
            return new BaseLayoutUserinfoProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for base_layout_userinfo_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag that isn't found, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // Matches the whole tag string, so "layout/dialog_preferential_0" gives
    // R.layout.dialog_preferential. The null check is needed because HashMap.get returns null on a
    // miss, and unboxing that null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the mappers added. Each call creates new instances rather than
    // reusing any.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names: 0 to "_all" and 1 to "bean". As a nested class, its
   * table is built only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Inverse direction of INTERNAL_LAYOUT_ID_LOOKUP, covering the same fifteen layouts and keyed by
   * tag. These strings must stay identical to the ones compared in getDataBinder, or getLayoutId
   * and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/base_activity_get_vip_0", R.layout.base_activity_get_vip);
      sKeys.put("layout/base_activity_task_complete_0", R.layout.base_activity_task_complete);
      sKeys.put("layout/base_dialog_guide_pag_0", R.layout.base_dialog_guide_pag);
      sKeys.put("layout/base_dialog_payment_0", R.layout.base_dialog_payment);
      sKeys.put("layout/base_dialog_permissions_request_0", R.layout.base_dialog_permissions_request);
      sKeys.put("layout/base_dialog_svga_0", R.layout.base_dialog_svga);
      sKeys.put("layout/base_fragment_buy_yue_package_0", R.layout.base_fragment_buy_yue_package);
      sKeys.put("layout/base_item_buy_yue_pkg_0", R.layout.base_item_buy_yue_pkg);
      sKeys.put("layout/base_layout_global_message_0", R.layout.base_layout_global_message);
      sKeys.put("layout/base_layout_global_message_2_0", R.layout.base_layout_global_message_2);
      sKeys.put("layout/base_layout_percent_progress_0", R.layout.base_layout_percent_progress);
      sKeys.put("layout/base_layout_userinfo_progress_0", R.layout.base_layout_userinfo_progress);
      sKeys.put("layout/dialog_preferential_0", R.layout.dialog_preferential);
      sKeys.put("layout/dialog_send_flower_explain_0", R.layout.dialog_send_flower_explain);
      sKeys.put("layout/wd_layout_op_loading_0", R.layout.wd_layout_op_loading);
    }
  }
}
