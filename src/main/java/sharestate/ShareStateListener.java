package sharestate;

import android.app.Activity;

import com.melritec.libsocial.core.model.ShareResult;

/**
 * Told how a share ended (the activity it ran from and its result).
 */
public interface ShareStateListener {
    void onShareState(Activity activity, ShareResult result);
}
