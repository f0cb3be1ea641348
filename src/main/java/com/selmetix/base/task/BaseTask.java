/*
 * Base for tasks whose presenter is built by reflection instead of by hand. The constructor reads
 * the first type argument given by the subclass and derives the matching use case class from
 * naming. It then builds both objects and attaches the task as the presenter's view. Results reach
 * onSuccess, which forwards them to an optional listener set through the second constructor or
 * setListener.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.utils.CollectionUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

public abstract class BaseTask<P extends MvpPresenter, R extends BaseResponse, V extends PureMvpView<R>> extends BaseLayout<P> {

    @SuppressWarnings("unchecked")
    public BaseTask(Activity activity) {
        super(activity);
        try {
            // getGenericSuperclass describes only the direct superclass, so the type arguments are
            // found only when the concrete class extends BaseTask itself with explicit arguments;
            // otherwise presenter is not assigned here.
            Type type = getClass().getGenericSuperclass();
            if (type != null && type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                Type[] typeArray = pt.getActualTypeArguments();
                if (!CollectionUtil.isEmpty(typeArray)) {
                    Class<P> cClass = (Class) typeArray[0];
                    String packageName = cClass.getPackage().getName();
                    String presenterName = cClass.getSimpleName();
                    // For example com.selmetix.base.task.presenter.FooTaskPresenter gives
                    // com.selmetix.base.task.usecase.FooTaskUsecase. The use case needs a Retrofit
                    // constructor, and the presenter needs one taking that use case.
                    String replace = packageName.replace("presenter", "");
                    String classUseCaseName = presenterName.replace("Presenter", "Usecase");
                    // replace keeps the trailing dot of the package name, so appending "usecase."
                    // gives a full package path.
                    Class<?> useCaseClass = Class.forName(replace + "usecase." + classUseCaseName);
                    Object useObj = useCaseClass.getConstructor(Retrofit.class).newInstance(mRetrofit);
                    presenter = cClass.getConstructor(useCaseClass).newInstance(useObj);
                    // The cast requires the subclass to implement PureMvpView; if it does not, the
                    // ClassCastException is caught below like any other failure.
                    presenter.attachView((PureMvpView) this);
                }
            }
        } catch (Exception e) {
            // A reflection failure is only printed, so this constructor then leaves the task
            // without a presenter.
            e.printStackTrace();
        }
    }


    public void setListener(OnLoadListener<R> listener) {
        mListener = listener;
    }

    protected OnLoadListener<R> mListener;

    public BaseTask(Activity activity, OnLoadListener<R> listener) {
        this(activity);
        mListener = listener;
    }


    public void onSuccess(R r) {
        if (mListener != null) {
            mListener.onSuccess(r);
        }
    }


    public interface OnLoadListener<R> {

        void onError(ErrorBean errorBean);

        void onSuccess(R response);

    }

    /**
     * Lets callers implement only onSuccess; on error the default just hides the operation loading
     * dialog.
     */
    public static abstract class SimpleOnLoadListener<R> implements OnLoadListener<R> {

        @Override
        public void onError(ErrorBean errorBean) {
            LoadingDialogHelper.hideOpLoading();
        }
    }

}
