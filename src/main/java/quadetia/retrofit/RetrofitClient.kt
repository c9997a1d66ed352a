/*
 * Builds each service on a fresh client derived from one lazily created base, so one caller's
 * interceptors never reach another service.
 */
package quadetia.retrofit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services (Gson bodies, RxJava3 Observables). All services share one OkHttp
 * connection pool; each gets the interceptors it is created with.
 */
class RetrofitClient private constructor() {

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun <T> create(baseUrl: String, service: Class<T>, interceptors: List<Interceptor>?): T {
        // newBuilder copies the base's 15-second timeouts and shares its pool and dispatcher.
        val client = okHttpClient.newBuilder()
        // A null list adds no interceptors.
        interceptors?.forEach { client.addInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(service)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still build only one
         * instance.
         */
        private val client: RetrofitClient by lazy { RetrofitClient() }

        fun getInstance(): RetrofitClient = client
    }
}
