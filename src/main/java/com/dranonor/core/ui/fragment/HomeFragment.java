package com.dranonor.core.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dranonor.core.R;
import com.dranonor.core.databinding.FragmentHomeBinding;
import com.dranonor.core.ui.SetReminder;
import com.dranonor.core.ui.view_surah.SurahViewActivity;
import com.dranonor.core.utils.BaseFragment;

/**
 * Home: each card opens one of the app's jobs. Quran, audio and video run through the bottom tabs'
 * own items, and share and rate through the drawer's, so each does exactly what its tab or item
 * does.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    @Override
    public FragmentHomeBinding getFragmentBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupTheme() {
        // Home has nothing to style and shows no ad.
    }

    @Override
    public void setupClickListeners() {
        // Any mode but "Resume" opens the reader at page 1; "Resume" opens the page the reader
        // saved itself.
        binding.layoutCard11.setOnClickListener(view ->
                SurahViewActivity.Companion.startSurahViewActivity(requireActivity(), "Start", null));
        binding.layoutCard12.setOnClickListener(view ->
                SurahViewActivity.Companion.startSurahViewActivity(requireActivity(), "Resume", null));

        binding.layoutCard22.setOnClickListener(view -> bottomNavMenu().performIdentifierAction(R.id.quranFragment, 0));
        binding.layoutCard31.setOnClickListener(view -> bottomNavMenu().performIdentifierAction(R.id.audioFragment, 0));
        binding.layoutCard32.setOnClickListener(view -> bottomNavMenu().performIdentifierAction(R.id.videoFragment, 0));

        binding.layoutCard41.setOnClickListener(view ->
                NavHostFragment.findNavController(this).navigate(R.id.prayerTimesInstallFragment));
        binding.layoutCard42.setOnClickListener(view ->
                NavHostFragment.findNavController(this).navigate(R.id.islamTrackerInstallFragment));
        binding.layoutCard51.setOnClickListener(view ->
                NavHostFragment.findNavController(this).navigate(R.id.hadithInstallFragment));

        binding.layoutCard52.setOnClickListener(view ->
                startActivity(new Intent(requireContext(), SetReminder.class)));

        binding.layoutCard61.setOnClickListener(view -> drawerMenu().performIdentifierAction(R.id.nav_share, 0));
        binding.layoutCard62.setOnClickListener(view -> drawerMenu().performIdentifierAction(R.id.nav_rate_us, 0));
    }

    private Menu bottomNavMenu() {
        return ((BottomNavigationView) requireActivity().findViewById(R.id.bottom_nav_view)).getMenu();
    }

    private Menu drawerMenu() {
        return ((NavigationView) requireActivity().findViewById(R.id.nav_view)).getMenu();
    }
}
