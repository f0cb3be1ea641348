/*
 * Maps seven views of activity_new_hi_settings_2 to final fields. They are two TextView buttons, a
 * LimitedNotAllowedEmojiEditText for content, a close ImageButton, an outer LinearLayout, a count
 * TextView and a tvShiliContent TextView. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view; both use
 * DataBindingUtil's default component unless one is given. ActivityNewHiSettings2BindingImpl
 * passes the found views into the protected constructor.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;
import com.selmetix.view.LimitedNotAllowedEmojiEditText;

public abstract class ActivityNewHiSettings2Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnHi;
    @NonNull
    public final TextView btnNext;
    /**
     * Typed as LimitedNotAllowedEmojiEditText, so the layout's et_content view must be that class
     * for the cast in ActivityNewHiSettings2BindingImpl to succeed.
     */
    @NonNull
    public final LimitedNotAllowedEmojiEditText etContent;
    @NonNull
    public final ImageButton mCloseButton;
    @NonNull
    public final LinearLayout mOutLayout;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvShiliContent;

    /**
     * Four of the seven parameters are TextViews; passing any two in the wrong order compiles but
     * binds the wrong text view.
     */
    protected ActivityNewHiSettings2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnHi, TextView btnNext, LimitedNotAllowedEmojiEditText etContent,
            ImageButton mCloseButton, LinearLayout mOutLayout, TextView tvCount, TextView tvShiliContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHi = btnHi;
        this.btnNext = btnNext;
        this.etContent = etContent;
        this.mCloseButton = mCloseButton;
        this.mOutLayout = mOutLayout;
        this.tvCount = tvCount;
        this.tvShiliContent = tvShiliContent;
    }

    @NonNull
    public static ActivityNewHiSettings2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only provides
        // layout parameters.
        return ActivityNewHiSettings2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewHiSettings2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewHiSettings2Binding>inflateInternal(inflater, R.layout.activity_new_hi_settings_2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewHiSettings2Binding inflate(@NonNull LayoutInflater inflater) {
        return ActivityNewHiSettings2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewHiSettings2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNewHiSettings2Binding>inflateInternal(inflater, R.layout.activity_new_hi_settings_2, null, false, component);
    }

    public static ActivityNewHiSettings2Binding bind(@NonNull View view) {
        return ActivityNewHiSettings2Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewHiSettings2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the bound result to this type; the view is expected to come from
        // activity_new_hi_settings_2.
        return (ActivityNewHiSettings2Binding)bind(component, view, R.layout.activity_new_hi_settings_2);
    }
}
