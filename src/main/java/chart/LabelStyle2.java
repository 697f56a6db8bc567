/*
 * Holds three text slots (title, note and subtitle), each paired with its own TextPaint. All
 * fields start null. Each setter returns this, so calls can be chained, as in new
 * LabelStyle2().setTitle(t).setTitlePaint(p).
 */
package chart;

import android.text.TextPaint;

public class LabelStyle2 {
    private String title;
    private TextPaint titlePaint;

    private String note;
    private TextPaint notePaint;


    private String subtitle;
    private TextPaint subtitlePaint;

    public String getTitle() {
        return this.title;
    }

    public TextPaint getTitlePaint() {
        return this.titlePaint;
    }

    public String getNote() {
        return this.note;
    }

    public TextPaint getNotePaint() {
        return this.notePaint;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public TextPaint getSubtitlePaint() {
        return this.subtitlePaint;
    }

    /**
     * Setters store the given reference as is, so a paint changed elsewhere later is changed here
     * too.
     */
    public LabelStyle2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public LabelStyle2 setTitlePaint(TextPaint p) {
        this.titlePaint = p;
        return this;
    }

    public LabelStyle2 setNote(String note) {
        this.note = note;
        return this;
    }

    public LabelStyle2 setNotePaint(TextPaint p) {
        this.notePaint = p;
        return this;
    }

    public LabelStyle2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public LabelStyle2 setSubtitlePaint(TextPaint p) {
        this.subtitlePaint = p;
        return this;
    }
}
