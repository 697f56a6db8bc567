/*
 * Class with no fields or methods; an instance carries nothing but its type.
 */
package com.melritec.common.global.entity;

public class ReCreateEvent {
}
