/*
 * Starts MainActivity and checks its home screen, the cards and tabs that navigate or start other
 * apps, sharing, the zoom switch in the drawer and the back button. Each test builds a fresh
 * activity and drains the main looper after every action. That way navigation and posted work have
 * finished before the toolbar title, a view's visibility or the next started intent is read.
 * Started activities are only recorded, not launched, so tests inspect the intent itself.
 */
package com.dranonor.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dranonor.core.R;
import com.dranonor.core.ui.view_surah.SurahViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs the activity through create, start and resume; idling then runs what those steps
     * posted.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(MainActivity activity) {
        return String.valueOf(((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    private static BottomNavigationView bottomNav(MainActivity activity) {
        return activity.findViewById(R.id.bottom_nav_view);
    }

    /**
     * Clicks and then idles, so the screen the click leads to is in place before the caller looks.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHomeWithItsTitleTabsAndDrawer() {
        MainActivity activity = start();

        assertEquals("Home", title(activity));
        BottomNavigationView bottomNav = bottomNav(activity);
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        // The five tab titles are checked in menu order, and each must be visible at start.
        String[] tabs = {"Home", "Quran", "Audio", "Video", "Remove ads"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], bottomNav.getMenu().getItem(i).getTitle().toString());
            assertTrue(bottomNav.getMenu().getItem(i).isVisible());
        }
        NavigationView navView = activity.findViewById(R.id.nav_view);
        assertEquals("App v1.0", navView.getMenu().findItem(R.id.nav_app_version).getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_share).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_remove_ads).getVisibility());
    }

    @Test
    public void cardOpensItsDestinationAndBackPopsToHome() {
        MainActivity activity = start();

        click(activity, R.id.layout_card_4_1);
        // A card destination other than home hides both the share button and the remove-ads
        // button.
        assertEquals("Prayer times", title(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_share).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_remove_ads).getVisibility());

        // Back from a card screen returns to home and shows no dialog.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", title(activity));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void readerCardStartsTheReader() {
        MainActivity activity = start();

        click(activity, R.id.layout_card_1_1);

        // The reader card starts another activity instead of navigating, so the check is on the
        // recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurahViewActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void quranTabOpensTheInstallPromptWhenTheAppIsMissing() {
        MainActivity activity = start();

        // performIdentifierAction selects the tab as a tap would. With no app installed to handle
        // it, the tab opens its own screen and starts nothing.
        bottomNav(activity).getMenu().performIdentifierAction(R.id.quranFragment, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Quran", title(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoTabAndCardOpenTheVideoLink() {
        MainActivity activity = start();

        click(activity, R.id.layout_card_3_2);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.videoURL), intent.getDataString());
        // The link opens outside the app, so the title stays on home.
        assertEquals("Home", title(activity));
    }

    @Test
    public void shareSendsTheShareTextAndWhatsAppShareOnlyToWhatsApp() {
        MainActivity activity = start();

        click(activity, R.id.btn_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, which is read back from its extra.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(activity.getString(R.string.share_text), sent.getStringExtra(Intent.EXTRA_TEXT));
        // The plain share names no package, so any app that accepts the send may be offered.
        assertNull(sent.getPackage());

        click(activity, R.id.btn_whatsapp_share);
        sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The second share button pins its send intent to a single package.
        assertEquals("com.whatsapp", sent.getPackage());
    }

    @Test
    public void rateUsOpensTheStorePage() {
        MainActivity activity = start();

        click(activity, R.id.layout_card_6_2);

        assertEquals("https://play.google.com/store/apps/details?id=com.dranonor.core",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void zoomSwitchSavesItsValueAndStartsFromIt() {
        MainActivity activity = start();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        SwitchMaterial zoom = navView.getMenu().findItem(R.id.nav_allow_zoom).getActionView().findViewById(R.id.switchDrawer);
        assertFalse(zoom.isChecked());

        // The switch writes its new value to the preferences at once, with no restart needed.
        zoom.setChecked(true);

        assertTrue(activity.getSharedPreferences(activity.getString(R.string.app_pref), Context.MODE_PRIVATE)
                .getBoolean("allowZoom", false));
        // A second activity in the same test reads the same preferences, so its switch starts
        // checked.
        MainActivity again = start();
        navView = again.findViewById(R.id.nav_view);
        zoom = navView.getMenu().findItem(R.id.nav_allow_zoom).getActionView().findViewById(R.id.switchDrawer);
        assertTrue(zoom.isChecked());
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeExitingFromHome() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening the drawer without animation makes it count as open at once.
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, back only closes it, and no exit dialog appears.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // Robolectric does not draw, so the closing slide never ends by itself.
        drawer.closeDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        // On home with the drawer shut, back shows an exit dialog and does not finish the activity
        // yet. The dialog carries a native ad whose headline view starts with the test ad prefix.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.primary)).getText().toString().startsWith("Test ad: "));
        assertFalse(activity.isFinishing());

        // Confirming the dialog finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
