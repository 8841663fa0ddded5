/*
 * The constructor copies the choices and onCreate inflates the layout, places the window and
 * attaches the list adapter and click handlers. show returns without showing when the owning
 * activity is finishing. A row tap goes through onItemClick, which closes the dialog before
 * passing the index and id to the listener. The cancel button and a touch outside only close the
 * dialog.
 */
package com.torsaro.weibao.lib_base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.databinding.ViewDialogItemBinding;
import com.torsaro.weibao.lib_base.databinding.ViewDialogSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices that rises from the bottom of the screen, with a cancel button under it. A
 * tapped row closes the dialog and is then reported to the listener by its index; cancel closes it
 * without a report.
 */
public class SelectDialog<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Kept only so show can check whether the activity is finishing.
     */
    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<T> mNames;
    /**
     * Null until onCreate runs, which happens on the first show.
     */
    private ViewDialogSelectBinding binding;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * Each row shows its item's toString. The list is copied, so later changes to the caller's
     * list do not reach an open dialog.
     */
    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<T> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        // A null list gives a dialog with no rows, only the cancel button.
        mNames = names == null ? new ArrayList<>() : new ArrayList<>(names);
        // A touch outside closes the dialog, like the cancel button, without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewDialogSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = getWindow();
        if (window != null) {
            // Full width along the bottom edge, fading in and out.
            window.setWindowAnimations(R.style.ManagePopupWindowAnimation);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }

        // No caller gives a title, so the title row stays hidden.
        binding.mTvTitle.setVisibility(View.GONE);
        // The cancel text is set in code rather than taken from the layout.
        binding.mBtnCancel.setText(R.string.cancel);
        binding.mBtnCancel.setOnClickListener(this);
        binding.dialogList.setAdapter(new DialogAdapter());
        binding.dialogList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closed first, so a listener that starts another screen or dialog does not find this one
        // still open.
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void show() {
        // An activity that is closing can no longer show a window.
        if (mActivity.isFinishing()) {
            // The dialog is simply not shown, and the caller gets no sign of this.
            return;
        }
        super.show();
    }

    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mNames.size();
        }

        @Override
        public T getItem(int position) {
            return mNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so the listener receives the same number twice.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again instead of inflated. The adapter has one row type, so
            // every convertView came from this layout.
            ViewDialogItemBinding itemBinding = convertView == null
                    ? ViewDialogItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ViewDialogItemBinding.bind(convertView);
            // String.valueOf turns a null item into the text "null" instead of failing.
            itemBinding.dialogItemBt.setText(String.valueOf(getItem(position)));
            return itemBinding.getRoot();
        }
    }
}
