package kz.brivaren.myfamily.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RestManager {

    private const val TIMEOUT = 20000L
    /**
     * The server's address: the system property "myfamily.baseUrl" when set, e.g. a local server.
     */
    val BASE_URL: String = System.getProperty("myfamily.baseUrl", "https://api.example/")

    /**
     * Where photos are loaded from: the system property "myfamily.photoUrl" when set, e.g. a local
     * server; else the host that each screen names.
     */
    private val PHOTO_URL: String? = System.getProperty("myfamily.photoUrl")

    fun photoHost(host: String): String = PHOTO_URL ?: host

    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
            .apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            }

    private val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(logging)

    /**
     * Gson maps camelCase fields to snake_case names, e.g. authToken becomes auth_token, unless a
     * field sets its own name.
     */
    private val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

    private val tokenInterceptor = TokenInterceptor()

    /**
     * The interceptor reads its own copy of the token, so set it through this property to keep the
     * two in step.
     */
    var authToken: String? = null
        set(value) {
            field = value
            tokenInterceptor.authToken = value
        }

    /**
     * Each call builds a new client and Retrofit instance from the shared builder; once any call
     * passes includeAuth, later clients also carry the token interceptor, even with includeAuth
     * false.
     */
    fun getRetrofitMethods(includeAuth: Boolean = false): ApiMethods {

        // The builder is shared, so the token interceptor must only be added once
        if (includeAuth && !httpClientBuilder.interceptors().contains(tokenInterceptor)) {
            httpClientBuilder.addInterceptor(tokenInterceptor)
        }
        // Scalars is registered before Gson, so String responses such as updateAvatar are read as
        // raw text; all other types fall through to Gson.
        return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClientBuilder.build())
                .build()
                .create(ApiMethods::class.java)
    }
}
