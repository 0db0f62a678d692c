package com.zenreria.pickmedialib;

import java.util.ArrayList;

/**
 * The picked items and the request code of the pick; not a success when the pick was cancelled.
 */
public class PickerMediaResult {
    private final boolean success;
    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    public PickerMediaResult(boolean success, int requestCode, ArrayList<MediaModel> resultData) {
        this.success = success;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
