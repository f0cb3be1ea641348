/*
 * Loads interest detail and saves edited interest tags through the InterestApi singleton, and
 * reports each outcome to the AddInterestView. Both requests are asynchronous. Their success
 * callbacks check isViewAttached before touching the view, and transport failures go to the
 * inherited showError().
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.EventBusPresenter;
import com.mt.marryyou.module.mine.api.InterestApi;
import com.mt.marryyou.module.mine.bean.Tag;
import com.mt.marryyou.module.mine.response.DetailInterestResponse;
import com.mt.marryyou.module.mine.view.AddInterestView;
import com.selmetix.baselib.utils.JsonParser;

import java.util.List;

import org.json.JSONObject;

/**
 * @描述 添加兴趣的Presenter
 */
public class AddInterestPresenter<V extends AddInterestView> extends EventBusPresenter<V> {

    /**
     * 加载兴趣详情
     *
     * @param path
     */
    public void loadDetailInterest(String path) {
        // The loading state is shown before the request, and a callback later reports the outcome.
        getView().showLoading();
        InterestApi.getInstance().loadDetailInterest(path, new InterestApi.OnLoadDetailInterestListener() {
            @Override
            public void onLoadSuccess(DetailInterestResponse response) {
                if (isViewAttached()) {
                    // An errCode of 0 means success, and any other value shows the server's errMsg
                    // instead.
                    if (response.getErrCode() == 0) {
                        getView().loadDetailInterestSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * 编辑兴趣
     *
     * @param tagProperty
     * @param selectedTags
     */
    public void editInterest(String tagProperty, List<Tag> selectedTags) {
        // All selected tags are serialized into one JSON string and sent as a single parameter
        // together with tagProperty.
        String params = JsonParser.list2Json(selectedTags);
        InterestApi.getInstance().addInterestDetailItem(tagProperty, params, new InterestApi.OnAddInterestDetailListener() {
            @Override
            public void onAddSuccess(String json) {
                if (isViewAttached()) {
                    try {
                        JSONObject j = new JSONObject(json);
                        // The reply holds an int err, and msg is read only when err is nonzero.
                        // For example, err 0 calls onEditInterestSuccess, while err 1 shows that
                        // reply's msg.
                        int err = j.getInt("err");
                        if (err == 0) {
                            getView().onEditInterestSuccess();
                        } else {
                            String msg = j.getString("msg");
                            getView().showError(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            getView().showError("数据解析错误");
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
