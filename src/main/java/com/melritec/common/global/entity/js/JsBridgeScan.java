/*
 * Mutable bean holding one flag that limits scanning to camera input.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeScan {

    private boolean onlyFromCamera;

    public boolean isOnlyFromCamera() {
        return onlyFromCamera;
    }

    public void setOnlyFromCamera(boolean onlyFromCamera) {
        this.onlyFromCamera = onlyFromCamera;
    }

}
