package com.selmetix.aop.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 如果方法在一定时间内，重复点击，不执行方法
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface FastClick {
}
