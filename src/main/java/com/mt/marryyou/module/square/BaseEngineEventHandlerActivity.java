package com.mt.marryyou.module.square;

// SKELETON
public class BaseEngineEventHandlerActivity {
}
