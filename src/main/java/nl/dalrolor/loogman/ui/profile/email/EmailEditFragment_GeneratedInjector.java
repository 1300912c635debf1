/*
 * Hilt entry point in the fragment component through which an EmailEditFragment receives its
 * injected fields.
 */
package nl.dalrolor.loogman.ui.profile.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailEditFragment_GeneratedInjector {
  void injectEmailEditFragment(EmailEditFragment emailEditFragment);
}
