/*
 * Calls registerPush with an empty app id under Robolectric and collects each TokenResult its
 * callback gives into a list.
 */
package push.meizu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeizuPushStateTest {

    /** A registration without an app id is answered with 10002 at once; nothing is stored. */
    @Test
    public void registerWithoutAppIdReportsAppIdNull() {
        Context context = RuntimeEnvironment.getApplication();
        List<TokenResult> results = new ArrayList<>();
        PushManager.registerPush(context, "", "key", null, results::add);

        // get(0) is read as soon as registerPush returns, so the answer must already be in the
        // list; an empty list would throw here.
        assertEquals("10002", results.get(0).getReturnCode());
        assertFalse(results.get(0).isResult());
        assertEquals("", MeizuPushState.getAppKey(context));
    }
}
