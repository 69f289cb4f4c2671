/*
 * Callback contract for being told that a fragment was added or removed.
 */
package app.fragment.listeners;

import androidx.fragment.app.Fragment;

public interface FragmentTransactionListener {

    void onFragmentAdded(Fragment fragment);

    void onFragmentRemoved(Fragment fragment);
}
