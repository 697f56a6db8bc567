/*
 * Optional callbacks for a share action, each doing nothing by default.
 */
package com.melritec.common.uiLib.listener;

public interface ShareListener {

    default void share(String imageSaveUrl) {
    }

    default void dismiss() {
    }
}
