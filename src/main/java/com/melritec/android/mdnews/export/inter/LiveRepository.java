/*
 * Declares loading live data for a match id and refreshing a given list, with results delivered
 * through MatchInfo.
 */
package com.melritec.android.mdnews.export.inter;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.android.mdnews.export.entity.LiveEntity;

import java.util.List;

public interface LiveRepository {

    void loadLiveData(String matchId, LifecycleOwner owner, MatchInfo callBack);

    void refreshLiveData(List<LiveEntity> itemData, MatchInfo callBack);
}
