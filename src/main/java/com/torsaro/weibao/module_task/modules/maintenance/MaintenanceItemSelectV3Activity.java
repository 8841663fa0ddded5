/*
 * Reads the positions passed in, gives each a non-null item list and shows them in
 * MISPositionAdapter, whose child taps keep each group's selected flag in line with its items.
 * Confirm builds fresh position objects holding only the chosen items; the self-repair menu item
 * returns without positions. Both outcomes finish with RESULT_OK, so the caller tells them apart
 * only by RESULT_ACTION.
 */
package com.torsaro.weibao.module_task.modules.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.activity_fragment.BaseActivity;
import com.torsaro.weibao.module_task.R;
import com.torsaro.weibao.module_task.adapter.MISPositionAdapter;
import com.torsaro.weibao.module_task.bean.CSDNItemAB;
import com.torsaro.weibao.module_task.bean.CSDNPositionAB;

import java.util.ArrayList;

/**
 * 按需维保-针对性: the lift's on-demand positions and their work items, each selectable. "确定" returns
 * the selected positions with only their selected items (result_action 100); "转自修" asks the
 * caller to open a self-repair order instead (result_action 200).
 */
public class MaintenanceItemSelectV3Activity extends BaseActivity {

    /**
     * Private: only startForResult writes this extra and only onCreate reads it.
     */
    private static final String KEY_POSITION_LIST = "bundle_data_key1";
    public static final String RESULT_ACTION = "result_action";
    public static final String RESULT_POSITION_LIST = "result_position_list";
    public static final int ACTION_SELECTED = 100;
    public static final int ACTION_SELF_REPAIR = 200;

    private ArrayList<CSDNPositionAB> positions;

    public static void startForResult(Activity activity, int requestCode, ArrayList<CSDNPositionAB> positions) {
        Intent intent = new Intent(activity, MaintenanceItemSelectV3Activity.class);
        intent.putParcelableArrayListExtra(KEY_POSITION_LIST, positions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_item_select_v3);
        setTitle("选择维保项目");
        setActionBarHomeBackStyle();
        // A missing extra gives an empty list; the page then shows nothing and confirm can only
        // toast.
        positions = getIntent().getParcelableArrayListExtra(KEY_POSITION_LIST);
        if (positions == null) {
            positions = new ArrayList<>();
        }
        // After this loop every position has a non-null item list, so the callback and confirm
        // iterate without null checks.
        for (CSDNPositionAB position : positions) {
            if (position.getItems() == null) {
                position.setItems(new ArrayList<>());
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_position);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A one-element array lets the callback, built inside the adapter's own constructor call,
        // reach the adapter later.
        MISPositionAdapter[] adapter = new MISPositionAdapter[1];
        adapter[0] = new MISPositionAdapter(positions, new MISPositionAdapter.Callback() {
            @Override
            public void onClickItem(View view, int position) {
            }

            @Override
            public void onClickChildrenItem(View view, int position, int position2) {
                // A group counts as selected while any of its items is.
                CSDNPositionAB group = positions.get(position);
                // OR over the items: [false, true] gives true, and an empty list gives false.
                boolean any = false;
                for (CSDNItemAB item : group.getItems()) {
                    any |= item.isSelected();
                }
                // The row is redrawn only when the group flag really changes.
                if (group.isSelected() != any) {
                    group.setSelected(any);
                    adapter[0].notifyItemChanged(position);
                }
            }
        });
        recyclerView.setAdapter(adapter[0]);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        ArrayList<CSDNPositionAB> selected = new ArrayList<>();
        // Each position with chosen items becomes a new object, so items [a selected, b not] give
        // a copy holding [a]. Positions with no chosen item are left out, and the shown objects
        // are not altered.
        for (CSDNPositionAB position : positions) {
            ArrayList<CSDNItemAB> items = new ArrayList<>();
            for (CSDNItemAB item : position.getItems()) {
                if (item.isSelected()) {
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                CSDNPositionAB copy = new CSDNPositionAB();
                copy.setPositionCode(position.getPositionCode());
                copy.setPositionName(position.getPositionName());
                copy.setItems(items);
                // A copy always has at least one item, so it is marked selected.
                copy.setSelected(true);
                selected.add(copy);
            }
        }
        // With nothing chosen the page stays open and returns nothing.
        if (selected.isEmpty()) {
            Toast.makeText(this, "请至少选择一个维保项目", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_ACTION, ACTION_SELECTED);
        data.putParcelableArrayListExtra(RESULT_POSITION_LIST, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.maint_item_select_v3, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Self-repair sets only the action, with no position list.
        if (item.getItemId() == R.id.item_self_repair) {
            Intent data = new Intent();
            data.putExtra(RESULT_ACTION, ACTION_SELF_REPAIR);
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
