/*
 * Holds the back icon, question list and title text of a questions layout and offers static
 * inflate and bind factories. The short overloads pass DataBindingUtil's default component to the
 * deprecated component-taking overloads. Those overloads call inflateInternal or bind with the
 * same layout id. The three view fields are set once in the constructor.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.msg.R;

public abstract class MsgActivityMoreQuestionsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from slot 3, although it is declared second here.
   */
  @NonNull
  public final ListView lvQuestions;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, so the subclass passes slots 1, 3 and 2 in that
   * sequence.
   */
  protected MsgActivityMoreQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ListView lvQuestions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvQuestions = lvQuestions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgActivityMoreQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityMoreQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgActivityMoreQuestionsBinding>inflateInternal(inflater, R.layout.msg_activity_more_questions, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityMoreQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityMoreQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<MsgActivityMoreQuestionsBinding>inflateInternal(inflater, R.layout.msg_activity_more_questions, null, false, component);
  }

  public static MsgActivityMoreQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityMoreQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; an already bound view returns its
    // existing binding.
    return (MsgActivityMoreQuestionsBinding)bind(component, view, R.layout.msg_activity_more_questions);
  }
}
