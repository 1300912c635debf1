/*
 * Strips the header named by MOCK from each request and forwards the request otherwise unchanged,
 * returning the downstream response as is.
 */
package nl.dalrolor.loogman.data.remote

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * Removes the [MOCK] header from every request before passing it on.
 */
class MockRequestInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // Last path segment of the URL, e.g. "transaction" for a request to .../transaction;
        // OkHttp never returns an empty segment list, so last() does not throw.
        val fileName = request.url.pathSegments.last()

        //Remove header from request
        return chain.proceed(request.newBuilder().removeHeader(MOCK).build())
    }

    companion object {
        internal val JSON_MEDIA_TYPE: MediaType? = "application/json".toMediaTypeOrNull()

        const val HTTP_DELAY_IN_MILLISECONDS: Long = 500
        const val HTTP_CODE_SUCCESS = 200

        const val MOCK = "cliMock"
    }
}
