package com.melritec.libnews.utils.pay;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2: the result map's "resultStatus" (9000 is paid), read by parse().
 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
