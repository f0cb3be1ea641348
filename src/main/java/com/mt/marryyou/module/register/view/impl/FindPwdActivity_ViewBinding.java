/*
 * Connects FindPwdActivity to its layout by looking up each required view in the given source,
 * storing it in the activity's matching field and routing five clickable views to onViewCLick.
 * Every click goes through ButterKnife's DebouncingOnClickListener, which ignores a click that
 * arrives right after another. unbind clears the stored fields and detaches the listeners, and it
 * may be called only once.
 */
package com.mt.marryyou.module.register.view.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltaza.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;

    private View tvCompleteView;
    private View tvGetCodeView;
    private View ivLookPwdView;
    private View ivClearView;
    private View tvLeftView;

    @UiThread
    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // With no source given, the activity's whole decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'etValidateCode'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        // The view is looked up once and then used for both the field and the click listener; it
        // is kept in tvCompleteView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewCLick'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewCLick'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_look_pwd, "field 'iv_look_pwd' and method 'onViewCLick'");
        target.iv_look_pwd = Utils.castView(view, R.id.iv_look_pwd, "field 'iv_look_pwd'", ImageView.class);
        ivLookPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewCLick'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });
        // These three rows are only stored, as plain View fields, for the activity's focus
        // highlighting.
        target.rl_phone = Utils.findRequiredView(source, R.id.rl_phone, "field 'rl_phone'");
        target.ll_code = Utils.findRequiredView(source, R.id.ll_code, "field 'll_code'");
        target.rl_pwd = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rl_pwd'");
        // tv_left receives a listener but no field of the activity is set from it.
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewCLick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPwdActivity target = this.target;
        // A second call throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etValidateCode = null;
        target.etNewPwd = null;
        target.tvComplete = null;
        target.tv_get_code = null;
        target.iv_look_pwd = null;
        target.iv_clear = null;
        target.rl_phone = null;
        target.ll_code = null;
        target.rl_pwd = null;

        // Detaching listeners drops the anonymous classes' hold on the activity along with the
        // field references.
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        ivLookPwdView.setOnClickListener(null);
        ivLookPwdView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
