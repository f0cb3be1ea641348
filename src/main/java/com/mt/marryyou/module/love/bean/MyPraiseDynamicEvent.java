package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class MyPraiseDynamicEvent implements Serializable {
}
