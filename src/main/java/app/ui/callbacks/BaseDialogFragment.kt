package app.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.HeaderBinding
import com.valleno.tradex.R

/**
 * A dialog framed by material_dialog_fragment: a header with a title, and a container that the
 * subclass fills with its own layout in onViewCreated.
 */
abstract class BaseDialogFragment : DialogFragment() {
    var baseBinding: HeaderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HeaderBinding>(inflater, R.layout.material_dialog_fragment, container, false)
        baseBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        baseBinding = null
    }
}
