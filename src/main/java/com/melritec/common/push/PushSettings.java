/*
 * Declares a final class with no members, so it holds no state.
 */
package com.melritec.common.push;

public final class PushSettings {
}
