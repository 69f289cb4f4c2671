/*
 * Holds the binding of a photo row together with two no-argument callbacks, one for its photo
 * button and one for its delete-photo button.
 */
package app.promotion.form

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBinding

class PhotoViewHolder(val binding: PhotoItemBinding, @JvmField val onPhotoButtonClickListener: () -> Unit,
                      val onDeletePhotoButtonClickListener: () -> Unit, questionAnswered: MutableLiveData<Boolean>): RecyclerView.ViewHolder(binding.root) {
    companion object{
        const val viewType = 0
    }
}
