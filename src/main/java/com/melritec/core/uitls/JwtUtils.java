/*
 * Reads single claims from JWT strings and builds HS256 tokens. getJwtClaim strips any prefix up
 * to the first space and decodes the token. It memoizes every lookup, found or not, in a ten-token
 * LRU cache keyed by the unmodified input. createJwt encodes a fixed header and the payload
 * through Base64Utils, then appends an HMAC-SHA256 signature over both.
 */
package com.melritec.core.uitls;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.auth0.android.jwt.JWT;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.melritec.core.aes.Base64Utils;

public class JwtUtils {

    /**
     * LruCache counts entries here, so at most 10 distinct token strings are kept, each with its
     * own claim map.
     */
    private static final LruCache<String, HashMap<String, String>> tokenCache = new LruCache<>(10);

    public static String getJwtClaim(String jwtToken, String claimName) {
        if (TextUtils.isEmpty(jwtToken)) return "";
        HashMap<String, String> claimCache = tokenCache.get(jwtToken);
        String currentClaim = "";
        if (claimCache != null) {
            currentClaim = claimCache.get(claimName);
            if (currentClaim != null) {
                return currentClaim;
            }
        }
        try {
            // 去掉 "Bearer " 之类的前缀
            String token = jwtToken;
            // Everything up to and including the first space is dropped, so "Bearer a.b.c" decodes
            // as "a.b.c".
            int idx = token.indexOf(" ");
            if (idx != -1) {
                token = token.substring(idx + 1);
            }
            JWT jwt = new JWT(token.trim());
            String jwtStr = jwt.getClaim(claimName).asString();
            currentClaim = jwtStr;
        } catch (Throwable ignored) {
        }
        // A missing claim, or a failure above such as a malformed token, leaves null or "" here.
        // Both are cached and returned as "".
        if (currentClaim == null) {
            currentClaim = "";
        }
        if (claimCache == null) {
            claimCache = new HashMap<>();
            tokenCache.put(jwtToken, claimCache);
        }
        // 无论是否获取成功，都将获取到的 claim 加入 cache
        claimCache.put(claimName, currentClaim);
        return currentClaim;
    }

    /**
     * 创建 JSON Web Token (JWT)。
     *
     * @param payload        JWT 的 payload 部分，包含 key - value 对。
     * @param secretKey      用于生成签名的密钥。
     * @param preparedExpire JWT 的过期时间（毫秒）。
     * @return 生成的 JWT 字符串。
     */
    public static String createJwt(Map<String, Object> payload, String secretKey, long preparedExpire) {
        // 设置 Header
        String headerJson = "{\"typ\":\"JWT\",\"alg\":\"HS256\"}";
        String encodedHeader = Base64Utils.encodeToString(headerJson.getBytes(StandardCharsets.UTF_8), 11);

        // Writes into the caller's map, so the map must be mutable, and any existing exp is
        // replaced. The value is whole seconds, so 90500 ms becomes 90.
        payload.put("exp", preparedExpire / 1000);

        // 设置 Payload
        String payloadJson = new JSONObject(payload).toString();
        String encodedPayload = Base64Utils.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8), 11);


        // 拼接已编码的 Header 和 Payload
        String unsignedToken = encodedHeader + "." + encodedPayload;

        // 使用 HMAC-SHA256 对数据进行签名
        try {
            javax.crypto.Mac sha256 = javax.crypto.Mac.getInstance("HmacSHA256");
            javax.crypto.spec.SecretKeySpec secretKeySpec = new javax.crypto.spec.SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            sha256.init(secretKeySpec);
            // Signs the UTF-8 bytes of "header.payload" with the secret's UTF-8 bytes as the key.
            // Any failure while signing returns "" instead of a token.
            byte[] hmac = sha256.doFinal(unsignedToken.getBytes(StandardCharsets.UTF_8));

            // 对签名进行 Base64Url 编码
            String encodedSignature = Base64Utils.encodeToString(hmac, 11);


            // 拼接形成 JWT
            String comboToken = encodedHeader + "." + encodedPayload + "." + encodedSignature;

            return comboToken;
        } catch (Throwable e) {
            return "";
        }
    }
}
