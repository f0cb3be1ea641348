/*
 * Abstract binding for the msg_item_more_question_type layout. It exposes an ImageView, a
 * LinearLayout and a ListView as final fields, plus one bindable variable, the QuestionType item.
 * The subclass's setItem is what schedules the view update; getItem only reads the field back. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to a view already inflated from it.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.bean.QuestionType;

public abstract class MsgItemMoreQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ListView lv;

  @Bindable
  protected QuestionType mItem;

  protected MsgItemMoreQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llIcon, ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.lv = lv;
  }

  /**
   * The implementation shown stores the item, marks it dirty and requests a rebind; writing mItem
   * directly skips those steps and leaves the views stale.
   */
  public abstract void setItem(@Nullable QuestionType item);

  @Nullable
  public QuestionType getItem() {
    return mItem;
  }

  @NonNull
  public static MsgItemMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemMoreQuestionTypeBinding>inflateInternal(inflater, R.layout.msg_item_more_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MsgItemMoreQuestionTypeBinding>inflateInternal(inflater, R.layout.msg_item_more_question_type, null, false, component);
  }

  public static MsgItemMoreQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMoreQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgItemMoreQuestionTypeBinding)bind(component, view, R.layout.msg_item_more_question_type);
  }
}
