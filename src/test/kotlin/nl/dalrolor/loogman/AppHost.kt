package nl.dalrolor.loogman

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Picasso
import java.time.Duration
import nl.dalrolor.loogman.backend.BackendStandIn
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.deepLink.AuthenticationData
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/**
 * Plays the Android host for the tests and the start command: runs the backend stand-in with the app pointed at it,
 * brings up the activities the app starts (delivering their results), runs the services it starts, and reads and
 * works what the screens show (views and Compose).
 */
class AppHost : ExternalResource() {
    val backend = BackendStandIn()
    private val stack = mutableListOf<Entry>()
    private val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
    private var startId = 0
    private val lastStart = mutableMapOf<Class<*>, Int>()

    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val caller: Activity?)

    val app: LoogmanApp get() = ApplicationProvider.getApplicationContext()

    /** Intents the app started for other apps (a browser, a custom tab): recorded, not opened. */
    val outside = mutableListOf<Intent>()

    /** The activity in the foreground. */
    val activity: Activity get() = stack.last().controller.get()

    /** The app's preferences, as its own classes read them. */
    val prefs get() = AppPreferences(app, app.applicationComponent().gson())

    override fun before() {
        backend.start()
        System.setProperty(ApiService.Creator.BASE_URL_PROPERTY, backend.baseUrl)
    }

    // Activities end with close(), which goes on from the state they are in: pausing a paused one again would count it
    // twice in LoogmanApp's count of visible activities, which outlives the test.
    override fun after() {
        stack.asReversed().forEach { runCatching { it.controller.close() } }
        services.values.forEach { runCatching { it.destroy() } }
        backend.stop()
        // the next test is a new process: Picasso's and the push service's process-wide instances go with this one
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        FirebaseMessaging::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the app as its launcher does, or with [intent] (a deep link, a notification, a shortcut). */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): Activity {
        shadowOf(app).clearNextStartedActivities()
        open(intent.setClassName(app, "nl.dalrolor.loogman.ui.splash.SplashActivity"), -1, null)
        return activity
    }

    /**
     * Logs [email] in as the code login does (the code the backend mailed, resolved through the app's login link,
     * tokens stored by AppPreferences), with the onboarding already seen.
     */
    fun loginAs(email: String) {
        val repo = app.applicationComponent().userRepo()
        val before = backend.lastLoginCode(email)
        repo.registerUser(email).subscribe({}, {})
        check(settle { backend.lastLoginCode(email).let { it != null && it != before } }) { "no login code for $email" }
        var auth: AuthenticationData? = null
        repo.getDeepLinkData(LoginCodeViewModel.LINK + backend.lastLoginCode(email)).subscribe({ auth = it as AuthenticationData }, {})
        check(settle { auth != null }) { "login link not resolved" }
        prefs.setAuthData(auth)
        prefs.isOnBoardingComplete = true
    }

    /** Lets the app work (main thread, its calls to the backend, the activities and services it starts) until [until]. */
    fun settle(timeoutMs: Long = 15_000, until: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // the scroll step of a draw pass, which Robolectric never runs (a pager's page change ends there)
            if (stack.isNotEmpty()) roots().forEach { root -> views(root).forEach(View::computeScroll) }
            step()
            if (until()) return true
            Thread.sleep(5)
        }
        return false
    }

    /** Waits until an activity of [cls] is in the foreground, and returns it. */
    fun <A : Activity> await(cls: Class<A>, timeoutMs: Long = 15_000): A {
        check(settle(timeoutMs) { cls.isInstance(activity) }) { "${cls.simpleName} not reached; the screen shows:\n${screen()}" }
        @Suppress("UNCHECKED_CAST") return activity as A
    }

    /** Waits until [text] shows on the screen. */
    fun awaitText(text: String, timeoutMs: Long = 15_000) =
        check(settle(timeoutMs) { texts().any { it.contains(text) } }) { "\"$text\" not shown; the screen shows:\n${screen()}" }

    private fun step() {
        val shadowApp = shadowOf(app)
        while (true) {
            val service = shadowApp.nextStartedService ?: break
            runService(service)
        }
        while (true) {
            val started = shadowApp.nextStartedActivityForResult ?: break
            // an intent without a class goes to the app's activity that declares it (a deep link), if one does
            val intent = started.intent.takeIf { it.component != null }
                ?: app.packageManager.resolveActivity(started.intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
                    ?.let { Intent(started.intent).setClassName(app, it.name) } ?: started.intent
            if (intent.component == null) outside += intent
            open(intent, started.requestCode, stack.lastOrNull { !it.controller.get().isFinishing }?.controller?.get())
        }
        // finished activities leave the stack; the one below comes back, with its result if it asked for one
        while (stack.isNotEmpty() && stack.last().controller.get().isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val shadow = shadowOf(done.controller.get())
            done.controller.close()
            if (done.requestCode >= 0 && done.caller != null && !done.caller.isFinishing)
                shadowOf(done.caller).receiveResult(done.intent, shadow.resultCode, shadow.resultIntent)
            stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.restart().resume() }
        }
        stack.filter { it.controller.get().isFinishing }.forEach { stack.remove(it); it.controller.close() }
    }

    private fun open(intent: Intent, requestCode: Int, caller: Activity?) {
        // an intent for another app (a share sheet, a browser) opens none of the app's screens
        val cls = Class.forName((intent.component ?: return).className).asSubclass(Activity::class.java)
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.asReversed().forEach { it.controller.close() }
            stack.clear()
        } else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val index = stack.indexOfFirst { cls.isInstance(it.controller.get()) && !it.controller.get().isFinishing }
            if (index >= 0) {
                stack.subList(index + 1, stack.size).asReversed().forEach { it.controller.close() }
                while (stack.size > index + 1) stack.removeAt(stack.size - 1)
                if (flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                    stack[index].controller.newIntent(intent).resume()
                    return
                }
                stack.removeAt(index).controller.close()
            }
        }
        stack.lastOrNull { !it.controller.get().isFinishing }?.controller?.let {
            // each step once: the activity below may have been paused already
            val state = (it.get() as? LifecycleOwner)?.lifecycle?.currentState
            if (state == null || state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
            if (state == null || state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
        }
        val controller = Robolectric.buildActivity(cls, intent)
        stack += Entry(controller, intent, requestCode, caller)
        controller.setup()
    }

    private fun runService(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
        // one that stopped itself for its latest start is gone, as on Android: the start makes a new one
        if (stopped(cls)) services.remove(cls)?.destroy()
        val controller = services.getOrPut(cls) { Robolectric.buildService(cls, intent).create() }
        lastStart[cls] = ++startId
        controller.withIntent(intent).startCommand(0, startId)
        if (stopped(cls)) services.remove(cls)?.destroy()
    }

    private fun stopped(cls: Class<*>) =
        services[cls]?.let { shadowOf(it.get()).run { isStoppedBySelf && stopSelfId in listOf(0, lastStart[cls]) } } == true

    // ------------------------------------------------------------------------------------------ the screen

    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }

    /** Every text the screen shows: text views, buttons and fields, and Compose texts, top window last. */
    fun texts(): List<String> = roots().flatMap { root -> mutableListOf<String>().also { collect(root, it) } }

    /** What the screen shows, for a person to read: the activity and its texts. */
    fun screen(): String = "[${activity.javaClass.simpleName}]\n" + texts().joinToString("\n") { "  $it" }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when {
            view is RootForTest -> semantics(view).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            }
            view is EditText -> out += (view.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.hint?.toString().orEmpty())
            view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { out += it }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    fun semantics(root: RootForTest, merged: Boolean = false): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        walk(if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    /** [root] and every view below it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The view [id] of the top window that has one, once it shows. */
    fun view(id: Int): View {
        fun find() = roots().mapNotNull { it.findViewById<View>(id) }.lastOrNull { it.isShown }
        check(settle { find() != null }) { "No ${app.resources.getResourceName(id)}; the screen shows:\n${screen()}" }
        return find()!!
    }

    /** Taps the view or Compose element that shows [text] (the top window first). */
    fun click(text: String) {
        for (root in roots().asReversed()) {
            for (view in views(root).filter { it.isShown }.asReversed()) {
                if (view is TextView && view.text?.toString() == text) {
                    var target: View? = view
                    while (target != null && !target.isClickable) target = target.parent as? View
                    (target ?: view).performClick()
                    return
                }
                if (view is RootForTest) {
                    val node = semantics(view, merged = true).lastOrNull { node ->
                        node.config.getOrNull(SemanticsActions.OnClick) != null &&
                            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
                    }
                    if (node != null) {
                        node.config[SemanticsActions.OnClick].action!!.invoke()
                        return
                    }
                }
            }
        }
        error("Nothing shows \"$text\"; the screen shows:\n${screen()}")
    }

    /** Taps the navigation arrow of the toolbar that the top window shows. */
    fun up() {
        val toolbar = roots().flatMap(::views).filterIsInstance<Toolbar>().last { it.isShown }
        val arrow = toolbar.navigationIcon ?: error("The toolbar shows no arrow; the screen shows:\n${screen()}")
        views(toolbar).first { it is ImageButton && it.drawable === arrow }.performClick()
    }

    /** Types [text] into the field with the view id [id]. */
    fun type(id: Int, text: String) {
        val field = roots().asReversed().firstNotNullOfOrNull { it.findViewById<EditText>(id) } ?: error("No field ${app.resources.getResourceName(id)}")
        field.setText(text)
    }

    /** Types [text] into the Compose text field that now shows [current] (its text or label). */
    fun typeCompose(current: String, text: String) {
        for (root in roots()) for (view in views(root)) if (view is RootForTest) {
            val node = semantics(view, merged = true).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.SetText) != null &&
                    (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)))
                        .any { it.text == current }
            }
            if (node != null) {
                node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
                return
            }
        }
        error("No field shows \"$current\"; the screen shows:\n${screen()}")
    }
}
