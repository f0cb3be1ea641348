package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

/**
 * One nearby address of a new dynamic's location list; no caller reads its fields.
 */
public class AroundAdressModle implements Serializable {
}
