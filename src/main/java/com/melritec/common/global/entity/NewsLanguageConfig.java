/*
 * Keeps three content language settings as int codes. It offers boolean views of them that map
 * true to OPEN (2) and false to CLOSE (1).
 */
package com.melritec.common.global.entity;

public class NewsLanguageConfig {
    public static final int CLOSE = 1;
    public static final int OPEN = 2;

    /**
     * All three start at 0, which matches neither constant, so isTransferOpen, isTranslateOpen and
     * isTranslateYueOpen each return false until OPEN is stored.
     */
    private int content_transfer;
    private int content_translate;
    private int content_cantonese;

    public NewsLanguageConfig() {
    }

    public int getContent_cantonese() {
        return content_cantonese;
    }

    public void setContent_cantonese(int content_cantonese) {
        this.content_cantonese = content_cantonese;
    }

    /**
     * Example: setTranslateYueOpen(false) stores 1, and isTranslateYueOpen then compares 1 with 2
     * and returns false.
     */
    public void setTranslateYueOpen(boolean open) {
        content_cantonese = open ? OPEN : CLOSE;
    }

    public boolean isTranslateYueOpen() {
        return content_cantonese == OPEN;
    }

    public int getContent_transfer() {
        return content_transfer;
    }

    public int getContent_translate() {
        return content_translate;
    }

    public void setContent_transfer(int content_transfer) {
        this.content_transfer = content_transfer;
    }

    public void setContent_translate(int content_translate) {
        this.content_translate = content_translate;
    }

    public void setTransferOpen(boolean open) {
        content_transfer = open ? OPEN : CLOSE;
    }

    public boolean isTransferOpen() {
        return content_transfer == OPEN;
    }

    public void setTranslateOpen(boolean open) {
        content_translate = open ? OPEN : CLOSE;
    }

    public boolean isTranslateOpen() {
        return content_translate == OPEN;
    }
}
