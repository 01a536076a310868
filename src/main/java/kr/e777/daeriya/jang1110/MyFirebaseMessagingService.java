/*
 * Handles incoming Firebase data messages. It reads message, kakao_url and kakao_img from the
 * payload, turns the message code into display text and a target activity suffix, then opens a
 * popup activity and posts a system notification. The parsed values live in instance fields.
 * onMessageReceived fills them before calling sendDialog and then sendNotification, and those two
 * methods only read them. A payload whose message is empty or missing shows nothing at all.
 */
package kr.e777.daeriya.jang1110;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kr.e777.daeriya.jang1110.ui.PushPopupActivity;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Per-message state written by onMessageReceived and read by the two send methods. className
     * is a suffix beginning with '.' that is later appended to the package name.
     */
    private String title,message,img,url,className;
    private E777SharedPreferences pref ;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        pref = E777SharedPreferences.getInstance(getApplicationContext());

        // A null message only logs from the main thread and returns before any payload value is
        // read.
        if (remoteMessage == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.out.println("dev push not working");
                }
            }, 0);
            return;
        }

        System.out.println("dev remoteMessage.getData() : "+ remoteMessage.getData());
        title = getString(R.string.app_name);
        // Missing keys and empty values both become "", so later code never sees null for these
        // three fields.
        message = TextUtils.isEmpty(remoteMessage.getData().get("message")) ? "" : remoteMessage.getData().get("message");
        url = TextUtils.isEmpty(remoteMessage.getData().get("kakao_url")) ? "" : remoteMessage.getData().get("kakao_url");
        img = TextUtils.isEmpty(remoteMessage.getData().get("kakao_img")) ? "" : remoteMessage.getData().get("kakao_img");

        if(!TextUtils.isEmpty(message)){

            // the first comma-separated field before '^' selects the push type
            String[] msg = message.split("\\^");
            String[] type = msg[0].split(",");

            // Example: message "1,5000^x" splits into msg ["1,5000","x"] and type ["1","5000"], so
            // case 1 sets message to "5000" plus push_msg01 and targets .ui.DepositActivity. Any
            // code outside 0 to 5 falls to push_msg06 and IntroActivity.
            switch (Integer.valueOf(type[0])){

                // Code 0 shows the text after '^' as it is.
                case 0:
                    message = msg[1];
                    className = ".ui.IntroActivity";
                    break;

                case 1:
                    message = type[1] + getString(R.string.push_msg01);
                    className = ".ui.DepositActivity";
                    break;

                case 2:
                    message = getString(R.string.push_msg02);
                    className = ".ui.BaseWithdrawActivity";
                    break;

                case 3:
                    message = getString(R.string.push_msg03);
                    className = ".ui.BaseWithdrawActivity";
                    break;

                case 4:
                    message = getString(R.string.push_msg04);
                    className = ".ui.BaseWithdrawActivity";
                    break;

                case 5:
                    message = getString(R.string.push_msg05);
                    className = ".ui.IntroActivity";
                    break;

                default:
                    message = getString(R.string.push_msg06);
                    className = ".ui.IntroActivity";
                    break;

            }
            // Both calls must come after the switch, since they read the rewritten message and
            // className.
            sendDialog();
            sendNotification();
        }
    }


    private void sendDialog() {

        Intent intent = new Intent(getApplicationContext(), PushPopupActivity.class);
        // NEW_TASK is needed to start an activity from a service context, and SINGLE_TOP reuses
        // the popup if it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("img", img);
        intent.putExtra("url", url);
        intent.putExtra("className", className);
        startActivity(intent);
    }

    private void sendNotification() {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;

        // From Android O a channel is required. Its id and name are both the app_name string, and
        // re-creating an existing channel leaves it unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            notificationBuilder = new NotificationCompat.Builder(this,channel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        notificationBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000})
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

        Intent intent = new Intent();
        // className starts with '.', so ".ui.DepositActivity" yields
        // kr.e777.daeriya.jang1110.ui.DepositActivity as the explicit component.
        intent.setClassName("kr.e777.daeriya.jang1110", "kr.e777.daeriya.jang1110" + className);

        // Only the BaseWithdrawActivity targets (codes 2 to 4) get the position extra of 1.
        if(className.contains("BaseWithdrawActivity")){
            intent.putExtra("position", 1);
        }
        intent.putExtra("url",url);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means notifications that target the same
        // activity share one PendingIntent, whose extras are replaced by the latest push's values.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();
        // The current time, truncated to int, serves as the id, so separate pushes stay separate
        // notifications instead of replacing one another.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
