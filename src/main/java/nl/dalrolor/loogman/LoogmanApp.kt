package nl.dalrolor.loogman

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import nl.dalrolor.loogman.injection.component.ApplicationComponent

@HiltAndroidApp
class LoogmanApp : Hilt_LoogmanApp() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        // Nothing reports the activities' visibility to the app, so it counts the resumed ones itself.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumedActivities++
            }

            override fun onActivityPaused(activity: Activity) {
                resumedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** The shared bindings of the running Hilt component, for code that Hilt doesn't inject. */
    fun applicationComponent(): ApplicationComponent =
        EntryPointAccessors.fromApplication(this, ApplicationComponent::class.java)

    companion object {
        private lateinit var instance: LoogmanApp
        private var resumedActivities = 0

        fun get(): LoogmanApp = instance

        /** True while one of the app's activities is in the foreground. */
        fun isActivityVisible(): Boolean = resumedActivities > 0
    }
}
