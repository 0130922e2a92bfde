/*
 * Lets the user switch a reminder on or off, choose either every day or a set of weekdays, and
 * pick a time, then schedules broadcasts to AlarmReceiver through AlarmManager. All state lives in
 * the app_pref shared preferences. onCreate reads them back to restore the switch, radio buttons
 * and text fields, and each listener writes to them. Control flows from the switch and radio group
 * to DaysDialog and the time picker. In this class, scheduling starts only in the time picker's
 * listener, which calls setRepeatingManualAlarm for every day or setOnceManual for chosen
 * weekdays, both driven by the stored hour and minute. stopAlarm cancels by the same request codes
 * the schedulers use, so those codes must stay in step.
 */
package com.dranonor.core.ui;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranonor.core.CustomApp;
import com.dranonor.core.R;
import com.dranonor.core.receiver.AlarmReceiver;
import com.dranonor.core.utils.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class SetReminder extends AppCompatActivity {

    /**
     * Copy of the "Day" preference read in onCreate: "everyday", "oneday", or empty after
     * ClearAll.
     */
    String dayType;
    /**
     * Managed dialog ids, passed to showDialog and matched in onCreateDialog.
     */
    final static int DATE_PICKER_ID = 1111;
    final static int TIME_DIALOG_ID = 1112;
    /**
     * Set to 1 when the switch is turned off and to 0 when it is turned on; the radio listener
     * shows its everyday toast only while this is 0.
     */
    int offSwitch = 0;
    /**
     * One editor is shared by all methods and is reassigned often. Values put on it without commit
     * reach storage only when a later apply or commit runs on that same editor instance.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    String reminder;
    String reminderType;

    TextView tvGroupDay;
    RadioGroup radioGroupDay;
    RadioButton rbAllDay, rbOneDaySelection, rbManual;
    EditText etDay, etTime;
    private int year;
    private int month;
    private int day;
    /**
     * hour and minute are 24-hour values. The time picker listener and the radio listener set
     * them, both schedulers reload them from prefs, and the time dialog is first built from them.
     */
    private int hour;
    private int minute;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Switch switchReminder;


    /**
     * Handles a picked time: it stores the time, cancels every existing alarm, then schedules
     * according to the stored "Day" mode.
     */
    private final TimePickerDialog.OnTimeSetListener timepickerListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker picker, int h, int m) {
            hour = h;
            minute = m;
            String am_pm;

            // The hour is kept in 24-hour form and the minute is not padded, so picking 14 and 5
            // shows "14:5:00 PM".
            if (hour < 12) {
                am_pm = "AM";
            } else {
                am_pm = "PM";
            }

            etTime.setText(hour + ":" + minute + ":00" + " " + am_pm);
            edit.putLong("hour", hour);
            edit.putLong("minute", minute);
            edit.putString("am_pm", am_pm);
            // This apply also flushes anything DaysDialog queued on the same editor
            // (ListDaysIndex, ListDaysName, Day), so a weekday selection is saved only once a time
            // is picked.
            edit.apply();
            // All earlier alarms are cleared first, so moving from every day to weekdays does not
            // leave the daily alarm running.
            stopAlarm();

            prefs = getSharedPreferences(getString(R.string.app_pref),
                    Context.MODE_PRIVATE);
            edit = prefs.edit();

            // apply updates the in-memory preferences at once, so this read sees the mode just
            // saved. Any other value, such as the empty string after ClearAll, schedules nothing,
            // and the alarms stay cancelled.
            if (Objects.equals(prefs.getString("Day", ""), "everyday")) {
                setRepeatingManualAlarm();
                Bundle b = new Bundle();

                // Logs a SELECT_CONTENT analytics event tagged "AlarmSet" each time an alarm is
                // scheduled.
                b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "String");
                b.putString(FirebaseAnalytics.Param.ITEM_ID, "AlarmSet");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
                Log.i("check", "set repeating called in timepickerlistener");
                Toast.makeText(SetReminder.this, "Alarm is set for everyday.", Toast.LENGTH_SHORT).show();

            } else if (Objects.equals(prefs.getString("Day", ""), "oneday")) {
                setOnceManual();
                Bundle b = new Bundle();

                b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "String");
                b.putString(FirebaseAnalytics.Param.ITEM_ID, "AlarmSet");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
                Log.i("check", "once method called");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences(getString(R.string.app_pref),
                Context.MODE_PRIVATE);
        edit = prefs.edit();
        String toggle_value = prefs.getString("isScreenOn", "");

        Log.i("check", "toggle value is " + toggle_value);

        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.reminder);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        switchReminder = findViewById(R.id.switchReminder);
        rbManual = findViewById(R.id.rbManual);
        tvGroupDay = findViewById(R.id.tvGroupDay);
        radioGroupDay = findViewById(R.id.radioGroupDay);
        rbAllDay = findViewById(R.id.rbAllDay);
        rbOneDaySelection = findViewById(R.id.rbOneDaySelection);
        etDay = findViewById(R.id.etDay);
        etDay.setOnClickListener(view -> {

            rbOneDaySelection.setChecked(true);
            DaysDialog();

        });

        etTime = findViewById(R.id.etTime);
        etTime.setOnClickListener(view -> {
            showDialog(TIME_DIALOG_ID);
            Log.d("alex", "here");
        });
        prefs = getSharedPreferences(getString(R.string.app_pref),
                Context.MODE_PRIVATE);
        edit = prefs.edit();
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        month = month + 1;
        day = c.get(Calendar.DAY_OF_MONTH);

        // Only "on" and "off" are handled; when the key was never written, the widgets keep their
        // layout defaults.
        reminder = prefs.getString("Reminder", "");

        // These setChecked calls run before the switch listener is attached at the end of
        // onCreate, so restoring state does not rewrite prefs or show the switch toasts.
        if (reminder.equals("on")) {
            switchReminder.setChecked(true);
            switchReminder.setText(getString(R.string.reminder_on));
            rbManual.setChecked(true);
            tvGroupDay.setVisibility(View.VISIBLE);
            radioGroupDay.setVisibility(View.VISIBLE);
        } else if (reminder.equals("off")) {
            switchReminder.setChecked(false);
            switchReminder.setText(getString(R.string.reminder_off));
            rbManual.setEnabled(false);
            stopAlarm();
            ClearAll();
        }

        reminderType = prefs.getString("ReminderType", "");

        dayType = prefs.getString("Day", "");

        // The radio group listener is also attached later, so checking buttons here does not fire
        // it.
        if (dayType.equals("everyday")) {
            rbAllDay.setChecked(true);
            rbOneDaySelection.setChecked(false);
            etDay.setVisibility(View.INVISIBLE);
            // ClearAll writes hour 0 and minute -1, so after a clear the first test fails and the
            // time field stays blank; a stored midnight hour of 0 is also left blank.
            if (prefs.getLong("hour", 0) > 0 && prefs.getLong("minute", 0) >= 0) {
                etTime.setText(prefs.getLong("hour", 0)
                        + ":" + prefs.getLong("minute", 0) + ":00" + " " + prefs.getString("am_pm", "") + " ");
            }

        } else if (dayType.equals("oneday")) {
            String dayName = "";
            rbAllDay.setChecked(false);
            rbOneDaySelection.setChecked(true);
            etDay.setVisibility(View.VISIBLE);
            // The weekday names come from DaysDialog. If pickerListener stored a full positive
            // date in dd, mm and yy, that date replaces them in the field.
            if (prefs.contains("ListDaysIndex")) {
                dayName = prefs.getString("ListDaysName", "");
                etDay.setText(dayName);
            }
            if (prefs.getLong("dd", 0) > 0 && prefs.getLong("mm", 0) > 0 && prefs.getLong("yy", 0) > 0) {
                etDay.setText(prefs.getLong("mm", 0)
                        + "-" + prefs.getLong("dd", 0) + "-"
                        + prefs.getLong("yy", 0) + " ");
            }
            if (prefs.getLong("hour", 0) > 0 && prefs.getLong("minute", 0) >= 0) {
                etTime.setText(prefs.getLong("hour", 0)
                        + ":" + prefs.getLong("minute", 0) + ":00" + " " + prefs.getString("am_pm", "") + " ");
            }
            // dayName stays empty when no weekday list was ever stored, so the toast then shows
            // only the time.
            Toast.makeText(this, "Alarm is already set for " + dayName + " , " + etTime.getText(), Toast.LENGTH_LONG).show();
        }

        radioGroupDay
                .setOnCheckedChangeListener((group, checkedId) -> {
                    // Choosing every day fills the time with the current clock time and stores it;
                    // nothing is scheduled until a time is picked in the dialog.
                    if (rbAllDay.getId() == checkedId) {

                        edit.putString("Day", "everyday");
                        edit.apply();
                        etDay.setVisibility(View.INVISIBLE);
                        etTime.setText("");
                        final Calendar now = Calendar.getInstance();
                        hour = now.get(Calendar.HOUR_OF_DAY);
                        minute = now.get(Calendar.MINUTE);
                        String am_pm;

                        if (hour < 12) {
                            am_pm = "AM";
                        } else {
                            am_pm = "PM";
                        }

                        etTime.setText(hour + ":"
                                + minute + ":00" + " " + am_pm);


                        // When turning the switch off triggers this listener, offSwitch is already
                        // 1, so this toast is suppressed.
                        if (offSwitch == 0) {
                            Toast.makeText(SetReminder.this, "Everyday Reminder is set for time " + etTime.getText(), Toast.LENGTH_SHORT).show();
                        }
                        edit.putLong("hour", now.get(Calendar.HOUR_OF_DAY));
                        edit.putLong("minute", now.get(Calendar.MINUTE));
                        edit.putString("am_pm", am_pm);
                        edit.commit();
                    } else if (rbOneDaySelection.getId() == checkedId) {

                        // Choosing weekdays clears the time and opens the day picker, which leads
                        // on to the time picker.
                        edit.putString("Day", "oneday");
                        edit.commit();
                        etDay.setVisibility(View.VISIBLE);
                        etTime.setText("");
                        DaysDialog();

                    }
                });


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Set Reminder");
        }

        switchReminder.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                // The battery prompt is offered only on API 23 and later, matching the
                // @RequiresApi on checkBatteryOptimization.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkBatteryOptimization();
                }

                // offSwitch is reset before rbAllDay is checked below, so the radio listener it
                // may fire shows its toast again.
                offSwitch = 0;
                switchReminder
                        .setText(getString(R.string.reminder_on));
                edit.putString("Reminder", "on");
                rbManual.setEnabled(true);
                rbManual.setChecked(true);
                tvGroupDay.setVisibility(View.VISIBLE);
                radioGroupDay.setVisibility(View.VISIBLE);
                // If this changes the checked state, it fires the radio listener, which writes
                // Day, hour, minute and am_pm itself. The puts below then store the same current
                // time again.
                rbAllDay.setChecked(true);
                edit.putString("Day", "everyday");
                edit.commit();
                etDay.setVisibility(View.INVISIBLE);

                final Calendar now = Calendar.getInstance();

                String am_pm;
                if (now.get(Calendar.HOUR_OF_DAY) < 12) {
                    am_pm = "AM";
                } else {
                    am_pm = "PM";
                }

                etTime.setText(now.get(Calendar.HOUR_OF_DAY) + ":"
                        + now.get(Calendar.MINUTE) + ":" + "00" + " " + am_pm);

                edit.putLong("hour", now.get(Calendar.HOUR_OF_DAY));
                edit.putLong("minute", now.get(Calendar.MINUTE));
                edit.putString("am_pm", am_pm);
                edit.commit();


            } else if (!isChecked) {
                offSwitch = 1;
                Toast.makeText(SetReminder.this, "Reminder is set OFF.", Toast.LENGTH_SHORT).show();
                // The switch is already unchecked here, so this call changes nothing and does not
                // re-enter the listener.
                switchReminder.setChecked(false);
                switchReminder
                        .setText(getString(R.string.reminder_off));
                edit.putString("Reminder", "off");
                edit.commit();
                rbManual.setEnabled(false);
                rbManual.setChecked(true);
                // Alarms are cancelled before ClearAll wipes the stored day and time.
                stopAlarm();
                ClearAll();
            }

        });

    }

    /**
     * Shows a multi-choice list of weekdays. On OK, it stores the chosen indices and their names,
     * fills the day field and opens the time picker. The stored values are only queued on the
     * shared editor, and the time picker listener flushes them.
     */
    public void DaysDialog() {

        final CharSequence[] items = {"Monday", "Tuesday",
                "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

        // Holds Integer indices 0 to 6 in the order they were ticked.
        final ArrayList selectedItems = new ArrayList();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.create();
        builder.setTitle("Select Days..");
        builder.setMultiChoiceItems(items, null,
                        (dialog, indexSelected, isChecked) -> {
                            if (isChecked) {
                                selectedItems.add(indexSelected);
                            } else if (selectedItems.contains(indexSelected)) {
                                // Integer.valueOf makes this remove(Object), which removes by
                                // value. With [3, 0], unticking Monday removes the value 0 and
                                // leaves [3], while remove(0) would have dropped the 3.
                                selectedItems.remove(Integer.valueOf(indexSelected));
                            }
                        }).setPositiveButton(
                        "OK",
                        (dialog, id) -> {
                            StringBuilder dayNames = new StringBuilder();

                            // With nothing ticked, OK does nothing, and the time picker does not
                            // open.
                            if (selectedItems.size() > 0) {
                                String selectedDayName = null;
                                for (int i = 0; i < selectedItems.size(); i++) {
                                    // Indices follow the items array, so 0 is Monday and 6 is
                                    // Sunday.
                                    switch ((Integer) selectedItems.get(i)) {
                                        case 0:
                                            selectedDayName = "Monday";
                                            break;
                                        case 1:
                                            selectedDayName = "Tuesday";
                                            break;
                                        case 2:
                                            selectedDayName = "Wednesday";
                                            break;
                                        case 3:
                                            selectedDayName = "Thursday";
                                            break;
                                        case 4:
                                            selectedDayName = "Friday";
                                            break;
                                        case 5:
                                            selectedDayName = "Saturday";
                                            break;
                                        case 6:
                                            selectedDayName = "Sunday";
                                            break;
                                    }
                                    dayNames.append(selectedDayName);
                                    dayNames.append(",");
                                }

                                // Trims the trailing comma. Indices [2, 4] build
                                // "Wednesday,Friday," and this leaves "Wednesday,Friday".
                                if (dayNames.length() > 0) {
                                    int cutoff = dayNames.length() - 1;
                                    dayNames = new StringBuilder(dayNames.substring(0, cutoff));
                                }

                                prefs = getSharedPreferences(getString(R.string.app_pref),
                                        Context.MODE_PRIVATE);
                                edit = prefs.edit();

                                Gson gson = new Gson();
                                String json;
                                // Gson writes the Integer list as a JSON number array such as
                                // [2,4]. setOnceManual reads it back as strings "2" and "4",
                                // because Gson's string adapter accepts number tokens.
                                json = gson.toJson(selectedItems);

                                edit.putString("ListDaysIndex", json);
                                edit.putString("ListDaysName", dayNames.toString());
                                edit.putString("Day", "oneday");

                                etDay.setText(dayNames.toString());

                                // The weekday flow continues into the time picker, whose listener
                                // saves and schedules.
                                showDialog(TIME_DIALOG_ID);
                                Toast.makeText(getApplicationContext(),
                                        "Your Reminder has been set for " + dayNames, Toast.LENGTH_LONG).show();
                            }
                        })
                .setNegativeButton("Cancel",
                        (dialog, which) -> Toast.makeText(getApplicationContext(),
                                "You Have Cancel the Dialog box", Toast.LENGTH_LONG).show());

        builder.show();
    }

    /**
     * Hides the day options and resets the stored day, time and date to values that onCreate's
     * display checks reject. The "Reminder" key and ListDaysIndex are left as they are.
     */
    public void ClearAll() {
        tvGroupDay.setVisibility(View.INVISIBLE);
        radioGroupDay.setVisibility(View.INVISIBLE);
        edit.putString("Day", "");
        edit.putLong("hour", 0);
        edit.putLong("minute", -1);
        edit.putString("am_pm", "");
        edit.putLong("dd", 0);
        edit.putLong("mm", 0);
        edit.putLong("yy", 0);
        edit.commit();
        etDay.setText("");
        etTime.setText("");
    }

    /**
     * The activity caches dialogs created through showDialog by id, so this runs once per id.
     * Later calls reuse the dialog, and it keeps the starting time it had when it was first built.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID: {
                // open datepicker dialog.
                // add pickerListener listner to date picker
                return new DatePickerDialog(this, pickerListener, year, month,
                        day);
            }


            case TIME_DIALOG_ID:
                // The final false makes the picker show a 12-hour clock; the listener still
                // receives a 24-hour hour.
                return new TimePickerDialog(this, R.style.TimePickerTheme, timepickerListener, hour,
                        minute, false);

        }
        // Any other id gives no dialog.
        return null;
    }

    /**
     * Stores the picked date and then asks for a time. The picker's month is zero-based, so
     * selectedMonth 2 is shown and stored as mm 3.
     */
    private final DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is set in the dialog, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            etDay.setText(((month + 1) + "-" + day + "-" + year + " "));
            edit.putLong("dd", day);
            edit.putLong("mm", (month + 1));
            edit.putLong("yy", year);
            edit.commit();
            showDialog(TIME_DIALOG_ID);
        }
    };

    /**
     * Schedules a daily alarm at the stored hour and minute, starting at its next occurrence.
     */
    public void setRepeatingManualAlarm() {
        prefs = getSharedPreferences(getString(R.string.app_pref),
                Context.MODE_PRIVATE);
        edit = prefs.edit();
        // Set the alarm here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // A missing key gives 0, so without a stored time the alarm targets 00:00.
        hour = (int) prefs.getLong("hour", 0);
        minute = (int) prefs.getLong("minute", 0);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        // A time already past today starts tomorrow: at 15:00, a stored 09:00 first fires
        // tomorrow at 09:00.
        if (!calendar.after(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // After the one-day shift the time lies in the future, so this branch runs on every call.
        if (calendar.after(Calendar.getInstance())) {
            // Future
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent myIntent = new Intent(this, AlarmReceiver.class);
            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed
            // there and no flags are passed before it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(this,
                        100, myIntent, PendingIntent.FLAG_MUTABLE);       //100 for reminder
            } else {
                pendingIntent = PendingIntent.getBroadcast(this,
                        100, myIntent, 0);       //100 for reminder
            }

            // Request code 100 is fixed. Setting an alarm with a matching PendingIntent replaces
            // the earlier one, so the daily alarm is replaced rather than duplicated.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    getDayInterval(), pendingIntent);
        }
    }


    /**
     * Schedules one weekly repeating alarm for each stored weekday index at the stored hour and
     * minute, giving each one its own request code.
     */
    public void setOnceManual() {

        List<PendingIntent> pendingIntents = new ArrayList<PendingIntent>();

        Log.i("check", "Here reached");

        prefs = getSharedPreferences(getString(R.string.app_pref),
                Context.MODE_PRIVATE);
        edit = prefs.edit();

        // Set the alarm here.
        String json;
        // If no list was ever saved, this is null. Gson returns null for null input, and the loop
        // below is skipped.
        json = prefs.getString("ListDaysIndex", null);
        Log.i("check", "list day index" + json);
        Gson gson = new Gson();

        TypeToken<List<String>> token = new TypeToken<List<String>>() {
        };

        List<String> dayIndices = gson.fromJson(json, token.getType());

        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();

        int diff = 0;

        // Every previous alarm, daily or weekly, is cancelled before the new set is scheduled.
        stopAlarm();

        if (dayIndices != null) {
            for (int i = 0; i < dayIndices.size(); i++) {
                // Each pass starts from the current moment, so one pass does not shift the next.
                calendar1 = Calendar.getInstance();

                int day = calendar.get(Calendar.DAY_OF_WEEK);
                Log.i("check", "value of Day of week is " + day);

                String dayIndex = dayIndices.get(i);

                Log.i("check", "value of dayIndex is " + dayIndex);
                Log.i("check", "list favourites: " + dayIndices);

                // selected index 0..6 maps Monday..Sunday
                switch (dayIndex) {
                    case "0":
                        Log.d("alex", "index2");
                        // Setting DAY_OF_WEEK moves within the current calendar week; a result
                        // not after now is moved a week on below.
                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                        diff = Calendar.MONDAY - day;

                        Log.i("check", "No idea of 0");
                        break;

                    case "1":
                        Log.d("alex", "index2");
                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);

                        if (day == Calendar.SATURDAY) {
                            diff = 1;
                        } else if (day < Calendar.SATURDAY) {
                            diff = Calendar.TUESDAY - day;
                        }

                        break;

                    case "2":
                        Log.d("alex", "index2");
                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);

                        diff = Calendar.WEDNESDAY - day;
                        break;

                    case "3":
                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);

                        diff = Calendar.THURSDAY - day;
                        break;

                    case "4":

                        Log.d("alex", "index2");
                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                        diff = Calendar.FRIDAY - day;

                        break;

                    case "5":
                        Log.d("alex", "index2");

                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                        diff = Calendar.SATURDAY - day;

                        break;

                    case "6":
                        Log.d("alex", "index2");
                        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

                        diff = Calendar.SUNDAY - day;

                        break;
                }

                diff = Math.abs(diff);
                Log.i("check", "Here " + diff);


                // A missing key gives 0 for both values, which targets 00:00.
                hour = (int) prefs.getLong("hour", 0);
                minute = (int) prefs.getLong("minute", 0);

                Log.i("check", "hour now set to " + hour);
                Log.i("check", "min now set to " + minute);

                calendar1.set(Calendar.MINUTE, minute);
                calendar1.set(Calendar.HOUR_OF_DAY, hour);
                calendar1.set(Calendar.SECOND, 0);

                Calendar today = Calendar.getInstance();
                // Worked case: on Thursday at 15:00, a Wednesday 09:00 selection lands on
                // yesterday, which is not after now, so one week is added and the alarm falls on
                // next Wednesday.
                if (!calendar1.after(today)) {
                    calendar1.add(Calendar.WEEK_OF_YEAR, 1);
                }
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                // calendar1 starts from now on each pass, so it holds the next such weekday at
                // the stored time, and the alarm then repeats weekly.
                if (calendar1.after(today)) {
                    Intent myIntent = new Intent(SetReminder.this,
                            AlarmReceiver.class);
                    PendingIntent pendingIntent;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The request code comes from the position in the list, not from the
                        // weekday. The first chosen day uses 5 and the second uses 6, up to 11 for
                        // all seven.
                        pendingIntent = PendingIntent.getBroadcast(SetReminder.this,
                                i + 5, myIntent, PendingIntent.FLAG_MUTABLE);    //5 for reminder
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(SetReminder.this,
                                i + 5, myIntent, 0);    //5 for reminder
                    }


                    // Repeats every 7 days from the first occurrence.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                            calendar1.getTimeInMillis(),
                            getMultipleDayInterval(7), pendingIntent);

                    // Add your pending intents
                    pendingIntents.add(pendingIntent);
                }
            }
        }
    }

    /**
     * Cancels the alarms under each request code the schedulers can use. Matching is done on the
     * request code and the AlarmReceiver intent, not on the flags, and a code with no alarm
     * cancels nothing.
     */
    public void stopAlarm() {
        Intent myIntent = new Intent(SetReminder.this, AlarmReceiver.class);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The broadcasts that the alarms were set with: 100 every day, 5 to 11 the weekdays.
        for (int requestCode : new int[]{100, 5, 6, 7, 8, 9, 10, 11}) {
            alarmManager.cancel(PendingIntent.getBroadcast(SetReminder.this, requestCode,
                    myIntent, getPendingIntentFlags()));
        }
    }

    /**
     * Used only when building the PendingIntents that stopAlarm cancels.
     */
    private int getPendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }


    private int getDayInterval() {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        return 24 * 60 * 60 * 1000;
    }

    private int getMultipleDayInterval(int days) {
        // Int arithmetic. A week, 7 days, gives 604,800,000 ms, which is within int range. 25 days
        // or more would overflow.
        return days * 24 * 60 * 60 * 1000;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow acts as back; the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {

            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports each resume to the app-wide CustomApp companion; onPause reports the matching
        // pause.
        CustomApp.Companion.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomApp.Companion.activityPaused();
    }

    /**
     * Asks the user to exempt the app from battery optimization. The positive button opens the
     * settings intent from Prefs, Later only closes the dialog, and the negative button records
     * that the prompt should not appear again.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkBatteryOptimization() {
        Log.e("TAG", "checkBatteryOptimization: called");
        // Nothing is shown once the user has chosen not to see it again, or when the app is
        // already exempt.
        if (!Prefs.isBatteryOptimizationDontShowAgain(SetReminder.this) && !Prefs.isIgnoringBatteryOptimization(SetReminder.this)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_startup_disable_battery_optimization_title)
                    .setMessage(R.string.dialog_startup_disable_battery_optimization_message)
                    .setPositiveButton(R.string.dialog_startup_disable_battery_optimization_turn_off,
                            (dialog, which) -> startActivity(Prefs.getIntentDisableBatteryOptimization(SetReminder.this)))
                    .setNeutralButton(R.string.dialog_startup_later, null)
                    .setNegativeButton(R.string.dialog_startup_dont_show_again, (dialog, which) -> Prefs.setBatteryOptimizationDontShowAgain(SetReminder.this)).show();
        }
    }
}
