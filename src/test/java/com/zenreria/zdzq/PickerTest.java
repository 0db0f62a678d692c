/*
 * Drives the media picker end to end. TestActivity's buttons launch PickerMediaActivity for a
 * result, and a fake MediaStore provider fills the grid. Taps check rows, and the picker's reply
 * is fed back to the host, whose top bar title shows the outcome. The tests cover a multi pick, a
 * single pick, the limit and a cancel.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.pickmedialib.PickerMediaActivity;
import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.pickmedialib.PickerMediaParameter;
import com.zenreria.zdzq.activty.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The device's MediaStore: three items of each type, named after the type. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, so pictures get only _data. MatrixCursor's
            // add by column name skips columns that are not in the projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < 3; i++) {
                cursor.newRow().add("_data", "/sdcard/" + uri.getPathSegments().get(1) + i).add("duration", 65000L);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private TestActivity host;
    private ShadowActivity.IntentForResult request;

    @Before
    public void setUp() {
        // "media" is MediaStore's authority, so the picker's EXTERNAL_CONTENT_URI queries reach
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // These are the permissions readPermission asks for from API 33 on. On an older SDK it
        // asks for READ_EXTERNAL_STORAGE, which is not granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        host = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private Activity openPicker(int button) {
        host.findViewById(button).performClick();
        // The recorded request keeps the launch intent, which both builds the picker and routes
        // the reply back to the host.
        request = shadowOf(host).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PickerMediaActivity.class, request.intent).setup().get();
    }

    private static RecyclerView.ViewHolder row(Activity picker, int position) {
        // Idling lets the grid lay out, so the holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) picker.findViewById(com.quexin.pickmedialib.R.id.list)).findViewHolderForAdapterPosition(position);
    }

    private static boolean checked(Activity picker, int position) {
        // a is the row's check box.
        return ((CheckBox) row(picker, position).itemView.findViewById(com.quexin.pickmedialib.R.id.a)).isChecked();
    }

    private String confirm(Activity picker) {
        picker.findViewById(com.quexin.pickmedialib.R.id.confirm).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent go back to the host as if the system had delivered
        // them, and the title is read after that.
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return ((QMUITopBarLayout) host.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    @Test
    public void picksPicturesAndShowsTheCount() {
        Activity picker = openPicker(R.id.btnImages);
        row(picker, 0).itemView.performClick();
        row(picker, 2).itemView.performClick();
        assertTrue(checked(picker, 2));
        // Two of the three pictures are checked, and the title reports that count.
        assertEquals("选择了2张图片", confirm(picker));
    }

    @Test
    public void aSinglePickReplacesTheChoice() {
        Activity picker = openPicker(R.id.btnImage);
        row(picker, 0).itemView.performClick();
        row(picker, 1).itemView.performClick();
        // In a single pick, tapping row 1 clears row 0, and the title becomes the chosen path.
        assertFalse(checked(picker, 0));
        assertTrue(checked(picker, 1));
        assertEquals("/sdcard/images1", confirm(picker));
    }

    @Test
    public void aTapPastTheLimitIsRefused() {
        Intent intent = new PickerMediaContract().createIntent(host, new PickerMediaParameter().video().max(2));
        Activity picker = Robolectric.buildActivity(PickerMediaActivity.class, intent).setup().get();
        assertEquals("01:05", ((TextView) row(picker, 0).itemView.findViewById(com.quexin.pickmedialib.R.id.i)).getText().toString());
        for (int i = 0; i < 3; i++) {
            row(picker, i).itemView.performClick();
        }
        // The third tap goes past max(2): the toast shows, row 1 keeps its check and row 2 stays
        // unchecked.
        assertEquals("最多只能选择 2 项", ShadowToast.getTextOfLatestToast());
        assertTrue(checked(picker, 1));
        assertFalse(checked(picker, 2));
    }

    @Test
    public void aCancelledPickChangesNothing() {
        Activity picker = openPicker(R.id.btnAudio);
        // With nothing checked, the title keeps its starting text and the result is
        // RESULT_CANCELED.
        assertEquals("鹅生", confirm(picker));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
