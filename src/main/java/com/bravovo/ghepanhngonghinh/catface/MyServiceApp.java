/*
 * Runs a repeating check on the service's main-thread handler: it looks up a package name saved in
 * the app's own shared preferences and, when that package is not installed, posts a notification
 * linking to its store page at four set times of day. onStartCommand starts the loop. Each pass of
 * the posted runnable schedules the next pass with a 1 ms delay before it does its own checks, so
 * the loop keeps going until the process ends. The time match and the notifiedAt field together
 * limit each set time to one notification, and the field packetname carries the looked-up name
 * into the delayed runnable that builds it.
 */
package com.bravovo.ghepanhngonghinh.catface;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.app.NotificationCompat;
import android.text.format.Time;

public class MyServiceApp extends Service {
    /**
     * Written on the notification path and read by the delayed runnable that builds the
     * notification; the first check in run uses its own local of the same name.
     */
    String packetname;
    // The second of the last reminder, so each set time posts it once, not on every pass.
    long notifiedAt;

    @Override
    public void onCreate() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showapp(MyServiceApp.this);

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again; each such call starts one more loop chain.
        return Service.START_STICKY;
    }


    void showapp(final Context mContext) {
        // A Handler built without a looper binds to the calling thread's looper, here the
        // service's main thread, so every pass and the notification run there.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                SharedPreferences pref = mContext
                        .getSharedPreferences(MyServiceApp.this.getPackageName(), MODE_PRIVATE);

                if (pref != null) {
                    String check = "1";
                    // The name is read again on every pass, so a change to the saved preference
                    // takes effect on the next pass.
                    String packetname = pref.getString("packetname", null);
                    boolean checkinstall = isAppInstalled(packetname);
                    if (!checkinstall) {

                        if (check.equalsIgnoreCase("2")) {
                            Uri uri = Uri.parse("market://details?id=" + packetname);
                            Intent intentMaket = new Intent(Intent.ACTION_VIEW, uri);
                            intentMaket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                    | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            // If no activity handles the market: URI, the same package page is
                            // opened as a web address instead.
                            try {
                                MyServiceApp.this.startActivity(intentMaket);
                            } catch (ActivityNotFoundException anfe) {
                                MyServiceApp.this.startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + packetname)));
                            }
                        }
                    }

                }
                // Rescheduling before the time check keeps the chain alive whatever this pass
                // does; passes follow each other about every millisecond, as fast as the main
                // thread works through its queue.
                MyServiceApp.this.showapp(mContext);

                Time now = new Time(Time.getCurrentTimezone());
                now.setToNow();
                // Hour, minute and second, compared against the fixed times below, so a match
                // needs a pass during that exact second; only its first pass posts.
                String timenotify = now.format("%k:%M:%S").trim();
                // At 6:30 in the morning %k gives " 6", so " 6:30:00" trims to "6:30:00" and
                // matches; hours are in 24-hour form, as 18:13:00 and 19:00:00 show.
                if ((
                        timenotify.equalsIgnoreCase("6:30:00")
                                || timenotify.equalsIgnoreCase("10:30:00")
                                || timenotify.equalsIgnoreCase("18:13:00")
                                || timenotify.equalsIgnoreCase("19:00:00")
                        ) && now.toMillis(false) != notifiedAt) {
                    if (pref != null) {
                        // This assigns the field, not the earlier local, because the runnable
                        // below reads packetname when it runs 60 ms later.
                        packetname = pref.getString("packetname", null);

                        final boolean checkinstall = isAppInstalled(packetname);
                        if (!checkinstall) {
                            // Stored only when a notification is scheduled, so while the package
                            // is installed, later passes in the same second keep checking it.
                            notifiedAt = now.toMillis(false);
                            Handler myHandler = new Handler();
                            myHandler.postDelayed(new Runnable() {
                                public void run() {
                                    SharedPreferences prefe = mContext
                                            .getSharedPreferences(packetname + "", MODE_PRIVATE);

                                    if (prefe != null) {
                                        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
                                        builder
                                                .setSmallIcon(R.mipmap.ic_launcher)
                                                .setContentTitle(prefe.getString("name", null) + "")
                                                .setContentText("App Free Hot !");
                                        builder.setDefaults(Notification.DEFAULT_SOUND
                                                | Notification.DEFAULT_VIBRATE);
                                        Uri uri = Uri.parse("market://details?id=" + packetname);
                                        Intent intentMaket = new Intent(Intent.ACTION_VIEW, uri);
                                        intentMaket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                                        // Request code 0 with FLAG_UPDATE_CURRENT reuses one
                                        // PendingIntent and replaces its extras, so each
                                        // notification opens the current package's page.
                                        PendingIntent p = PendingIntent.getActivity(mContext, 0,
                                                intentMaket, PendingIntent.FLAG_UPDATE_CURRENT);
                                        builder.setContentIntent(p);
                                        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                        // cancelAll followed by notify with id 0 leaves only this
                                        // one of the app's notifications showing.
                                        nm.cancelAll();
                                        nm.notify(0, builder.build());

                                    }
                                }
                            }, 60);
                        }

                    }
                }
            }
        }, 1);
    }

    // kiem tra thiet bi co app tren Market chua?
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // Only the lookup's outcome matters: a result means installed, NameNotFoundException
            // means not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is only started.
        return null;
    }

    @Override
    public void onDestroy() {

    }
}
