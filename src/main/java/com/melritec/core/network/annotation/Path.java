/*
 * Parameter annotation kept at runtime, so reflection can pair the argument with its placeholder
 * name.
 */
package com.melritec.core.network.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The argument replaces "{name}" in the path.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Path {
    /**
     * The name between braces: with value "id" and argument 7, "/user/{id}" becomes "/user/7".
     */
    String value();
}
