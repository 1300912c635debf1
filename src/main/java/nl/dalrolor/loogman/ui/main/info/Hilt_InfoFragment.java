/*
 * Implements inject() for InfoFragment by casting this instance to GeneratedComponentManagerHolder
 * and handing the fragment to the component's injector.
 */
package nl.dalrolor.loogman.ui.main.info;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;

/**
 * Hilt base class of {@link InfoFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_InfoFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_InfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The guard is flipped before the injector call, so re-entry while injecting does nothing.
    if (!injected) {
      injected = true;
      ((InfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInfoFragment(UnsafeCasts.<InfoFragment>unsafeCast(this));
    }
  }
}
