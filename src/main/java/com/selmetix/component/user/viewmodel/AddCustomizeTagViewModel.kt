/*
 * Sends a user-defined hobby tag to the server and fetches random tag pictures for a given pid,
 * publishing each result through its own LiveData. Both methods check connectivity first; when
 * offline they set callType to NoNetwork and return without sending a request. putData reports a
 * boolean outcome, and getTagBg publishes either the picture list or null.
 */
package com.selmetix.component.user.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.viewmodel.BaseViewModel
import com.selmetix.component.user.response.AddCustomTagResponse
import com.selmetix.component.user.response.GetTagByPidResponse

class AddCustomizeTagViewModel : BaseViewModel() {

    /**
     * Of these values, this class only ever sets NoNetwork.
     */
    enum class Direction{
        NoData,
        NoNetwork,
        Normal
    }
    var callType= MutableLiveData<Direction>()

    //接收请求数据//获取随机标签
    val mTagsLiveData=MutableLiveData<List<String>>()

    //添加标签
    val mAddTagLiveData=MutableLiveData<Boolean>()

    //添加标签
    fun putData(pid: String,title:String,bgIcon:String){

        // The offline path leaves mAddTagLiveData untouched, so observers see the failure only
        // through callType.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())){
            callType.value=Direction.NoNetwork
            return
        }

        OkHttps.async("/user/hobby_tags/add").bind(this)
            .addBodyPara("pid",pid)
            .addBodyPara("title",title)
            .addBodyPara("bg_icon",bgIcon)
            .setOnResBean(AddCustomTagResponse::class.java
            ){
                // True only when errCode is 0; a non-zero code or a null response bean (the elvis
                // branch) both publish false.
                it?.apply {
                    if (it.errCode==0){
                        mAddTagLiveData.value=true
                    }else{
                        mAddTagLiveData.value=false
                    }}?:apply {
                    mAddTagLiveData.value=false
                }
            }.setOnException(object : RequestErrorCallback(){
                // The server or transport message is shown as a toast before false is published.
                override fun onError(code: Int, message: String?) {
                    ToastUtil2.showToast(message)
                    mAddTagLiveData.value=false
                }

            }).post()
    }

    //获取随机标签
fun getTagBg(pid:String){

    if (!NetUtil.isNetworkConnected(BaseApplication.getContext())){
        callType.value=Direction.NoNetwork
        return
    }

    OkHttps.async("/user/hobby_tags/rand").bind(this)
        .addUrlPara("pid",pid)
        .setOnResBean(GetTagByPidResponse::class.java
        ){
            // A null response bean leaves mTagsLiveData unchanged, unlike the other failure cases.
            it?.apply {
                // A missing items object, a null pic list and an empty pic list all publish null,
                // so observers must treat null as "no pictures" rather than expect an empty list.
                if (null==it.items || null==it.items.pic || it.items.pic!!.isEmpty()){
                    mTagsLiveData.value=null
                }else{
                    mTagsLiveData.value=it.items.pic
                }
            }
        }.setOnException {
            // A failed request is reported the same way as having no pictures.
            mTagsLiveData.value=null
        }.get()
}
}
