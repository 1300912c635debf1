/*
 * Handles Firebase Cloud Messaging data messages and token refreshes for the app. For a data
 * message, onMessageReceived reads string fields from the data map and builds a PushEvent. If an
 * activity is visible, it runs the saving/spending use case and then posts the event on the
 * EventBus; otherwise sendNotification shows a tray notification that opens SplashActivity.
 * onNewToken stores a new token, logging the user out first when a different non-empty token was
 * already stored. Coroutines run on the IO dispatcher under one job that is cancelled in
 * onDestroy.
 */
package nl.dalrolor.loogman.gcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R.color
import nl.dalrolor.loogman.R.drawable
import nl.dalrolor.loogman.R.mipmap
import nl.dalrolor.loogman.R.raw
import nl.dalrolor.loogman.R.string
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.PushEvent
import nl.dalrolor.loogman.data.event.syncEvents.TokenEvent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase
import nl.dalrolor.loogman.ui.splash.SplashActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
class MyGcmIntentService : Hilt_MyGcmIntentService(), CoroutineScope {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mPrefs: AppPreferences

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mEventBus: EventBus

    @Inject
    lateinit var mUserRepo: UserRepo

    @Inject
    lateinit var mPicasso: Picasso

    /**
     * Read here only to resolve the notification colour in sendNotification.
     */
    @Inject
    lateinit var application: Context

    @Inject
    lateinit var getSavingSpendingUseCase: GetSavingSpendingUseCase

    /**
     * Every coroutine started in this scope, including the runBlocking block below, is a child of
     * this job, so cancelling it in onDestroy stops work still running when the service is torn
     * down.
     */
    private var coroutineJob: Job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.IO + coroutineJob

    override fun onDestroy() {
        super.onDestroy()
        coroutineJob.cancel()
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Firebase cloud messaging
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("From: '%s'", remoteMessage.from)
        if (remoteMessage.data.isNotEmpty()) {
            val msg = remoteMessage.data
            Timber.d("Message data payload: '%s'", remoteMessage.data)
            // Each field is read as a nullable string, so a key missing from the payload gives
            // null rather than an error.
            val keyMsg: String? = msg[Consts.INTENT_MSG]
            val type: String? = msg[Consts.INTENT_TYPE]
            val url: String? = msg[Consts.INTENT_EXTERNAL_URL]
            val notificationId: String? = msg[Consts.INTENT_NOTIFICATION_ID]
            val id: String? = msg[Consts.INTENT_ID]
            val authRequired: String? = msg[Consts.INTENT_AUTH_REQUIRED]
            // Gson returns null for a null JSON string, so a push without a popup key carries a
            // null popup.
            val popup: WasAppPopupData? = gson.fromJson(msg[Consts.INTENT_POPUP], WasAppPopupData::class.java)
            Timber.d("Message: '%s'", keyMsg)
            Timber.d("notificationId:'%s'", notificationId)
            Timber.d("type: '%s'", type)
            Timber.d("Id:'%s'", id)


            // The id becomes 0 when it is missing or empty, and -1 when it cannot be parsed; for
            // example "42" gives 42, while "abc" gives -1.
            var notificationIdInt: Long = 0
            if (!TextUtils.isEmpty(id)) {
                try {
                    notificationIdInt = id!!.toLong()
                } catch (e: Exception) {
                    Timber.e(e, "exeption while extraction of Id")
                    notificationIdInt = -1L
                }

            }
            // A message that lacks either text or a type is dropped with no event and no
            // notification.
            if (!TextUtils.isEmpty(keyMsg) && !TextUtils.isEmpty(type)) {
                // parseBoolean is true only for "true" in any letter case, so a null, "1" or "yes"
                // value gives false.
                val authRequiredbool: Boolean = java.lang.Boolean.parseBoolean(authRequired)

                val pushEvent: PushEvent
                pushEvent = PushEvent(type!!, keyMsg!!, notificationIdInt, url, authRequiredbool, popup)


                // if app is opened and in forground then dont show Notification
                if (LoogmanApp.isActivityVisible()) {

                    // In the foreground the push goes to the event bus instead of the tray. The
                    // use case finishes before the event is posted, on the IO dispatcher. This runs
                    // on the messaging service's worker thread, which waits for it: the service is
                    // stopped once this method returns.
                    runBlocking(coroutineContext) {

                        getSavingSpendingUseCase()

                        mEventBus.post(pushEvent)
                    }

                } else {
                    sendNotification(pushEvent)

                }
            }
        }
    }

    private fun forceLogoutIfNeeded(newToken: String) {
        // Logout happens only when a token was stored before and the new one differs; on the first
        // token (stored value empty) or on the same token, the user stays signed in.
        if ((newToken != mPrefs.token) && mPrefs.token.isNotEmpty()) {
            logOut()
        }
    }

    private fun logOut() {

        // blockingSubscribe holds this thread until the server logout finishes; errors are only
        // logged, and the local user data is still cleared afterwards.
        mUserRepo.logout().blockingSubscribe(
            { Timber.d("successfully logged out ") },
            { Timber.e("Error during log out ") })

        mPrefs.deleteUser()
        mUserRepo.removeAll()
    }

    /**
     * An HTTP 400 also logs the user out; in every case the token is marked as not sent, and a
     * TokenEvent carrying the error is posted for subscribers.
     */
    private fun registerError(e: Throwable) {
        if (e is HttpException && e.code() == 400)
            logOut()
        mPrefs.setGCMSentToServer(false)
        mEventBus.post(TokenEvent( e))
        Timber.e("Token sent :  false")

    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param push GCM message received.
     */
    private fun sendNotification(push: PushEvent) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra(Consts.INTENT_PUSH_MODEL,push)
        intent.putExtra(Consts.INTENT_TYPE, push.type)
        Timber.d("msgType, '%s'", push.type)
        Timber.d("msg Id, '%s'", push.id)
        intent.putExtra(Consts.INTENT_AUTH_REQUIRED, push.authRequired)
        intent.putExtra(Consts.INTENT_URL, push.url)
        intent.putExtra(Consts.INTENT_MSG, push.message)
        intent.putExtra(Consts.INTENT_ID, push.id)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // With a fixed request code and FLAG_UPDATE_CURRENT, the same PendingIntent is reused and
        // its extras are replaced by those of the latest push. FLAG_IMMUTABLE exists only from API
        // 23, hence the version check.
        val requestCode = 0
        val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT

        }
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                flags)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(this, DEFAULT)
        val wearableExtender = NotificationCompat.WearableExtender()
                .setStartScrollBottom(true)
        var pushImage: Bitmap? = null
        try {
            // get() loads synchronously on the calling thread and throws IOException on failure,
            // which leaves pushImage null.
            pushImage = mPicasso.load(mipmap.ic_launcher).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        notificationBuilder
                .setSmallIcon(drawable.ic_stat_carwash)
                .setColor(ContextCompat.getColor(application, color.colorPrimary))
                .setContentTitle(getString(string.app_name))
                .setContentText(push.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(push.message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        if (pushImage != null) {
            wearableExtender.setStartScrollBottom(true)
        }
        notificationBuilder.setAutoCancel(true).extend(wearableExtender)
        // From Android O the sound, lights and vibration belong to the channel. Once a channel
        // with this id exists, creating it again does not change those settings, so changing them
        // needs a new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(string.app_name)
            val importance = NotificationManagerCompat.IMPORTANCE_HIGH
            // Create the channel
            val mChannel = NotificationChannel(
                DEFAULT,
                name, importance)

            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()

            mChannel.setSound(
                getMediaUri(),
                audioAttributes)

            mChannel.enableLights(true)
            mChannel.lightColor = Color.GREEN
            // The pattern waits 0 ms, vibrates for 1000 ms, pauses for 500 ms, then vibrates for
            // another 1000 ms.
            mChannel.vibrationPattern = longArrayOf(0L, 1000L, 500L, 1000L)
            // Register the channel with the system
            notificationManager.createNotificationChannel(mChannel)
        }else{
            notificationBuilder.setSound(getMediaUri())

        }
        // Built after the sound is set so that pre-O devices get the custom sound
        val noti = notificationBuilder.build()
        // A fixed id means each new push replaces the previous notification from this service
        // instead of adding another one.
        notificationManager.notify(NOTIFICATION_ID, noti)

    }

    private fun getMediaUri(): Uri {
        return Uri.parse(
                android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://" + packageName + "/" + raw.wassound1)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // An empty token is ignored. The logout check must run before the token is saved,
            // because it compares against the stored token, and saving first would make the two
            // equal.
            if (!TextUtils.isEmpty(token)) {
                forceLogoutIfNeeded(token)
                mPrefs.saveGCMToken(token)


                Timber.d("FCM Registration Token received")
            }
        } catch (e: Exception) {
            Timber.e("Failed to complete token refresh '%s'", e.toString())
            registerError(e)
        }

    }

    /**
     * DEFAULT is the channel id shared by the notification builder and the channel, and
     * NOTIFICATION_ID is the single tray slot this service uses.
     */
    companion object {
        private const val TAG = "MyGcmListenerService"
        const val ANDROID_RESOURCE = "android.resource://"
        const val NOTIFICATION_ID = 111
        const val ID = "id"
        const val DEFAULT = "DEFAULT_CHANNEL"
    }


}
