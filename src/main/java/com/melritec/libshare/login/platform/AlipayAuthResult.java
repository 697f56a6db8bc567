/*
 * Parses the map once in the constructor; the getters return the stored fields, which stay null
 * when the map, its "result" entry or a matching field is missing.
 */
package com.melritec.libshare.login.platform;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's authV2: resultStatus, and in "result" the "&"-joined fields result_code
 * and user_id (values may come wrapped in quotes or braces, stripped when removeBrackets).
 */
class AlipayAuthResult {
    private final String resultStatus;
    private String resultCode;
    private String userId;

    AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String field : result.split("&")) {
            int eq = field.indexOf('=');
            // A field without "=" is skipped rather than failing the whole parse.
            if (eq < 0) {
                continue;
            }
            // Only the first "=" splits, so a value that contains "=" is kept whole.
            String value = field.substring(eq + 1);
            if (removeBrackets) {
                // Strips leading quotes or braces and trailing quotes or braces, e.g. "{abc}"
                // wrapped in quotes becomes abc.
                value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            }
            String key = field.substring(0, eq);
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("user_id".equals(key)) {
                // A repeated key keeps its last value.
                userId = value;
            }
        }
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getResultCode() {
        return resultCode;
    }

    String getUserId() {
        return userId;
    }
}
