/*
 * A plain JUnit test that one domain change on the live online environment is not seen by a copy
 * taken beforehand. The test checks that differsFrom reports a change against the online
 * environment's own copy and none against the SIT copy.
 */
package com.melritec.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritec.common.env.EnvConfig;
import com.melritec.common.env.EnvManager;
import com.melritec.common.env.EnvType;

import org.junit.Test;

import java.util.List;

/**
 * ChangeDomainHelper's job: it snapshots the environments (EnvListCache.copyEnvList), rewrites
 * their domains, and reports a change when a live environment differs from its snapshot.
 */
public class EnvDomainsTest {

    @Test
    public void aSnapshotKeepsTheOldDomainsAndOnlyItsOwnEnvironmentCountsAsChanged() {
        List<EnvConfig> live = EnvManager.INSTANCE.getEnvList();
        EnvConfig online = EnvManager.instance.findConfig(EnvType.ON_LINE);
        // The test relies on the copy keeping the live list's order, so an index in one list names
        // the same environment in the other.
        int at = live.indexOf(online);
        List<EnvConfig> before = EnvListCache.INSTANCE.copyEnvList(EnvManager.INSTANCE.getEnvList());
        String old = online.getCnEnv().getDomainMap().get(5);
        // Key 5 is one domain slot of the shared environment list; finally puts the old value back
        // so later tests see it unchanged.
        online.getCnEnv().getDomainMap().put(5, "http://10.0.0.2:8080");
        try {
            assertEquals(old, before.get(at).getCnEnv().getDomainMap().get(5));
            assertTrue(online.differsFrom(before.get(at)));
            // Compared with the SIT snapshot, the changed online config reports no difference, so
            // only a snapshot of the same environment counts.
            assertFalse(online.differsFrom(before.get(live.indexOf(EnvManager.instance.findConfig(EnvType.SIT)))));
        } finally {
            online.getCnEnv().getDomainMap().put(5, old);
        }
    }
}
