package com.mt.marryyou.module.msg.bean;

import java.io.Serializable;

/**
 * Basic part of a playback message; no caller reads its fields.
 */
public class PlayBackBasic implements Serializable {
}
