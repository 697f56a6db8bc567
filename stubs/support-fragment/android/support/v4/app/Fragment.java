// Stand-in for the support library's Fragment (com.android.support:support-fragment), which ARouter
// 1.5.2's classes name: on a device Jetifier rewrites that name to androidx.fragment.app.Fragment.
// Here the name only has to resolve, so that ARouter's FRAGMENT routes (the main screen's tab pages)
// return their androidx Fragment instead of failing on a missing class; ARouter then does not hand
// an androidx Fragment the route's extras (its instanceof test of this class is false).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
