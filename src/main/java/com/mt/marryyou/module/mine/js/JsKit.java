package com.mt.marryyou.module.mine.js;

// SKELETON
public class JsKit {
}
