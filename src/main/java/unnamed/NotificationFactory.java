/*
 * Builds the tunnel's ongoing notification from a ConnectionReport. It makes sure both channels
 * exist, picks a title from the state and a text from the problem or the state, and attaches a tap
 * that opens MainActivity. Texts come from a localized context, while the system service, the
 * intent and the builder use the service itself.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.vpn.mobile.R;
import app.vpn.mobile.ui.MainActivity;

/**
 * The ongoing notification of the tunnel (id 1, channel "status"). The "alert" channel for the
 * result notification is created here too, since this runs before any alert is posted.
 */
public final class NotificationFactory {

    public static Notification build(Context service, ConnectionReport report) {
        Context context = ContextHelpers.localize(service);
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Creating a channel that already exists keeps the importance the user set, so this can
        // run on every build.
        manager.createNotificationChannel(new NotificationChannel("status",
                context.getString(R.string.channel_status), NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("alert",
                context.getString(R.string.channel_alert), NotificationManager.IMPORTANCE_DEFAULT));
        ConnectionState status = report.state;
        // DISCONNECTED is the one state not listed, so it falls to the final title.
        int title = status == ConnectionState.CONNECTED ? R.string.status_connected
                : status == ConnectionState.CONNECTING ? R.string.status_connecting
                : status == ConnectionState.RECONNECTING ? R.string.status_reconnecting
                : status == ConnectionState.WAITING ? R.string.status_retry_wait
                : status == ConnectionState.FAILED ? R.string.status_failed
                : status == ConnectionState.SIGNED_OUT ? R.string.status_signed_out : R.string.status_disconnected;
        // A problem takes precedence over the state, and CONNECTED shows report.detail as given.
        // Example: FAILED with no problem gets the failed title but the disconnected description,
        // as SIGNED_OUT and DISCONNECTED also do.
        String text = report.problem != null ? ContextHelpers.describeError(context, report.problem)
                : status == ConnectionState.CONNECTED ? report.detail
                : context.getString(status == ConnectionState.CONNECTING ? R.string.desc_connecting
                : status == ConnectionState.RECONNECTING ? R.string.desc_reconnecting
                : status == ConnectionState.WAITING ? R.string.desc_waiting : R.string.desc_disconnected);
        // SINGLE_TOP reuses a MainActivity already on top instead of stacking another one;
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        PendingIntent open = PendingIntent.getActivity(service, 0,
                new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing keeps the notification from being swiped away, and alert-once keeps later
        // rebuilds of it silent.
        return new Notification.Builder(service, "status").setSmallIcon(R.drawable.ic_status)
                .setContentTitle(context.getString(title)).setContentText(text).setContentIntent(open)
                .setOngoing(true).setOnlyAlertOnce(true).build();
    }
}
