package global.melritec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.account.AppPreferences;

import com.melritec.common.utils.ChannelConfig;
import com.melritec.performance.manager.ApmManager;
import com.melritec.performance.manager.ProfilerManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start runs the APM profiler only in a debug package with the debug dialog's switch on. */
@RunWith(RobolectricTestRunner.class)
public class LBApplicationTest {

    @After
    public void restore() throws Exception {
        AppPreferences.setProfilerEnable(false);
        debugPackage(null);
    }

    @Test
    public void startRunsTheProfilerOnlyInADebugPackageWithItsSwitchOn() throws Exception {
        LBApplication app = (LBApplication) RuntimeEnvironment.getApplication();
        // The profiler is one thread, started once: the cases that must not start it come first.
        debugPackage(true);
        AppPreferences.setProfilerEnable(false);
        app.onCreate();
        assertEquals(Thread.State.NEW, ProfilerManager.INSTANCE.getState());

        debugPackage(false);
        AppPreferences.setProfilerEnable(true);
        app.onCreate();
        assertEquals(Thread.State.NEW, ProfilerManager.INSTANCE.getState());

        debugPackage(true);
        app.onCreate();
        assertNotEquals(Thread.State.NEW, ProfilerManager.INSTANCE.getState());
        assertEquals(app, ApmManager.INSTANCE.getApplication());
        ApmManager.disableAll();
        ProfilerManager.INSTANCE.join(5000);
    }

    /** The package name the app runs under, as ChannelConfig caches it (null: read it again). */
    private static void debugPackage(Boolean debug) throws Exception {
        Field flag = ChannelConfig.class.getDeclaredField("debugPackageFlag");
        flag.setAccessible(true);
        flag.set(null, debug);
    }
}
