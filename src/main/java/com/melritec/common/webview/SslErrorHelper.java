/*
 * Formats SslError details into one string and sends it to the tracker. It goes as a web error on
 * the WebViewClient path, or as a web event when an error view is shown. buildErrorMessage joins
 * the failing URL, the WebView's URL when that differs, the primary error code with a readable
 * text, and the certificate summary, separated by semicolons.
 */
package com.melritec.common.webview;

import android.content.res.Resources;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.melritec.common.R;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.DataErrorView;

import java.util.HashMap;

/**
 * @Description: SSL错误处理辅助类
 */
public final class SslErrorHelper {
    /**
     * Keys follow SslError's primary codes: SSL_NOTYETVALID 0, SSL_EXPIRED 1, SSL_IDMISMATCH 2,
     * SSL_UNTRUSTED 3, SSL_DATE_INVALID 4, SSL_INVALID 5. Codes outside this map add no text.
     */
    private static final HashMap<Integer, String> ERROR_MESSAGES = new HashMap<>();
    private static final String SEPARATOR = ";";

    static {
        ERROR_MESSAGES.put(0, "The certificate is not yet valid");
        ERROR_MESSAGES.put(1, "The certificate has expired");
        ERROR_MESSAGES.put(2, "Hostname mismatch");
        ERROR_MESSAGES.put(3, "The certificate authority is not trusted");
        ERROR_MESSAGES.put(4, "The date of the certificate is invalid");
        ERROR_MESSAGES.put(5, "A generic error occurred");
    }

    /**
     * 显示SSL错误视图
     */
    public static void showSslErrorView(WebView webView, DataErrorView dataErrorView, SslError sslError,
                                        DataErrorView.ErrorClickListener errorClickListener) {
        // A null argument makes the call do nothing: no view is shown and nothing is reported.
        if (webView == null || dataErrorView == null || sslError == null) {
            return;
        }

        Resources resources = dataErrorView.getResources();
        dataErrorView.setVisibility(View.VISIBLE);

        // The tip text is followed by the raw primary error number, for example 3.
        String info = resources.getString(R.string.common_ssl_error_tip) + sslError.getPrimaryError();
        dataErrorView.showErrorDetail(true, resources.getString(R.string.common_network_error),
                info, true, R.mipmap.common_net_error);

        dataErrorView.getDataCommonRb().setText(resources.getString(R.string.common_refresh2));
        // A null listener leaves any listener set earlier in place.
        if (errorClickListener != null) {
            dataErrorView.setOnErrorClickListener(errorClickListener);
        }

        // 上报获取到的SslError信息
        String errorMessage = buildErrorMessage(webView, sslError);
        LbTrackerManager.reportWebEvent(sslError.getUrl(), errorMessage);
    }

    /**
     * 上报SSL错误
     */
    public static void trackSslError(WebView webView, SslError sslError, String className) {
        String errorMessage = buildErrorMessage(webView, sslError);
        LbTrackerManager.reportWebError(sslError.getUrl(), className, errorMessage);
    }

    /**
     * 构建SSL错误信息
     */
    public static String buildErrorMessage(WebView view, SslError error) {
        StringBuffer buffer = new StringBuffer("SslError:");
        String errorUrl = error.getUrl();

        // Example: error URL A and WebView URL B give "SslError:A;B;Code 3, The certificate
        // authority is not trusted;" plus the certificate info. An empty error URL uses only the
        // WebView URL, which becomes "null" if that is missing too.
        if (TextUtils.isEmpty(errorUrl)) {
            errorUrl = "" + view.getUrl();
        } else if (!errorUrl.equals(view.getUrl())) {
            errorUrl = errorUrl + SEPARATOR + view.getUrl();
        }

        buffer.append(errorUrl).append(SEPARATOR);
        buffer.append("Code ").append(error.getPrimaryError());

        if (ERROR_MESSAGES.containsKey(error.getPrimaryError())) {
            buffer.append(", ").append(ERROR_MESSAGES.get(error.getPrimaryError()));
        }

        // certificateInfo needs a non-null certificate.
        buffer.append(SEPARATOR).append(certificateInfo(error.getCertificate()));
        return buffer.toString();
    }

    /**
     * 获取证书信息
     */
    public static String certificateInfo(@NonNull SslCertificate certificate) {
        StringBuffer buffer = new StringBuffer();
        // The certificate's string form is followed directly by the not-before date with no
        // separator, then a separator and the not-after date.
        buffer.append(certificate);
        buffer.append(certificate.getValidNotBefore()).append(SEPARATOR);
        buffer.append(certificate.getValidNotAfter());
        return buffer.toString();
    }
}
