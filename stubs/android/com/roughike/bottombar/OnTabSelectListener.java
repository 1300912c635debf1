// Stand-in for com.roughike.bottombar.OnTabSelectListener (com.roughike:bottom-bar, not served).
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {
    /**
     * Called when another tab is selected, and once with the current tab when the listener is set.
     */
    void onTabSelected(@IdRes int tabId);
}
