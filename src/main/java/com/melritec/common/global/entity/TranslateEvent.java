/*
 * Declares an empty class with no fields or methods.
 */
package com.melritec.common.global.entity;

public class TranslateEvent {
}
