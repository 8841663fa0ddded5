/*
 * Binds the component_sv_g_task tree: three card containers and three count text views, all found
 * under the root and held in public final fields. The inflate overloads load the layout and pass
 * its root to bind. bind finds every view first and only then builds the binding, so each field is
 * non-null for the life of the instance.
 */
package com.torsaro.weibao.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_task.R;

/**
 * View binding for component_sv_g_task: the to-do, attention and today's maintenance counts.
 */
public final class ComponentSvGTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Containers and count texts come from independent lookups, so the binding itself does not link
   * a card with its count.
   */
  @NonNull
  public final LinearLayout llCardAttention;

  @NonNull
  public final LinearLayout llCardTodayMaintenance;

  @NonNull
  public final LinearLayout llCardTodo;

  @NonNull
  public final TextView tvCardAttentionCount;

  @NonNull
  public final TextView tvCardTodayMaintenanceCount;

  @NonNull
  public final TextView tvCardTodoCount;

  private ComponentSvGTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardAttention, @NonNull LinearLayout llCardTodayMaintenance,
      @NonNull LinearLayout llCardTodo, @NonNull TextView tvCardAttentionCount,
      @NonNull TextView tvCardTodayMaintenanceCount, @NonNull TextView tvCardTodoCount) {
    this.rootView = rootView;
    this.llCardAttention = llCardAttention;
    this.llCardTodayMaintenance = llCardTodayMaintenance;
    this.llCardTodo = llCardTodo;
    this.tvCardAttentionCount = tvCardAttentionCount;
    this.tvCardTodayMaintenanceCount = tvCardTodayMaintenanceCount;
    this.tvCardTodoCount = tvCardTodoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSvGTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied when inflating; whoever adds
    // the view later has to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSvGTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_sv_g_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSvGTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order: containers first, then counts. The first one that returns
    // null breaks out with id still set to its id. For example, if only tv_card_todo_count is
    // absent, five lookups succeed and the exception names that id.
    missingId: {
      // findChildViewById looks only beneath rootView, so a root that is not a ViewGroup makes
      // this first lookup fail.
      id = R.id.ll_card_attention;
      LinearLayout llCardAttention = ViewBindings.findChildViewById(rootView, id);
      if (llCardAttention == null) {
        break missingId;
      }

      id = R.id.ll_card_today_maintenance;
      LinearLayout llCardTodayMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llCardTodayMaintenance == null) {
        break missingId;
      }

      id = R.id.ll_card_todo;
      LinearLayout llCardTodo = ViewBindings.findChildViewById(rootView, id);
      if (llCardTodo == null) {
        break missingId;
      }

      id = R.id.tv_card_attention_count;
      TextView tvCardAttentionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAttentionCount == null) {
        break missingId;
      }

      id = R.id.tv_card_today_maintenance_count;
      TextView tvCardTodayMaintenanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTodayMaintenanceCount == null) {
        break missingId;
      }

      id = R.id.tv_card_todo_count;
      TextView tvCardTodoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTodoCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here instead of
      // the missing-view exception.
      return new ComponentSvGTaskBinding((LinearLayout) rootView, llCardAttention,
          llCardTodayMaintenance, llCardTodo, tvCardAttentionCount, tvCardTodayMaintenanceCount,
          tvCardTodoCount);
    }
    // Reached only by a break, so id is the first required view that was not found;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
