/*
 * Manages privacy settings through SettingApi: uploading contacts, reading the hiding settings,
 * and switching friend and visitor invisibility on or off. Each reply arrives as raw JSON whose
 * "err" field is read as a string and compared with "0" to choose the view's success or failure
 * method. Transport errors go to the inherited showError. The callbacks call the view without
 * isViewAttached checks.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.mine.api.SettingApi;
import com.mt.marryyou.module.mine.view.PrivacyView;
import com.selmetix.baselib.utils.LogUtils;

import org.json.JSONObject;

public class PrivacyPresenter extends DefaultPresenter<PrivacyView> {
    /**
     * uploadContactsJson is passed to the API unchanged, and loading is shown before the request
     * starts.
     */
    public void uploadContacts(String uploadContactsJson) {
        getView().showLoading();
        SettingApi.getInstance().uploadContacts(uploadContactsJson, new SettingApi.UploadContactsListener() {
            @Override
            public void Success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // "msg" is read before "err" is checked, so a reply without "msg" fails
                    // parsing even when it reports success, and then ends in the generic
                    // showError.
                    String msg = jsonObject.getString("msg");
                    // Android's JSONObject.getString coerces a numeric value to text, so an err of
                    // 0 becomes "0" and matches.
                    String code = jsonObject.getString("err");
                    if ("0".equals(code)) {
                        getView().uploadContactsSuccess(msg);
                    } else {
                        // A non-zero err shows a fixed message; the server's msg reaches the view
                        // only on success.
                        getView().showError("上传通讯录失败，请重试！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * 切换是否答应别人看自己
     */
    public void swithchFriend(String tag) {
        // tag is forwarded unchanged, and the outcome reaches the view only as success or failure,
        // with no message.
        SettingApi.getInstance().switchFriendInvisible(tag, new SettingApi.SwithchFriendListener() {
            @Override
            public void onSuccess(String json) {

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("err");
                    if ("0".equals(code)) {
                        getView().switchFriendSuccess();
                    } else {
                        getView().switchFriendFaild();
                    }
                } catch (Exception e) {
                    // Parse failures only print the trace, so neither switchFriendSuccess nor
                    // switchFriendFaild is called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * 获取隐藏设置
     */
    public void getHidingSettings() {
        SettingApi.getInstance().getHidingSetting(new SettingApi.GetHidingSettingsListener() {
            @Override
            public void Success(String json) {
                // Logs the full raw reply at error level before parsing it.
                LogUtils.e("PrivacyPresenter", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // err is read first, so a failure reply without an items object still calls
                    // getHidingSettingsFaild.
                    String code = jsonObject.getString("err");

                    if ("0".equals(code)) {
                        // On success "items" must hold all four keys. Each is read as a string and
                        // handed to the view in this fixed order, and a missing key ends in the
                        // catch with no view call.
                        JSONObject oj = jsonObject.getJSONObject("items");
                        getView().getHidingSettingsSuccess(
                                oj.getString("friends_invisible"),
                                oj.getString("visit_invisible"),
                                oj.getString("is_friends_invisible_power"),
                                oj.getString("is_visit_invisible_power")
                        );
                    } else {
                        getView().getHidingSettingsFaild();
                    }
                } catch (Exception e) {
                    // Parse failures print only the trace, so the view gets no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                showError();

            }
        });
    }

    /**
     * 切换是否谁看过我
     */
    public void swithchInvite(String tag) {
        // Same shape as swithchFriend but for visitor invisibility: tag is forwarded, and an "err"
        // of "0" picks switchVisiteSuccess while anything else picks switchVisiteFaild.
        SettingApi.getInstance().switchVisiteInvisible(tag, new SettingApi.SwithchVisiteListener() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("PrivacyPresenter", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("err");
                    if ("0".equals(code)) {
                        getView().switchVisiteSuccess();
                    } else {
                        getView().switchVisiteFaild();
                    }
                } catch (Exception e) {
                    // Parse failures print only the trace, and no view method runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
