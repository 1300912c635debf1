// Stand-in for com.roughike.bottombar.OnTabReselectListener (com.roughike:bottom-bar, not served): the
// app's MainTabActivity implements it; no BottomBar call of the app registers one.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabReselectListener {
    /**
     * Called when the tab that is already selected is selected again.
     */
    void onTabReSelected(@IdRes int tabId);
}
