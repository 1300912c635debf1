/*
 * Checks the data layer without screens: the app's own Gson, taken from applicationComponent, must
 * parse the server's JSON shapes into the model types, and ErrorHandler must turn error bodies and
 * IOExceptions into popup data. A status page sync and a full sync run against the host's backend.
 * The full sync's results are read back from AppPreferences and Realm, where the screens read
 * them.
 */
package nl.dalrolor.loogman.data

import com.google.gson.reflect.TypeToken
import io.realm.Realm
import java.io.IOException
import nl.dalrolor.loogman.AppHost
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.backend.Seed
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.License
import nl.dalrolor.loogman.data.model.SavingModel
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ValidationErrorType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasactiesModel
import nl.dalrolor.loogman.data.model.deepLink.ActionDeepLinkData
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.model.deepLink.DeeplinkResponse
import nl.dalrolor.loogman.data.model.deepLink.PaymentResultDeeplinkData
import nl.dalrolor.loogman.data.model.deepLink.RedirectToBrowserDeeplinkData
import nl.dalrolor.loogman.data.model.pay.OrderResponse
import nl.dalrolor.loogman.data.remote.ErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val host = AppHost()

    /**
     * A getter over the app's component, so the tests parse with the same adapters the app
     * registers.
     */
    private val gson get() = host.app.applicationComponent().gson()

    @Test
    fun theAppsGsonReadsTheServersShapes() {
        val action = gson.fromJson(
            """{"type":"wasactie","object_id":7,"authentication_required":true,"popup":{"title":"T","text":"X","buttons":[]}}""",
            Action::class.java
        )
        // "wasactie" maps to SPENDING, object_id is read as the Long 7, and the nested popup is
        // parsed.
        assertEquals(listOf(ScreenActionType.SPENDING, 7L, true, "X"), listOf(action.type, action.objectId, action.authRequired, action.popup!!.text))

        fun link(json: String) = gson.fromJson(json, DeeplinkResponse::class.java)
        // The "type" field picks the DeeplinkResponse subclass, and data-class equality compares
        // every field.
        assertEquals(AuthenticationData("a", "r", 5), link("""{"type":"authentication","auth_token":"a","refresh_token":"r","user_id":5}"""))
        assertEquals(ScreenActionType.STATUS, (link("""{"type":"action","action":{"type":"status"}}""") as ActionDeepLinkData).action!!.type)
        assertEquals(PaymentResultDeeplinkData("Betaald", "Veel plezier"), link("""{"type":"payment-result","text":"Betaald","sub_text":"Veel plezier"}"""))
        assertEquals(RedirectToBrowserDeeplinkData("https://pay.example"), link("""{"type":"redirect","url":"https://pay.example"}"""))

        val completed = gson.fromJson("""{"type":"user","text":"Klaar","user":{"id":3,"points":40}}""", OrderResponse::class.java)
        // A "user" type parses to Completed carrying the user, here with 40 points, and "redirect"
        // parses to Redirect with its success flag and URL.
        assertEquals(40, (completed as OrderResponse.Completed).user.points)
        assertEquals(OrderResponse.Redirect(true, "https://pay.example/1"), gson.fromJson("""{"type":"redirect","success":true,"url":"https://pay.example/1"}""", OrderResponse::class.java))

        // a button whose title the server leaves null still shows, untitled
        assertEquals("", (gson.fromJson("""{"type":"button","data":{"id":4,"title":null}}""", ViewComponent::class.java) as ViewComponent.ButtonViewComponent).title)

        // The TypeToken keeps the List<License> element type, so each plain string becomes a
        // License whose value is that string.
        val plates: List<License> = gson.fromJson("""["AB-12-CD","ZZ-99-XX"]""", object : TypeToken<List<License>>() {}.type)
        assertEquals(listOf("AB-12-CD", "ZZ-99-XX"), plates.map { it.value })

        // a status page as the server sends it, component types and all
        host.loginAs("jan@example.com")
        var page: List<ViewComponent>? = null
        // page is set by the first emission; settle waits for it, and page!! fails if none came.
        host.app.applicationComponent().userRepo().syncStatusData().subscribe { page = it }
        host.settle { page != null }
        val kinds = page!!.map { it::class.java }.toSet()
        assertTrue(kinds.containsAll(listOf(ViewComponent.ProfileHeaderViewComponent::class.java, ViewComponent.CarAnimationViewComponent::class.java,
            ViewComponent.PointsBannerViewComponent::class.java, ViewComponent.ButtonViewComponent::class.java, ViewComponent.TextBoxViewComponent::class.java)))
    }

    @Test
    fun errorBodiesAndNetworkFailuresBecomeThePopupsTheScreensShow() {
        val handler = ErrorHandler(host.app, gson)
        // The status code and message are kept as given. The errors map keeps only keys it knows,
        // so "email" becomes EMAIL and "unknown" is dropped.
        val invalid = handler.handleError("""{"message":"Controleer je gegevens","errors":{"email":"Ongeldig e-mailadres","unknown":"x"}}""", 400)
        assertEquals(listOf(400, "Controleer je gegevens"), listOf(invalid.code, invalid.text))
        assertEquals(listOf(ValidationErrorType.EMAIL to "Ongeldig e-mailadres"), invalid.validationMap)

        // An IOException carries no body and yields the general error text.
        val offline = handler.handleError(IOException("no network"))
        assertEquals(host.app.getString(R.string.app_error_general_text), offline.text)
        // a screen's own texts stand in for the generic popup, not for the server's reason (LoginJobsTest)
        val screen = handler.handleError(IOException("no network"), R.string.Error_Register_Server_500_Title, R.string.Error_Register_Server_500_Text)
        assertEquals(host.app.getString(R.string.Error_Register_Server_500_Text), screen.text)
        // A body that is not JSON still keeps its status code.
        assertEquals(500, handler.handleError("not json", 500).code)
    }

    @Test
    fun loginThenTheFullSyncStoresTheUserSavingsAndSpendingsWhereTheScreensReadThem() {
        host.loginAs("jan@example.com")
        // Realm is set up before the service is built and before getDefaultInstance reads the
        // stored rows.
        Realm.init(host.app)
        val sync = Robolectric.buildService(SyncService::class.java).create().get()
        var done = false
        // done is set only on completion and errors are ignored, so a failed sync shows up as
        // settle returning false.
        sync.getAllDataUseCase.execute().subscribe({}, {}, { done = true })
        assertTrue(host.settle { done })

        val jan = host.backend.user("jan@example.com")!!
        val user = AppPreferences(host.app, gson).user!!
        assertEquals(listOf(jan.id, jan.points), listOf(user.id, user.points))
        val realm = Realm.getDefaultInstance()
        // One SavingModel row is expected per seeded wash plus one per seeded good.
        assertEquals(Seed.washes.size + Seed.goods.size, realm.where(SavingModel::class.java).findAll().size)
        // Vouchers may be spread over several WasactiesModel rows, so they are summed before
        // comparing with the backend's count.
        assertEquals(jan.vouchers.size, realm.where(WasactiesModel::class.java).findAll().sumOf { it.getVouchers()!!.size })
    }
}
