package com.melritec.libdebug.debug.net.netease.LDNetDiagnoService;

import android.os.SystemClock;

import java.net.InetAddress;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Traces the route to a host with the system's ping, one hop per time-to-live: each hop is told to
 * the listener as "hop ip time ms" (or "hop * timeout"), until the host answers or maxTtl is
 * reached. One trace at a time.
 */
public final class LDNetTraceRoute {
    private static final LDNetTraceRoute INSTANCE = new LDNetTraceRoute();
    private static final Pattern FROM = Pattern.compile("(?:[Ff]rom|bytes from) ([0-9a-fA-F.:]+)");

    /** Hears a trace's lines, the host's address and its end. */
    public interface LDNetTraceRouteListener {
        void OnNetTraceUpdated(String log);

        void onNetTraceDstIp(String log);

        void OnNetTraceFinished(boolean canceled);
    }

    private volatile boolean running;
    private volatile boolean canceled;
    private volatile LDNetTraceRouteListener listener;

    private LDNetTraceRoute() {
    }

    public static LDNetTraceRoute getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return running;
    }

    public void cancel() {
        canceled = true;
    }

    public void initListener(LDNetTraceRouteListener listener) {
        this.listener = listener;
    }

    /** Runs the trace on the calling thread. */
    public void startTraceRoute(String host, int maxTtl) {
        running = true;
        canceled = false;
        LDNetTraceRouteListener l = listener;
        try {
            String dstIp = InetAddress.getByName(host).getHostAddress();
            if (l != null) {
                l.onNetTraceDstIp(dstIp);
            }
            for (int ttl = 1; ttl <= maxTtl && !canceled; ttl++) {
                long start = SystemClock.elapsedRealtime();
                String output = LDNetPing.run(String.format(Locale.US, "ping -c 1 -W 1 -t %d %s", ttl, dstIp));
                long elapsed = SystemClock.elapsedRealtime() - start;
                Matcher matcher = FROM.matcher(output);
                String hopIp = matcher.find() ? matcher.group(1).replaceAll(":$", "") : null;
                if (l != null) {
                    l.OnNetTraceUpdated(hopIp == null ? ttl + " * timeout" : ttl + " " + hopIp + " " + elapsed + "ms");
                }
                if (dstIp.equals(hopIp)) {
                    break;
                }
            }
        } catch (Exception e) {
            if (l != null) {
                l.OnNetTraceUpdated("1 unknown host " + host);
            }
        } finally {
            running = false;
            if (l != null) {
                l.OnNetTraceFinished(canceled);
            }
        }
    }
}
