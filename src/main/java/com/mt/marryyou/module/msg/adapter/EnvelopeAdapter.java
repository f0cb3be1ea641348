package com.mt.marryyou.module.msg.adapter;

// SKELETON
public class EnvelopeAdapter {
}
