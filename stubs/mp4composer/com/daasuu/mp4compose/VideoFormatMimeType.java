// Stand-in for Mp4Composer-android (com.github.MasayukiSuda:Mp4Composer-android), which no registry serves.
package com.daasuu.mp4compose;

/** Video codec of the output. */
public enum VideoFormatMimeType {
    HEVC("video/hevc"), AVC("video/avc"), MPEG4("video/mp4v-es"), H263("video/3gpp"), AUTO("");

    private final String videoFormatMimeType;

    VideoFormatMimeType(String videoFormatMimeType) {
        this.videoFormatMimeType = videoFormatMimeType;
    }

    public String getFormat() {
        return videoFormatMimeType;
    }
}
