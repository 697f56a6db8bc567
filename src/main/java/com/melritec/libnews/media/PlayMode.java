/*
 * Defines the playback order modes, each carrying an int code from 0 to 3 that value() returns and
 * valueOf(int) maps back.
 */
package com.melritec.libnews.media;

/**
 * 播放模式
 */
public enum PlayMode {

    /**
     * 顺序播放
     */
    LOOP(0x00),

    /**
     * 随机播放
     */
    SHUFFLE(0x01),

    // 单曲
    SINGLE(0x02),

    SKIP(0x03);

    private final int value;

    PlayMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Any code outside 0–3, such as 7, falls back to LOOP instead of failing.
     */
    public static PlayMode valueOf(int mode) {
        PlayMode result = LOOP;
        switch (mode) {
            case 0x00:
                result = LOOP;
                break;

            case 0x01:
                result = SHUFFLE;
                break;

            case 0x02:
                result = SINGLE;
                break;

            case 0x03:
                result = SKIP;
                break;
        }

        return result;
    }
}
