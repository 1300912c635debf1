/*
 * Supplies app-wide bindings to the singleton component: a plain Context backed by the application
 * context, the default EventBus, and a single LayoutInflater taken from the system service.
 */
package nl.dalrolor.loogman.injection.module

import android.content.Context
import android.view.LayoutInflater
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * Not scoped, but it always hands out the application Context, so an injected Context is never
     * an activity.
     */
    @Provides fun provideContext(@ApplicationContext appContext: Context): Context {
        return appContext
    }

    @Singleton
    @Provides
    fun provideEventBus(): EventBus {
        return EventBus.getDefault()
    }

    @Singleton
    @Provides
    fun inflater(@ApplicationContext appContext: Context): LayoutInflater {
        return appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
