/*
 * Runs one pick from start to finish. onCreate reads the PickerMediaParameter from the intent,
 * then either shows the media at once or waits for the permission answer, which shows it or
 * finishes. showMedia queries MediaStore for the parameter's type, turns the rows into MediaModel
 * items and hands them to the grid adapter together with the parameter's limit. confirm is the
 * only path that sets RESULT_OK: it packs the adapter's selection and the request code under the
 * keys that PickerMediaContract reads back.
 */
package com.zenreria.pickmedialib;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.R;

import java.util.ArrayList;

/**
 * The picker screen: asks for the read permission, lists the device's media of the asked type in a
 * grid and returns the checked items with the request code. Leaving it, or confirming with nothing
 * checked, cancels the pick.
 */
public class PickerMediaActivity extends AppCompatActivity {
    /**
     * Extra keys shared with PickerMediaContract, which puts PARAMETER on the launch intent and
     * reads RESULT and REQUEST_CODE from the reply.
     */
    static final String PARAMETER = "parameter";
    static final String RESULT = "result";
    static final String REQUEST_CODE = "requestCode";

    /**
     * Read in onCreate; the launch intent must carry it, as PickerMediaContract.createIntent does.
     */
    private PickerMediaParameter parameter;
    /**
     * Stays null until showMedia runs, so a confirm tap while the permission request is pending
     * finds no adapter and cancels the pick.
     */
    private PickerMediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_media);
        parameter = (PickerMediaParameter) getIntent().getSerializableExtra(PARAMETER);
        // Wired before the permission check so the button works in every state; see confirm for
        // what each state returns.
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        String permission = readPermission();
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            showMedia();
        } else {
            // The answer arrives in onRequestPermissionsResult, which does not check the code 1.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as a denial, as when the request is interrupted. A denial
        // finishes with no result set, so the caller sees a cancel.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showMedia();
        } else {
            finish();
        }
    }

    private String readPermission() {
        // Below API 33 one storage permission covers all three types. From 33 on each type has its
        // own permission, and the default branch serves VIDEO and any other type value.
        if (Build.VERSION.SDK_INT < 33) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        switch (parameter.getType()) {
            case MediaModel.PICTURE:
                return Manifest.permission.READ_MEDIA_IMAGES;
            case MediaModel.AUDIO:
                return Manifest.permission.READ_MEDIA_AUDIO;
            default:
                return Manifest.permission.READ_MEDIA_VIDEO;
        }
    }

    private void showMedia() {
        int type = parameter.getType();
        Uri uri = type == MediaModel.PICTURE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : type == MediaModel.AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Pictures have no duration column, so only the path is read for them. For audio and
        // video, index 1 is the duration in milliseconds, which getDurationText turns into minutes
        // and seconds.
        String[] projection = type == MediaModel.PICTURE ? new String[]{MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION};
        ArrayList<MediaModel> items = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop and leaves an empty grid. The DATE_ADDED DESC order
            // puts the newest items first.
            while (cursor != null && cursor.moveToNext()) {
                items.add(new MediaModel(type, cursor.getString(0), type == MediaModel.PICTURE ? 0 : cursor.getLong(1)));
            }
        }
        adapter = new PickerMediaAdapter(items, parameter.getMax());
        adapter.setOnLimitListener(new PickerMediaAdapter.OnLimitListener() {
            @Override
            public void onLimit() {
                // Runs each time the adapter calls onLimit; the message is formatted with the same
                // max that was given to the adapter.
                Toast.makeText(PickerMediaActivity.this, getString(R.string.picker_limit, parameter.getMax()),
                        Toast.LENGTH_SHORT).show();
            }
        });
        RecyclerView list = findViewById(R.id.list);
        // The grid has three columns.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }

    private void confirm() {
        // The selection is copied into a fresh ArrayList, which is serializable and matches the
        // cast in parseResult. With nothing checked no result is set, so finish() reports
        // RESULT_CANCELED.
        if (adapter != null && !adapter.getSelectedItems().isEmpty()) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(RESULT, new ArrayList<>(adapter.getSelectedItems()))
                    .putExtra(REQUEST_CODE, parameter.getRequestCode()));
        }
        finish();
    }
}
