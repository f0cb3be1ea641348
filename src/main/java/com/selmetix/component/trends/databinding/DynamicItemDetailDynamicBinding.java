/*
 * Declares the twenty-one views of dynamic_item_detail_dynamic that have ids as final fields.
 * These include the mUserInfo LinearLayout with its ImageViews and TextViews, a ViewPager2 with a
 * RecyclerView beside it and a VoiceContentView. They also include a DynamicLikeAndCommentLayout
 * and a second RecyclerView, mReplyList. The subclass passes every view to the protected
 * constructor, which stores each one unchanged. Static inflate and bind overloads create or attach
 * the binding for that layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.selmetix.component.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.selmetix.base.layout.VoiceContentView;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.DynamicLikeAndCommentLayout;

public abstract class DynamicItemDetailDynamicBinding extends ViewDataBinding {
  @NonNull
  public final DynamicLikeAndCommentLayout layoutLikeAndComment;

  @NonNull
  public final TextView mContentExpand;

  @NonNull
  public final TextView mContentView;

  @NonNull
  public final RecyclerView mImageDotList;

  @NonNull
  public final ViewPager2 mImageList;

  @NonNull
  public final TextView mMoreTip;

  @NonNull
  public final TextView mReplyCountView;

  @NonNull
  public final TextView mReplyEmpty;

  @NonNull
  public final RecyclerView mReplyList;

  @NonNull
  public final TextView mTagView;

  @NonNull
  public final TextView mTimeView;

  @NonNull
  public final TextView mTopicView;

  @NonNull
  public final LinearLayout mUserInfo;

  @NonNull
  public final ImageView mUserInfoHead;

  @NonNull
  public final ImageView mUserInfoHi;

  @NonNull
  public final ImageView mUserInfoMore;

  @NonNull
  public final TextView mUserInfoName;

  @NonNull
  public final ImageView mUserInfoOnline;

  @NonNull
  public final TextView mUserInfoTop;

  @NonNull
  public final ImageView mVideoPlayButton;

  @NonNull
  public final VoiceContentView mVoiceView;

  /**
   * Takes twenty-one view parameters in alphabetical order of field name, which differs from the
   * layout's slot order; _localFieldCount is 0 from the subclass. Two arguments of the same type
   * placed in swapped positions, such as two TextViews, would still compile while pointing each
   * field at the other view.
   */
  protected DynamicItemDetailDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicLikeAndCommentLayout layoutLikeAndComment, TextView mContentExpand, TextView mContentView, RecyclerView mImageDotList, ViewPager2 mImageList, TextView mMoreTip, TextView mReplyCountView, TextView mReplyEmpty, RecyclerView mReplyList, TextView mTagView, TextView mTimeView, TextView mTopicView, LinearLayout mUserInfo, ImageView mUserInfoHead, ImageView mUserInfoHi, ImageView mUserInfoMore, TextView mUserInfoName, ImageView mUserInfoOnline, TextView mUserInfoTop, ImageView mVideoPlayButton, VoiceContentView mVoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLikeAndComment = layoutLikeAndComment;
    this.mContentExpand = mContentExpand;
    this.mContentView = mContentView;
    this.mImageDotList = mImageDotList;
    this.mImageList = mImageList;
    this.mMoreTip = mMoreTip;
    this.mReplyCountView = mReplyCountView;
    this.mReplyEmpty = mReplyEmpty;
    this.mReplyList = mReplyList;
    this.mTagView = mTagView;
    this.mTimeView = mTimeView;
    this.mTopicView = mTopicView;
    this.mUserInfo = mUserInfo;
    this.mUserInfoHead = mUserInfoHead;
    this.mUserInfoHi = mUserInfoHi;
    this.mUserInfoMore = mUserInfoMore;
    this.mUserInfoName = mUserInfoName;
    this.mUserInfoOnline = mUserInfoOnline;
    this.mUserInfoTop = mUserInfoTop;
    this.mVideoPlayButton = mVideoPlayButton;
    this.mVoiceView = mVoiceView;
  }

  @NonNull
  public static DynamicItemDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DynamicItemDetailDynamicBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicItemDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicItemDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DynamicItemDetailDynamicBinding>inflateInternal(inflater, R.layout.dynamic_item_detail_dynamic, null, false, component);
  }

  public static DynamicItemDetailDynamicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicItemDetailDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dynamic_item_detail_dynamic.
    return (DynamicItemDetailDynamicBinding)bind(component, view, R.layout.dynamic_item_detail_dynamic);
  }
}
