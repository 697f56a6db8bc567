// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves; no vivo push core runs on this device.
package com.vivo.push;

/** Told the state of a guide-dialog request (0 shown, else an error code). */
public interface StateCallback {
    void onStateChanged(int state);
}
