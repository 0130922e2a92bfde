/*
 * Shows the install prompt with an optional native ad. Its button opens the store page for the
 * package named in R.string.appAudio.
 */
package com.dranonor.core.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranonor.core.R;
import com.dranonor.core.databinding.FragmentUrduInstallBinding;
import com.dranonor.core.utils.BaseFragment;

/**
 * Install prompt for the audio app named in R.string.appAudio, shown by the Audio tab when that
 * app is missing.
 */
public class UrduInstallFragment extends BaseFragment<FragmentUrduInstallBinding> {
    @Override
    public void setupTheme() {
        //ads
        showNativeAds(binding.adViewContainer);
    }

    @Override
    public FragmentUrduInstallBinding getFragmentBinding(
            @NonNull LayoutInflater inflater,
            ViewGroup container) {

        return FragmentUrduInstallBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupClickListeners() {
        binding.btUrduInstall.setOnClickListener(view -> {
            // The id comes from a string resource, so changing the target app needs no code
            // change.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.appAudio));
            // An ACTION_VIEW on the https link opens in whichever app handles it, such as the Play
            // Store or a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }
}
