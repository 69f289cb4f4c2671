package base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A screen of the main shell: its title, when the navigation gives one, and its options menu, when
 * it has one, go to the action bar.
 */
abstract class BaseFragment : Fragment() {
    fun setupActionBar() {
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        arguments?.getString("title")?.let {
            (activity as? AppCompatActivity)?.supportActionBar?.title = it
        }
    }
}
