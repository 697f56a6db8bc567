/*
 * Declares an empty final class with no constants or members.
 */
package com.melritec.common.quoteCenter.subcribe;

public final class SubscribeConstants {
}
