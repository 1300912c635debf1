/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into a MyPreferredBranchFragment; the component's generated code supplies the
 * implementation.
 */
package nl.dalrolor.loogman.ui.profile.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPreferredBranchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPreferredBranchFragment_GeneratedInjector {
  void injectMyPreferredBranchFragment(MyPreferredBranchFragment myPreferredLocationFragment);
}
