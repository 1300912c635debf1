/*
 * Binds the info_alert_layout layout: a RelativeLayout root holding two TextViews that are found
 * by ID. Both inflate overloads build the views and hand the root to bind. bind checks for
 * alertDescription, then alertTitle, and throws with the resource name of the first one that is
 * absent. alertLayout and getRoot both return the root object itself.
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

public final class InfoAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final RelativeLayout alertLayout;

  @NonNull
  public final TextView alertTitle;

  private InfoAlertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDescription, @NonNull RelativeLayout alertLayout,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertLayout = alertLayout;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens separately below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.info_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAlertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out reports the ID that failed. If
    // alertDescription is missing, alertTitle is never searched for.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      // The root stands in for alertLayout, so no search is needed. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout alertLayout = (RelativeLayout) rootView;

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new InfoAlertLayoutBinding((RelativeLayout) rootView, alertDescription, alertLayout,
          alertTitle);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
