package com.melritec.libdebug.debug.net.netease.LDNetDiagnoService;

import com.melritec.libdebug.debug.PingCode;
import com.melritec.libdebug.debug.PingTestResult;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Pings a host with the system's ping command and reads its output into a PingTestResult.
 */
public final class LDNetPing {
    private LDNetPing() {
    }

    /**
     * @param size     payload bytes
     * @param interval milliseconds between packets
     * @param count    packets to send
     * @param timeout  milliseconds to wait for each answer
     */
    public static PingTestResult ping(String host, int size, int interval, int count, int timeout) {
        String command = String.format(Locale.US, "ping -c %d -s %d -i %.1f -W %d %s", count, size, interval / 1000f,
                Math.max(1, timeout / 1000), host);
        try {
            return PingTestResult.Companion.parse(run(command));
        } catch (Exception e) {
            PingTestResult result = new PingTestResult();
            result.setCode(PingCode.UNEXPECTED_ERROR.getCode());
            result.setErrMsg(e.toString());
            return result;
        }
    }

    /** The command's standard output and error, line by line. */
    static String run(String command) throws Exception {
        Process process = Runtime.getRuntime().exec(command);
        StringBuilder output = new StringBuilder();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
             BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
            for (String line; (line = out.readLine()) != null; ) {
                output.append(line).append('\n');
            }
            for (String line; (line = err.readLine()) != null; ) {
                output.append(line).append('\n');
            }
        }
        process.waitFor();
        return output.toString();
    }
}
