/*
 * Entry point installed in the Hilt fragment component, with one method that injects dependencies
 * into an AvatarDialogFragment passed to it.
 */
package nl.dalrolor.loogman.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AvatarDialogFragment.class
)
@GeneratedEntryPoint
public interface AvatarDialogFragment_GeneratedInjector {
  void injectAvatarDialogFragment(AvatarDialogFragment avatarDialogFragment);
}
