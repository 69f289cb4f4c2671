package app.fragment.listeners;

import androidx.fragment.app.a0_2;

/**
 * Notified when a fragment is added or removed.
 */
public interface FragmentTransactionListener {

    void onFragmentAdded(a0_2 fragment);

    void onFragmentRemoved(a0_2 fragment);
}
