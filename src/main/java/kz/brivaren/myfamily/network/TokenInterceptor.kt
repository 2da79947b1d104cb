/*
 * OkHttp interceptor that adds JSON content-type and connection-close headers to every request,
 * plus a bearer Authorization header when a token is set. RestManager's authToken setter pushes
 * the token here, and each request reads it at send time.
 */
package kz.brivaren.myfamily.network

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class TokenInterceptor : Interceptor {


    var authToken: String? = null
        set(value) {
            field = value
            Timber.e("New value of authToken set")
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Connection", "close")
                .method(original.method(), original.body())

        // A null or empty token sends the request without an Authorization header.
        if (!authToken.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer $authToken")
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
