/*
 * Robolectric tests that reach the surah reader the way a user does. Each test builds
 * MainActivity, clicks a home card, takes the intent that click started and builds
 * SurahViewActivity from it. The checks then read the reader's ViewPager2 through its internal
 * RecyclerView to see the label, image and zoom state of the page on screen. State carries between
 * steps through the app's SharedPreferences file, named by R.string.app_pref, and through the
 * billing stub's static last-connected client.
 */
package com.dranonor.core.ui.view_surah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.github.chrisbanes.photoview.PhotoView;
import com.dranonor.core.R;
import com.dranonor.core.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SurahViewActivityTest {
    private static final int PAGES = 5;

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // This is the same preferences file the app uses, so the test can seed allowZoom and read
        // the saved resume position.
        prefs = context.getSharedPreferences(context.getString(R.string.app_pref), Context.MODE_PRIVATE);
    }

    /** Opens the reader from the home card that starts it, as a person would. */
    private SurahViewActivity openFromHome(int card) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work that setup posted to the main looper before the card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(card).performClick();
        // Robolectric records the intent but launches nothing, so the reader is built from that
        // intent by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        SurahViewActivity reader = Robolectric.buildActivity(SurahViewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    private static ViewPager2 pager(SurahViewActivity reader) {
        return reader.findViewById(R.id.pager);
    }

    /** The page view the pager shows now. */
    private static RecyclerView.ViewHolder shownPage(SurahViewActivity reader) {
        ViewPager2 pager = pager(reader);
        RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
        // Child 0 of a ViewPager2 is its RecyclerView, and the holder is null if the current
        // position has not been laid out.
        return recycler.findViewHolderForAdapterPosition(pager.getCurrentItem());
    }

    @Test
    public void startOpensPageOneOfAllPages() {
        SurahViewActivity reader = openFromHome(R.id.layout_card_1_1);

        assertEquals(PAGES, pager(reader).getAdapter().getItemCount());
        // The reader opens at the last position, 4 of 0 to 4, and that position is labelled 1/5.
        // The label is PAGES minus the position, as position 2 showing 3/5 in the resume test
        // confirms.
        assertEquals(PAGES - 1, pager(reader).getCurrentItem());
        RecyclerView.ViewHolder page = shownPage(reader);
        assertEquals("1/" + PAGES, ((TextView) page.itemView.findViewById(R.id.tv)).getText().toString());
        assertTrue(((PhotoView) page.itemView.findViewById(R.id.iv)).getDrawable() != null);
        assertFalse(((PhotoView) page.itemView.findViewById(R.id.iv)).canZoom());
    }

    @Test
    public void pageChangeIsSavedAndResumeReopensIt() {
        SurahViewActivity reader = openFromHome(R.id.layout_card_1_1);
        pager(reader).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The saved value is the pager position as a string under resume, not the page label,
        // which would be 3/5 here.
        assertEquals("2", prefs.getString("resume", ""));

        // A second home card reopens the reader at the saved position.
        SurahViewActivity resumed = openFromHome(R.id.layout_card_1_2);

        assertEquals(2, pager(resumed).getCurrentItem());
        assertEquals("3/" + PAGES, ((TextView) shownPage(resumed).itemView.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void pagesZoomOnlyWhenTheDrawerSwitchAllowedIt() {
        // commit writes synchronously, so the flag is in place before the reader builds its pages.
        prefs.edit().putBoolean("allowZoom", true).commit();

        SurahViewActivity reader = openFromHome(R.id.layout_card_1_1);

        assertTrue(((PhotoView) shownPage(reader).itemView.findViewById(R.id.iv)).canZoom());
    }

    @Test
    public void backShowsTheInterstitialUnlessAdFree() {
        SurahViewActivity reader = openFromHome(R.id.layout_card_1_1);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // One entry under the Ads tag is how the shown interstitial is counted.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());

        // Only a purchase makes the app ad-free: MainActivity turns ads back on for no purchase.
        BillingClient.deliverPurchaseForTest("lifetime_subs");
        // Clears the first reader's Ads entry, so the empty check covers only the ad-free reader.
        ShadowLog.reset();
        SurahViewActivity adFree = openFromHome(R.id.layout_card_1_1);
        adFree.onBackPressed();
        assertTrue(adFree.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
    }
}
