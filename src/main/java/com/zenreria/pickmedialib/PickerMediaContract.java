/*
 * Connects a caller to PickerMediaActivity. createIntent packs the parameter as a serializable
 * extra, and parseResult turns the activity's reply into a PickerMediaResult.
 */
package com.zenreria.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/**
 * Opens PickerMediaActivity for a PickerMediaParameter and reads its PickerMediaResult.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        return new Intent(context, PickerMediaActivity.class).putExtra(PickerMediaActivity.PARAMETER, input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        // A cancel, a denied permission or a confirm with nothing checked all land here. The
        // result has success false, request code 0 and an empty list, never null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new PickerMediaResult(false, 0, new ArrayList<MediaModel>());
        }
        // A missing REQUEST_CODE extra reads as 0.
        return new PickerMediaResult(true, intent.getIntExtra(PickerMediaActivity.REQUEST_CODE, 0),
                (ArrayList<MediaModel>) intent.getSerializableExtra(PickerMediaActivity.RESULT));
    }
}
