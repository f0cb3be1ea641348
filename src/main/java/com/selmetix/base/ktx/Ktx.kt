/*
 * Extension helpers for screens and view models: showing errors on a Fragment or Activity,
 * checking responses and publishing them to LiveData, creating Retrofit services from the
 * ProviderModule singleton, and subscribing to RxJava Observables. isSuccessful and setValue share
 * one rule: errCode 0 means success.
 */
package com.selmetix.base.ktx

import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.Resource
import com.selmetix.base.di.ProviderModule
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.lifecycle.Lifecycle
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.response.BaseResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.MapTransformer
import com.selmetix.base.utils.ToastUtil2
import rx.Observable
import rx.Subscription
import rx.functions.Action1

fun <R : BaseRequest> R.transformObject2Map(): Map<String, String> {

    return MapTransformer.transformObject2Map(this)
}

/**
 * 显示错误
 *
 * @param msg 消息
 */
inline fun <reified F : Fragment> F.showError(msg: String?) {

    // The loading dialog is hidden before the finished check, so it is dismissed even when no
    // toast can be shown.
    LoadingDialogHelper.hideOpLoading()
    if (ActivityUtil.isFinish(activity)) return

    // A null or empty message only hides the dialog.
    if (TextUtils.isEmpty(msg)) {

        return
    }
    ToastUtil2.showToast(activity, msg)
}

inline fun <reified A : Activity> A.showError(msg: String?) {

    LoadingDialogHelper.hideOpLoading()
    if (ActivityUtil.isFinish(this)) return

    if (TextUtils.isEmpty(msg)) {

        return
    }
    ToastUtil2.showToast(this, msg)
}

val <R : BaseResponse> R.isSuccessful: Boolean
    get() {

        // Any nonzero errCode, negative or positive, counts as failure.
        return errCode == 0
    }

fun ViewModel.networkErrorBean(): ErrorBean {

    return ErrorBean(-10000001, "网络连接失败，请重试")
}

fun <T> ViewModel.networkErrorResource(): Resource<T> {

    return Resource.error(networkErrorBean())
}

/**
 * 请求接口
 */
fun <T> ViewModel.api(service: Class<T>): T {

    return ProviderModule.getInstance().provideRetrofit().create(service)
}

fun <T : BaseResponse> ViewModel.setValue(
    response: T, resource: MutableLiveData<Resource<T>>
) {

    // Success wraps the whole response, while failure copies errCode and errMsg into an ErrorBean,
    // so observers get a Resource in either case.
    if (response.errCode == 0) {

        resource.value = Resource.success(response)
    } else {

        resource.value = Resource.error(ErrorBean(response.errCode, response.errMsg))
    }
}

infix fun Subscription.bind(lifecycle: Lifecycle) {

    lifecycle.subscriptionsOnDestroy.add(this)
}

fun <T> Observable<T>.subscribeOnNext(onError: Action1<Throwable>? = null, onNext: Action1<in T>): Subscription {

    // When onError is null, errors reach an empty handler and are dropped.
    return subscribe(onNext, { onError?.call(it) })
}

/**
 * 去掉点击事件的反馈效果
 */
inline fun Modifier.removeRippleClickable(crossinline onClick: () -> Unit): Modifier = composed {
    // composed lets remember keep one MutableInteractionSource across recompositions, and
    // indication null removes the visual feedback while clicks still call onClick.
    clickable(indication = null, // ← 这行去掉点击波纹
        interactionSource = remember { MutableInteractionSource() }) { onClick() }
}
