package com.zenreria.pickmedialib;

import java.io.Serializable;

/**
 * What to pick: the media type (pictures unless video() or audio() is called), how many items at
 * the most (one unless max() is called) and the request code that the result carries back.
 */
public class PickerMediaParameter implements Serializable {
    private int type = MediaModel.PICTURE;
    private int max = 1;
    private int requestCode;

    public PickerMediaParameter picture() {
        type = MediaModel.PICTURE;
        return this;
    }

    public PickerMediaParameter video() {
        type = MediaModel.VIDEO;
        return this;
    }

    public PickerMediaParameter audio() {
        type = MediaModel.AUDIO;
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public int getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
