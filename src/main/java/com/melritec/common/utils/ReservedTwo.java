/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.melritec.common.utils;

public final class ReservedTwo {
}
