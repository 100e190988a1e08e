/*
 * Tests the timed reminder of MyServiceApp under Robolectric, with the default time zone set to
 * UTC and the system clock set just before a chosen time of day. Setup writes the preferences that
 * name the package to promote and its display name. Each test starts the service, advances the
 * main looper and reads back the notifications that were posted.
 */
package com.bravovo.ghepanhngonghinh.catface;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyServiceAppTest {
    private static final String PROMOTED = "com.example.promoted";
    private Context context;

    @Before
    public void writePreferences() {
        // What the app's cross-promotion module would have written.
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("packetname", PROMOTED).commit();
        context.getSharedPreferences(PROMOTED, Context.MODE_PRIVATE)
                .edit().putString("name", "Promoted App").commit();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Starts the service as the system does, half a second before the given time of day.
     */
    private void startBefore(int hour, int minute) {
        // Minutes since midnight times 60000 give milliseconds, and 500 less puts the start half a
        // second early: 10:30 gives 630 × 60000 − 500 = 37,799,500 ms, which in UTC is 10:29:59.5.
        SystemClock.setCurrentTimeMillis((hour * 60L + minute) * 60_000 - 500);
        // Flags 0 and start id 1, as a first start from the system would pass them.
        Robolectric.buildService(MyServiceApp.class).create().startCommand(0, 1);
    }

    /**
     * Starts the service before the given time, lets the clock run for two seconds and returns
     * the notifications posted.
     */
    private List<Notification> runAcross(int hour, int minute) {
        startBefore(hour, minute);
        return runFor(2000);
    }

    private List<Notification> runFor(long millis) {
        // Moves the looper clock forward by the given span and runs every task that comes due
        // within it, so delayed checks posted by the service fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(notificationManager()).getAllNotifications();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void remindsOfThePromotedAppAtHalfPastTen() {
        List<Notification> posted = runAcross(10, 30);
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Promoted App", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("App Free Hot !", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("market://details?id=" + PROMOTED,
                shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void remindsAtHalfPastSixDespiteTheHourPadding() {
        // The same check at an hour below ten.
        assertEquals(1, runAcross(6, 30).size());
    }

    @Test
    public void aDismissedReminderStaysDismissedForTheRestOfThatSecond() {
        startBefore(10, 30);
        // 600 ms after the start the clock is 100 ms past 10:30:00, so one reminder is out; the
        // remaining 1400 ms reach 10:30:01.5 with nothing posted again after cancelAll.
        assertEquals(1, runFor(600).size());
        notificationManager().cancelAll();
        assertTrue(runFor(1400).isEmpty());
    }

    @Test
    public void staysQuietWhileThePromotedAppIsInstalled() {
        PackageInfo info = new PackageInfo();
        info.packageName = PROMOTED;
        // Registers the promoted package with the shadow package manager so the service sees it as
        // installed.
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(runAcross(10, 30).isEmpty());
    }

    @Test
    public void staysQuietBetweenTheSetTimes() {
        // Noon falls between the reminder times, so nothing is posted.
        assertTrue(runAcross(12, 0).isEmpty());
    }
}
