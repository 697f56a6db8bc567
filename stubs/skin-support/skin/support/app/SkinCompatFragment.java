// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.app;

import androidx.fragment.app.Fragment;

/** A Fragment of a skinned screen. */
public class SkinCompatFragment extends Fragment {
}
