/*
 * Hosts PrefectureDetailFragment in fragment_container, feeding it the intent's JSON extra after
 * copying "prefecture_id" into "id". An empty or missing extra finishes the activity before
 * parsing. The Dagger component is built from the application's app component in
 * initializeInjector.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.utils.IntentParser
import com.selmetix.base.BaseApplication
import com.selmetix.base.BaseInjectActivity
import com.selmetix.component.home.R
import com.selmetix.component.home.di.DaggerPrefectureDetailComponent
import com.selmetix.component.home.di.PrefectureDetailComponent
import com.selmetix.component.home.fragment.PrefectureDetailFragment

class PrefectureDetailActivity : BaseInjectActivity<PrefectureDetailComponent>() {

    data class Params(val id: Int)


    override fun getLayoutResource(): Int {
        return R.layout.fragment_container
    }

    override fun initializeInjector() {
        mComponent = DaggerPrefectureDetailComponent.builder()
                .appComponent(BaseApplication.getInstance().appComponent)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val jsonStr = IntentParser.getJsonStrExtra(intent)
        // Returning here keeps parseObject from being reached with no string.
        if (jsonStr.isNullOrEmpty()) {
            finish()
            return
        }

        val json = JSONObject.parseObject(jsonStr)
        // Example: {"prefecture_id":12} becomes {"prefecture_id":12,"id":12}. The original key is
        // kept, and any existing "id" is overwritten.
        if (json.containsKey("prefecture_id")) {
            json["id"] = json.getIntValue("prefecture_id")
        }

        // The modified object is serialized back to a string, which is the form the fragment
        // factory takes.
        replaceFragment(PrefectureDetailFragment.newInstance(json.toJSONString()))
    }

}
