/*
 * A Hilt module that wires the app's networking into the singleton component: OkHttp clients, a
 * Gson with the app's custom adapters, Picasso and two Retrofit services. The OkHttp client and
 * Gson providers are unscoped, so each injection site gets a new instance. The Retrofit services
 * and Picasso are built once and keep the client and Gson they were handed. A second OkHttp
 * client, tagged "mocked", carries only FakeInterceptor. The interface part binds two
 * implementations to the interfaces they are injected as.
 */
package nl.dalrolor.loogman.data.remote

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.RealmObject
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import nl.dalrolor.loogman.data.converter.ButtonConverter
import nl.dalrolor.loogman.data.converter.CarAnimationConverter
import nl.dalrolor.loogman.data.converter.DescriptionConverter
import nl.dalrolor.loogman.data.converter.ImageConverter
import nl.dalrolor.loogman.data.converter.PointsBannerConverter
import nl.dalrolor.loogman.data.converter.ProfileHeaderConverter
import nl.dalrolor.loogman.data.converter.SeparatorConverter
import nl.dalrolor.loogman.data.converter.TextBoxConverter
import nl.dalrolor.loogman.data.converter.TitleConverter
import nl.dalrolor.loogman.data.converter.WasBubbleConverter
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.License
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkResponse
import nl.dalrolor.loogman.data.model.pay.OrderResponse
import nl.dalrolor.loogman.data.remote.headers.CompositeHeaderProvider
import nl.dalrolor.loogman.data.remote.headers.XheaderProvider
import nl.dalrolor.loogman.utils.SuperclassExclusionStrategy
import nl.dalrolor.loogman.utils.ext.InterfaceAdapter
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import timber.log.Timber

@InstallIn(SingletonComponent::class)
@Module
interface ApiModule {

    companion object {

        /**
         * Builds the default client for provideOkHttpClient. The catch turns any builder failure
         * into an unchecked RuntimeException, so the failure surfaces when the client is injected.
         */
        private fun getUnsafeOkHttpClient(
                ctx: Context,
                headerInterceptor: LoogmanHeaderInterceptor
        ): OkHttpClient {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE

            try {
                val builder = OkHttpClient.Builder()
                // Allows cleartext connections as well as TLS 1.2+ ones with modern cipher suites
                val specs = ArrayList<ConnectionSpec>()
                specs.add(ConnectionSpec.CLEARTEXT)
                // A server that offers only TLS 1.1 or older cannot be reached over https, while
                // plain http still goes through the CLEARTEXT spec.
                specs.add(
                        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                                .build()
                )
                builder.connectionSpecs(specs)
                // Application interceptors run in the order they are added, so logging and Chucker
                // see each request before the header interceptor handles it, and see the response
                // after it.
                builder.addInterceptor(logging)
                builder.addInterceptor(ChuckerInterceptor(ctx))
                builder.addInterceptor(headerInterceptor)
                // Only the connect timeout is set here; read, write and call timeouts keep
                // OkHttp's defaults.
                builder.connectTimeout(10, TimeUnit.SECONDS)
                return builder.build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        /**
         * ApiService.Creator builds the Retrofit service; as a singleton, it keeps the first
         * client and Gson injected here.
         */
        @Provides
        @Singleton
        fun provideApiService(client: OkHttpClient, gson: Gson): ApiService {

            return ApiService.Creator.newApiService(
                client, gson
            )
        }

        @Provides
        @Named("mocked")
        @Singleton
        fun provideFakeOkHttpClient(
        ): OkHttpClient {

            val fakeInterceptor = FakeInterceptor()

            return OkHttpClient.Builder()
                    .addInterceptor(fakeInterceptor)
                    .build()
        }

        /**
         * Unscoped, so each consumer gets its own Gson; the converters feed only the ViewComponent
         * deserializer.
         */
        @Provides
        fun provideGson(
                buttonConverter: ButtonConverter,
                carAnimationConverter: CarAnimationConverter,
                profileHeaderConverter: ProfileHeaderConverter,
                pointsBannerConverter: PointsBannerConverter,
                textBoxConverter: TextBoxConverter,
                separatorConverter: SeparatorConverter,
                titleConverter: TitleConverter,
                descriptionConverter: DescriptionConverter,
                bubbleConverter: WasBubbleConverter,
                imageConverter: ImageConverter
        ): Gson {
            // List<License> needs its own TypeToken so that LicensesSerializer is keyed to that
            // generic type, separate from the single-License adapter below.
            val licenseListType = object : TypeToken<List<License>>() {}.type

            val builder = GsonBuilder()
            // Date fields use this pattern with 24-hour hours; strings in any other shape fail to
            // parse.
            builder.setDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Fields declared by RealmObject itself are skipped
                    .setExclusionStrategies(object : ExclusionStrategy {
                        // Returning false keeps every class, so skipping happens per field only.
                        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                            return false
                        }

                        override fun shouldSkipField(f: FieldAttributes): Boolean {
                            // This is exact class equality: a field inherited from RealmObject
                            // matches, while fields declared in model subclasses do not.
                            return f.declaringClass == RealmObject::class.java
                        }
                    })
                    .addDeserializationExclusionStrategy(
                            SuperclassExclusionStrategy()
                    )
                    .addSerializationExclusionStrategy(
                            SuperclassExclusionStrategy()
                    )
                    .registerTypeAdapter(Serializable::class.java, InterfaceAdapter<Any>())
                    .registerTypeAdapter(licenseListType, LicensesSerializer())
                    .registerTypeAdapter(License::class.java, LicensePlateDeserializer())
                    .registerTypeAdapter(Action::class.java, ActionDeserializer())
                    .registerTypeAdapter(DeeplinkResponse::class.java, DeeplinkDeserializer())
                    .registerTypeAdapter(OrderResponse::class.java, OrderDeserializer());

            // One adapter receives all ten converters and handles every ViewComponent. The builder
            // is still open here, so registering it after the chain has the same effect as
            // registering it inside the chain.
            val deserializer = ViewComponentTypeDeserializer(
                    carAnimationConverter,
                    profileHeaderConverter,
                    pointsBannerConverter,
                    buttonConverter,
                    textBoxConverter,
                    separatorConverter,
                    titleConverter,
                    descriptionConverter,
                    bubbleConverter,
                    imageConverter)
            builder.registerTypeAdapter(ViewComponent::class.java, deserializer)

            // create() fixes the configuration, so later changes to the builder do not affect this
            // Gson.
            return builder.create()
        }

        @Provides
        fun provideOkHttpClient(
                @ApplicationContext ctx: Context,
                loogmanHeaderInterceptor: LoogmanHeaderInterceptor
        ): OkHttpClient {
            // Unscoped, so every request for OkHttpClient builds a new client with its own
            // connection pool.
            return getUnsafeOkHttpClient(ctx, loogmanHeaderInterceptor)
        }

        @Provides
        @Singleton
        fun providePicasso(
                client: OkHttpClient, @ApplicationContext appContext: Context
        ): Picasso {
            // Images are fetched through the injected client, so they pass through the same
            // interceptors and connection specs as API calls.
            val picasso = Picasso.Builder(appContext)
                    .downloader(OkHttp3Downloader(client))
                    .listener { _, uri, exception ->
                        Timber.e(exception, "Failed to load image: %s", uri)
                    }
                    .build()


            // Picasso.setSingletonInstance throws if a singleton already exists, so it must run
            // once and before any Picasso.get(); @Singleton limits this provider to one call per
            // component.
            Picasso.setSingletonInstance(picasso)

            return picasso
        }

        @Provides
        @Singleton
        fun provideTransactionApiService(client: OkHttpClient, gson: Gson):
                TransactionApiService {
            // ignoreUnknownKeys lets responses carry fields the models lack without a decoding
            // exception.
            val json = Json {
                ignoreUnknownKeys = true
            }
            return Retrofit.Builder()
                    .baseUrl(ApiService.Creator.baseUrl())
                    .client(client) //Here we are using the OkhttpClient that we created before
                    .addConverterFactory(
                            JsonConverterFactory(
                                    gson,
                                    json
                            )
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(TransactionApiService::class.java)
        }
    }

    /**
     * Supplies ErrorHandler wherever IErrorHandler is injected, without a provider method.
     */
    @Binds
    fun bindErrorHandler(errorHandler: ErrorHandler): IErrorHandler

    /**
     * CompositeHeaderProvider is what every XheaderProvider injection receives.
     */
    @Binds
    fun bindHeaderProvider(headersProviderImpl: CompositeHeaderProvider): XheaderProvider

}
