/*
 * Holds one speech clip's id, audio url, and full and title-only durations.
 */
package com.melritec.libnews.entity;

public class NewsSpeech {
    public double duration;
    public double title_duration;
    public String id;
    public String url;
}
