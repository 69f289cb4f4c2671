/*
 * Callback contract through which a host receives an attached FragmentManager and registers
 * consumers of Configuration changes.
 */
package app.fragment.listeners;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public interface FragmentHostListener {
    void onFragmentManagerAttached(FragmentManager fragmentManager);

    void addConfigurationListener(Consumer<Configuration> listener);
}
