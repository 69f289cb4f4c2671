package app.fragment.listeners;

import android.content.res.Configuration;

import androidx.fragment.app.z_2;

/**
 * Host hooks: fragment manager attachment and configuration listener registration.
 */
public interface FragmentHostListener {
    void onFragmentManagerAttached(z_2 fragmentManager);

    void addConfigurationListener(o0.a<Configuration> listener);
}
