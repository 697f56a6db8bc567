package listener;

import app.share.ShareData;

/** Receives the share data once it is ready (mini-program card or image filled in, or the original). */
public interface ShareResultListener {
    void onResult(ShareData shareData);
}
