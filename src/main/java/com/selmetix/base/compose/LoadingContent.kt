/*
 * Chooses which screen to show from a first-load flag and an ApiStatus: a loading page, an empty
 * page, an error page or the real content, optionally inside pull-to-refresh. LoadingContent
 * checks the first-load flag, then EMPTY, and hands every other status to WrapContent. The default
 * pages are a centered spinner and a retry page that calls the same onRefresh.
 */
package com.selmetix.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.selmetix.base.api.ApiStatus

@Composable
fun LoadingContent(
    /** 初始加载状态，页面首次加载请求接口数据，展示 loadingContent */
    initialLoading: Boolean, 
    /** 接口数据加载状态，status 状态为 EMPTY 展示 emptyContent，为 ERROR 展示 errorContent */
    status: ApiStatus,
    /** 正在加载页面 */
    loadingContent: @Composable () -> Unit = { DefaultLoadingContent() },
    /** 接口正常请求，数据为空页面 */
    emptyContent: @Composable () -> Unit, 
    /** 刷新回调 (declared before errorContent, whose default uses it) */
    onRefresh: () -> Unit,
    /** 接口请求发生异常，错误页面 */
    errorContent: @Composable () -> Unit = {
        DefaultErrorContent(onRefresh)
    },
    /** 能否下拉刷新 */
    swipeRefresh: Boolean = false, 
    /** 内容区域 */
    content: @Composable () -> Unit
) {
    // initialLoading takes priority over status, so initialLoading true with status ERROR still
    // shows the loading page.
    if (initialLoading) { // 展示加载等待页面
        loadingContent()
    } else if (status == ApiStatus.EMPTY) {  // 展示空数据页面
        emptyContent()
    } else {  // 展示加载请求接口成功页面 or 加载异常页面
        // EMPTY never reaches WrapContent from here, so only LOADING, SUCCESS and ERROR can render
        // anything below.
        WrapContent(
            status, swipeRefresh, onRefresh,
            errorContent = errorContent,
            content = content
        )
    }
}

/** 根据接口请求结果状态展示页面 */
@Composable
fun WrapContent(
    status: ApiStatus, 
    swipeRefresh: Boolean = false, /** 能否下拉刷新*/
    onRefresh: () -> Unit,
    errorContent: @Composable () -> Unit = {
        DefaultErrorContent(onRefresh)
    },
    content: @Composable () -> Unit
) {
   if (!swipeRefresh) { // 如果不支持下拉刷新
       // LOADING keeps the content on screen instead of a spinner, so data already shown stays
       // visible during a reload; statuses not matched here render nothing.
       when(status) {
           ApiStatus.LOADING, ApiStatus.SUCCESS ->  {  // 请求接口中or 数据加载完毕
               content()   // 展示内容区域
           }
           ApiStatus.ERROR -> errorContent()
           else -> Unit
       }
   } else {  // 支持下拉刷新
       when(status) {
           ApiStatus.LOADING, ApiStatus.SUCCESS ->  {  // 请求接口中or 数据加载完毕
               // The refresh indicator shows as refreshing only while status is LOADING and stops
               // once it becomes SUCCESS.
               val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = status == ApiStatus.LOADING)
               SwipeRefresh(
                   state =  swipeRefreshState,
                   onRefresh = { onRefresh() },
                   content = content
               )
           }
           ApiStatus.ERROR ->  errorContent()
           else -> Unit
       }
   }
}

/** 加载等待页面 */
@Composable
fun DefaultLoadingContent() {
    // fillMaxSize followed by wrapContentSize(Center) makes the box fill its parent and centers
    // the spinner inside it.
    Box(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center)
    ) {
       CircularProgressIndicator()
    }
}

/** 接口请求发生异常，错误页面 */
@Composable
fun DefaultErrorContent(onRefresh: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("网络异常，请检查网络")
        // Retry calls the same onRefresh that pull-to-refresh uses.
        TextButton(onClick = { onRefresh() }) {
            Text("重试")
        }
    }
}
