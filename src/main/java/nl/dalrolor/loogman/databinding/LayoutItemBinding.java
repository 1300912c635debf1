/*
 * Gives typed access to the views of R.layout.layout_item, whose root is a RelativeLayout. inflate
 * builds the tree and passes it to bind, which looks up five child ids in order and either
 * constructs the binding or throws, naming the first absent id. It follows the same inflate, bind
 * and getRoot contract as IncludedSampleContentBinding but has no nested bindings.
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

public final class LayoutItemBinding implements ViewBinding {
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
   * Typed as a plain View, so any widget class carrying the separator id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View separator;

  private LayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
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
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Same single-exit pattern: id holds the last id looked up, so the message names the first
    // missing view, for example item_punten if only item_name was found.
    missingId: {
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

      // Casting to RelativeLayout throws ClassCastException if bind is given a tree whose root is
      // another type, even after every child was found.
      return new LayoutItemBinding((RelativeLayout) rootView, itemName, itemPunten,
          puntenGespaardTv, puntenGespaardTvSmall, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
