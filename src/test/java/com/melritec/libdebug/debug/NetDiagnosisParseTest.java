/*
 * Tests the companion parsers that turn raw ping and traceroute text into result objects. Each
 * case feeds one fixed output string and checks the parsed fields and the result code.
 */
package com.melritec.libdebug.debug;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The debug bridge's reading of ping and traceroute output (DebugJsApi answers the page with it). */
public class NetDiagnosisParseTest {

    @Test
    public void pingWithALostPacketCountsTheLossAsAFraction() {
        PingTestResult result = PingTestResult.Companion.parse("PING example.test (10.0.0.8) 56(84) bytes of data.\n"
                + "64 bytes from 10.0.0.8: icmp_seq=1 ttl=64 time=1.10 ms\n"
                + "64 bytes from 10.0.0.8: icmp_seq=2 ttl=64 time=1.30 ms\n"
                + "64 bytes from 10.0.0.8: icmp_seq=3 ttl=64 time=1.20 ms\n"
                + "\n"
                + "--- example.test ping statistics ---\n"
                + "4 packets transmitted, 3 received, 25% packet loss, time 3004ms\n"
                + "rtt min/avg/max/mdev = 1.100/1.200/1.300/0.080 ms\n");
        assertEquals("10.0.0.8", result.getIp());
        // Three of four packets received gives 25% loss, read as the fraction 0.25.
        assertEquals(0.25f, result.getLoss(), 1e-6);
        // 1.2 matches the avg field of the summary line, which is also the mean of the three
        // replies.
        assertEquals(1.2f, result.getAvgRtt(), 1e-6);
        // The total time is the 3004 of "time 3004ms" on the statistics line.
        assertEquals(3004f, result.getTotalTime(), 1e-6);
        // Three is the number of replies received.
        assertEquals(3, result.getCount());
        // no error line, but a packet was lost: not a success
        assertEquals(PingCode.UNDEFINE.getCode(), result.getCode());
    }

    @Test
    public void pingOfAnUnknownHostIsADnsError() {
        PingTestResult result = PingTestResult.Companion.parse("ping: unknown host nowhere.test\n");
        // An unknown-host line alone yields the DNS error code.
        assertEquals(PingCode.DNS_ERROR.getCode(), result.getCode());
    }

    @Test
    public void tracerouteWithASilentHopIsATimeout() {
        TracerouteResult result = TracerouteResult.Companion.parseOutput("1 10.0.0.1 2ms\n2 * timeout\n3 10.0.0.8 9ms\n");
        assertEquals(TracerouteCode.TIMEOUT.getCode(), result.getCode());
        // All three hops are kept, the silent one included, and the third hop's IP is the
        // destination's.
        assertEquals(3, result.getContent().size());
        assertEquals("10.0.0.8", result.getContent().get(2).getIp());
    }
}
