/*
 * Declares the entry point that Hilt's fragment component implements, so that calling
 * injectShareDialogFragment fills the injected members of the given ShareDialogFragment.
 */
package nl.dalrolor.loogman.ui.main.spending.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareDialogFragment_GeneratedInjector {
  void injectShareDialogFragment(ShareDialogFragment shareDialogFragment);
}
