/*
 * An empty final class with no members or behaviour.
 */
package com.melritec.common.ws.oldws;

public final class OldWsUtils {
}
