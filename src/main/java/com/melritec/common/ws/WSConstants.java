/*
 * Declares no members; the final class cannot be extended and holds no constants.
 */
package com.melritec.common.ws;

public final class WSConstants {
}
