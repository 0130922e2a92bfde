package com.dranonor.core;

import android.view.Menu;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dranonor.core.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would (CustomApp from the manifest, then the launcher activity) under
 * Robolectric, its host here, and prints what the main screen shows. Not part of the test run:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        CustomApp app = (CustomApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("App: " + app.getString(R.string.app_name));
        System.out.println("Title: " + ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Tabs: " + titles(((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).getMenu()));
        System.out.println("Drawer: " + titles(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()));
    }

    private static String titles(Menu menu) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                text.append(i == 0 ? "" : " | ").append(menu.getItem(i).getTitle());
            }
        }
        return text.toString();
    }
}
