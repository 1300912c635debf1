/*
 * Binds the fragment_web_view layout to typed final fields: a LinearLayout with a header title, a
 * toolbar, a WebView and a nested scrollable-text binding. Both inflate overloads end in bind.
 * bind resolves the children in order and throws a NullPointerException with the resource name of
 * the first absent one, so callers get either every field set or no instance at all. The private
 * rootView and the public root both hold the inflated LinearLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dalrolor.loogman.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  /**
   * Filled in bind by casting the root view itself, never by an ID lookup, so the layout needs no
   * child with a matching ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollableTextLayoutBinding scrollableTextLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle, @NonNull LinearLayout root,
      @NonNull ScrollableTextLayoutBinding scrollableTextLayout, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.root = root;
    this.scrollableTextLayout = scrollableTextLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is responsible for adding getRoot to a
    // container, and the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollable_text_layout;
      // Kept only as a nested ScrollableTextLayoutBinding. A failure inside that bind escapes
      // without the missing-ID message.
      View scrollableTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTextLayout == null) {
        break missingId;
      }
      ScrollableTextLayoutBinding binding_scrollableTextLayout = ScrollableTextLayoutBinding.bind(scrollableTextLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById is generic, so a view with this ID that is not a WebView fails here with
      // a ClassCastException rather than with the missing-ID error.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((LinearLayout) rootView, headerTitle, root,
          binding_scrollableTextLayout, toolbar, webView);
    }
    // For example, if header_title and scrollable_text_layout resolve but toolbar does not, id
    // still holds R.id.toolbar and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
