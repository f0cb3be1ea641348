/*
 * A field annotation kept at run time, with three optional attributes that default to an empty
 * string, -1 and false.
 */
package com.selmetix.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Ignore {

  String stringValue() default "";

  int intValue() default -1;

  boolean byValue() default false;
}
