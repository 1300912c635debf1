// Stand-in for com.kpn.digitaldutch.utils.LifecycleViewModel (a private KPN library, not served):
// the base of the app's view models. Callers use it only as a ViewModel and override onCleared().
package com.kpn.digitaldutch.utils

import androidx.lifecycle.ViewModel

open class LifecycleViewModel : ViewModel()
