// Stand-in under an invented name: androidx.core NotificationManagerCompat as ContextCompat.checkSelfPermission
// (merged into com.bumptech.glide.AppUiUtils) reads it: `manager` = its platform NotificationManager
// (private mNotificationManager in core 1.13.1).
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
