/*
 * Defines Items as the response's payload type: one chat text and a list of sample strings, both
 * plain serializable fields.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponseT;

import java.io.Serializable;
import java.util.List;

/**
 * My greeting text and the sample greetings to pick from.
 */
public class GetHiContentResponse extends BaseResponseT<GetHiContentResponse.Items> {

    public static class Items implements Serializable {
        private String chatContent;
        private List<String> samples;

        public String getChatContent() {
            return chatContent;
        }

        public void setChatContent(String chatContent) {
            this.chatContent = chatContent;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this Items,
         * and the result is null if the list was never set.
         */
        public List<String> getSamples() {
            return samples;
        }

        public void setSamples(List<String> samples) {
            this.samples = samples;
        }
    }
}
