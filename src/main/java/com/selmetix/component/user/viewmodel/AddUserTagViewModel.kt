/*
 * Loads, adds and deletes the user's hobby tags, with one LiveData for each operation. loadData
 * sets callType (NoNetwork, NoData or Normal) together with the tag list. addTags and deleteTag
 * publish only a boolean: true when the server's errCode is 0, and false when offline, for a null
 * response, for a non-zero code or on an exception. Loading and adding use the same path and
 * differ only in GET versus POST.
 */
package com.selmetix.component.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.zhxu.okhttps.OkHttps
import com.selmetix.base.BaseApplication
import com.selmetix.base.response.DeleteTagResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.component.user.response.AddTagResponse
import com.selmetix.component.user.response.AddUserTagResponse

class AddUserTagViewModel : ViewModel() {
    enum class Direction{
        NoData,
        NoNetwork,
        Normal
    }
    var callType= MutableLiveData<Direction>()

    //接收请求数据
    val mItemLiveData=MutableLiveData<List<AddUserTagResponse.TagItem>>()

    //添加标签
    val mAddTagLiveData=MutableLiveData<Boolean>()

    //删除标签
    val mDeleteTagLiveData=MutableLiveData<Boolean>()

    //加载标签
    fun loadData(){

        // Offline loading sets both the state and a null list, whereas add and delete report only
        // false.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())){
            callType.value=Direction.NoNetwork
            mItemLiveData.value=null
            return
        }

        OkHttps.async("/user/hobby/tags").bind(this).setOnResBean(AddUserTagResponse::class.java
        ){
            // A null response bean leaves both callType and mItemLiveData unchanged.
            it?.apply {
                // Only a non-null empty list counts as NoData. If items is null, null == true is
                // false, so the else branch sets Normal and publishes a null list.
                if (it.items?.isEmpty() == true){
                    callType.value=Direction.NoData
                    mItemLiveData.value=null
                }else{
                    callType.value=Direction.Normal
                    mItemLiveData.value=it.items
                }
            }
        }.setOnException {
        // A failed request is reported as NoData, not NoNetwork.
        callType.value=Direction.NoData
        mItemLiveData.value=null
        }.get()
    }

    //添加标签
    fun addTags(tids: String){

        // Offline, no request is sent and callType is not touched.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())){
            mAddTagLiveData.value=false
            return
        }

        OkHttps.async("/user/hobby/tags").bind(this)
            .addBodyPara("tid",tids)
            .setOnResBean(AddTagResponse::class.java
            ){
                it?.apply {
                    if (it.errCode==0){
                        mAddTagLiveData.value=true
                    }else{
                        mAddTagLiveData.value=false
                    }}?:apply {
                    mAddTagLiveData.value=false
                }
            }.setOnException {
                mAddTagLiveData.value=false
            }.post()
    }
    //删除标签
    fun deleteTag(tid: String){

        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())){
            mDeleteTagLiveData.value=false
            return
        }

        // Same outcome rules as addTags: only errCode 0 publishes true.
        OkHttps.async("/user/hobby/tags/del").bind(this)
            .addBodyPara("tid",tid)
            .setOnResBean(DeleteTagResponse::class.java
            ){
                it?.apply {
                    if (it.errCode==0){
                        mDeleteTagLiveData.value=true
                    }else{
                        mDeleteTagLiveData.value=false
                    }}?:apply {
                    mDeleteTagLiveData.value=false
                }
            }.setOnException {
                mDeleteTagLiveData.value=false
            }.post()
    }
}
