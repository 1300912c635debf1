/*
 * Binds the main tab screen's views. inflate turns the layout into views and hands the root to
 * bind. bind looks up ten children by id, in the order of the checks below, and every one is
 * required. The first one missing stops the lookups with a NullPointerException naming its id. The
 * finished binding keeps all ten views and the root, which must be a CoordinatorLayout.
 */
package nl.dalrolor.loogman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.roughike.bottombar.BottomBar;
import de.hdodenhof.circleimageview.CircleImageView;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.ui.views.NonSwipeableViewPager;

/**
 * Binding for R.layout.activity_main_tab: the toolbar with its title, info, refresh and avatar views, the
 * tab pager and the bottom bar.
 */
public final class ActivityMainTabBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout animContainer;

  @NonNull
  public final FrameLayout avatarImgLayout;

  /**
   * A CircleImageView from the circleimageview library, found by avatar_img_view inside
   * avatarImgLayout's layout.
   */
  @NonNull
  public final CircleImageView avatarImgView;

  /**
   * A BottomBar from the bottombar library; its type must match the view in the layout for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final BottomBar bottomNavigationBar;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView refreshIconView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * The layout's own NonSwipeableViewPager type; a plain pager under view_pager fails when
   * assigned here.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityMainTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout animContainer, @NonNull FrameLayout avatarImgLayout,
      @NonNull CircleImageView avatarImgView, @NonNull BottomBar bottomNavigationBar,
      @NonNull ImageView infoBtn, @NonNull TextView loginTv, @NonNull ImageView refreshIconView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTv,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.avatarImgLayout = avatarImgLayout;
    this.avatarImgView = avatarImgView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.infoBtn = infoBtn;
    this.loginTv = loginTv;
    this.refreshIconView = refreshIconView;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not set from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the root is added by hand below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing id, and the
    // code after the block turns it into a message.
    missingId: {
      id = R.id.anim_container;
      // findChildViewById searches the root's children for the id and gives null when none has it.
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.avatar_img_layout;
      FrameLayout avatarImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImgLayout == null) {
        break missingId;
      }

      id = R.id.avatar_img_view;
      CircleImageView avatarImgView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImgView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar;
      BottomBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.refresh_icon_view;
      ImageView refreshIconView = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconView == null) {
        break missingId;
      }

      // The toolbar is looked up like the views inside it; any of the ten missing gives the same
      // error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Last check. If only the pager is missing, the other nine lookups have already succeeded
      // before the error.
      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityMainTabBinding((CoordinatorLayout) rootView, animContainer,
          avatarImgLayout, avatarImgView, bottomNavigationBar, infoBtn, loginTv, refreshIconView,
          toolbar, toolbarTitleTv, viewPager);
    }
    // getResourceName gives the package:type/name form, such as "package:id/view_pager", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
