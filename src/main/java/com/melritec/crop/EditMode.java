/*
 * Lists the five editing modes, NONE among them.
 */
package com.melritec.crop;

public enum EditMode {
    NONE,
    DOODLE,
    MOSAIC,
    RESTORE,
    CLIP;
}
