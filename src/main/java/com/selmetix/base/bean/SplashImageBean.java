/*
 * Holds nine start_up_ fields, eight Strings and one int, for a start-up screen's button, content,
 * image, link, title, view and share data. There is no logic beyond the getters and setters.
 */
package com.selmetix.base.bean;

public class SplashImageBean {
    /**
     * The only field declared at the top; the others are declared at the end, which Java allows
     * because field order does not affect access from methods.
     */
    private String start_up_button;
    public String getStart_up_button() {
        return start_up_button;
    }

    public void setStart_up_button(String start_up_button) {
        this.start_up_button = start_up_button;
    }
    public String getStart_up_content() {
        return start_up_content;
    }

    public void setStart_up_content(String start_up_content) {
        this.start_up_content = start_up_content;
    }
    public String getStart_up_image() {
        return start_up_image;
    }

    public void setStart_up_image(String start_up_image) {
        this.start_up_image = start_up_image;
    }
    /**
     * Returns the share flag as an int, 0 when never set; this class does not turn it into a
     * boolean.
     */
    public int getStart_up_is_share() {
        return start_up_is_share;
    }

    public void setStart_up_is_share(int start_up_is_share) {
        this.start_up_is_share = start_up_is_share;
    }
    public String getStart_up_link() {
        return start_up_link;
    }

    public void setStart_up_link(String start_up_link) {
        this.start_up_link = start_up_link;
    }

    /**
     * The share image and share URL are separate from start_up_image and start_up_link, so shared
     * content can differ from what is shown.
     */
    public String getStart_up_share_image() {
        return start_up_share_image;
    }

    public void setStart_up_share_image(String start_up_share_image) {
        this.start_up_share_image = start_up_share_image;
    }
    public String getStart_up_share_url() {
        return start_up_share_url;
    }

    public void setStart_up_share_url(String start_up_share_url) {
        this.start_up_share_url = start_up_share_url;
    }

    public String getStart_up_title() {
        return start_up_title;
    }

    public void setStart_up_title(String start_up_title) {
        this.start_up_title = start_up_title;
    }
    public String getStart_up_view() {
        return start_up_view;
    }

    public void setStart_up_view(String start_up_view) {
        this.start_up_view = start_up_view;
    }
    /**
     * Each String here defaults to null until set.
     */
    private String start_up_content;
    private String start_up_image;
    private int start_up_is_share;
    private String start_up_link;
    private String start_up_share_image;
    private String start_up_share_url;
    private String start_up_title;
    private String start_up_view;
}
