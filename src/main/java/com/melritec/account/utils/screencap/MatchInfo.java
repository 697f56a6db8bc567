package com.melritec.account.utils.screencap;

import android.net.Uri;

/**
 * Told of a new screenshot once its file is complete: the media uri that changed and the file's path.
 */
interface MatchInfo {
    void onMatched(Uri uri, String path);
}
