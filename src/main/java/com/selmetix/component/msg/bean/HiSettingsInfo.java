/*
 * Carries a greeting text and a list of sample greetings that fastjson maps from JSON, and passes
 * them between Android components as a Parcelable. The Parcel constructor reads the fields in the
 * order writeToParcel writes them: the string first, then the list. CREATOR rebuilds instances
 * through that constructor.
 */
package com.selmetix.component.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HiSettingsInfo implements Parcelable {
    private String chat_content;
    /**
     * fastjson reads and writes this list under the JSON key chat_default_content, not
     * chat_samples; chat_content has no annotation and keeps its own name.
     */
    @JSONField(name = "chat_default_content")
    private List<String> chat_samples;

    public HiSettingsInfo(String chat_content, List<String> chat_samples) {
        this.chat_content = chat_content;
        this.chat_samples = chat_samples;
    }

    protected HiSettingsInfo(Parcel in) {
        chat_content = in.readString();
        // A list written as null by writeStringList is read back as null, so getChat_samples can
        // return null after unparcelling.
        chat_samples = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chat_content);
        dest.writeStringList(chat_samples);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HiSettingsInfo> CREATOR = new Creator<HiSettingsInfo>() {
        @Override
        public HiSettingsInfo createFromParcel(Parcel in) {
            return new HiSettingsInfo(in);
        }

        @Override
        public HiSettingsInfo[] newArray(int size) {
            return new HiSettingsInfo[size];
        }
    };

    public String getChat_content() {
        return chat_content;
    }

    public void setChat_content(String chat_content) {
        this.chat_content = chat_content;
    }

    public List<String> getChat_samples() {
        return chat_samples;
    }

    public void setChat_samples(List<String> chat_samples) {
        this.chat_samples = chat_samples;
    }
}
