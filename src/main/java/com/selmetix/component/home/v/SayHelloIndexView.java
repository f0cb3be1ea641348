package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.SayHelloIndexResponse;

/**
 * 打招呼介绍页请求
*/

public interface SayHelloIndexView extends PureMvpView<SayHelloIndexResponse> {
    
    
    
}
