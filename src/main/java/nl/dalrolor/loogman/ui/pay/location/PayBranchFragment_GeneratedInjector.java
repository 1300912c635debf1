/*
 * Entry point in the fragment component whose single method injects a PayBranchFragment's fields
 * when Hilt attaches the fragment.
 */
package nl.dalrolor.loogman.ui.pay.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayBranchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayBranchFragment_GeneratedInjector {
  void injectPayBranchFragment(PayBranchFragment payBranchFragment);
}
