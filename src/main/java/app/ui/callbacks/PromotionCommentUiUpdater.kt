/*
 * Refreshes a promotion comment dialog from the latest comment. It relabels the cancel button for
 * drafts and copies the comment into the editor only when it differs from the view model's text.
 * It then sets the share-photo button from the promotion view. When a local URI field exists, it
 * fills the image view and attaches a debounced click handler that holds the chosen URI string.
 */
package app.ui.callbacks

import adapter.setOnClickDebounced
import android.net.Uri
import android.view.View
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.ui.PromotionCommentDialog
import kotlin.jvm.internal.Ref

class PromotionCommentUiUpdater(
    val dialog: PromotionCommentDialog
) : (PromotionComment?) -> Unit {
    override fun invoke(item: PromotionComment?) {
        // A null comment leaves the dialog untouched.
        item ?: return
        val isDraft = item.savedAsDraft
        // Assumes the dialog's binding is still set; the !! throws once it has been cleared.
        val binding = dialog.binding!!
        if (isDraft) {
            binding.cancelButton.text = dialog.requireContext().getText(R.string.discard_comment)
        } else {
            binding.cancelButton.text = dialog.requireContext().getText(R.string.cancel)
        }
        val promotionCommentViewModel = dialog.promotionCommentViewModel
        // Writing only on a mismatch avoids rewriting the editor's text while the user is typing
        // it.
        if (promotionCommentViewModel.commentText.value != item.comment) {
            binding.descriptionEdit.setText(item.comment)
        }
        // If the promotion view is not loaded yet, the share button keeps its current visibility.
        promotionCommentViewModel.promotionView.value?.let {
            if(it.hasComments) {
                binding.sharePhotoButton.visibility = View.GONE
            } else {
                // Sharing is offered only for a draft with a non-blank local URI on a promotion
                // that has no comments yet.
                if(item.savedAsDraft && item.localUri.isNullOrBlank().not()) {
                    binding.sharePhotoButton.visibility = View.VISIBLE
                } else {
                    binding.sharePhotoButton.visibility = View.GONE
                }
            }
        }
        // The card appears only when localUri is non-null. An empty localUri still enters this
        // block and falls through to the remote URI.
        if (item.localUri != null) {
            val imageView = binding.imageView
            // The mutable holder lets the click handler see the URI chosen by the branch below; it
            // stays empty when neither URI is set.
            val uriStringRef = Ref.ObjectRef<String?>()
            uriStringRef.element = ""
            when {
                !item.localUri.isNullOrEmpty() -> {
                    imageView.setImageURI(item.localUri)
                    uriStringRef.element = item.localUri!!
                }
                !item.remoteUri.isNullOrEmpty() -> {
                    val parsedUri = Uri.parse(item.remoteUri)
                    imageView.setImageURI(parsedUri)
                    uriStringRef.element = item.remoteUri!!
                }
                else -> {
                    imageView.setImageURI("")
                }
            }
            imageView.setOnClickDebounced(ImageViewerLauncher(imageView, uriStringRef))
            binding.cardLayout.visibility = View.VISIBLE
        }
    }
}
