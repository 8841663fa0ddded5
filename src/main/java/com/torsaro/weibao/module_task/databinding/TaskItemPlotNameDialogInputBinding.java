/*
 * Binds a dialog input layout, with a LinearLayout root, to its note EditText and hint TextView.
 * inflate builds the views and calls bind, which finds both children by ID and builds the binding
 * only when both exist.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

public final class TaskItemPlotNameDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as EditText so callers can read and change the typed note directly.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvHint;

  private TaskItemPlotNameDialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNote, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemPlotNameDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPlotNameDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.task_item_plot_name_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPlotNameDialogInputBinding bind(@NonNull View rootView) {
    int id;
    // et_note is checked before tv_hint, so when both are missing the exception names et_note.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new TaskItemPlotNameDialogInputBinding((LinearLayout) rootView, etNote, tvHint);
    }
    // Resolves the missed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
