/*
 * Supplies each view model with its own IProductRepo, built from the injected ApiService and the
 * branchId held in that view model's SavedStateHandle.
 */
package nl.dalrolor.loogman.ui.pay.di

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.ui.pay.product.IProductRepo
import nl.dalrolor.loogman.ui.pay.product.ProductRepo

@Module
@InstallIn(ViewModelComponent::class)
object PayModule {
    @ViewModelScoped
    @Provides
    fun provideProductRepo(
        apiService: ApiService,
        handle: SavedStateHandle
    ) : IProductRepo {
        // The !! throws if the screen's saved state has no branchId, so navigation to it must pass
        // that argument.
        return ProductRepo(handle["branchId"]!!, apiService)
    }
}
