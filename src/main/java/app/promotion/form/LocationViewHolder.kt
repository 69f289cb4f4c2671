/*
 * Holds an auto-complete row and the questionAnswered signal that the location watcher posts to.
 */
package app.promotion.form

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoCompleteSpinnerBinding

class LocationViewHolder(val binding: AutoCompleteSpinnerBinding, val questionAnswered: MutableLiveData<Boolean>): RecyclerView.ViewHolder(binding.root) {
}
