package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

/**
 * A message posted to a prefecture's chat. Fields left null are not sent. img holds the
 * comma-joined image URLs and img_size their "width_height" sizes in the same order.
 */
public class ChatRoomAddRequest extends BaseRequest {
    private Integer prefecture_id;
    private String content;
    private String img;
    private String img_size;

    public Integer getPrefecture_id() {
        return prefecture_id;
    }

    public void setPrefecture_id(Integer prefecture_id) {
        this.prefecture_id = prefecture_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg_size() {
        return img_size;
    }

    public void setImg_size(String img_size) {
        this.img_size = img_size;
    }
}
