package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.valleno.tradex.data.entity.TaskComment
import kotlinx.coroutines.launch

/** The signed-in user who writes the comment, or null when nobody is signed in. */
fun TaskCommentViewModel.getCurrentUser(): FirebaseUser? = FirebaseAuth.getInstance().currentUser

/** Stores a new draft comment and then queries it, with its photos, by its uid. */
fun TaskCommentViewModel.insert(taskComment: TaskComment) = viewModelScope.launch {
    taskRepository.insertTaskComment(taskComment)
    commentQuery.value = taskComment.uid
}

/** Queries an existing comment, with its photos, by its uid. */
fun TaskCommentViewModel.setCommentQuery(uid: String) {
    commentQuery.value = uid
}
