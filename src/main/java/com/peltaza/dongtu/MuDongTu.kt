/*
 * Keeps a local Room table of named pictures in step with a server list and looks pictures up by
 * name. init syncs only when the ConfigRepo timestamp is newer than the saved one, replacing the
 * whole table and then saving the server's timestamp; query reads that table and returns matches
 * shuffled.
 */
package com.peltaza.dongtu

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.peltaza.dongtu.db.MuDongTuApi
import com.peltaza.dongtu.db.MuDongTuDatabase
import com.peltaza.dongtu.db.MuDongTuItem
import com.selmetix.base.di.ProviderModule
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.PrefsUtil
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.schedulers.Schedulers

object MuDongTu {

    private const val CACHE_KEY = "emoji_config_last_time"

    @SuppressLint("CheckResult")
    fun init(application: Application) {
        val config = ConfigRepo.getInstance().get(application)
        val lastTime = PrefsUtil.getLong(application, CACHE_KEY, 0L)

        if (config.emoji_config_last_time <= lastTime) return
        ProviderModule.getInstance().retrofit
            .create(MuDongTuApi::class.java)
            .fetch()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({ res ->
                res?.items?.apply {
                    val lastTime = last_time
                    // Clearing first drops names the server no longer sends; the timestamp is
                    // saved only after the insert, so if either call throws, the next init fetches
                    // again.
                    MuDongTuDatabase.getInstance(application.applicationContext).dongTuDao().clearAll()
                    val emojis = arrayListOf<MuDongTuItem>()
                    val originData: List<MuDongTuItem> = configs.orEmpty()
                    // Each config lists several comma-separated names sharing one picture
                    originData.forEach { item ->
                        item.names.split(",").forEach { name ->
                            emojis.add(MuDongTuItem(name, item.pic, item.width, item.height))
                        }
                    }
                    // A name listed twice keeps only its last row, because names is the primary
                    // key and inserts use REPLACE.
                    MuDongTuDatabase.getInstance(application.applicationContext).dongTuDao().insertList(emojis)
                    PrefsUtil.setLong(application, CACHE_KEY, lastTime)
                }
            }, {

            })
    }

    suspend fun query(context: Context, name: String): List<MuDongTuItem>? {
        var items: List<MuDongTuItem>? = null
        withContext(Dispatchers.IO) {
            try {
                items = MuDongTuDatabase.getInstance(context.applicationContext).dongTuDao()
                    .queryByName(name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Matches come back in random order; a failed query leaves items null, and null is
            // returned.
            items?.apply {
                Collections.shuffle(this)
            }
        }
        return items
    }
}
