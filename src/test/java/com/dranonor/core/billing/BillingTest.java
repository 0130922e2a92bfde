/*
 * Drives the subscription screen from the main screen and checks what a purchase, or its absence,
 * changes across the app. Each test opens the screen through the remove-ads button. It then reads
 * the shown prices, the ad-free preference, the repository's purchases and the bottom navigation.
 */
package com.dranonor.core.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranonor.core.CustomApp;
import com.dranonor.core.R;
import com.dranonor.core.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Through the app's own wiring: CustomApp, BillingRepositoryImpl, BillingClientLifecycle and the
 * store stand-in with its catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private MainActivity activity;

    /**
     * The looper is drained after setup and again after the click, so work posted to the main
     * thread has run before any view is read.
     */
    private MainActivity openSubscriptionScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_remove_ads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the flag the app stores once ads are removed. It is false when the flag was never
     * written.
     */
    private boolean isAdFree() {
        return activity.getSharedPreferences(activity.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getBoolean(activity.getString(R.string.pref_remove_ads_key), false);
    }

    @Test
    public void screenShowsTheCataloguePricesAndYearlyIsChosen() {
        openSubscriptionScreen();

        assertEquals("$1.99", text(R.id.tv_monthly_subs_price));
        assertEquals("$9.99", text(R.id.tv_yearly_subs_price));
        assertEquals("$19.99", text(R.id.tv_lifetime_price));
        assertTrue(text(R.id.tv_selected).endsWith(" per year"));
        assertEquals("Subscribe to Core premium and remove all ads.", text(R.id.tv_description));

        // Choosing another plan rewrites the selected-plan line, replacing the yearly line seen
        // before.
        activity.findViewById(R.id.layout_monthly).performClick();
        assertEquals("Regular pricing $1.99 per month", text(R.id.tv_selected));
        activity.findViewById(R.id.layout_lifetime).performClick();
        assertEquals("One-time payment of $19.99", text(R.id.tv_selected));
    }

    @Test
    public void subscribeEndsUnpaidAndTheAppKeepsItsAds() {
        openSubscriptionScreen();

        activity.findViewById(R.id.button_subscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The subscribe click ends with no purchase. The repository list stays empty, the flag
        // stays unset and the remove-ads tab stays in the menu.
        assertTrue(CustomApp.Companion.getBillingRepository().getPurchases().getValue().isEmpty());
        assertFalse(isAdFree());
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_nav_view);
        assertTrue(bottomNav.getMenu().findItem(R.id.subscriptionFragment).isVisible());
    }

    @Test
    public void aPurchaseMakesTheAppAdFree() {
        openSubscriptionScreen();

        // Delivers a purchase of the yearly product to the app. Idling lets the app acknowledge it
        // and store the ad-free flag.
        BillingClient.deliverPurchaseForTest("yearly_subscription");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(isAdFree());
        assertTrue(CustomApp.Companion.getBillingRepository().getPurchases().getValue().get(0).isAcknowledged());
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_nav_view);
        // Once the app is ad-free, both the remove-ads tab and the toolbar button are hidden.
        assertFalse(bottomNav.getMenu().findItem(R.id.subscriptionFragment).isVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_remove_ads).getVisibility());
    }
}
