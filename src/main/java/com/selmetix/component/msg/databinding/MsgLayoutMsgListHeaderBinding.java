/*
 * Exposes fifteen views of the msg_layout_msg_list_header layout as final fields, grouped under
 * the three RelativeLayout buttons mLikeMeButton, mILikeButton and mVisitButton. Each button has
 * its own count and title TextViews. The mLikeMe group also holds a ViewFlipper, three
 * EaseImageView heads and a BadgeView, and the mVisit group has its own BadgeView. There are no
 * bindable variables, so callers inflate or bind the layout and set the views themselves. All
 * factories find the concrete binding through the base class using this layout id.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.view.BadgeView;
import com.selmetix.view.EaseImageView;

public abstract class MsgLayoutMsgListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout mILikeButton;

    @NonNull
    public final TextView mILikeCount;

    @NonNull
    public final TextView mILikeTitle;

    @NonNull
    public final BadgeView mLikeMeBadge;

    @NonNull
    public final RelativeLayout mLikeMeButton;

    @NonNull
    public final TextView mLikeMeCount;

    @NonNull
    public final ViewFlipper mLikeMeFlipper;

    @NonNull
    public final EaseImageView mLikeMeHead1;

    @NonNull
    public final EaseImageView mLikeMeHead2;

    @NonNull
    public final EaseImageView mLikeMeHead3;

    @NonNull
    public final TextView mLikeMeTitle;

    @NonNull
    public final BadgeView mVisitBadge;

    @NonNull
    public final RelativeLayout mVisitButton;

    @NonNull
    public final TextView mVisitCount;

    @NonNull
    public final TextView mVisitTitle;

    /**
     * Parameters follow field-name order, not layout order, and the subclass passes each view from
     * its mapped slot.
     */
    protected MsgLayoutMsgListHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout mILikeButton, TextView mILikeCount,
            TextView mILikeTitle, BadgeView mLikeMeBadge, RelativeLayout mLikeMeButton,
            TextView mLikeMeCount, ViewFlipper mLikeMeFlipper, EaseImageView mLikeMeHead1,
            EaseImageView mLikeMeHead2, EaseImageView mLikeMeHead3, TextView mLikeMeTitle,
            BadgeView mVisitBadge, RelativeLayout mVisitButton, TextView mVisitCount,
            TextView mVisitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mILikeButton = mILikeButton;
        this.mILikeCount = mILikeCount;
        this.mILikeTitle = mILikeTitle;
        this.mLikeMeBadge = mLikeMeBadge;
        this.mLikeMeButton = mLikeMeButton;
        this.mLikeMeCount = mLikeMeCount;
        this.mLikeMeFlipper = mLikeMeFlipper;
        this.mLikeMeHead1 = mLikeMeHead1;
        this.mLikeMeHead2 = mLikeMeHead2;
        this.mLikeMeHead3 = mLikeMeHead3;
        this.mLikeMeTitle = mLikeMeTitle;
        this.mVisitBadge = mVisitBadge;
        this.mVisitButton = mVisitButton;
        this.mVisitCount = mVisitCount;
        this.mVisitTitle = mVisitTitle;
    }

    @NonNull
    public static MsgLayoutMsgListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgLayoutMsgListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding in one call; when attachToRoot is true, the
        // result is added to root.
        return ViewDataBinding.<MsgLayoutMsgListHeaderBinding>inflateInternal(inflater, R.layout.msg_layout_msg_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static MsgLayoutMsgListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgLayoutMsgListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout params of the XML root are not
        // applied against any container.
        return ViewDataBinding.<MsgLayoutMsgListHeaderBinding>inflateInternal(inflater, R.layout.msg_layout_msg_list_header, null, false, component);
    }

    public static MsgLayoutMsgListHeaderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgLayoutMsgListHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the base ViewDataBinding result to this type.
        return (MsgLayoutMsgListHeaderBinding)bind(component, view, R.layout.msg_layout_msg_list_header);
    }
}
