/*
 * Posts an ongoing notification whose tap reopens the app's launch activity. On Android O and
 * later it first registers a low-importance channel, and the app label serves as both channel name
 * and title, with the app icon as small icon.
 */
package quadetia.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * The resident (ongoing) notification. Tapping it starts the app with the title extra "通知", which
 * the main screen counts as a launch from the notification. It is cancelled by its id, 20.
 */
public class ResidentNotification {
    public static final int ID = 20;
    private static final String CHANNEL_ID = "resident";

    public static void show(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel does not duplicate it, so repeated calls to show are
            // fine.
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("title", "通知");
        // Using ID as the request code reuses one PendingIntent across calls, and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Posting under the same ID replaces any notification already shown instead of stacking a
        // second one.
        manager.notify(ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build());
    }
}
