/*
 * Feeds the message screen. Event handlers pass message-related events to MsgView, and request
 * methods load missed-call counts, check for a popup, send messages and set the tip preference
 * through singleton APIs. Most reply handlers check that a view is attached before touching it.
 * getXHNData works differently: it posts directly with OkHttpUtils and writes a contact to the
 * local database without involving the view.
 */
package com.mt.marryyou.module.main.prsenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.api.MsgApi;
import com.mt.marryyou.module.main.response.CheckResponse;
import com.mt.marryyou.module.main.response.MissedCallsCountResponse;
import com.mt.marryyou.module.main.view.MsgView;
import com.mt.marryyou.module.mine.event.RemoveMessageEvent;
import com.mt.marryyou.module.msg.bean.Contact;
import com.mt.marryyou.module.msg.dao.ContactDao;
import com.mt.marryyou.module.msg.event.AddNewConversationEvent;
import com.mt.marryyou.module.msg.event.MissedCallLookedEvent;
import com.mt.marryyou.module.msg.event.MsgHeaderEvent;
import com.mt.marryyou.module.msg.event.UpdateUnreadLabelEvent;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgPresenter extends PermissionPersenter<MsgView> {

    public MsgPresenter() {

    }

    /**
     * Each event handler drops its event when no view is attached and otherwise forwards it to the
     * matching view method.
     */
    public void onEventMainThread(UpdateUnreadLabelEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().updateUnreadLabel(event);

    }

    public void onEventMainThread(MsgHeaderEvent event) {
        if (!isViewAttached()) {
            return;
        }
        // Only the event's type is passed on, not the event itself.
        getView().onHeaderClick(event.getEventType());
    }

    public void onEventMainThread(MissedCallLookedEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleMissedCallEvent(event);
    }

    public void onEventMainThread(RemoveMessageEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleRemoveMessageEvent(event);
    }

    public void onEventMainThread(AddNewConversationEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleAddNewConversationEvent(event);
    }

    //小红娘
    public void getXHNData() {
        // The fixed uid "100000" is hashed with md5Hex and lowercased. The same value is sent as
        // easemob_name and later stored as the contact's msgFrom, so the two match.
        String easename = SystemUtil.md5Hex("100000").toLowerCase();
        String url = MYApi.getUrl("/user/android_easemob_list");
        // Posts the logged-in user's token, the hashed name and the API version; request failures
        // are ignored.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", MYApplication.getInstance().getLoginUser().getToken())
                .addParams("easemob_name", easename)
                .addParams("version", MYApi.getApiVersion())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only the first item is read, along the path items[0].avatar.img.url.
                            // An empty items array or any missing key throws and is caught below,
                            // so no contact is saved.
                            JSONArray array = jsonObject.getJSONArray("items");
                            JSONObject object = array.getJSONObject(0);
                            JSONObject avatar = object.getJSONObject("avatar");
                            JSONObject imgObject = avatar.getJSONObject("img");
                            //头像
                            String heardUrl = imgObject.getString("url");
                            LogUtils.e("XHNData", "url:" + heardUrl);
                            // Builds the contact for uid 100000 with the fetched avatar URL and a
                            // fixed display name, then saves it through ContactDao; a save failure
                            // is printed and otherwise ignored.
                            Contact contact = new Contact();
                            contact.setMsgFrom(SystemUtil.md5Hex("100000").toLowerCase());
                            try {
                                contact.setName("小红娘");
                                contact.setAvatar(heardUrl);
                                contact.setUid("100000");
                                ContactDao.getInstance().save(contact);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Forwards the missed-call count only when err is 0; other codes and request errors leave the
     * view unchanged.
     */
    public void loadMissedCallsCount() {
        VideoHouseApi.getInstance().loadMissedCallsCount(new VideoHouseApi.OnLoadMissedCountListener() {
            @Override
            public void onLoadSuccess(MissedCallsCountResponse content) {
                if (!isViewAttached()) {
                    return;
                }
                if (content.getErrCode() == 0) {
                    getView().loadMissedCallsCountSuccess(content);
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Follows the same pattern: a popup check reply reaches the view only with err 0, and failures
     * make no view call.
     */
    public void checkMsgPopup() {
        MsgApi.getInstance().checkMsgPopup(new MsgApi.OnCheckListener() {
            @Override
            public void onCheck(CheckResponse content) {
                if (!isViewAttached()) {
                    return;
                }
                if (content.getErrCode() == 0) {
                    getView().onCheckMsgPopupReturn(content);
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached()) {
                    return;
                }
            }
        });
    }


    /**
     * Sends content to the users in uids, which goes to the API as one string. Success notifies
     * the view with the reply, a nonzero err shows its message, and a request error calls
     * showError().
     */
    public void sendMsg(String content, String uids) {
        MsgApi.getInstance().sendMsg(content, uids, new MsgApi.OnSendListener() {
            @Override
            public void onSendReturn(BaseResponse body) {
                if (!isViewAttached()) {
                    return;
                }
                if (body.getErrCode() == 0) {
                    getView().onSendMsgSuccess(body);
                } else {
                    getView().showError(body.getErrMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached()) {
                    return;
                }
                showError();
            }
        });
    }

    /**
     * On any reply, the server's message is shown through showError, regardless of the err code.
     */
    public void noTip() {
        MsgApi.getInstance().noTip(new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse content) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showError(content.getErrMsg());
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
