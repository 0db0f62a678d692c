package com.zenreria.pickmedialib;

import java.io.Serializable;
import java.util.Locale;

/**
 * One item of the device's media: a picture, an audio file or a video, known by its path.
 */
public class MediaModel implements Serializable {
    public static final int PICTURE = 0;
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;

    private final int type;
    private final String path;
    private final long duration;

    public MediaModel(int type, String path, long duration) {
        this.type = type;
        this.path = path;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    /**
     * The duration as minutes and seconds, e.g. "03:07".
     */
    public String getDurationText() {
        return String.format(Locale.US, "%02d:%02d", duration / 60000, duration / 1000 % 60);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaModel && ((MediaModel) o).type == type && ((MediaModel) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
