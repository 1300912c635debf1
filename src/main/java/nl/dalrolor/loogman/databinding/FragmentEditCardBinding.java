/*
 * Binds the card edit screen: a LinearLayout root with an included card layout wrapped in
 * CardLayoutBinding, a next button and a toolbar. Both inflate overloads create the view detached,
 * attach it on request, and hand it to bind. bind resolves card_lay, next_btn and toolbar in that
 * order. The first null stops the chain and leads to a NullPointerException naming that id.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.LoogmanButton;

/**
 * Binding for R.layout.fragment_edit_card. cardLay is the included card_layout.
 */
public final class FragmentEditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardLayoutBinding cardLay;

  @NonNull
  public final LoogmanButton nextBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, with all three references already non-null.
   */
  private FragmentEditCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardLayoutBinding cardLay, @NonNull LoogmanButton nextBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.nextBtn = nextBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching manually keeps the returned binding's root equal to
    // the layout root, whatever parent is given.
    View root = inflater.inflate(R.layout.fragment_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.card_lay;
      // The include is first found as a plain View and then wrapped by CardLayoutBinding.bind.
      // That call can throw for ids missing inside the card layout before next_btn and toolbar are
      // checked.
      View cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }
      CardLayoutBinding binding_cardLay = CardLayoutBinding.bind(cardLay);

      id = R.id.next_btn;
      // R.id.next_btn is one value shared by every layout that uses the name; the search is
      // limited to rootView's subtree, so it finds this screen's button only.
      LoogmanButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast requires the root of fragment_edit_card to be a LinearLayout.
      return new FragmentEditCardBinding((LinearLayout) rootView, binding_cardLay, nextBtn,
          toolbar);
    }
    // id is whatever was assigned last before the break. Example: a layout without a toolbar
    // yields the resource name of R.id.toolbar, even though card_lay and next_btn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
