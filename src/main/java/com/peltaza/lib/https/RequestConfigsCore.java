/*
 * Configures the shared OkHttps client: base URL, OkHttpClient pool, timeouts and interceptors,
 * main-thread callbacks, and hooks driven by RequestTags on each task. The three preprocessors run
 * in the order added (loading dialog, file rewrite, lifecycle binding), and each must call
 * proceed. The wrapper bound in the last one is released by the completion listener. The exception
 * listener maps each failure to a state and a toast. Subclasses supply loginAgain and
 * changeWithFile.
 */
package com.peltaza.lib.https;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zhxu.okhttps.Config;
import cn.zhxu.okhttps.HTTP;
import cn.zhxu.okhttps.HttpResult;
import cn.zhxu.okhttps.HttpTask;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.lib.https.constants.RequestTags;
import com.peltaza.lib.https.exception.RequestBusinessException;
import com.peltaza.lib.https.exception.RequestLogoutException;
import com.peltaza.lib.https.intercept.RequestHeaderInterceptor;
import com.peltaza.lib.https.intercept.RequestProtoIntercept;
import com.peltaza.lib.https.utils.BoundUtil;
import com.selmetix.base.Globe;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.utils.ToastUtil2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 请求配置项实现
 */
public abstract class RequestConfigsCore implements Config {

    /**
     * All UI work from the hooks below, including callbacks, dialogs, toasts, binding and
     * unbinding, is posted through this main-looper handler.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void with(HTTP.Builder builder) {

        // Only one trailing slash is stripped, e.g. 'x/' becomes 'x', so paths beginning with '/'
        // join with a single slash.
        String baseUrl = DomainHelper.getDefault().getBaseUrl();
        //去掉末尾的斜杠
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }

        builder
                .baseUrl(baseUrl)
                .config(it -> {
                    //全局设置 OkHttpClient
                    //配置连接池
                    it.connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES));
                    //配置连接超时
                    it.connectTimeout(20, TimeUnit.SECONDS);
                    //配置写超时
                    it.writeTimeout(20, TimeUnit.SECONDS);
                    //配置读超时
                    it.readTimeout(20, TimeUnit.SECONDS);

                    //配置自定义日志拦截器
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // Bodies are logged only when Globe.sDebug is set.
                    logging.setLevel(Globe.sDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    // Added first, so as the outermost application interceptor it logs the request
                    // before the header and proto interceptors change it.
                    it.addInterceptor(logging);
                    //配置统一请求头拦截器
                    it.addInterceptor(new RequestHeaderInterceptor());
                    //配置自定义报文拦截器
                    it.addInterceptor(new RequestProtoIntercept(true));

                })
                .callbackExecutor(run -> mainHandler.post(run)) //设置回调方法在UI线程执行
                .addPreprocessor(chain -> {
                    HttpTask<?> task = chain.getTask();
                    if (task.isTagged(RequestTags.LOADING_SHOW_ONLY)) {
                        //设置loading tag 不在UI线程 所以这里主动切换
                        mainHandler.post(() -> LoadingDialogHelper.showOpLoading(BoundUtil.getContext(task)));
                    }
                    chain.proceed(); //这个不能少 否则不执行请求
                })
                .addPreprocessor(chain -> {
                    HttpTask<?> task = chain.getTask();
                    // A null or empty file map skips the hook, so changeWithFile only receives
                    // tasks with at least one file parameter.
                    if (task.getFileParas() != null && task.getFileParas().size() > 0) {
                        //含有文件参数时 把修改交给外面
                        changeWithFile(task);
                    }
                    chain.proceed();
                })
                .addPreprocessor(chain -> {
                    HttpTask<?> task = chain.getTask();
                    // The bind is posted, so it may land after proceed has started the request.
                    // The wrapper keeps the caller's bound object and becomes the task's bound,
                    // which the completion listener checks for.
                    if (!task.isTagged(RequestTags.NONE_LIFECYCLE)) {
                        //在ui线程的时候才会绑定
                        mainHandler.post(() -> task.bind(new RequestBoundWrapper(task, task.getBound())));
                    }
                    chain.proceed(); //这个不能少 否则不执行请求
                })
                .responseListener((task, response) -> {
                    if (task.isTagged(RequestTags.LOADING_HIDE_SUCCESS_ONLY)) {
                        mainHandler.post(() -> LoadingDialogHelper.hideOpLoading());
                    }

                    // Only successful (2xx) responses go on to the task's own response callback;
                    // the loading hide above runs for any response.
                    return response.isSuccessful();
                })
                .completeListener((task, state) -> {
                    //请求结束后 主动移除Lifecycle 监听 避免内存泄露
                    Object bound = task.getBound();
                    // Tasks tagged NONE_LIFECYCLE keep their caller's bound and are skipped here.
                    if (bound != null && bound instanceof RequestBoundWrapper) {
                        mainHandler.post(() -> ((RequestBoundWrapper) bound).unbind());
                    }
                    return true;
                })
                .exceptionListener((task, e) -> {
                    if (task.isTagged(RequestTags.LOADING_HIDE_ERROR_ONLY)) {
                        mainHandler.post(() -> LoadingDialogHelper.hideOpLoading());
                    }

                    // Tested after the loading hide, so such a task still hides a dialog when
                    // tagged LOADING_HIDE_ERROR_ONLY. Returning true leaves the exception to the
                    // task's own handler.
                    if (task.isTagged(RequestTags.HANDLE_ERRORS_SELF)) {
                        //使用者自己处理异常
                        return true;
                    }

                    // Each state below leads to at most one toast. Cancellations return without
                    // a toast.
                    HttpResult.State state = toState(e);
                    if (state == HttpResult.State.CANCELED) {
                        return true;
                    } else if (state == HttpResult.State.TIMEOUT) {
                        toast(task, "网络连接超时");
                        return true;
                    } else if (state == HttpResult.State.NETWORK_ERROR) {
                        toast(task, "网络错误，请检查WIFI或数据是否开启");
                        return true;
                    } else if (state == HttpResult.State.EXCEPTION) {//请求异常 包含业务异常
                        if (e instanceof RequestLogoutException) {
                            loginAgain(task, e.getMessage());

                            // This is the only branch returning false, so the task's own exception
                            // callback does not run after a forced re-login.
                            return false;
                        } else if (e instanceof RequestBusinessException) {
                            // Business messages are shown only for tasks tagged
                            // HANDLE_ERRORS_WITH_TOAST.
                            if (task.isTagged(RequestTags.HANDLE_ERRORS_WITH_TOAST)) {
                                toast(task, e.getMessage());
                            }
                            return true;
                        }
                    }

                    toast(task, "接口请求异常");

                    return true;
                });

    }

    /**
     * 回话过期 封禁
     */
    protected abstract void loginAgain(HttpTask<?> task, String message);

    /**
     * ConnectException is a SocketException, so it is tested before the cancel rule; otherwise a
     * connect failure with a message would count as canceled. A SocketException with a null
     * message falls through to EXCEPTION.
     */
    private HttpResult.State toState(IOException e) {
        if (e instanceof SocketTimeoutException) return HttpResult.State.TIMEOUT;
        if (e instanceof UnknownHostException) return HttpResult.State.NETWORK_ERROR;
        if (e instanceof ConnectException) return HttpResult.State.NETWORK_ERROR;
        String msg = e.getMessage();
        if (msg != null && (
                "Canceled".equals(msg)
                        || e instanceof SocketException
                        || msg.startsWith("Socket operation on nonsocket")
                        || "Socket closed".equals(msg)
        )) return HttpResult.State.CANCELED;
        return HttpResult.State.EXCEPTION;
    }

    /**
     * 提示
     */
    protected void toast(HttpTask<?> task, String msg) {
        // No toast is shown when no Context can be resolved.
        Context context = BoundUtil.getContext(task);
        toast(context, msg);
    }

    /**
     * 提示
     */
    protected void toast(Context context, String msg) {
        if (context != null) {
            mainHandler.post(() -> ToastUtil2.showToast(context, msg));
        }
    }

    /**
     * 请求含有文件参数时 修改文件参数
     */
    protected abstract void changeWithFile(HttpTask<?> task);
}
