/*
 * Declares no constants or members; its public constructor allows empty instances.
 */
package com.melritec.core.network;

public final class NetworkConstants {
    public NetworkConstants() {
    }
}
