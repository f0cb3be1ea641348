/*
 * Persists one contacts filter as JSON through PrefsUtil, tied to the signed-in user, together
 * with a per-user boolean flag for message interception. store stamps the filter with the current
 * uid. load returns a default Filter when nothing is stored, when parsing fails or when the filter
 * belongs to a different uid, and clears the stale entry in that last case. A null context gives a
 * default Filter, false, or no action.
 */
package com.selmetix.base.repo

import android.content.Context
import android.text.TextUtils

import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.PrefsUtil

class ContactsFilterRepo {

    companion object {
        /**
         * The single instance is created on the first read of instance.
         */
        private val instance2: ContactsFilterRepo by lazy(LazyThreadSafetyMode.NONE) { ContactsFilterRepo() }
        val instance: ContactsFilterRepo
            get() = instance2
        private const val SP_FILE_FILTER = "sp_file_filter"
        private const val PREF_KEY_FILTER = "pref_key_contacts_filter"
    }

    fun store(context: Context?, filter: Filter?) {
        context ?: return
        // A null filter deletes the stored one instead of saving anything.
        if (filter == null) {
            clear(context)
            return
        }
        // Stamping the owner lets load reject a filter saved under another account.
        filter.currentUser = UserRepo.getInstance().getWithSafe(context).user.getUid()
        PrefsUtil.setString(context, SP_FILE_FILTER, PREF_KEY_FILTER, JsonParser.object2Json(filter))
    }

    fun load(context: Context?): Filter {
        if (context == null) return Filter()
        val json = PrefsUtil.getString(context, SP_FILE_FILTER, PREF_KEY_FILTER, "")
        if (TextUtils.isEmpty(json)) return Filter()
        var filter = JsonParser.parserObject(json, Filter::class.java) ?: return Filter()
        val uid = UserRepo.getInstance().getWithSafe(context).user.getUid()
        // When the uid is null the stored filter is kept. Only a known, different uid discards and
        // clears it.
        if (uid != null && uid != filter.currentUser) {
            filter = Filter()
            clear(context)
        }
        return filter
    }

    fun clear(context: Context?) {
        PrefsUtil.delete(context, SP_FILE_FILTER, PREF_KEY_FILTER)
    }

    fun getInterceptMsg(context: Context?): Boolean {
        if (context == null) return false
        val uid = UserRepo.getInstance().getWithSafe(context).user.getUid()
        // The key embeds the uid so each account has its own flag; for example, uid "42" gives
        // "42_msg_settings_intercept".
        val interceptMsg = "${uid}_msg_settings_intercept"
        return PrefsUtil.getBoolean(context, interceptMsg, false)
    }

    fun setInterceptMsg(context: Context?, hasSet: Boolean) {
        if (context == null) return
        val uid = UserRepo.getInstance().getWithSafe(context).user.getUid()
        val interceptMsg = "${uid}_msg_settings_intercept"
        PrefsUtil.setBoolean(context, interceptMsg, hasSet)
    }

    class Filter {
        var currentUser: String? = null
        var isAvatarRequired = false
        var isOnlineTodayRequired = false
        /**
         * These defaults (18/51 for age, positions 0/11 for income) are exactly the values
         * isFilter treats as unfiltered, so changing one set means changing the other.
         */
        var ageMin = 18
        var ageMax = 51
        var incomeMinPos = 0
        var incomeMin = "0"
        var incomeMaxPos = 11
        var incomeMax = "不限"
        var isCity = false
        var isProvince = false
        var isIdRequired = false
        var isRealRequired = false
        var isEduRequired = false
        var isCarRequired = false
        var isHouseRequired = false
        var isConfirmed = false

        /**
         * This only counts the verification requirements; avatar and online-today are not
         * included.
         */
        val hasRequiredAuth: Boolean
            get() {
                return (isIdRequired || isRealRequired || isEduRequired || isCarRequired || isHouseRequired)
            }

        /**
         * True only once confirmed and when at least one criterion differs from its default.
         * Income is compared by its positions, never by the incomeMin or incomeMax strings.
         */
        val isFilter: Boolean
            get() {
                return isConfirmed && (isAvatarRequired || ageMin != 18 || ageMax != 51 || incomeMinPos != 0 || incomeMaxPos != 11 || isCity || isProvince
                        || isIdRequired || isRealRequired || isEduRequired || isCarRequired || isHouseRequired || isOnlineTodayRequired)
            }
    }
}
