/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * That code picks a switch case, which checks the root view's tag string and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns variable ids back into names; both use holder classes that load lazily. All tables are
 * static and filled once at class initialization, so instances hold no state.
 */
package com.selmetix.component.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.databinding.LgActivityFaceAuthBindingImpl;
import com.selmetix.component.login.databinding.LgActivityFaqComplainBindingImpl;
import com.selmetix.component.login.databinding.LgActivityFaqDetailBindingImpl;
import com.selmetix.component.login.databinding.LgActivityFaqListBindingImpl;
import com.selmetix.component.login.databinding.LgActivityFindAccountBackBindingImpl;
import com.selmetix.component.login.databinding.LgActivityFindAccountBackChangePhoneBindingImpl;
import com.selmetix.component.login.databinding.LgActivityFindAccountBackTipBindingImpl;
import com.selmetix.component.login.databinding.LgActivitySelectMarryStatusBindingImpl;
import com.selmetix.component.login.databinding.LgActivityShuntBindingImpl;
import com.selmetix.component.login.databinding.LgActivityUploadavatarBindingImpl;
import com.selmetix.component.login.databinding.LgDialogLoginOneClickBindingImpl;
import com.selmetix.component.login.databinding.LgDialogPrivacyAgreeBindingImpl;
import com.selmetix.component.login.databinding.LgFragmentCodeLoginBindingImpl;
import com.selmetix.component.login.databinding.LgFragmentGetCodeBindingImpl;
import com.selmetix.component.login.databinding.LgItemFaqDetailBindingImpl;
import com.selmetix.component.login.databinding.LgItemSelectWheelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 16, one per layout. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module".
   */
  private static final int LAYOUT_LGACTIVITYFACEAUTH = 1;

  private static final int LAYOUT_LGACTIVITYFAQCOMPLAIN = 2;

  private static final int LAYOUT_LGACTIVITYFAQDETAIL = 3;

  private static final int LAYOUT_LGACTIVITYFAQLIST = 4;

  private static final int LAYOUT_LGACTIVITYFINDACCOUNTBACK = 5;

  private static final int LAYOUT_LGACTIVITYFINDACCOUNTBACKCHANGEPHONE = 6;

  private static final int LAYOUT_LGACTIVITYFINDACCOUNTBACKTIP = 7;

  private static final int LAYOUT_LGACTIVITYSELECTMARRYSTATUS = 8;

  private static final int LAYOUT_LGACTIVITYSHUNT = 9;

  private static final int LAYOUT_LGACTIVITYUPLOADAVATAR = 10;

  private static final int LAYOUT_LGDIALOGLOGINONECLICK = 11;

  private static final int LAYOUT_LGDIALOGPRIVACYAGREE = 12;

  private static final int LAYOUT_LGFRAGMENTCODELOGIN = 13;

  private static final int LAYOUT_LGFRAGMENTGETCODE = 14;

  private static final int LAYOUT_LGITEMFAQDETAIL = 15;

  private static final int LAYOUT_LGITEMSELECTWHEEL = 16;

  /**
   * Holds R.layout resource id → local code, with a capacity of 16 to match the sixteen puts
   * below. Resource ids are large and sparse, so this table turns them into the small constants
   * the switch can use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs one R.layout id with its local code. Adding a layout needs a new constant
    // here, a switch case below and an entry in InnerLayoutIdLookup, or that layout resolves to 0
    // and gets no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_face_auth, LAYOUT_LGACTIVITYFACEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_faq_complain, LAYOUT_LGACTIVITYFAQCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_faq_detail, LAYOUT_LGACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_faq_list, LAYOUT_LGACTIVITYFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_find_account_back, LAYOUT_LGACTIVITYFINDACCOUNTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_find_account_back_change_phone, LAYOUT_LGACTIVITYFINDACCOUNTBACKCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_find_account_back_tip, LAYOUT_LGACTIVITYFINDACCOUNTBACKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_select_marry_status, LAYOUT_LGACTIVITYSELECTMARRYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_shunt, LAYOUT_LGACTIVITYSHUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_uploadavatar, LAYOUT_LGACTIVITYUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_dialog_login_one_click, LAYOUT_LGDIALOGLOGINONECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_dialog_privacy_agree, LAYOUT_LGDIALOGPRIVACYAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_fragment_code_login, LAYOUT_LGFRAGMENTCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_fragment_get_code, LAYOUT_LGFRAGMENTGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_item_faq_detail, LAYOUT_LGITEMFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_item_select_wheel, LAYOUT_LGITEMSELECTWHEEL);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.lg_activity_shunt looks up to
   * 9, so the tag must equal "layout/lg_activity_shunt_0" and an LgActivityShuntBindingImpl is
   * returned. A layout id not in the table returns null, meaning this mapper has no binding for
   * it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id was absent from the lookup, so the method skips the tag
    // check and falls through to null.
    if(localizedLayoutId > 0) {
      // The tag names the exact layout variant the view was inflated from. The binding class is
      // chosen by matching this string, not just by the layout id.
      final Object tag = view.getTag();
      // A view from one of these layouts without a tag can't be matched to a binding, so this
      // fails loudly rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" variant string of its layout. Any other tag value reaches
      // that case's IllegalArgumentException, so the binding never gets a view whose structure it
      // wasn't built for.
      switch(localizedLayoutId) {
        case  LAYOUT_LGACTIVITYFACEAUTH: {
          if ("layout/lg_activity_face_auth_0".equals(tag)) {
            return new LgActivityFaceAuthBindingImpl(component, view);
          }
          // The message includes the tag received, so a mismatch can be traced to the view that
          // was passed in.
          throw new IllegalArgumentException("The tag for lg_activity_face_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYFAQCOMPLAIN: {
          if ("layout/lg_activity_faq_complain_0".equals(tag)) {
            return new LgActivityFaqComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_faq_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYFAQDETAIL: {
          if ("layout/lg_activity_faq_detail_0".equals(tag)) {
            return new LgActivityFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYFAQLIST: {
          if ("layout/lg_activity_faq_list_0".equals(tag)) {
            return new LgActivityFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_faq_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYFINDACCOUNTBACK: {
          if ("layout/lg_activity_find_account_back_0".equals(tag)) {
            return new LgActivityFindAccountBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_find_account_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYFINDACCOUNTBACKCHANGEPHONE: {
          if ("layout/lg_activity_find_account_back_change_phone_0".equals(tag)) {
            return new LgActivityFindAccountBackChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_find_account_back_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYFINDACCOUNTBACKTIP: {
          if ("layout/lg_activity_find_account_back_tip_0".equals(tag)) {
            return new LgActivityFindAccountBackTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_find_account_back_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYSELECTMARRYSTATUS: {
          if ("layout/lg_activity_select_marry_status_0".equals(tag)) {
            return new LgActivitySelectMarryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_select_marry_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYSHUNT: {
          if ("layout/lg_activity_shunt_0".equals(tag)) {
            return new LgActivityShuntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_shunt is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYUPLOADAVATAR: {
          if ("layout/lg_activity_uploadavatar_0".equals(tag)) {
            return new LgActivityUploadavatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_uploadavatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LGDIALOGLOGINONECLICK: {
          if ("layout/lg_dialog_login_one_click_0".equals(tag)) {
            return new LgDialogLoginOneClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_dialog_login_one_click is invalid. Received: " + tag);
        }
        case  LAYOUT_LGDIALOGPRIVACYAGREE: {
          if ("layout/lg_dialog_privacy_agree_0".equals(tag)) {
            return new LgDialogPrivacyAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_dialog_privacy_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_LGFRAGMENTCODELOGIN: {
          if ("layout/lg_fragment_code_login_0".equals(tag)) {
            return new LgFragmentCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_fragment_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LGFRAGMENTGETCODE: {
          if ("layout/lg_fragment_get_code_0".equals(tag)) {
            return new LgFragmentGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_fragment_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LGITEMFAQDETAIL: {
          if ("layout/lg_item_faq_detail_0".equals(tag)) {
            return new LgItemFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_item_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LGITEMSELECTWHEEL: {
          if ("layout/lg_item_select_wheel_0".equals(tag)) {
            return new LgItemSelectWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lg_item_select_wheel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local code; every known code either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. An empty or null array gives null at once.
   * For a known layout, only views[0] is checked for a tag, which throws if it is missing. Every
   * other path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example,
   * "layout/lg_item_select_wheel_0" yields R.layout.lg_item_select_wheel. A null tag, or any
   * string not stored in InnerLayoutIdLookup, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here loads that class, so its map is built on the first call
    // and not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Only ids 0 and 1 are stored there, so
   * 0 gives "_all", 1 gives "bean" and any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from other modules and libraries, in a fixed order, for layouts this mapper
   * does not cover. Each call builds new instances, and the list capacity of 6 matches the six
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.selmetix.app_dialog.DataBinderMapperImpl());
    result.add(new com.selmetix.base.DataBinderMapperImpl());
    result.add(new com.selmetix.component.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: sKeys is filled only when this class is first used, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id, with a capacity of 2 for the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Nested holder for the tag → layout id map. It is loaded only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one key per layout, and each key is the same "_0" tag string that the single-view
     * getDataBinder checks. Keeping both in step makes getLayoutId and getDataBinder agree on
     * which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/lg_activity_face_auth_0", R.layout.lg_activity_face_auth);
      sKeys.put("layout/lg_activity_faq_complain_0", R.layout.lg_activity_faq_complain);
      sKeys.put("layout/lg_activity_faq_detail_0", R.layout.lg_activity_faq_detail);
      sKeys.put("layout/lg_activity_faq_list_0", R.layout.lg_activity_faq_list);
      sKeys.put("layout/lg_activity_find_account_back_0", R.layout.lg_activity_find_account_back);
      sKeys.put("layout/lg_activity_find_account_back_change_phone_0", R.layout.lg_activity_find_account_back_change_phone);
      sKeys.put("layout/lg_activity_find_account_back_tip_0", R.layout.lg_activity_find_account_back_tip);
      sKeys.put("layout/lg_activity_select_marry_status_0", R.layout.lg_activity_select_marry_status);
      sKeys.put("layout/lg_activity_shunt_0", R.layout.lg_activity_shunt);
      sKeys.put("layout/lg_activity_uploadavatar_0", R.layout.lg_activity_uploadavatar);
      sKeys.put("layout/lg_dialog_login_one_click_0", R.layout.lg_dialog_login_one_click);
      sKeys.put("layout/lg_dialog_privacy_agree_0", R.layout.lg_dialog_privacy_agree);
      sKeys.put("layout/lg_fragment_code_login_0", R.layout.lg_fragment_code_login);
      sKeys.put("layout/lg_fragment_get_code_0", R.layout.lg_fragment_get_code);
      sKeys.put("layout/lg_item_faq_detail_0", R.layout.lg_item_faq_detail);
      sKeys.put("layout/lg_item_select_wheel_0", R.layout.lg_item_select_wheel);
    }
  }
}
