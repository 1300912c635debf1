/*
 * Overrides inject() to fill in WasAppWebViewFragment's members, reaching the component by casting
 * this instance to GeneratedComponentManagerHolder, a cast that only succeeds if the class
 * hierarchy implements that interface.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link WasAppWebViewFragment}; injected once, from the parent's onAttach.
 */
public abstract class Hilt_WasAppWebViewFragment extends BaseToolBarFragment {
  private boolean injected = false;

  Hilt_WasAppWebViewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so a nested call made during injection also
    // returns without injecting.
    if (!injected) {
      injected = true;
      ((WasAppWebViewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWasAppWebViewFragment(UnsafeCasts.<WasAppWebViewFragment>unsafeCast(this));
    }
  }
}
