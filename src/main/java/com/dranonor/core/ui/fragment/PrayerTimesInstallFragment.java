/*
 * Promotes a separate prayer-times app: it passes the layout's ad container to showNativeAds and,
 * when the install button is tapped, opens a store listing whose package id comes from a string
 * resource.
 */
package com.dranonor.core.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranonor.core.R;
import com.dranonor.core.databinding.FragmentPrayerTimesInstallBinding;
import com.dranonor.core.utils.BaseFragment;

public class PrayerTimesInstallFragment extends BaseFragment<FragmentPrayerTimesInstallBinding> {
    @Override
    public void setupTheme() {
        //ads
        showNativeAds(binding.adViewContainer);
    }

    @Override
    public FragmentPrayerTimesInstallBinding getFragmentBinding(
            @NonNull LayoutInflater inflater,
            ViewGroup container) {

        return FragmentPrayerTimesInstallBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupClickListeners() {
        binding.btnInstall.setOnClickListener(view -> {
            // The package id is read from the appPrayerTimes resource, so the target app changes
            // with that resource alone. ACTION_VIEW then lets the system choose a store app or
            // browser for the URL.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.appPrayerTimes));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }
}
