/*
 * A Mosby MVP frame layout that builds its Dagger component and runs injection each time it is
 * attached to a window. Subclasses supply createComponent and inject, and getComponent returns the
 * stored component, which stays null until the first attach.
 */
package com.selmetix.base.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.di.DaggerComponent;
import com.selmetix.base.di.HasComponent;

/**
 * 作用：
 * 在AbsMvpFrameLayout的基础上内置了Dagger实例对象
 */
public abstract class DaggerMvpLayout<V extends MvpView, P extends MvpPresenter<V>, C extends DaggerComponent> extends AbsMvpFrameLayout<V, P> implements HasComponent<C> {

    private C mComponent;

    public DaggerMvpLayout(Context context) {
        super(context);
    }

    public DaggerMvpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DaggerMvpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        // The component must be assigned before inject(), which usually calls getComponent(). Both
        // run before super.onAttachedToWindow, so injected fields are set before the parent's
        // attach work.
        mComponent = createComponent();
        inject();

        super.onAttachedToWindow();
    }

    /**
     * 创建该view对应的Dagger
     */
    protected abstract C createComponent();

    @Override
    public C getComponent() {
        return mComponent;
    }

    /**
     * 执行依赖注入，通常这里是执行
     * <code>
     * getComponent().inject(this);
     * </code>
     */
    protected abstract void inject();
}
