/*
 * Singleton holding a nullable session id and a boolean flag, both mutable.
 */
package com.selmetix.base

object IMParamContext {
    var currentSessionId: String? = null

    var mExperienceVipShowed = false
}
