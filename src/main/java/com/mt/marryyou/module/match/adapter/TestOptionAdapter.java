package com.mt.marryyou.module.match.adapter;

// SKELETON
public class TestOptionAdapter {
}
