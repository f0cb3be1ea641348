/*
 * Holds the single RecyclerView of a question-type layout and provides static factories to inflate
 * it or attach to an existing tree. The overloads without a component fill in DataBindingUtil's
 * default. All paths use the same layout id, so a view from any other layout cannot be bound
 * through this class.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmetix.component.msg.R;

public abstract class MsgActivityMoreQuestionTypeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array by the subclass below.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * The local field count is 0 from the subclass, because no observable fields are watched.
   */
  protected MsgActivityMoreQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestions = rvQuestions;
  }

  @NonNull
  public static MsgActivityMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityMoreQuestionTypeBinding>inflateInternal(inflater, R.layout.msg_activity_more_question_type, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityMoreQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with a null parent, so the caller must add the root to a container.
    return ViewDataBinding.<MsgActivityMoreQuestionTypeBinding>inflateInternal(inflater, R.layout.msg_activity_more_question_type, null, false, component);
  }

  public static MsgActivityMoreQuestionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityMoreQuestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding if the view already carries one; otherwise it binds the tree as
    // this layout.
    return (MsgActivityMoreQuestionTypeBinding)bind(component, view, R.layout.msg_activity_more_question_type);
  }
}
