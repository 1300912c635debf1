/*
 * Gives typed access to the info_klanten_layout views: a Button and two TextViews inside a
 * RelativeLayout root. Both inflate overloads end in bind, which can also be called on a view that
 * is already inflated. bind finds contactButton, klantenDescr and klantenTitle in that order and
 * stops at the first one that is missing. klantenlayout is the root cast to its type, not a
 * separate child, so it returns the same view as getRoot.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class InfoKlantenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final TextView klantenDescr;

  @NonNull
  public final TextView klantenTitle;

  @NonNull
  public final RelativeLayout klantenlayout;

  private InfoKlantenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button contactButton, @NonNull TextView klantenDescr,
      @NonNull TextView klantenTitle, @NonNull RelativeLayout klantenlayout) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.klantenDescr = klantenDescr;
    this.klantenTitle = klantenTitle;
    this.klantenlayout = klantenlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoKlantenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoKlantenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView only when attachToParent is true, and that call needs a
    // non-null parent. Otherwise parent just shapes the root's layout params.
    View root = inflater.inflate(R.layout.info_klanten_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoKlantenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported. If both text views are missing, only
    // klantenDescr is named, because the block exits at the first null.
    missingId: {
      id = R.id.contactButton;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.klantenDescr;
      TextView klantenDescr = ViewBindings.findChildViewById(rootView, id);
      if (klantenDescr == null) {
        break missingId;
      }

      id = R.id.klantenTitle;
      TextView klantenTitle = ViewBindings.findChildViewById(rootView, id);
      if (klantenTitle == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed. So a missing child is reported before
      // a wrong root type can raise ClassCastException.
      RelativeLayout klantenlayout = (RelativeLayout) rootView;

      return new InfoKlantenLayoutBinding((RelativeLayout) rootView, contactButton, klantenDescr,
          klantenTitle, klantenlayout);
    }
    // The exception names the first required view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
