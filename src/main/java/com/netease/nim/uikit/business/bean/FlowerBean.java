package com.netease.nim.uikit.business.bean;

/**
 * The flower part of an attachment read back from its JSON form; mFlower is null for any other
 * attachment.
 */
public class FlowerBean {

    private Flower mFlower;

    public Flower getmFlower() {
        return mFlower;
    }

    public static class Flower {
        private String text;

        public String getText() {
            return text;
        }
    }
}
