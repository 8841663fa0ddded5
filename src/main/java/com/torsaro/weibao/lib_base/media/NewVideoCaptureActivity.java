/*
 * Hands recording to whichever camera app handles ACTION_VIDEO_CAPTURE, then copies the returned
 * clip into the requested file before answering the caller. onCreate launches the capture once and
 * onActivityResult checks the outcome and calls copy. mediaFilePath, read in onCreate, is what
 * links the two.
 */
package com.torsaro.weibao.lib_base.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 录制视频: records one clip with the phone's camera, limited to "count_down" seconds, and keeps it
 * at "media_file_path"; the result carries that path as "filePath". Backing out returns nothing.
 */
public class NewVideoCaptureActivity extends BaseActivity {

    private static final int REQUEST_CODE_CAPTURE = 1;

    private String mediaFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the saved-state check, so a recreated activity still knows the target when
        // the camera's result arrives.
        mediaFilePath = getIntent().getStringExtra("media_file_path");
        if (savedInstanceState != null) {
            // On recreation the capture was already launched; launching again would send a second
            // request.
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The limit is in seconds, 20 when the caller passes no count_down; quality 1 asks
        // MediaStore for high quality.
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("count_down", 20));
        capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // With no target path or no app to record, the activity ends without setting a result, so
        // the caller sees RESULT_CANCELED.
        if (TextUtils.isEmpty(mediaFilePath) || capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "无法录制视频", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAPTURE) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        // Success needs all three: RESULT_OK, a content Uri, and a completed copy. Otherwise the
        // caller gets RESULT_CANCELED.
        if (resultCode == RESULT_OK && uri != null && copy(uri, new File(mediaFilePath))) {
            Intent result = new Intent();
            result.putExtra("filePath", mediaFilePath);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private boolean copy(Uri uri, File target) {
        File dir = target.getParentFile();
        // Missing parent folders are created; if that fails, nothing is written and the result is
        // canceled.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1; the try block closes both streams
            // either way.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            Toast.makeText(this, "保存视频失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
