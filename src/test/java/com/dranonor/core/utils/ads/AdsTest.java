/*
 * Robolectric tests of the app's ads and crash logging, checked through what reaches
 * android.util.Log. MainActivity is started and home cards are clicked, and ShadowLog entries
 * under the Ads and FirebaseCrashlytics tags show which ads appeared and what the crash tree sent.
 * One test covers an install prompt's native ad and its store button, one covers the ad-free
 * prompt after a purchase from the billing stub, one covers the app-open ad across the process
 * lifecycle, and one covers the filtering of Timber logs.
 */
package com.dranonor.core.utils.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.billingclient.api.BillingClient;
import com.dranonor.core.R;
import com.dranonor.core.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns only the message texts, in the order ShadowLog recorded them for the tag.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void installPromptShowsTheNativeAdAndItsButtonOpensTheStore() {
        MainActivity activity = start();
        activity.findViewById(R.id.layout_card_4_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewContainer).getVisibility());
        // The test ad's headline is built from the native ad unit id, so this also checks which
        // unit the prompt used.
        assertEquals("Test ad: " + AdUtils.INSTANCE.nativeAdId1(),
                ((TextView) activity.findViewById(R.id.primary)).getText().toString());

        activity.findViewById(R.id.btn_install).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is for the package named by R.string.appPrayerTimes.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.appPrayerTimes),
                intent.getDataString());
    }

    @Test
    public void adFreeInstallPromptShowsNoAd() {
        BillingClient.deliverPurchaseForTest("lifetime_subs");
        MainActivity activity = start();
        activity.findViewById(R.id.layout_card_5_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Hadith", String.valueOf(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        // After the purchase the prompt still opens, titled Hadith, but its ad container is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.adViewContainer).getVisibility());
    }

    @Test
    public void comingToTheForegroundShowsTheAppOpenAdOverTheLiveScreen() {
        // The host's part: Android creates the manifest's providers, Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        assertTrue(logged("Ads").isEmpty());

        // setup runs create, start and resume, which brings the process to the foreground and
        // shows the first app-open ad.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // Apps of earlier tests in this JVM still observe the process: look for this one's ad.
        assertTrue(logged("Ads").contains(
                "App open ad shown: " + activity.getString(R.string.app_open_ad_id) + " over " + activity));

        // A second screen opens, the first one is then destroyed, and the app goes to the
        // background and comes back: the ad shows over the screen that is still there.
        ActivityController<MainActivity> first = controller;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first screen is destroyed only after the second is set up, so the second is the only
        // screen left when the app returns.
        first.pause().stop().destroy();
        controller.pause().stop();
        // ProcessLifecycleOwner sends its stop event 700 ms after the last activity stops. A
        // second of idling therefore puts the process in the background before start() brings it
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start();

        assertTrue(logged("Ads").contains(
                "App open ad shown: " + activity.getString(R.string.app_open_ad_id) + " over " + controller.get()));
    }

    @Test
    public void crashTreeDropsDebugAndSendsAWarningWithItsThrowable() {
        // A tag set with Timber.tag applies only to the next log call, so each line sets it again.
        Timber.tag("Main").d("debug detail");
        Timber.tag("Main").w(new IllegalStateException("disk full"), "save failed");

        List<String> sent = logged("FirebaseCrashlytics");
        boolean warned = false;
        for (String message : sent) {
            assertFalse(message, message.contains("debug detail"));
            // Timber adds the throwable's stack trace to the message.
            warned |= message.startsWith(Log.WARN + "; Main; save failed\n");
        }
        // Log.WARN is 5, so the sent warning starts with 5; Main; save failed, then a newline and
        // the stack trace.
        assertTrue(warned);
        // The throwable also arrives as its own entry: WARNING: followed by its message.
        assertTrue(sent.contains("WARNING: disk full"));
    }
}
