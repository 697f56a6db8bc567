/*
 * Builds and inspects URL strings. Query parameters flow from appendMemberId and appendUuid into
 * appendParams, then appendQueryParams. appendQueryParams adds missing names with Uri.Builder and,
 * when asked, overwrites existing ones through replaceQueryParam, which first checks
 * hasQueryParam. Host helpers feed getRootDomain, which containsAny uses for domain matching.
 * getSafeFileName takes the last path segment and passes it to truncateFileName, which swaps an
 * over-long name body for its MD5 digest.
 */
package com.melritec.common.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.Md5Utils;

import io.reactivex.annotations.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {
    /**
     * 添加 memberId
     */
    public static String appendMemberId(String url) {
        // The account service is looked up through the router on every call and may be null. The
        // value sent as "memberId" is the account's region code, and an existing memberId in the
        // URL is not replaced.
        AccountService service = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (service != null && service.isVisibleAccount()) {
            String regionCode = service.getRegion();
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("memberId", regionCode);
            return appendParams(url, paramMap);
        }
        return url;
    }

    /**
     * 添加 uuid
     */
    public static String appendUuid(String url) {
        // Same flow as appendMemberId, but the value sent as "uuid" is the account's phone.
        AccountService service = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (service != null && service.isVisibleAccount()) {
            String phone = service.getPhone();
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("uuid", phone);
            return appendParams(url, paramMap);
        }
        return url;
    }

    /**
     * 文件名超过指定字节数时，用文件名主体的摘要替换主体，保留扩展名
     */
    private static String truncateFileName(String fileName, int maxBytes) {
        if (TextUtils.isEmpty(fileName)) return "file_" + System.currentTimeMillis();
        
        // The limit is in UTF-8 bytes, not characters: a 100-character Chinese name is 300 bytes
        // and exceeds a 200-byte limit.
        if (fileName.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
            return fileName;
        }

        int lastDotIndex = fileName.lastIndexOf(".");
        String nameWithoutExt;
        String extension = "";

        // A dot counts as an extension separator only if it is neither the first nor the last
        // character, so ".bashrc" and "name." are hashed whole.
        if (lastDotIndex > 0 && lastDotIndex < fileName.length() - 1) {
            nameWithoutExt = fileName.substring(0, lastDotIndex);
            extension = fileName.substring(lastDotIndex);
        } else {
            nameWithoutExt = fileName;
        }

        // For "report.pdf" the result is md5("report") + ".pdf". The output length comes from the
        // digest plus the extension, not from maxBytes.
        return Md5Utils.md5OfString(nameWithoutExt) + extension;
    }

    /**
     * 按字节数截断字符串，但尽量保持不截断字符中间
     */
    private static String truncateToBytes(String str, int maxBytes) {
        if (TextUtils.isEmpty(str)) return str;

        if (str.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
            return str;
        }

        int start = 0;
        int end = str.length();
        String result = str;

        while (start < end) {
            int mid = (start + end + 1) / 2;
            String sub = str.substring(0, mid);
            if (sub.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
                start = mid;
                result = sub;
            } else {
                end = mid - 1;
            }
        }
        return result;
    }


    /**
     * 向指定 URL 追加查询参数
     *
     * @param url    原始 URL
     * @param params 需要追加的查询参数
     * @return 追加参数后的 URL，如果 URL 为空或参数为空则返回原 URL
     */
    public static String appendParams(String url, @Nullable Map<String, String> params) {
        // Passing false means any name already in the URL keeps its current value.
        return appendQueryParams(url, params, false);
    }

    /**
     * 向 URL 追加查询参数
     *
     * @param url              原始 URL
     * @param params           需要追加的参数
     * @param replaceIfPresent 如果参数已存在是否替换
     * @return 处理后的 URL
     */
    public static String appendQueryParams(String url, @Nullable Map<String, String> params, boolean replaceIfPresent) {
        // An empty url, an opaque URI such as "mailto:a@b", or an empty params map returns the
        // input unchanged.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (!uri.isOpaque() && !CollectionUtils.isMapEmpty(params)) {
                Uri.Builder builder = uri.buildUpon();
                // Existing names come from the original URL, so the names appended in this loop do
                // not affect the checks.
                Set<String> existedParameterNames = uri.getQueryParameterNames();
                Map<String, String> replaceOnes = new HashMap<>();

                // Each name is appended when the URL has no query or lacks that name. When the
                // name is present and replacement is on, it is queued for replacement. Otherwise
                // it is skipped.
                for (String name : params.keySet()) {
                    if (CollectionUtils.isEmpty(existedParameterNames)) {
                        builder.appendQueryParameter(name, params.get(name));
                    } else if (!existedParameterNames.contains(name)) {
                        builder.appendQueryParameter(name, params.get(name));
                    } else if (replaceIfPresent) {
                        replaceOnes.put(name, params.get(name));
                    }
                }

                // The builder percent-encodes the appended names and values.
                String appendedUrl = builder.toString();
                if (replaceIfPresent && !CollectionUtils.isMapEmpty(replaceOnes)) {
                    for (String name : replaceOnes.keySet()) {
                        // Replacement runs on the already appended string. For "?a=1" with
                        // {a:2,b:3} and replace on, the string becomes "?a=1&b=3", then
                        // "?a=2&b=3".
                        appendedUrl = replaceQueryParam(appendedUrl, name, replaceOnes.get(name));
                    }
                }
                return appendedUrl;
            }
        }
        return url;
    }

    /**
     * 替换 URL 中已存在的查询参数值
     *
     * @param url       原始 URL
     * @param paramName 参数名
     * @param value     新的参数值
     * @return 替换后的 URL
     */
    public static String replaceQueryParam(String url, String paramName, String value) {
        // If the name is absent the URL comes back as is, so this method never adds a parameter.
        if (!hasQueryParam(url, paramName) || TextUtils.isEmpty(url) || TextUtils.isEmpty(paramName)) {
            return url;
        }
        // Pattern.quote makes characters like "." in the name literal. The match runs from "?" or
        // "&" up to the next "&", and replaceAll rewrites every occurrence.
        String regex = "([?&])" + Pattern.quote(paramName) + "=[^&]*";
        // "$1" keeps the original delimiter. The value is URI-encoded, and quoteReplacement stops
        // "$" or "\" in it from acting as group references.
        String newParam = "$1" + Matcher.quoteReplacement(paramName + "=" + Uri.encode(value));
        return url.replaceAll(regex, newParam);
    }

    /**
     * 获取 URL 的根域名（保留最后两级部分）
     *
     * @return 根域名
     */
    @Nullable
    public static String getRootDomain(String url) {
        String host = getHost2(url);
        if (host == null || TextUtils.isEmpty(host)) {
            return null;
        }
        // Keeps the last two labels with a dot before each: "m.shop.example.com" gives
        // ".example.com", and "localhost" gives ".localhost".
        String[] hosts = host.split("\\.");
        if (hosts.length > 0) {
            StringBuilder domain = new StringBuilder();
            for (int i = 0; i < hosts.length; i++) {
                if (i <= hosts.length - 1 && i >= hosts.length - 2) {
                    domain.append(".").append(hosts[i]);
                }
            }
            return domain.toString();
        }
        return null;
    }


    /**
     * 获取 URL 最后一个 "/" 与最后一个 "?" 之间的部分
     */
    @Deprecated
    public static String getLastPathSegment(String url) {
        if (url != null) {
            int lastParamIndex = url.lastIndexOf("?");
            int lastSlashIndex = lastParamIndex == -1 ? url.lastIndexOf("/") : url.lastIndexOf("/", lastParamIndex);
            return url.substring(lastSlashIndex == -1 ? 0 : lastSlashIndex + 1, lastParamIndex == -1 ? url.length() : lastParamIndex);
        }
        return null;
    }

    /**
     * 获取 URL 字符串的 UTF-8 字节长度
     *
     * @param url url
     * @return 字节长度数
     */
    public static int getUtf8Length(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        // Measured in UTF-8 bytes, so each CJK character counts as 3.
        return url.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * 获取 URL 最后一个 "/" 与第一个 "?" 之间的部分，没有时返回空字符串
     *
     * @param url url
     * @return 路径最后一段
     */
    public static String getLastPathName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int paramIndex = url.indexOf("?");
        if (paramIndex == -1) {
            paramIndex = url.length();
        }
        int lastSlashIndex = url.lastIndexOf("/", paramIndex);
        if (lastSlashIndex == -1) {
            return "";
        }
        lastSlashIndex++;
        if (lastSlashIndex == paramIndex) {
            return "";
        }
        return url.substring(lastSlashIndex, paramIndex);
    }

    /**
     * 获取 URL 参数 key-value Map
     *
     * @param uri uri
     * @return url 参数 Map
     */
    public static Map<String, String> getQueryParamsMap(Uri uri) {
        Map<String, String> map = new HashMap<>();
        if (uri != null) {
            Set<String> paramKeySet = uri.getQueryParameterNames();
            for (String key : paramKeySet) {
                // Android's Uri.getQueryParameter returns the first decoded value, so a repeated
                // key keeps only that value.
                String value = uri.getQueryParameter(key);
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * 获取url携带的参数
     *
     * @param url url
     * @return url 参数 Map
     */
    public static Map<String, String> getQueryParamsFromUrl(String url) {
        // An empty url yields a fresh empty HashMap rather than null.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        Uri uri = Uri.parse(url);
        map = getQueryParamsMap(uri);
        return map;
    }

    /**
     * 获取链接的（http，https）
     *
     * @param url url
     * @return 协议类型
     */
    public static String getProtocol(String url){
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if(null != u){
            return u.getProtocol();
        }
        return "";
    }

    /**
     * 获取 URL 参数值
     *
     * @param url       url
     * @param paramName 参数名
     * @return 参数值
     */
    public static String getQueryParam(String url, String paramName) {
        // The hasQueryParam guard covers empty input and opaque URIs, and yields "" for a missing
        // name.
        if (!hasQueryParam(url, paramName)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(paramName);
    }

    /**
     * 获取安全的文件名（自动处理长度限制）
     * 通常的文件系统限制为**255 字节**
     *
     * @param url            url
     * @return 文件名
     */
    public static String getSafeFileName(String url) {
        // 200 bytes stays under the 255-byte limit that isValidFileNameLength checks.
        return getSafeFileNameWithLimit(url, 200);
    }

    /**
     * 获取安全的文件名（自定义长度限制）
     *
     * @param url            url
     * @param maxLength      基础文件名最大字节长度
     * @return 文件名
     */
    public static String getSafeFileNameWithLimit(String url, int maxLength) {
        // The segment is taken raw, without URL-decoding. An empty result, e.g. from a URL ending
        // in "/", becomes "file_<millis>.tmp".
        String fileName = getLastPathSegment(url);
        if (TextUtils.isEmpty(fileName)) {
            return "file_" + System.currentTimeMillis() + ".tmp";
        }

        return truncateFileName(fileName, maxLength);
    }

    /**
     * 从文本中提取 URL
     *
     * @return 提取的 URL，未找到则返回空字符串
     */
    public static String extractUrl(String description) {
        try {
            String regex = "((http|https):\\/\\/)[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(description);
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (Exception e) {
            // A null description makes matcher throw, and that exception ends up here, so the
            // result is "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取链接的主机名
     *
     * @return 主机名
     */
    public static String getHostName(String url) {
        URL u = null;
        try {
            // Any parse failure leaves u null, and the method returns "".
            u = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (null != u) {
            return u.getHost();
        }
        return "";
    }

    /**
     * 获取链接的主机地址
     *
     * @return 主机地址
     */
    @Nullable
    public static String getHost2(String url) {
        if (url != null) {
            // A string without a scheme, such as "a.com/x", parses with no host and yields null.
            Uri uri = Uri.parse(url);
            String  host = uri.getHost();
            if (TextUtils.isEmpty(host) || host == null) {
                return null;
            }
            // Everything up to and including the first "//" in the host, if present, is cut off.
            int httpsIndex = host.indexOf("//");
            return host.substring(httpsIndex == -1 ? 0 : httpsIndex + 2, host.length());
        }
        return null;
    }

    /**
     * 获取链接的路径
     *
     * @return 路径
     */
    public static String getPath2(String url) {
        String  path = "";
        try {
            path = Uri.parse(url).getPath();

            if (!TextUtils.isEmpty(path) && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (TextUtils.isEmpty(path)) {
                path = "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return path;
    }

    public static String getOrigin(String url) {
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if(null != u){
            return u.getProtocol()+"://"+u.getHost();
        }
        return "";
    }

    /**
     * 判断 URL 中是否存在指定的查询参数
     *
     * @return true-存在，false-不存在
     */
    public static boolean hasQueryParam(String url, String paramName) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(paramName)) {
            Uri uri = Uri.parse(url);
            if (uri.isOpaque()) {
                return false;
            }
            Set<String> queryNames = uri.getQueryParameterNames();
            for (String name : queryNames) {
                // Names are compared exactly and case-sensitively.
                if (paramName.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断 URL 是否包含数组中的任意一项
     *
     * @param url 原始 URL
     * @param arrays 字符串数据组
     * @return true-包含，false-不包含
     */
    public static boolean containsAny(String url, boolean contailDomain, String[]... arrays) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // All the arrays are merged into one list, and each entry is checked in turn.
        List<String> list = ListUtils.mergeArrays(java.util.Arrays.asList(arrays));
        for (String arr : list) {
            // The root domain is computed for every entry, even when contailDomain is false.
            // Entries without a host get null and take part only in the plain substring check.
            String domain = getRootDomain(arr);
            if (url.contains(arr)) {
                return true;
            } else if (contailDomain && domain != null && !TextUtils.isEmpty(domain)){
                 if (url.contains(domain)) {
                 return  true;
                 }
            }
        }
        return false;
    }

    /**
     * 判断 URL 是否包含数组中的任意一项
     *
     * @param url 原始 URL
     * @param arrays 字符串数据组
     * @return true-包含，false-不包含
     */
    public static boolean containsAnyWithDomain(String url, String[]... arrays) {
        return containsAny(url,true,arrays);
    }

    /**
     * 判断字符串是否为文件链接
     *
     * @param str 字符串
     * @return true-是文件链接，false-不是文件链接
     */
    public static boolean isFileUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        return str.startsWith("file://");
    }

    /**
     * 判断 URL 是否以任意一个协议开头
     *
     * @param url 原始 URL
     * @param schemes 协议名列表
     * @return true-包含，false-不包含
     */
    public static boolean startsWithAnyScheme(String url, List<String> schemes) {
        if (CollectionUtils.isEmpty(schemes) || TextUtils.isEmpty(url)) {
            return false;
        }
        Iterator<String> iterator = schemes.iterator();
        while (iterator.hasNext()) {
            // Each scheme must be followed by "://", so "tel:123" does not match the scheme "tel".
            if (url.startsWith(iterator.next() + "://")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断文件名是否符合文件系统长度限制
     *
     * @param fileName 文件名
     * @return false-超过最大限制，true-没有超过最大限制
     */
    public static boolean isValidFileNameLength(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return fileName.getBytes(StandardCharsets.UTF_8).length <= 255;
    }

    /**
     * 检查字符串是否为http链接
     *
     * @param url 地址
     * @return true 或者 false
     */
    public static boolean isHttpUrl(String url) {
        if(TextUtils.isEmpty(url)) return false;
        return url.startsWith("https") || url.startsWith("http") || url.startsWith("www");
    }

    public static boolean isWebUrl(String url) {
        // The whole string must match Android's WEB_URL pattern, not just a part of it.
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
