/*
 * Declares the hook through which Hilt's fragment-level component fills a
 * RedeemCodeDialogFragment's injected members; the component implements
 * injectRedeemCodeDialogFragment and calls it once per fragment instance.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemCodeDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RedeemCodeDialogFragment_GeneratedInjector {
  void injectRedeemCodeDialogFragment(RedeemCodeDialogFragment redeemCodeDialogFragment);
}
