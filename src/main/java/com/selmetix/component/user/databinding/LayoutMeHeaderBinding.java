/*
 * Holds one public final reference for each id'd view of R.layout.layout_me_header and offers
 * static factories that create a binding for that layout. inflate builds a new view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. In both cases the
 * library creates the concrete binding, whose constructor passes every view into the protected
 * constructor here. Each field is assigned once there and is final, so callers can read the views
 * directly for the life of the binding instead of looking them up by id.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

//  @formatter:off
public abstract class LayoutMeHeaderBinding extends ViewDataBinding {

    /**
     * Receives views that the subclass has already cast, in this exact parameter order, which
     * follows alphabetical field names. Swapping two parameters of the same type, such as two of
     * the many TextViews, would still compile but point a field at the wrong view.
     * _localFieldCount tells ViewDataBinding how many observable fields it must track.
     */
    protected LayoutMeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bgAvatarNopass
        , android.widget.FrameLayout flZeroBuy
        , android.widget.ImageView ivAvatarFrame
        , android.widget.ImageView ivBgHeader
        , android.widget.ImageView ivEnter
        , com.selmetix.view.EaseImageView ivHeader
        , android.widget.ImageView ivOpenIcon
        , android.widget.ImageView ivOpenIcon2
        , android.widget.ImageView ivSvip
        , android.widget.ImageView ivVip
        , android.widget.ImageView ivVipUpLevelBtn
        , android.widget.ImageView ivVipXuFei
        , com.selmetix.component.user.layout.UserSignItemLayout layoutUserSignItem
        , android.widget.RelativeLayout llNameEt
        , android.widget.LinearLayout llPercent
        , android.widget.LinearLayout llRedOpen
        , android.widget.RelativeLayout llRez
        , android.widget.RelativeLayout llSmrz
        , android.widget.RelativeLayout llTrend
        , android.view.View pointRez
        , android.widget.RelativeLayout rlHeader
        , android.widget.TextView tvName
        , android.widget.TextView tvPercent
        , android.widget.TextView tvRedOpenDesc
        , android.widget.TextView tvRezTitle
        , android.widget.TextView tvRezValue
        , android.widget.TextView tvSmrzTitle
        , android.widget.TextView tvSmrzValue
        , android.widget.TextView tvTrendTitle
        , android.widget.TextView tvTrendValue
        , android.widget.TextView tvTrueness
        , android.widget.TextView tvVipNote
        , android.widget.TextView tvVipStatus
        , android.widget.TextView tvZeroContent
        , android.widget.RelativeLayout wIvVipBg
    ) {
        // ViewDataBinding keeps the root and component. The assignments below only copy references
        // the caller already resolved; no view lookup happens in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAvatarNopass = bgAvatarNopass;
        this.flZeroBuy = flZeroBuy;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivBgHeader = ivBgHeader;
        this.ivEnter = ivEnter;
        this.ivHeader = ivHeader;
        this.ivOpenIcon = ivOpenIcon;
        this.ivOpenIcon2 = ivOpenIcon2;
        this.ivSvip = ivSvip;
        this.ivVip = ivVip;
        this.ivVipUpLevelBtn = ivVipUpLevelBtn;
        this.ivVipXuFei = ivVipXuFei;
        this.layoutUserSignItem = layoutUserSignItem;
        this.llNameEt = llNameEt;
        this.llPercent = llPercent;
        this.llRedOpen = llRedOpen;
        this.llRez = llRez;
        this.llSmrz = llSmrz;
        this.llTrend = llTrend;
        this.pointRez = pointRez;
        this.rlHeader = rlHeader;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvRedOpenDesc = tvRedOpenDesc;
        this.tvRezTitle = tvRezTitle;
        this.tvRezValue = tvRezValue;
        this.tvSmrzTitle = tvSmrzTitle;
        this.tvSmrzValue = tvSmrzValue;
        this.tvTrendTitle = tvTrendTitle;
        this.tvTrendValue = tvTrendValue;
        this.tvTrueness = tvTrueness;
        this.tvVipNote = tvVipNote;
        this.tvVipStatus = tvVipStatus;
        this.tvZeroContent = tvZeroContent;
        this.wIvVipBg = wIvVipBg;
    }
    /**
     * Each view field is final and assigned only in the constructor, so it keeps referring to the
     * same view object that was mapped when the binding was created.
     */
    @NonNull
    public final android.widget.TextView bgAvatarNopass;
    @NonNull
    public final android.widget.FrameLayout flZeroBuy;
    @NonNull
    public final android.widget.ImageView ivAvatarFrame;
    @NonNull
    public final android.widget.ImageView ivBgHeader;
    @NonNull
    public final android.widget.ImageView ivEnter;
    /**
     * Typed as com.selmetix.view.EaseImageView rather than ImageView. The subclass casts the
     * mapped view to this type, so the layout must declare that class for this id or construction
     * throws ClassCastException.
     */
    @NonNull
    public final com.selmetix.view.EaseImageView ivHeader;
    @NonNull
    public final android.widget.ImageView ivOpenIcon;
    @NonNull
    public final android.widget.ImageView ivOpenIcon2;
    @NonNull
    public final android.widget.ImageView ivSvip;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.ImageView ivVipUpLevelBtn;
    @NonNull
    public final android.widget.ImageView ivVipXuFei;
    /**
     * Typed as UserSignItemLayout, so the view the layout declares for this id must be of that
     * class, or the subclass's cast fails when the binding is built.
     */
    @NonNull
    public final com.selmetix.component.user.layout.UserSignItemLayout layoutUserSignItem;
    @NonNull
    public final android.widget.RelativeLayout llNameEt;
    @NonNull
    public final android.widget.LinearLayout llPercent;
    @NonNull
    public final android.widget.LinearLayout llRedOpen;
    @NonNull
    public final android.widget.RelativeLayout llRez;
    @NonNull
    public final android.widget.RelativeLayout llSmrz;
    @NonNull
    public final android.widget.RelativeLayout llTrend;
    /**
     * Kept as a plain View, so only View methods are reachable on pointRez without a further cast.
     */
    @NonNull
    public final android.view.View pointRez;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvRedOpenDesc;
    @NonNull
    public final android.widget.TextView tvRezTitle;
    @NonNull
    public final android.widget.TextView tvRezValue;
    @NonNull
    public final android.widget.TextView tvSmrzTitle;
    @NonNull
    public final android.widget.TextView tvSmrzValue;
    @NonNull
    public final android.widget.TextView tvTrendTitle;
    @NonNull
    public final android.widget.TextView tvTrendValue;
    @NonNull
    public final android.widget.TextView tvTrueness;
    @NonNull
    public final android.widget.TextView tvVipNote;
    @NonNull
    public final android.widget.TextView tvVipStatus;
    @NonNull
    public final android.widget.TextView tvZeroContent;
    @NonNull
    public final android.widget.RelativeLayout wIvVipBg;

    /**
     * Uses whatever default component DataBindingUtil currently holds. root supplies the parent
     * for the root view's layout params, and when attachToRoot is true the new tree is also added
     * to root.
     */
    @NonNull
    public static LayoutMeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated path that takes the component as Object. inflateInternal inflates
     * layout_me_header and returns the binding the library created for its root.
     */
    @NonNull
    @Deprecated
    public static LayoutMeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LayoutMeHeaderBinding>inflateInternal(inflater, com.selmetix.component.user.R.layout.layout_me_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view's layout attributes get no LayoutParams until the
     * caller adds it to a container.
     */
    @NonNull
    public static LayoutMeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes null and false to inflateInternal, so the new tree is returned detached, whatever
        // the component.
        return androidx.databinding.ViewDataBinding.<LayoutMeHeaderBinding>inflateInternal(inflater, com.selmetix.component.user.R.layout.layout_me_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists, using the default component. The view should come from
     * layout_me_header, since the layout id passed on is what selects the binding.
     */
    @NonNull
    public static LayoutMeHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on the library returning the binding it made for layout_me_header.
        return (LayoutMeHeaderBinding)bind(bindingComponent, view, com.selmetix.component.user.R.layout.layout_me_header);
    }
}
//  @formatter:on
