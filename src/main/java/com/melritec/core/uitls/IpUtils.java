/*
 * Finds this device's addresses and measures reachability. getLocalIp reads the active network: on
 * mobile data it scans the network interfaces, and on Wi-Fi it unpacks the Wi-Fi address with
 * intToIp. fetchPublicIp requests a URL asynchronously and hands the IP it reads, or "" on
 * failure, to an IpResultCallback. refreshPublicIp and setEnabled route that result into the
 * shared static publicIp. ping runs the system ping command, copies its output into the TraceInfo
 * buffer, and sets the TraceInfo tag to the average reply time and its flag to the outcome.
 */
package com.melritec.core.uitls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.TraceInfo;
import com.melritec.core.network.utils.ApiHelper;

public class IpUtils {
    public static String IP_URL = "https://ping.quotes.example/ip";
    public static String PING_URL = "https://api.quotes.example/_ping";

    public static boolean enabled = true;
    /**
     * refreshPublicIp overwrites this from a network thread, and writes "" when the lookup fails.
     */
    public static String publicIp = "";
    public static String pingResult = "";

    public static final String TAG = "IpUtils";

    private static void appendLine(StringBuffer stringBuffer, String s) {
        if (stringBuffer != null) {
            stringBuffer.append(s + "\n");
        }
    }

    public static String getLocalIp(Context context) {
        NetworkInfo activeNetworkInfo = null;
        try {
            //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivity = NetworkUtils.getConnectivityManager();

            //获取当前活动的网络连接信息
            activeNetworkInfo = connectivity.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when the lookup threw, when no network is active, or when the network is not
        // connected.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return null;
        }

        //判断连接方式是否为移动网络
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Returns the first non-loopback IPv4 address in interface enumeration order, across
            // all interfaces. IPv6 addresses are skipped, and if none qualifies the method falls
            // through to null.
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    NetworkInterface nif = en.nextElement();
                    Enumeration<InetAddress> inet = nif.getInetAddresses();
                    while (inet.hasMoreElements()) {
                        InetAddress ip = inet.nextElement();
                        if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                            return ip.getHostAddress();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //判断连接方式是否为WiFi
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            //获取WiFi服务
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The int holds the first octet in its lowest byte, which is the order intToIp
            // unpacks.
            int ipAddress = wifiInfo.getIpAddress();
            return intToIp(ipAddress);
        }

        return null;
    }

    public static void fetchPublicIp(String url, IpResultCallback callback) {
        // A new client is built per call, with its Dispatcher running calls on the pool from
        // TaskExecutor.networkExecutor. The callback therefore runs on one of those threads, not
        // on the caller's.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .build();

        final Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                callback.onResult("");
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                // isSuccessful covers 2xx codes. Anything else closes the response and reports ""
                // without reading the body.
                if (!response.isSuccessful() && response.code() != 200) {
                    response.close();
                    callback.onResult("");
                    return;
                }
                // Expects a body of the form {"data":{"public_ip":"..."}}. If that shape is
                // missing, the JSONException is logged and the callback receives an empty string.
                String res = ApiHelper.readBody(response.body());
                JSONObject jsonObject = JsonUtils.stringToJsonObject(res);
                try {
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String publicIp = dataObj.getString("public_ip");
                    LogUtils2.i("public_ip", publicIp);
                    callback.onResult(publicIp);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onResult("");
                }
            }
        });
    }

    private static BigDecimal parsePingTime(String line) {
        String[] split = line.split("\n");
        String timeValue = null;
        for (String s : split) {
            if (s.contains("time=")) {
                String sub = s.substring(s.indexOf("time=") + 5);
                String ms = sub.substring(0, sub.indexOf("ms"));
                timeValue = ms;
            }
        }


        if (timeValue == null) return null;
        return new BigDecimal(timeValue.trim());
    }

    public static String intToIp(int i) {
        return ((i) & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."
                + ((i >> 24) & 0xFF);
    }

    /**
     * Ex like: ping -c 2 -w 200 host
     *
     * @param traceInfo traceInfo
     * @return TraceInfo
     */
    public static TraceInfo ping(TraceInfo traceInfo) {
        // getCode() becomes the -c value, getCount() the -w value and getKey() the host.
        // Runtime.exec splits this string on whitespace.
        String command = "ping -c " + traceInfo.getCode() + " -w " + traceInfo.getCount() + " " + traceInfo.getKey();
        Process process = null;
        BufferedReader successReader = null;
        try {
            process = Runtime.getRuntime().exec(command);
            if (process == null) {
                appendLine(traceInfo.getBuffer(), "ping fail:process is null.");
                traceInfo.setTag(null);
                traceInfo.setFlag(false);
                return traceInfo;
            }
            successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            BigDecimal lastTime = new BigDecimal(0);
            int count = 0;
            // The whole output is read before waitFor, so the process cannot stall on a full
            // output pipe. Each line is logged, and each reply time adds to the running sum.
            while ((line = successReader.readLine()) != null) {
                appendLine(traceInfo.getBuffer(), line);
                BigDecimal curr = parsePingTime(line);
                if(curr != null){
                    lastTime = lastTime.add(curr);
                    count++;
                }
            }
            if(count > 0){
                // Average at two places, half up, with trailing zeros stripped: 12.3 and 14.1
                // average 13.20, shown as "13.2 ms". toPlainString keeps 20.00 from printing as
                // 2E+1.
                traceInfo.setTag(lastTime.divide(new BigDecimal(count), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + " ms");
            }else {
                traceInfo.setTag(null);
            }
            int status = process.waitFor();
            // Only exit status 0 counts as success. A non-zero status clears the average even when
            // some replies were parsed.
            if (status == 0) {
                appendLine(traceInfo.getBuffer(), "exec cmd success:" + command);
                traceInfo.setFlag(true);
            } else {
                appendLine(traceInfo.getBuffer(), "exec cmd fail.");
                traceInfo.setTag(null);
                traceInfo.setFlag(false);
            }
            appendLine(traceInfo.getBuffer(), "exec finished.");
            return traceInfo;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every path, including the successful return, so the process is destroyed and
            // the reader closed either way.
            if (process != null) {
                process.destroy();
            }
            if (successReader != null) {
                try {
                    successReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException or InterruptedException. The tag and flag are
        // cleared to signal the failure.
        appendLine(traceInfo.getBuffer(), "exec cmd fail.");
        traceInfo.setTag(null);
        traceInfo.setFlag(false);
        return traceInfo;
    }

    public static void refreshPublicIp() {
        // Returns at once; publicIp changes later on a network thread.
        IpUtils.fetchPublicIp(IpUtils.IP_URL, ip -> IpUtils.publicIp = ip);
    }

    public static void setEnabled(boolean enabled) {
        IpUtils.enabled = enabled;
        // Refreshes the public IP whether the flag was set to true or to false.
        refreshPublicIp();
    }

    public interface IpResultCallback {
        void onResult(String ip);
    }
}
