/*
 * Declares a single setter for views that accept an IntPairCallback listener.
 */
package com.melritec.common.uiLib;

import com.melritec.common.uiLib.listener.IntPairCallback;

public interface ListenerSettable {
    void setListener(IntPairCallback listener);
}
