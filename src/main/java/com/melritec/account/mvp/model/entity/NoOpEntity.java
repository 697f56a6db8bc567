/*
 * Empty final class: it holds no fields or methods and cannot be subclassed.
 */
package com.melritec.account.mvp.model.entity;

public final class NoOpEntity {
}
