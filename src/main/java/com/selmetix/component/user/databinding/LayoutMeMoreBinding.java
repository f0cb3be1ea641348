/*
 * Holds the nine id'd views of R.layout.layout_me_more as public final fields and supplies static
 * inflate and bind factories. Each factory goes through ViewDataBinding, and the concrete binding
 * the library creates fills the fields once through the protected constructor. Callers then read
 * the views directly instead of looking them up by id.
 */
package com.selmetix.component.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

//  @formatter:off
public abstract class LayoutMeMoreBinding extends ViewDataBinding {

    /**
     * Parameters come in alphabetical order of the field names. The subclass must pass its cast
     * views in this same order, because several neighbouring parameters are TextViews and a swap
     * would still compile.
     */
    protected LayoutMeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llCoupon
        , android.widget.TextView llGift
        , android.widget.TextView llMeAdvice
        , android.widget.TextView llMeXhn
        , android.widget.TextView llSet
        , android.widget.TextView pointCoupon
        , android.widget.LinearLayout rlGoBuyU
        , android.widget.TextView tvCouponValue
        , android.widget.TextView tvUValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCoupon = llCoupon;
        // Although named with ll, llGift, llMeAdvice, llMeXhn and llSet are TextView fields, and
        // pointCoupon is also a TextView.
        this.llGift = llGift;
        this.llMeAdvice = llMeAdvice;
        this.llMeXhn = llMeXhn;
        this.llSet = llSet;
        this.pointCoupon = pointCoupon;
        this.rlGoBuyU = rlGoBuyU;
        this.tvCouponValue = tvCouponValue;
        this.tvUValue = tvUValue;
    }
    @NonNull
    public final android.widget.LinearLayout llCoupon;
    @NonNull
    public final android.widget.TextView llGift;
    @NonNull
    public final android.widget.TextView llMeAdvice;
    @NonNull
    public final android.widget.TextView llMeXhn;
    @NonNull
    public final android.widget.TextView llSet;
    @NonNull
    public final android.widget.TextView pointCoupon;
    /**
     * rlGoBuyU is a LinearLayout here, so only LinearLayout methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.widget.LinearLayout rlGoBuyU;
    @NonNull
    public final android.widget.TextView tvCouponValue;
    @NonNull
    public final android.widget.TextView tvUValue;

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated tree is
     * also added to root.
     */
    @NonNull
    public static LayoutMeMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates layout_me_more and returns the binding the library created for
        // it, cast to this type.
        return androidx.databinding.ViewDataBinding.<LayoutMeMoreBinding>inflateInternal(inflater, com.selmetix.component.user.R.layout.layout_me_more, root, attachToRoot, bindingComponent);
    }
    /**
     * Returns a detached tree with no parent, so the root's layout attributes stay unresolved
     * until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutMeMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<LayoutMeMoreBinding>inflateInternal(inflater, com.selmetix.component.user.R.layout.layout_me_more, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from layout_me_more. The layout id passed on is what selects the
     * binding.
     */
    @NonNull
    public static LayoutMeMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMeMoreBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (LayoutMeMoreBinding)bind(bindingComponent, view, com.selmetix.component.user.R.layout.layout_me_more);
    }
}
//  @formatter:on
