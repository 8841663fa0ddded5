/*
 * Binds the my_red_packet_dialog layout: a LinearLayout root holding a title, a content text, a
 * close image and a packet text view. It uses the same my_dialog_title and my_dialog_content ids
 * as MyDialogBinding, but each lookup searches only under this layout's root. inflate loads the
 * layout and passes the root to bind, which builds the binding only when all four views exist.
 */
package com.torsaro.weibao.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.weibao.module_mine.R;

public final class MyRedPacketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myDialogContent;

  @NonNull
  public final TextView myDialogTitle;

  @NonNull
  public final ImageView packetDialogCloseIv;

  @NonNull
  public final TextView packetDialogPacketTv;

  /**
   * The private constructor leaves bind as the sole creator, so every field holds a view that bind
   * found.
   */
  private MyRedPacketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myDialogContent, @NonNull TextView myDialogTitle,
      @NonNull ImageView packetDialogCloseIv, @NonNull TextView packetDialogPacketTv) {
    this.rootView = rootView;
    this.myDialogContent = myDialogContent;
    this.myDialogTitle = myDialogTitle;
    this.packetDialogCloseIv = packetDialogCloseIv;
    this.packetDialogPacketTv = packetDialogPacketTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate returns this dialog's root, not the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_red_packet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRedPacketDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run content, title, close image, packet text. For example, with content and title
    // found but packet_dialog_close_iv absent, the error names packet_dialog_close_iv, and
    // packet_dialog_packet_tv is not searched.
    missingId: {
      id = R.id.my_dialog_content;
      TextView myDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (myDialogContent == null) {
        break missingId;
      }

      id = R.id.my_dialog_title;
      TextView myDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDialogTitle == null) {
        break missingId;
      }

      id = R.id.packet_dialog_close_iv;
      ImageView packetDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (packetDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.packet_dialog_packet_tv;
      TextView packetDialogPacketTv = ViewBindings.findChildViewById(rootView, id);
      if (packetDialogPacketTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new MyRedPacketDialogBinding((LinearLayout) rootView, myDialogContent, myDialogTitle,
          packetDialogCloseIv, packetDialogPacketTv);
    }
    // The numeric id becomes a readable resource name, so the thrown message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
