/*
 * Turns incoming FCM notification messages into a system notification that opens the TV or mobile
 * main activity when tapped. onMessageReceived builds a PushNotification from the title, body and
 * image, plus an optional "url" data entry. It then picks the activity by device type, wraps it in
 * a PendingIntent, and posts the notification on one channel under one fixed id. When an image URL
 * is present, applyImageUrl loads it through Coil, blocking the thread, and attaches it to the
 * same builder before posting. New tokens are only logged.
 */
package com.calterex.bangladeshtelevision.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ui.support.DeviceUtils.isTvDevice
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calterex.bangladeshtelevision.R
import com.calterex.bangladeshtelevision.domain.model.PushNotification
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Blocks the caller until Coil has loaded the image on the IO dispatcher. If no drawable comes
     * back, it returns null and leaves the builder untouched. The builder is changed in place, so
     * the caller can ignore the return value.
     */
    fun applyImageUrl(notificationBuilder: NotificationCompat.Builder, imageUrl: String): NotificationCompat.Builder? = runBlocking {
        val imageLoader = applicationContext?.let { context ->
            Coil.imageLoader(context)
        }

        val imageRequest = ImageRequest.Builder(applicationContext).data(imageUrl).build()
        val bitmap = withContext(Dispatchers.IO) {
            (imageLoader?.execute(imageRequest)?.drawable as BitmapDrawable?)?.bitmap
        } ?: return@runBlocking null

        notificationBuilder.setLargeIcon(bitmap)
        // Passing null to bigLargeIcon hides the large icon while the notification is expanded, so
        // the big picture stands alone. The thumbnail shows only when collapsed.
        notificationBuilder.setStyle(
            NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
        )

        notificationBuilder
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages carry no notification block and are ignored here.
        val notification = remoteMessage.notification ?: return

        val data = remoteMessage.data
        val url: Uri?
        url = if (data.containsKey("url")) Uri.parse(data["url"]) else null
        val pushNotification = PushNotification(
            notification.title ?: "",
            notification.body ?: "",
            url,
            notification.imageUrl
        )

        try {
            // Only the mobile intent receives the push's data; the TV activity is started without
            // it.
            val intent = if (isTvDevice(this)) {
                Intent(applicationContext, TvMainActivity::class.java)
            } else Intent(applicationContext, MainActivity::class.java).apply {
                this.data = pushNotification.data
            }

            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            val pendingIntent: PendingIntent?

            pendingIntent = PendingIntent.getActivity(
                applicationContext,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder =
                NotificationCompat.Builder(applicationContext, CHANNEL_Id).run {
                    setAutoCancel(true)
                    setSound(soundUri)
                    setContentTitle(pushNotification.title)
                    setContentText(pushNotification.body)
                    setContentIntent(pendingIntent)
                    setSmallIcon(R.mipmap.ic_launcher)
                    // Priority applies only below Android 8; from then on, the channel's
                    // importance decides.
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                }

            if (pushNotification.imageUrl != null) {
                applyImageUrl(builder, pushNotification.imageUrl.toString())
            }

            val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
            // Because the id is fixed, each new push replaces the one already shown instead of
            // stacking.
            val notificationId = 3000
            if (SDK_INT >= VERSION_CODES.N) {
                if (SDK_INT >= VERSION_CODES.O) {
                    // Channels exist from Android 8 onward. Creating one with an existing id keeps
                    // its importance, so repeating this on every message is harmless.
                    val channel = NotificationChannel(
                        CHANNEL_Id, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                    channel.enableLights(true)
                    notificationManagerCompat.createNotificationChannel(channel)
                }
            }
            notificationManagerCompat.notify(notificationId, builder.build())
        } catch (e: Exception) {
            Log.e(TAG, "showNotification: ${e.message}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, "onNewToken")
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingServ"
        private const val CHANNEL_Id = "btv_push_notification"
        const val CHANNEL_NAME = "Push Notification"
    }
}
