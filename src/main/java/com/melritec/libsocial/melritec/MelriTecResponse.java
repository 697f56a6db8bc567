package com.melritec.libsocial.melritec;

/**
 * The community app's answer to a share: 0 done, -2 cancelled, -3 to -5 failed, with a message.
 */
public class MelriTecResponse {
    public int errorCode;
    public String message;
}
