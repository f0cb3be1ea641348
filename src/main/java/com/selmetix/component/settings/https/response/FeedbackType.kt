package com.selmetix.component.settings.https.response

/**
 * One feedback type of /user/feedback/type; its id is sent back with the feedback.
 */
class FeedbackType {
    var id: Int = 0
    var name: String = ""
}
