package global.melritec.android;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * ButterKnife's click listener in every test (src/test/resources/robolectric.properties): a click runs its handler
 * at once. The library shuts a static flag on a click and opens it again by a main-looper post, which is dropped
 * when a test ends first, so the later tests of the sandbox had their ButterKnife clicks swallowed.
 */
@Implements(DebouncingOnClickListener.class)
public class ShadowDebouncingOnClickListener {
    @RealObject private DebouncingOnClickListener realListener;

    @Implementation
    protected void onClick(View v) {
        realListener.doClick(v);
    }
}
