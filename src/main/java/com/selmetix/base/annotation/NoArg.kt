/*
 * Marker annotation with no members, kept at runtime so reflection can detect it.
 */
package com.selmetix.base.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class NoArg
