/*
 * Hosts the app's navigation shell: a drawer, a bottom bar and a toolbar, all driven by one
 * NavController, plus ad consent, purchase state and exit handling. navController and prefs are
 * assigned in setupNavigation and read by the listeners registered in setupClickListeners and by
 * onBackPressed, so those need setupNavigation to have run first. Purchases observed from the
 * billing repository set the ad-free flag. That flag decides whether the remove-ads button, the
 * subscription tab and the exit dialog's native ad appear.
 */
package com.dranonor.core.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dranonor.core.CustomApp;
import com.dranonor.core.R;
import com.dranonor.core.databinding.ActivityMainBinding;
import com.dranonor.core.databinding.LayoutNativeAdBinding;
import com.dranonor.core.utils.AlertDialogCallback;
import com.dranonor.core.utils.BaseMainActivity;
import com.dranonor.core.utils.DialogUtilsKt;
import com.dranonor.core.utils.UtilsKt;
import com.dranonor.core.utils.ads.AdUtils;

import timber.log.Timber;

public class MainActivity extends BaseMainActivity<ActivityMainBinding> {
    /**
     * Assigned in setupNavigation; menu listeners, Up handling and back handling all dereference
     * it.
     */
    private NavController navController;
    /**
     * Opened in setupNavigation and reopened by the zoom switch listener; both open the file named
     * by the app_pref string.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor edit;

    @NonNull
    @Override
    public ActivityMainBinding getActivityBinding(@NonNull LayoutInflater layoutInflater) {
        // Inflates with the activity's own inflater; the inflater passed in is not used.
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        CustomApp.Companion.updateDrawablesList(UtilsKt.getDrawablesStartingWithAsset(this));
        initGoogleMobileAdsConsentManager();
        // The purchases Flow becomes LiveData tied to this activity's lifecycle. Any non-empty
        // list marks the user ad-free, and queryPrefPurchases then shows or hides the ad-removal
        // controls to match. The work is posted through runOnUiThread because it touches views.
        FlowLiveDataConversions.asLiveData(CustomApp.Companion.getBillingRepository().getPurchases()).observe(this, purchases -> runOnUiThread(() -> {
            setAdFree(!purchases.isEmpty());
            queryPrefPurchases();
        }));
    }

    @Override
    public void setupNavigation() {
        // The version row reads "App v" followed by the installed version name.
        binding.navView.getMenu().findItem(R.id.nav_app_version).setTitle("App v" + UtilsKt.getAppVersionName(this));

        // The drawer and the bottom bar are bound to the same controller, so both follow the
        // current destination.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main_nav);
        NavigationUI.setupWithNavController(binding.navView, navController);
        NavigationUI.setupWithNavController(binding.appBarMainNav.bottomNavView, navController);
        navController.addOnDestinationChangedListener((navController, navDestination, bundle) -> {
            // String.valueOf turns a missing label into the text "null" rather than throwing.
            final String title = String.valueOf(navDestination.getLabel());
            this.binding.appBarMainNav.navToolbar.toolbar.setTitle(title);

            // The bottom bar is hidden only on the about and reminder destinations.
            if (navDestination.getId() == R.id.aboutFragment || navDestination.getId() == R.id.setAlarmFragment) {
                this.binding.appBarMainNav.bottomNavView.setVisibility(View.GONE);
            } else {
                this.binding.appBarMainNav.bottomNavView.setVisibility(View.VISIBLE);
            }

            // The share buttons appear only on home. Remove-ads also needs the user not to be
            // ad-free there, and since queryPrefPurchases sets the same button, whichever runs
            // last decides it.
            if (navDestination.getId() == R.id.homeFragment) {
                this.binding.appBarMainNav.navToolbar.btnWhatsappShare.setVisibility(View.VISIBLE);
                this.binding.appBarMainNav.navToolbar.btnShare.setVisibility(View.VISIBLE);
                this.binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(isAdFree() ? View.GONE : View.VISIBLE);
            } else {
                this.binding.appBarMainNav.navToolbar.btnWhatsappShare.setVisibility(View.GONE);
                this.binding.appBarMainNav.navToolbar.btnShare.setVisibility(View.GONE);
                this.binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(View.GONE);
            }
        });
        prefs = getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE);
        // Defaults to false when the key has never been written; the switch listener writes the
        // same allowZoom key.
        boolean allowZoom = prefs.getBoolean("allowZoom", false);
        SwitchMaterial switchMaterial = binding.navView.getMenu().findItem(R.id.nav_allow_zoom).getActionView().findViewById(R.id.switchDrawer);
        switchMaterial.setChecked(allowZoom);
    }

    @Override
    public void setupClickListeners() {
        this.binding.appBarMainNav.navToolbar.btnWhatsappShare.setOnClickListener((v) -> {
            share(true);
        });

        this.binding.appBarMainNav.navToolbar.btnShare.setOnClickListener((v) -> {
            share(false);
        });

        this.binding.appBarMainNav.navToolbar.btnRemoveAds.setOnClickListener((v) -> {
            // Navigates through the bottom bar's subscription item, so it behaves the same as
            // tapping that tab.
            NavigationUI.onNavDestinationSelected(this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment), navController);
        });

        this.binding.appBarMainNav.navToolbar.toolbar.setNavigationOnClickListener(view -> {
            // Opens the drawer only when it is closed; a tap while it is open does nothing.
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                binding.drawerLayout.open();
        });

        // Both branches select home through the menu item; when coming from another destination,
        // navigateToHome is also called on the controller.
        this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.homeFragment).setOnMenuItemClickListener(item -> {
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.homeFragment) {
                NavigationUI.onNavDestinationSelected(item, navController);
            } else {
                NavigationUI.onNavDestinationSelected(item, navController);
                UtilsKt.navigateToHome(navController);
            }
            return true;
        });

        this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.quranFragment).setOnMenuItemClickListener(item -> {
            // Hands off to a separately installed app when the package manager can launch it, and
            // otherwise falls back to the in-app destination.
            Intent launchIntentForPackage = this.getPackageManager().getLaunchIntentForPackage("com.dranonor.qurankareemurdu");
            if (launchIntentForPackage != null) {
                startActivity(launchIntentForPackage);
            } else {
                NavigationUI.onNavDestinationSelected(item, navController);
            }
            return true;
        });

        this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.audioFragment).setOnMenuItemClickListener(item -> {
            // The package name comes from the string resource named appAudio; NEW_TASK starts that
            // app in its own task.
            Intent launchIntentForPackage = this.getPackageManager().getLaunchIntentForPackage(UtilsKt.stringRes(this, "appAudio"));
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntentForPackage);
            } else {
                NavigationUI.onNavDestinationSelected(item, navController);
            }
            return true;
        });

        this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.videoFragment).setOnMenuItemClickListener(item -> {
            // Opens the videoURL link with ACTION_VIEW. When the video app is installed the intent
            // is pinned to its package, and otherwise any handler may open it. This item never
            // navigates in-app.
            Intent launchIntentForPackage = this.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube");
            Uri intentUri = Uri.parse(UtilsKt.stringRes(this, "videoURL"));
            if (launchIntentForPackage != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(intentUri);
                intent.setPackage("com.google.android.youtube");
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                startActivity(intent);
            }
            return true;
        });

        SwitchMaterial switchMaterial = binding.navView.getMenu().findItem(R.id.nav_allow_zoom).getActionView().findViewById(R.id.switchDrawer);
        // Writes the new checked state to allowZoom on every toggle; apply saves asynchronously.
        switchMaterial.setOnCheckedChangeListener((compoundButton, b) -> {
            prefs = getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE);
            edit = prefs.edit();
            edit.putBoolean("allowZoom", b);
            edit.apply();
        });

        this.binding.navView.getMenu().findItem(R.id.setAlarmFragment).setOnMenuItemClickListener(item -> {
            // Opens SetReminder as a separate activity rather than a navigation destination.
            startActivity(new Intent(this, SetReminder.class));
            return true;
        });

        this.binding.navView.getMenu().findItem(R.id.nav_our_apps).setOnMenuItemClickListener(item -> {
            // Opens the developer's store page in whatever app handles the link.
            final Uri intentUri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            startActivity(intent);
            return true;
        });

        this.binding.navView.getMenu().findItem(R.id.nav_share).setOnMenuItemClickListener(item -> {
            share(false);
            return true;
        });

        this.binding.navView.getMenu().findItem(R.id.nav_rate_us).setOnMenuItemClickListener(item -> {
            rateApp();
            return true;
        });
    }

    private void rateApp() {
        // Builds the store listing link from this app's own package name.
        final Uri intentUri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
        startActivity(intent);
    }

    /**
     * Sends plain text through a chooser. With isWhatsApp true the intent is limited to one fixed
     * messaging package. The subject is the app_pref string and the body is the share_text
     * resource.
     */
    private void share(boolean isWhatsApp) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (isWhatsApp)
            intent.setPackage("com.whatsapp");
        final String description = UtilsKt.stringRes(this, "share_text");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_pref));
        intent.putExtra(Intent.EXTRA_TEXT, description);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void initGoogleMobileAdsConsentManager() {
        // Returns early when ads are disabled or no consent manager exists. Otherwise it starts
        // the asynchronous consent flow and also checks at once whether consent from an earlier
        // session already allows ads, so initMobileAds can be reached from either path.
        if (!AdUtils.INSTANCE.isAdsEnabled())
            return;

        if (CustomApp.Companion.getAdsConsentManager() == null)
            return;

        CustomApp.Companion.getAdsConsentManager().gatherConsent(this, consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Timber.w("%s: %s", consentError.getErrorCode(), consentError.getMessage());
            }

            // Checked after the consent flow reports back, since whether ads may be requested can
            // have changed.
            if (CustomApp.Companion.getAdsConsentManager().getCanRequestAds()) {
                initMobileAds();
            }
        });

        // Attempts to load ads using consent obtained in a previous session.
        if (CustomApp.Companion.getAdsConsentManager().getCanRequestAds()) {
            initMobileAds();
        }
    }

    private void initMobileAds() {
        // Starts the ads SDK with an empty completion callback, mutes ad audio, and applies a
        // request configuration built with no settings changed.
        if (!AdUtils.INSTANCE.isAdsEnabled())
            return;

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {
        });
        MobileAds.setAppMuted(true);

        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .build();

        MobileAds.setRequestConfiguration(configuration);
    }

    public void queryPrefPurchases() {
        // Hides the remove-ads button and the subscription tab when ads are off or the user is
        // ad-free, and shows both otherwise; runs on each purchase update.
        if (!AdUtils.INSTANCE.isAdsEnabled() || isAdFree()) {
            this.binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(View.GONE);
            this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).setVisible(false);
        } else {
            this.binding.appBarMainNav.navToolbar.btnRemoveAds.setVisibility(View.VISIBLE);
            this.binding.appBarMainNav.bottomNavView.getMenu().findItem(R.id.subscriptionFragment).setVisible(true);
        }
    }

    public void showExitDialog() {
        FrameLayout nativeAdView = null;
        // A native ad view is built only when ads are enabled, the first native slot is enabled
        // and the user is not ad-free; otherwise the dialog receives null. The ad loads
        // asynchronously and fills the template when it arrives, so the dialog can open before the
        // ad appears.
        if (AdUtils.INSTANCE.isAdsEnabled() && AdUtils.INSTANCE.isNative1AdsEnabled() && !isAdFree()) {
            final LayoutNativeAdBinding nativeAdBinding = LayoutNativeAdBinding.inflate(getLayoutInflater());
            AdUtils.INSTANCE.loadNativeAds(this, AdUtils.INSTANCE.nativeAdId1(), (templateStyle, nativeAd) -> {
                if (nativeAd != null && nativeAdBinding != null && nativeAdBinding.myTemplate != null) {
                    nativeAdBinding.myTemplate.setStyles(templateStyle);
                    nativeAdBinding.myTemplate.setNativeAd(nativeAd);
                }
                // Null is returned because the callback must return a value.
                return null;
            });
            nativeAdView = nativeAdBinding.getRoot();
        }
        DialogUtilsKt.showExitDialog(this, nativeAdView, true, new AlertDialogCallback() {
            @Override
            public void onNeutralButtonClick(@Nullable Integer width) {
                // Neutral opens the store listing, negative only closes the dialog, and positive
                // sends the task to the background and then finishes this activity.
                rateApp();
            }

            @Override
            public void onNegativeButtonClick(@NonNull DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }

            @Override
            public void onPositiveButtonClick(@Nullable Integer width) {
                moveTaskToBack(true);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then on home asks whether to exit, and elsewhere pops
        // the back stack. When nothing is left to pop, the task is finished and removed.
        if (this.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawerLayout.close();
        } else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.homeFragment) {
            showExitDialog();
        } else {
            if (!navController.popBackStack()) {
                finishAndRemoveTask();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the controller handle Up first and falls back to the default only when it had
        // nowhere to navigate.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
