package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.valleno.tradex.data.entity.PromotionComment
import kotlinx.coroutines.launch

/** The signed-in user who writes the comment, or null when nobody is signed in. */
fun PromotionCommentViewModel.getCurrentUser(): FirebaseUser? = FirebaseAuth.getInstance().currentUser

/** Stores a new empty draft and then loads it as the dialog's comment. */
fun PromotionCommentViewModel.insertPromotionComment(comment: PromotionComment) = viewModelScope.launch {
    InsertPromotionCommentCoroutine(this@insertPromotionComment, comment).run()
}

/** Stores a draft copied from the saved comment and then loads it as the dialog's comment. */
fun PromotionCommentViewModel.createDraftPromotionComment(comment: PromotionComment) = viewModelScope.launch {
    CreateDraftPromotionCommentAction(this@createDraftPromotionComment, comment).run()
}

/** The issues checked in the dialog. */
fun PromotionCommentViewModel.setIssueIds(ids: List<Int>) {
    issueIds.value = ids
}

/**
 * The status chosen in the dialog. Java callers set it here: from Java, getStatusId() names both
 * the statusId property and the function that reads its value.
 */
fun PromotionCommentViewModel.setStatusId(id: Int) {
    statusId.value = id
}
