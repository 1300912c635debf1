/*
 * Binds one history row: a RelativeLayout root with four TextViews and a separator View. Both
 * inflate overloads end in bind, which resolves the five children by ID in a fixed order and
 * throws on the first one missing. Otherwise bind casts the root and builds a binding whose final
 * fields never change afterwards.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

/**
 * ViewBinding for {@link R.layout#layout_history_item}.
 */
@SuppressWarnings("unchecked")
public final class LayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPunten;

  @NonNull
  public final TextView puntenGespaardTv;

  @NonNull
  public final TextView puntenGespaardTvSmall;

  /**
   * Held as a plain View, so only View-level calls such as visibility changes work without a cast.
   */
  @NonNull
  public final View separator;

  private LayoutHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemPunten, @NonNull TextView puntenGespaardTv,
      @NonNull TextView puntenGespaardTvSmall, @NonNull View separator) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPunten = itemPunten;
    this.puntenGespaardTv = puntenGespaardTv;
    this.puntenGespaardTvSmall = puntenGespaardTvSmall;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no parent-derived layout params; those come only
    // from the three-argument overload called with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the addView below; a null parent combined
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, on a break, it names the view that was absent; when
      // several are missing, the earliest in this sequence is reported.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_punten;
      TextView itemPunten = ViewBindings.findChildViewById(rootView, id);
      if (itemPunten == null) {
        break missingId;
      }

      // The search is limited to this row's descendants, so the same ID used in another layout,
      // such as the header binding, does not interfere.
      id = R.id.punten_gespaard_tv;
      TextView puntenGespaardTv = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardTv == null) {
        break missingId;
      }

      id = R.id.punten_gespaard_tv_small;
      TextView puntenGespaardTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (puntenGespaardTvSmall == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all children
      // were already found.
      return new LayoutHistoryItemBinding((RelativeLayout) rootView, itemName, itemPunten,
          puntenGespaardTv, puntenGespaardTvSmall, separator);
    }
    // getResourceName turns the stored ID into its package-qualified name, so the message reads
    // like the ID in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
