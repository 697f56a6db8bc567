/*
 * Runtime-retained type annotation carrying a required string array, partVM, readable through
 * reflection.
 */
package com.melritec.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PartRangeType {
   String[] partVM();
}
