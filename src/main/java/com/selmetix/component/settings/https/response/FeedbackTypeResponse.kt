/*
 * Response type whose payload is a list of FeedbackType entries.
 */
package com.selmetix.component.settings.https.response

import com.selmetix.base.response.BaseResponseT

class FeedbackTypeResponse: BaseResponseT<List<FeedbackType>>(){

}
