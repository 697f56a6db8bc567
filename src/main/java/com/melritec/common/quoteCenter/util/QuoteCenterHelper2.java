/*
 * Declares an empty final class with no members or behavior.
 */
package com.melritec.common.quoteCenter.util;

public final class QuoteCenterHelper2 {

}
