package nl.dalrolor.loogman.data.remote

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.LogOutEvent
import nl.dalrolor.loogman.data.model.MessageEvent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider
import nl.dalrolor.loogman.data.repo.user.UserRepo
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Sets the required headers on every request.
 */
class LoogmanHeaderInterceptor @Inject constructor(
    private val prefs: AppPreferences,
    private val eventBus: EventBus,
    private val errorHandler: ErrorHandler,
    private val headersProvider: XheaderProvider
) : Interceptor {

    /**
     * Taken from the application component on first use rather than injected at construction.
     */
    val userRepo: UserRepo by lazy { (LoogmanApp.get().applicationComponent().userRepo()) }

    companion object {

        const val AUTH_TOKEN = "auth-token"
        const val DEVICE_ID = "device-id"
        const val PLATFORM = "platform"
        const val TOKEN = "token"
        const val USER_ID = "user-id"
        const val VERSION = "version"

        /**
         * 222 is a non-standard success code; its body is passed to the error handler and posted
         * as a message.
         */
        const val HTTP_222 = 222
        const val HTTP_400 = 400
        const val HTTP_401 = 401
        const val HTTP_403 = 403
        const val HTTP_500 = 500
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val originalRequest: Request = chain.request()
            val builder = originalRequest.newBuilder()

            /*
             * always add headers
             * put required headers
             */
            builder.headers(
                (headersProvider.provideHeaders() + originalRequest.headers.toMap()).toHeaders()
            )

            val requestWithHeader = builder.build()
            Timber.d("headers : '%s'", requestWithHeader.headers.names().toString())

            var response = chain.proceed(requestWithHeader)

            // Every other status, including 400 and 500, is returned untouched.
            when (response.code) {
                HTTP_222 -> {
                    // Peeking keeps the body unread, so the caller can still consume it.
                    val error = response.peekBody(Long.MAX_VALUE)
                    eventBus.post(MessageEvent(errorHandler.handleError(error.string(), HTTP_222)))
                }
                HTTP_401 -> {

                    var newData: AuthenticationData? = null

                    try {
                        /*
                         * synchronizing threads to run sequentially for
                         * multiple calls with 401, use current thread to refresh token
                         * and update the request and proceed with it, newly generated token will be available for others
                         * */
                        synchronized(this) {
                            Timber.e("token expired")
                            // Only one thread refreshes at a time on this instance; threads
                            // waiting on the lock still run their own refresh afterwards.
                            newData = userRepo.updateToken(
                                prefs.refreshToken
                            )

                            /*
                             * if newData is valid, with new credentials, update local pref
                             * add new headers in request, forward the request to network and return
                             * the latest response
                             * */
                            newData?.let {
                                // Stored before retrying, so later requests pick up the new token
                                // from the header provider.
                                prefs.setAuthData(it)
                                Timber.i("token refreshed")

                                // The stale auth-token is removed first so the retried request
                                // carries exactly one.
                                val newRequest: Request = requestWithHeader
                                    .newBuilder()
                                    .removeHeader(AUTH_TOKEN)
                                    .addHeader(AUTH_TOKEN, it.authToken)
                                    .build()

                                Timber.i("proceed with previous request ${newRequest.url}")

                                // The 401 response is closed to release its connection before the
                                // chain is called a second time.
                                response.close()
                                response = chain.proceed(newRequest)

                                Timber.i("previous request Response $response")
                            }
                        }
                    } catch (e: Exception) {
                        // If the refresh fails, user data is cleared and the response already
                        // held is returned; if the retry after a refresh fails, the error is thrown.
                        Timber.e(e)
                        if (newData != null) throw e
                        userRepo.clearUserData()
                    }
                }
                HTTP_403 -> {
                    // A 403 always ends the session and shows the handler's popup data.
                    doLogout(errorHandler.handleError(null, HTTP_403))
                }
            }

            return response
        } catch (e: SocketTimeoutException) {
            // Callers only ever see a bare IOException; the original cause and message are not
            // kept.
            throw IOException()
        } catch (e: ConnectException) {
            throw IOException()
        } catch (e: Exception) {
            throw IOException()
        }
    }


    private fun doLogout(message: WasAppPopupData?) {
        userRepo.clearUserData()
        eventBus.post(LogOutEvent(message))
    }
}
