/*
 * Holds one article as a list row by being a DisplayItem. Each value is a plain field with a
 * getter and setter, and the category sits in a nested object.
 */
package com.selmetix.component.trends.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * 情感课堂文章
 */
public class EmotionalInfo implements DisplayItem {
    private int id;
    private String title;
    private String pic;
    /**
     * The underscore in the name carries into its accessors getClick_num and setClick_num.
     */
    private int click_num;
    /**
     * Null until setCategory is called, so check it before reading its title.
     */
    private Category category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The article's category; its title names the H5 page.
     */
    public static class Category {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
