package app.promotion.form

import androidx.lifecycle.v_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoCompleteSpinnerBinding

/**
 * Row holding the location field and the value its watcher reports to.
 */
class LocationViewHolder(val binding: AutoCompleteSpinnerBinding, val questionAnswered: v_2<Boolean>): RecyclerView.ViewHolder(binding.D) {
}
