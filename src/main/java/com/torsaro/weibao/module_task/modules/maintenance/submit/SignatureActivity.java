/*
 * The pad is the binding's signatureSurface, and the two action-bar items built in code either
 * clear it or confirm it. Confirm saves the pad through saveCanvas and returns the path only when
 * both the drawn check and the save succeed.
 */
package com.torsaro.weibao.module_task.modules.maintenance.submit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.activity_fragment.BaseViewBindingActivity;
import com.torsaro.weibao.module_task.databinding.ActivitySignatureBinding;

/**
 * 签字板: the caller passes the title in "extra_title" and, on RESULT_OK, reads the saved PNG's
 * path back from "signaturePath". Nothing is returned when the pad is left empty.
 */
public class SignatureActivity extends BaseViewBindingActivity<ActivitySignatureBinding> {
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_SIGNATURE_PATH = "signaturePath";

    /**
     * Item ids for the two menu entries added in onCreateOptionsMenu.
     */
    private static final int MENU_CLEAR = 1;
    private static final int MENU_CONFIRM = 2;

    @Override
    protected ActivitySignatureBinding initBinding(LayoutInflater inflater) {
        return ActivitySignatureBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A blank or missing title falls back to "签字".
        setTitle(TextUtils.isEmpty(title) ? "签字" : title);
        setActionBarHomeBackStyle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The order values 0 and 1 put clear before confirm.
        menu.add(Menu.NONE, MENU_CLEAR, 0, "清除").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, MENU_CONFIRM, 1, "确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CLEAR) {
            binding.signatureSurface.clear();
            return true;
        } else if (item.getItemId() == MENU_CONFIRM) {
            onClickConfirm();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A pad with less than a few strokes counts as empty and is not saved.
     */
    private void onClickConfirm() {
        // If nothing is drawn, a toast shows and the page stays; nothing is saved.
        if (!binding.signatureSurface.isDraw()) {
            Toast.makeText(this, "请先签字", Toast.LENGTH_SHORT).show();
            return;
        }
        String path = binding.signatureSurface.saveCanvas();
        // An empty path means the save failed; the page stays so the user can try again, and no
        // result is set.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "签字保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_SIGNATURE_PATH, path);
        // Only this path sets a result; leaving any other way gives the caller RESULT_CANCELED and
        // no path.
        setResult(RESULT_OK, data);
        finish();
    }
}
