/*
 * Supplies EmailEditFragment's inject(). It gets the component by casting this instance to
 * GeneratedComponentManagerHolder, so the runtime class must implement that interface or a
 * ClassCastException follows.
 */
package nl.dalrolor.loogman.ui.profile.email;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link EmailEditFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_EmailEditFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_EmailEditFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so an injection that throws is not retried.
      injected = true;
      ((EmailEditFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEmailEditFragment(UnsafeCasts.<EmailEditFragment>unsafeCast(this));
    }
  }
}
