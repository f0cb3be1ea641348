/*
 * Runs identity verification from an activity in two chained network steps. First the front ID
 * photo and the hand-held ID photo are uploaded. Then the returned remote paths are posted, with
 * the name and ID number, to the real-name picture endpoint. A successful post sets the stored
 * user's identity flag to 2 and shows a toast. If face data is not yet recorded, it then either
 * routes to the face-auth screen or broadcasts AcOverEvent, depending on comeFromIdAuth, which is
 * fixed at construction. The activity is finished after each successful post while it is still
 * held.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import android.text.TextUtils
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.AcOverEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import org.greenrobot.eventbus.EventBus

//认证过程如下：上传照片->提交认证->人脸识别
class AuthIDCardPresenter(activity: Activity,private val comeFromIdAuth:Boolean) :
        RequestUploadPresenter<Activity>(activity) {

    //先执行图片上传返回图片地址再提交认证信息
    fun manAuth(name: String?, idNo: String?,imgZ:String?,imgSc:String?) {

        weak.get()?.apply {
            when {
                TextUtils.isEmpty(name) -> ToastUtil2.showToast(this, "请输入姓名")
                TextUtils.isEmpty(idNo) -> ToastUtil2.showToast(this, "请输入身份证号")
                TextUtils.isEmpty(imgZ) -> ToastUtil2.showToast(this, "请上传身份证正面照")
                TextUtils.isEmpty(imgSc) -> ToastUtil2.showToast(this,"请上传手持身份证正面照")

                else -> {
                    // The !! operators cannot throw here, because TextUtils.isEmpty returns true
                    // for null, so both values reaching this branch are non-null and non-empty.
                    super.uploadStrict(false,
                            mutableListOf(imgZ!!,imgSc!!),
                            false,
                            object :RequestCallback<List<String>>{
                                override fun onSuccess(list: List<String>) {
                                    // Exactly two remote paths are expected, one per local image.
                                    // Any other count is handled as an upload failure, after the
                                    // loading dialog is hidden.
                                    if(list.size!=2){
                                        LoadingDialogHelper.hideOpLoading()
                                        onError(0,null)
                                        return
                                    }
                                    manAuthSubmit(name!!, idNo!!,list)
                                }

                                override fun onError(code: Int, msg: String?) {
                                    weak.get()?.apply {
                                        ToastUtil2.showToast(this,"身份证上传失败，请重试")
                                    }
                                }

                            }
                    )
                }
            }
        }
    }

    private fun manAuthSubmit(name: String, idNo: String ,data:List<String>){
        // Paths are sent as one comma-separated pic field, in the order the upload returned them.
        val picPath = data.joinToString(",")
        OkHttps.async("/user/real_name/picture")
                .bind(this)
                .tag("L2.L3")
                .addBodyPara("pic", picPath)
                .addBodyPara("name", name)
                .addBodyPara("i_d", idNo)
                .setOnResBean(EmptyResponse::class.java) {
                    weak.get()?.apply activity@{
                        //提交了，状态为待审核
                        val user = UserRepo.getInstance().get(this).apply {
                            status.is_identity = 2
                            UserRepo.getInstance().store(this@activity,this)
                        }

                        ToastUtil2.showToast(this, "提交成功，请等待审核人员审核")

                        user.apply {
                            //确定没有人脸认证，才会跳去人脸识别，有人脸认证信息，不会跳去人脸识别（人脸认证后再次进入不会跳去人脸识别）

                            if ((this.auth?.real?.status?:0)==0||(this.status?.is_real?:0)==0) {
                                // comeFromIdAuth decides between opening the face-auth route with
                                // faceType 2 and notifying listeners on both EventBus and RxBus
                                // with the submitted name and ID number.
                                if(comeFromIdAuth){

                                    ARouter.getInstance().build("/login/face_auth_activity").withInt("faceType",2).navigation()
                                }else{
                                    EventBus.getDefault().post(AcOverEvent(name, idNo))
                                    RxBus.getInstance().post(AcOverEvent(name,idNo))
                                }

                            }
                        }

                        // This runs whether or not the face branch was taken, so navigation and
                        // events are issued before the activity closes.
                        finish()
                    }
                }
                .setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        weak.get()?.apply {
                            ToastUtil2.showToast(this, message)
                        }
                    }

                }).post()
    }

}
