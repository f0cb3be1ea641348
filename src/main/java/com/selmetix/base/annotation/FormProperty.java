/*
 * A field annotation kept at run time so reflective code can read it. It carries a required string
 * value and a file flag that defaults to false.
 */
package com.selmetix.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface FormProperty {

  String value();

  boolean file() default false;
}
