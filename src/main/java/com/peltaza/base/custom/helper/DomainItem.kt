/*
 * Describes one backend domain and turns its subdomain fields into full https base URLs. Each
 * field holds one prefix or two comma-separated prefixes, and create takes the second in release
 * mode when it exists. Derived URLs are excluded from JSON, so only the raw config is persisted.
 */
package com.peltaza.base.custom.helper

import com.alibaba.fastjson.annotation.JSONField

class DomainItem(val domain: String, val api: String, val h5: String, val mini: String, val upload: String, val image: String) {
    @field:JSONField(serialize = false)
    var baseUrl = ""
    @field:JSONField(serialize = false)
    var baseUploadUrl = ""
    @field:JSONField(serialize = false)
    var imageUrl = ""
    @field:JSONField(serialize = false)
    var h5Url = ""
    @field:JSONField(serialize = false)
    var h5ReleaseUrl = ""
    @field:JSONField(serialize = false)
    var miniUrl = ""

    fun create(release: Boolean) {
        baseUrl = getDomainByPrefix(getPrefix(api, release)) + "/"
        baseUploadUrl = baseUrl + getPrefix(upload, release)
        imageUrl = getDomainByPrefix(getPrefix(image, release))
        h5Url = getDomainByPrefix(getPrefix(h5, release))
        // This URL uses the release prefix regardless of mode.
        h5ReleaseUrl = getDomainByPrefix(getPrefix(h5, true))
        miniUrl = getDomainByPrefix(getPrefix(mini, release))
    }

    private fun getDomainByPrefix(prefix: String): String {
        return "https://$prefix.$domain"
    }

    private fun getPrefix(content: String, openLine: Boolean): String {
        val split = content.split(",")
        return if (openLine && split.size > 1) {
            split[1]
        } else {
            split[0]
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DomainItem) return false
        return domain == other.domain && api == other.api && h5 == other.h5 && mini == other.mini && upload == other.upload && image == other.image
    }
}
