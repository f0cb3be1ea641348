/*
 * Reports a list of URLs for the current user. upload joins them into one comma-separated string,
 * pairs it with the stored user's uid and sends it through the presenter. The reply is ignored.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.LogUploadRequest;
import com.selmetix.base.response.LogUploadResponse;
import com.selmetix.base.task.presenter.LogUploadTaskPresenter;
import com.selmetix.base.task.usecase.LogUploadTaskUsecase;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.v.LogUploadView;

import java.util.List;

public class LogUploadTask extends BaseLayout<LogUploadTaskPresenter> implements LogUploadView {

    public LogUploadTask(Activity activity) {
        super(activity);
        presenter = new LogUploadTaskPresenter(new LogUploadTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void upload(List<String> urls) {
        // Returning here also keeps deleteCharAt below from running on an empty builder, which
        // would throw.
        if (CollectionUtil.isEmpty(urls)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (String url : urls) {
            builder.append(url);
            builder.append(",");
        }
        // Drops the trailing comma. For the list [a, b] the loop builds "a,b," and this step
        // leaves "a,b".
        builder.deleteCharAt(builder.length() - 1);
        UserInfo userInfo = UserRepo.getInstance().get(mActivity);
        // Without a stored user nothing is sent, and the joined string is discarded.
        if (userInfo == null) {
            return;
        }
        LogUploadRequest request = new LogUploadRequest(userInfo.getUser().getUid(), builder.toString());
        presenter.execute(request);
    }

    @Override
    public void onSuccess(LogUploadResponse response) {
        //do nothing
    }

}
