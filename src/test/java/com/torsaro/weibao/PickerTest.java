/*
 * Checks the contract between the app's picker screens and their callers without a real gallery:
 * CallerActivity starts a picker, the test builds that picker from the recorded intent and drives
 * it, then feeds its answer back with ShadowActivity.receiveResult as the system would deliver it.
 * The dictionary test lays DictionSelectActivity's list out by hand so that rows exist to tap. The
 * photo tests go through PictureHelper into the PhotoPicker library's screens and answer the
 * system's GET_CONTENT request with a file Uri. Each test begins with Screens.freshProcess.
 */
package com.torsaro.weibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.ui.activity.DictionSelectActivity;
import com.torsaro.weibao.lib_base.ui.bean.DictionSelectBean;
import com.torsaro.weibao.lib_base.utils.PictureHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

/**
 * The pickers hand the choice back as their callers read it: the dictionary list answers with the
 * tapped row's index under "position", and an image chosen through the PhotoPicker stand-in
 * reaches the caller's onActivityResult as a file path under "SELECTED_PHOTOS".
 */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * The codes only need to differ, so each test can check that the answer came back under the
     * code it started with.
     */
    private static final int REQUEST_CODE_DICTION = 1500;
    private static final int REQUEST_CODE_SELECT_PHOTO = 1400;

    /** A calling screen that keeps what reached its onActivityResult. */
    public static class CallerActivity extends Activity {
        /**
         * -1 marks that no result has arrived; the codes used here are positive.
         */
        int requestCode = -1;
        int resultCode;
        Intent data;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only records, so the test reads exactly what was handed over after receiveResult.
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        /** What the app's screens read from a picker's answer. */
        ArrayList<String> selectedPhotos() {
            // Null when the picker answered with no Intent, and also when the extra is absent; the
            // final assertEquals then reports the difference.
            return data == null ? null : data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
    }

    @Before
    public void setUp() throws Exception {
        Screens.freshProcess();
    }

    private static CallerActivity caller() {
        // setup() runs create, start and resume, so the caller is a live foreground screen when it
        // starts a picker.
        return Robolectric.buildActivity(CallerActivity.class).setup().get();
    }

    private static DictionSelectBean bean(String name, boolean selected) {
        DictionSelectBean bean = new DictionSelectBean();
        bean.setName(name);
        bean.setSelected(selected);
        return bean;
    }

    private static File file(Activity activity, String name, String content) throws IOException {
        // A real file in the caller's files dir gives a path the picker can turn into a Uri and
        // back; the content only keeps the files apart.
        File file = new File(activity.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void dictionSelectReturnsTheTappedRowsPosition() throws Exception {
        CallerActivity caller = caller();
        ArrayList<DictionSelectBean> beans = new ArrayList<>(Arrays.asList(
                bean("曳引机", true), bean("控制柜", false), bean("层门", false)));
        // Only the first bean is marked selected, yet the answer below depends solely on the
        // tapped row.
        DictionSelectActivity.startForResult(caller, REQUEST_CODE_DICTION, "故障部位", beans);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(DictionSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(REQUEST_CODE_DICTION, started.requestCode);

        DictionSelectActivity select = Robolectric.buildActivity(DictionSelectActivity.class, started.intent).setup().get();
        // Runs what setup left posted on the main looper, such as the list's data, before the list
        // is measured.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = select.findViewById(R.id.rv_list);
        // Robolectric makes no real layout pass, so the list is measured and laid out at 480x800
        // to bind its rows; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        // With three rows the empty-state view stays hidden.
        assertEquals(View.GONE, select.findViewById(R.id.ll_empty).getVisibility());

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        assertEquals("控制柜", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        // One tap both answers and finishes the screen; no confirm button is involved.
        row.itemView.performClick();

        assertTrue(select.isFinishing());
        ShadowActivity answer = shadowOf(select);
        assertEquals(Activity.RESULT_OK, answer.getResultCode());
        assertEquals(1, answer.getResultIntent().getIntExtra("position", -1));

        // Hands the picker's answer to the caller as the system would once the picker finishes.
        shadowOf(caller).receiveResult(started.intent, answer.getResultCode(), answer.getResultIntent());
        assertEquals(REQUEST_CODE_DICTION, caller.requestCode);
        assertEquals(Activity.RESULT_OK, caller.resultCode);
        // The caller maps the index back onto the list it passed.
        assertEquals("控制柜", beans.get(caller.data.getIntExtra("position", -1)).getName());
    }

    @Test
    public void aPickedFileComesBackAfterThePhotosChosenBefore() throws Exception {
        CallerActivity caller = caller();
        File before = file(caller, "before.jpg", "before");
        File picked = file(caller, "picked.jpg", "picked");
        // existing holds the earlier path; the answer must keep it first and append the new pick
        // after it.
        ArrayList<String> existing = new ArrayList<>(Arrays.asList(before.getAbsolutePath()));
        // As the feedback screen asks: the current images preselected, at most 4.
        PictureHelper.selectPicture(caller, existing, REQUEST_CODE_SELECT_PHOTO, 4);

        ShadowActivity.IntentForResult toPicker = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        assertEquals(REQUEST_CODE_SELECT_PHOTO, toPicker.requestCode);

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, toPicker.intent).setup().get();
        // Building PhotoPickerActivity is enough for it to ask the system for images; that request
        // is the next one it started for a result.
        ShadowActivity.IntentForResult toSystem = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, toSystem.intent.getAction());
        assertEquals("image/*", toSystem.intent.getType());
        assertTrue(toSystem.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // Answers with a single file Uri in getData and no ClipData; the picker must turn it back
        // into an absolute path.
        shadowOf(picker).receiveResult(toSystem.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picker closes on this first answer, so its result is already set when read on the
        // next line.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals(REQUEST_CODE_SELECT_PHOTO, caller.requestCode);
        assertEquals(Activity.RESULT_OK, caller.resultCode);
        // Order matters: the preselected photo first, then the new pick, e.g. [.../before.jpg,
        // .../picked.jpg].
        assertEquals(Arrays.asList(before.getAbsolutePath(), picked.getAbsolutePath()), caller.selectedPhotos());
    }

    @Test
    public void previewOpensThePagerOnTheTappedPhoto() throws Exception {
        CallerActivity caller = caller();
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(file(caller, "a.jpg", "a").getAbsolutePath(),
                file(caller, "b.jpg", "b").getAbsolutePath()));
        // Index 1 asks for b.jpg to be shown first; the boolean is not checked here.
        PictureHelper.previewPicture(caller, photos, 1, true);

        // The pager is also started for a result, so it is read from the same queue as the
        // pickers.
        Intent pager = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(photos, pager.getStringArrayListExtra("photos"));
        // current_item is the zero-based page, so 1 is b.jpg.
        assertEquals(1, pager.getIntExtra("current_item", -1));
    }
}
