/*
 * Callback that receives one live entity and a list, flagged by whether the call was a refresh.
 */
package com.melritec.android.mdnews.export.inter;

import com.melritec.android.mdnews.export.entity.LiveEntity;

import java.util.List;

public interface MatchInfo {
    void onLiveResult(boolean isRefresh, LiveEntity response, List<LiveEntity> datas);
}
