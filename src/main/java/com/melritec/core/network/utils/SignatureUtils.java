package com.melritec.core.network.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import credential.Credential;

/**
 * The "x-api-signature" of a request: HMAC-SHA256, keyed with the credential's secret, over the
 * method, encoded path, timestamp, signed parameters and the caller's token, one per line, in hex.
 */
public class SignatureUtils {

    public static String signRequest(Credential credential, String method, String path, String timestamp,
                                     String params, String token) {
        String secret = credential == null || credential.getApiSecret() == null ? "" : credential.getApiSecret();
        String text = method + "\n" + path + "\n" + timestamp + "\n" + (params == null ? "" : params)
                + "\n" + (token == null ? "" : token);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.isEmpty() ? new byte[1] : secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
