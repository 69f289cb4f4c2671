package app.promotion.form

import androidx.lifecycle.v_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBinding

/**
 * questionAnswered is only a constructor parameter here and is not kept as a property.
 */
class PhotoViewHolder(val binding: PhotoItemBinding, val onPhotoButtonClickListener: () -> Unit,
                      val onDeletePhotoButtonClickListener: () -> Unit, questionAnswered: v_2<Boolean>): RecyclerView.ViewHolder(binding.D) {
    companion object{
        const val viewType = 0
    }
}
