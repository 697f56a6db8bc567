/*
 * Empty class with no fields; an instance carries only its type.
 */
package com.melritec.common.global.entity;

public class LanguageChangeEvent {
    public LanguageChangeEvent() {
    }
}
