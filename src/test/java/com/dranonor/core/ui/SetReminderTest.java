/*
 * Drives the reminder screen and checks the alarms it schedules, what switching off clears, the
 * battery prompt and the notification an alarm posts. Helpers act as the user: they switch on,
 * pick 00:00 in the time dialog and tick weekdays in the days dialog. Because midnight today has
 * always passed, every alarm is expected at a future midnight, which nextMidnightOn works out on
 * its own.
 */
package com.dranonor.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Switch;

import com.dranonor.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetReminderTest {
    /**
     * One day in milliseconds, 86,400,000, which is the interval a daily repeat must carry.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private SetReminder activity;

    @Before
    public void openTheReminderScreen() {
        activity = Robolectric.buildActivity(SetReminder.class).setup().get();
    }

    /**
     * Robolectric records every alarm set through the system AlarmManager, so this list shows what
     * the screen scheduled.
     */
    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private void switchOn() {
        ((Switch) activity.findViewById(R.id.switchReminder)).setChecked(true);
        // Idling lets the screen react to the switch. This includes opening the battery prompt
        // until it has been declined for good.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 00:00 in the time dialog: a time that has always passed today. */
    private void pickMidnight() {
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker as a user would, and OK then reports the chosen time.
        timePicker.updateTime(0, 0);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the given weekdays (0 Monday .. 6 Sunday) in the days dialog and presses OK. */
    private void chooseDays(int... indices) {
        activity.findViewById(R.id.rbOneDaySelection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = days.getListView();
        for (int index : indices) {
            // Each click toggles the row at that index in the multi-choice list.
            list.performItemClick(null, index, index);
        }
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next midnight after now that falls on that Calendar weekday. */
    private static long nextMidnightOn(int dayOfWeek) {
        // Starts from today at 00:00:00 and always moves at least one day, so today never counts
        // even when it is that weekday. For example, from a Wednesday with dayOfWeek MONDAY it
        // steps five days.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        do {
            next.add(Calendar.DAY_OF_MONTH, 1);
        } while (next.get(Calendar.DAY_OF_WEEK) != dayOfWeek);
        // Milliseconds are never cleared, so results are compared in whole seconds.
        return next.getTimeInMillis() / 1000;
    }

    @Test
    public void everyDayAtAPastTimeStartsTomorrowAndRepeatsDaily() {
        switchOn();
        activity.findViewById(R.id.etTime).performClick();
        pickMidnight();

        List<ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The first alarm must fall tomorrow at midnight, found as the next midnight on tomorrow's
        // weekday.
        assertEquals(nextMidnightOn(tomorrow.get(Calendar.DAY_OF_WEEK)), alarms.get(0).triggerAtTime / 1000);
        // A daily repeat uses an interval of exactly one day, on a wakeup alarm set in wall-clock
        // time.
        assertEquals(DAY, alarms.get(0).interval);
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).type);
    }

    @Test
    public void chosenWeekdaysEachStartOnTheirNextDayAndRepeatWeekly() {
        switchOn();
        // Sunday starts the calendar week here, so its day in this week has always passed.
        chooseDays(0, 6);
        pickMidnight();

        // Indices 0 and 6 are Monday and Sunday, so two alarms are set, one per day.
        List<ScheduledAlarm> alarms = alarms();
        assertEquals(2, alarms.size());
        long monday = nextMidnightOn(Calendar.MONDAY);
        long sunday = nextMidnightOn(Calendar.SUNDAY);
        long first = alarms.get(0).triggerAtTime / 1000;
        long second = alarms.get(1).triggerAtTime / 1000;
        // The order in which the two alarms are listed is not fixed, so either order passes.
        assertTrue(first == monday && second == sunday || first == sunday && second == monday);
        assertEquals(7 * DAY, alarms.get(0).interval);
        assertEquals(7 * DAY, alarms.get(1).interval);
    }

    @Test
    public void switchingOffCancelsEveryAlarm() {
        switchOn();
        chooseDays(1, 6);
        pickMidnight();
        assertEquals(2, alarms().size());

        ((Switch) activity.findViewById(R.id.switchReminder)).setChecked(false);

        // Switching off removes every scheduled alarm and stores the reminder state as off.
        assertTrue(alarms().isEmpty());
        assertEquals("off", activity.getSharedPreferences(activity.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getString("Reminder", ""));
    }

    @Test
    public void batteryPromptStopsAfterDontShowAgain() {
        switchOn();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_startup_disable_battery_optimization_title),
                shadowOf(prompt).getTitle().toString());
        // The negative button stops the prompt for later. The switch is then turned off and the
        // recorded dialogs cleared, so any dialog seen next would come from switching on again.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Switch) activity.findViewById(R.id.switchReminder)).setChecked(false);
        ShadowDialog.reset();

        switchOn();

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void okWithNoDayTickedChangesNothing() {
        switchOn();
        // OK with no day ticked sets no alarm, skips the time dialog and stores no day selection.
        chooseDays();

        assertTrue(alarms().isEmpty());
        assertFalse(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        assertFalse(activity.getSharedPreferences(activity.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .contains("ListDaysIndex"));
    }

    @Test
    public void theAlarmBroadcastPostsTheReminderNotification() throws Exception {
        switchOn();
        activity.findViewById(R.id.etTime).performClick();
        pickMidnight();

        // Sending the alarm's pending intent delivers the broadcast the alarm would fire, and
        // idling lets the receiver post its notification.
        alarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(activity.getString(R.string.reminder_notification_text),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
