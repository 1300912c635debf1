/*
 * Declares a Hilt entry point on the singleton component, so code that is not injected can pull
 * the app-wide Gson, Picasso, UserRepo, TermsRepo and FontManager from the graph.
 */
package nl.dalrolor.loogman.injection.component

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.FontManager

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationComponent {
    // Expose shared classes from Hilt.

    fun gson(): Gson
    fun picasso(): Picasso
    fun userRepo(): UserRepo
    fun termsRepo(): TermsRepo
    fun fontManager(): FontManager

}
