/*
 * Promotes a separate Quran app: it passes the layout's ad container to showNativeAds and, when
 * the install button is tapped, opens that app's store listing as a web URL.
 */
package com.dranonor.core.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranonor.core.databinding.FragmentQuranInstallBinding;
import com.dranonor.core.utils.BaseFragment;

public class QuranInstallFragment extends BaseFragment<FragmentQuranInstallBinding> {
    @Override
    public void setupTheme() {
        //ads
        showNativeAds(binding.adViewContainer);
    }

    @Override
    public FragmentQuranInstallBinding getFragmentBinding(
            @NonNull LayoutInflater inflater,
            ViewGroup container) {

        // Passing false keeps the inflated root out of container, so the caller that receives this
        // binding attaches it.
        return FragmentQuranInstallBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupClickListeners() {
        binding.btQuraninstall.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dranonor.qurankareemurdu");
            // ACTION_VIEW on a web URL lets the system choose a handler, such as the store app or
            // a browser; if nothing can handle it, startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }
}
