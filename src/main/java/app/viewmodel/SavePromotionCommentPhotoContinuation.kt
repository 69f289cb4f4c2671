/*
 * Attaches a photo Uri to the loaded comment and persists it with its current draft flag.
 */
package app.viewmodel

import android.net.Uri

suspend fun savePromotionCommentPhoto(viewModel:PromotionCommentViewModel, uri: Uri){


    if (viewModel.commentByUid.value != null) {

        val commentByUid = viewModel.commentByUid

        commentByUid.value!!.localUri = uri.toString()

        // A newly attached local photo starts with no remote uri and no upload response code.
        commentByUid.value!!.remoteUri = null

        commentByUid.value!!.lastUploadResponseCode = null


        viewModel.repository.updatePromotionComment(commentByUid.value!!, commentByUid.value!!.savedAsDraft)
    }
}
