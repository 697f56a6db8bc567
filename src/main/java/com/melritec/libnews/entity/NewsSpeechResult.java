/*
 * Holds a speech result's durations and url, plus further NewsSpeech entries under
 * preload_speeches.
 */
package com.melritec.libnews.entity;

import java.util.List;

public class NewsSpeechResult {
    public double duration;
    public double title_duration;
    public String url;

    public List<NewsSpeech> preload_speeches;
}
