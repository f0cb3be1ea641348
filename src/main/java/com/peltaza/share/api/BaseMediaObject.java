package com.peltaza.share.api;

/**
 * What ShareAction sends to WeChat: a title, a description and the scene (0 chat, 1 moments).
 */
public abstract class BaseMediaObject {

    private final String title;
    private final String description;
    private int scene;

    protected BaseMediaObject(String title, String description, int scene) {
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
