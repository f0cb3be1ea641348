package com.mt.marryyou.module.hunt.adapter;

// SKELETON
public class KeyValueAdapter {
    public static class Entry {
    }
}
