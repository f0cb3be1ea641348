/*
 * Collects profile fields into a string map through chained add calls, then sends the whole map in
 * one Retrofit post. edit runs the request on an IO thread and delivers the outcome to
 * EditInfoSubscriber on the main thread. The result goes to the listener given to edit when one is
 * set. Otherwise a success becomes an EditInfoEvent on RxBus and an error goes to the base class
 * handler.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.EditInfoEvent;
import com.selmetix.base.layout.api.EditInfoApi;
import com.selmetix.base.layout.subscriber.EditInfoSubscriber;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.EditInfoView;
import com.selmetix.base.response.EditInfoResponse;
import com.selmetix.base.utils.RxBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditInfoLayout extends BaseLayout implements EditInfoView {
  /**
   * Fields sent by the next edit call, keyed by server field name; entries stay between calls, and
   * a repeated add for the same key replaces its value.
   */
  private Map<String, String> params = new HashMap<>();

  /**
   * Replaced on every edit call, so edit() clears a listener set by an earlier edit(listener).
   */
  private OnLoadListener<EditInfoResponse> mListener;

  /**
   * Built per instance from a fresh ProviderModule Retrofit instead of going through a presenter.
   */
  EditInfoApi mEditInfoApi = new ProviderModule().provideRetrofit().create(EditInfoApi.class);

  public EditInfoLayout(Activity activity) {
    super(activity);
  }

  public void edit(OnLoadListener<EditInfoResponse> listener) {
    mListener = listener;

    // The subscriber is handed this layout as its view.
    EditInfoSubscriber subscriber = new EditInfoSubscriber(this);
    // The request runs on an IO thread and results are observed on the main thread, so the view
    // callbacks can touch UI.
    mEditInfoApi.post(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  public void edit() {
    edit(null);
  }

  /**
   * Each add method stores one value under a fixed server key and returns this for chaining, e.g.
   * addNickname("A").addGender("1").edit() posts {name=A, gender=1}; several keys differ from the
   * method name, such as addNative to native_place and addPlan to profession_plan.
   */
  public EditInfoLayout addAvatar(String avatar) {
    params.put("avatar", avatar);
    return this;
  }

  public EditInfoLayout addNickname(String name) {
    params.put("name", name);
    return this;
  }

  public EditInfoLayout addGender(String gender) {
    params.put("gender", gender);
    return this;
  }

  public EditInfoLayout addBirthday(String birthday) {
    params.put("birthday", birthday);
    return this;
  }

  public EditInfoLayout addAbode(String abode) {
    params.put("abode", abode);
    return this;
  }

  public EditInfoLayout addJob(String job) {
    params.put("job", job);
    return this;
  }

  public EditInfoLayout addNative(String nativePlace) {
    params.put("native_place", nativePlace);
    return this;
  }

  public EditInfoLayout addHigh(String high) {
    params.put("high", high);
    return this;
  }

  public EditInfoLayout addConstellation(String constellation) {
    params.put("constellation", constellation);
    return this;
  }

  public EditInfoLayout addWeight(String weight) {
    params.put("weight", weight);
    return this;
  }

  public EditInfoLayout addZodiac(String zodiac) {
    params.put("zodiac", zodiac);
    return this;
  }

  public EditInfoLayout addNation(String nation) {
    params.put("nation", nation);
    return this;
  }

  public EditInfoLayout addAnnualIncome(String annualIncome) {
    params.put("annual_income", annualIncome);
    return this;
  }

  public EditInfoLayout addMarryTime(String marryTime) {
    params.put("plan_marry_time", marryTime);
    return this;
  }

  public EditInfoLayout addWeChat(String weChat) {
    params.put("wechat", weChat);
    return this;
  }

  public EditInfoLayout addEducation(String education) {
    params.put("education", education);
    return this;
  }

  public EditInfoLayout addAboutMe(String aboutMe) {
    params.put("about_me", aboutMe);
    return this;
  }

  public EditInfoLayout addPlan(String plan) {
    params.put("profession_plan", plan);
    return this;
  }

  public EditInfoLayout addFamily(String familyDesc) {
    params.put("family_desc", familyDesc);
    return this;
  }

  public EditInfoLayout addEmotion(String emotion) {
    params.put("emotion_experience", emotion);
    return this;
  }

  public EditInfoLayout addMarry(String marry) {
    params.put("marital_status", marry);
    return this;
  }

  public EditInfoLayout addChild(String child) {
    params.put("children_status", child);
    return this;
  }

  public EditInfoLayout addDrink(String drink) {
    params.put("drink", drink);
    return this;
  }

  public EditInfoLayout addSmoke(String smoke) {
    params.put("smoke", smoke);
    return this;
  }

  /**
   * Returns the live map, not a copy, so changes made by the caller are sent by the next edit.
   */
  public Map<String, String> getParams() {
    return params;
  }

  /**
   * Without a listener, success is broadcast as an EditInfoEvent that carries no response data.
   */
  @Override public void onSuccess(EditInfoResponse response) {
    if (mListener != null) {
      mListener.onSuccess(response);
    } else {
      RxBus.getInstance().post(new EditInfoEvent());
    }
  }

  /**
   * Only the listener path hides the operation loading dialog before reporting the ErrorBean; the
   * other path leaves error display to BaseLayout.
   */
  @Override public void showError(int code, String msg) {
    if (mListener != null) {
      LoadingDialogHelper.hideOpLoading();
      mListener.onError(new ErrorBean(code, msg));
    } else {
      super.showError(code, msg);
    }
  }
}
