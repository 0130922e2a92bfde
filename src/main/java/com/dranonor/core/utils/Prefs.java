/*
 * Reads and sets the battery-optimisation prompt flag, checks whether the app is exempt, and
 * builds the system request for exemption.
 */
package com.dranonor.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.dranonor.core.R;

/**
 * The battery-optimisation prompt's state, kept in the app_pref preferences.
 */
public class Prefs {
    private static final String BATTERY_OPTIMIZATION_DONT_SHOW_AGAIN = "batteryOptimizationDontShowAgain";

    public static boolean isBatteryOptimizationDontShowAgain(Context context) {
        // The flag reads false until setBatteryOptimizationDontShowAgain has run once.
        return context.getSharedPreferences(context.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getBoolean(BATTERY_OPTIMIZATION_DONT_SHOW_AGAIN, false);
    }

    public static void setBatteryOptimizationDontShowAgain(Context context) {
        // Only ever writes true. Nothing here clears the flag again.
        context.getSharedPreferences(context.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .edit().putBoolean(BATTERY_OPTIMIZATION_DONT_SHOW_AGAIN, true).apply();
    }

    /**
     * isIgnoringBatteryOptimizations exists only from API 23, so callers must check the version
     * first.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimization(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * The system's request to exempt this package from battery optimisation.
     */
    public static Intent getIntentDisableBatteryOptimization(Context context) {
        // Starting this intent needs the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission. The
        // package URI limits the request to this app.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }
}
