package nl.dalrolor.loogman.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the mocked client: like [MockRequestInterceptor], it removes the [MockRequestInterceptor.MOCK]
 * header from every request before passing it on, and needs no Context.
 */
class FakeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().removeHeader(MockRequestInterceptor.MOCK).build())
}
