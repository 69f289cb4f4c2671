package app.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util2.CombinedLiveData
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.PromotionComment
import com.valleno.tradex.data.entity.PromotionIssue
import com.valleno.tradex.data.entity.PromotionType
import com.valleno.tradex.data.entity.enum_.PromotionStatus
import com.valleno.tradex.data.entity.view.PromotionView
import com.valleno.tradex.data.repository.PromotionRepository
import kotlinx.coroutines.launch

/**
 * ViewModel that manages the data and logic for a promotion comment.
 *
 * It handles:
 * - Listening to the current [PromotionComment] entry.
 * - Tracking selected status and issues.
 * - Validating photo and comment requirements depending on [PromotionType].
 */


class PromotionCommentViewModel(
    context: Context,
    val repository: PromotionRepository,
    val promotionUid: String,
    val promotionId: Int,
    initialCommentUid: String,
) : ViewModel() {


    /**
     * The currently selected photo URI (if any).
     */

    val photoUri = MutableLiveData<Uri?>().apply { value = null }
    /**
     * The current comment text entered by the user.
     * Initialized as empty string.
     */

    val commentText = MutableLiveData<String>().apply { value = "" }
    /**
     * The UID of the current [PromotionComment] entry.
     * Starts empty.
     */

    val commentUid = MutableLiveData("")
    /**
     * The ID of the currently selected [PromotionStatus].
     * Starts with the initial promotion status ID.
     */
    val statusId = MutableLiveData(promotionId)
    /**
     * The list of selected [PromotionIssue] IDs.
     */
    val issueIds = MutableLiveData<List<Int>?>(emptyList())
    /**
     * Indicates whether this ViewModel is currently processing/loading.
     */
    val isLoading = MutableLiveData(false)

    /**
     * LiveData for the current [PromotionComment] entry,
     * observed by UID.
     */
    val comment: LiveData<PromotionComment> =
        repository.getPromotionCommentByUid(initialCommentUid)

    /**
     * LiveData for the [PromotionView] that represents
     * the parent promotion object.
     */
    val promotionView: LiveData<PromotionView> =
        repository.getPromotionViewByUid(promotionUid)

    /**
     * LiveData observing all available promotion states.
     * Automatically switchMaps when the promotionView changes.
     */
    val promotionStates = promotionView.switchMap {
        // Re-queries every promotion state each time promotionView emits. The emitted view itself
        // is not used.
        repository.getAllPromotionState()
    }

    /**
     * LiveData observing the [PromotionComment] whenever the UID changes.
     */
    val commentByUid = commentUid.switchMap {
        // Follows commentUid, which starts empty and changes once a comment is inserted. This is
        // separate from comment, which stays bound to initialCommentUid.
        repository.getPromotionCommentByUid(it)
    }

    /**
     * LiveData observing all valid [PromotionIssue]s
     * according to the [PromotionType] of the current promotion.
     */
    val issues: LiveData<List<PromotionIssue>?> = promotionView.switchMap { view ->
        val issueIds = view?.promotionType?.validPromotionIssueIds
        // A type with no valid issue ids yields null rather than an empty list. photoValidity
        // treats that null as valid.
        if (issueIds.isNullOrEmpty()) {
            MutableLiveData<List<PromotionIssue>?>().apply { value = null }
        } else {
            repository.getValidPromotionIssues(issueIds) as LiveData<List<PromotionIssue>?>
        }
    }

    /**
     * LiveData that is `true` unless issues are loaded and
     * the selected status is [PromotionStatus.WITH_PROBLEM].
     */
    val photoValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Either source recomputes the value. Each source's current value also triggers a
        // computation once the mediator becomes active.
        addSource(statusId) { this.value = photoValidity() }
        addSource(issues) { this.value = photoValidity() }
    }

    /**
     * LiveData indicating whether the comment entry
     * satisfies the configured validation rules.
     */
    val commentValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Only an emission of commentByUid re-evaluates this. Changing status, issues or text
        // alone leaves the previous result in place.
        addSource(commentByUid) { this.value = isCommentValid() }
    }

    /**
     * LiveData emitting the first validation message found,
     * used to show feedback to the user.
     */
    val validationMessage = MediatorLiveData<String>().apply {
        addSource(commentByUid) {
            // A null message clears the previously shown one.
            this.value = validationMessageFor(context)
        }
    }



    /**
     * LiveData that combines the commentText, statusId and issueIds
     * and launches a coroutine whenever any of them changes.
     */
    val submitState = CombinedLiveData(commentText, statusId, issueIds).switchMap { pair ->
        viewModelScope.launch {
            // Every change to text, status or issues launches another update coroutine in
            // viewModelScope.
            updatePromotionComment(
                viewModel = this@PromotionCommentViewModel,
                commentUpdate = pair
            )
        }
        // The returned value is always true and does not reflect whether the launched update has
        // finished.
        MutableLiveData(true)
    }

    /**
     * Checks if a photo is still missing although the provided [PromotionType]
     * requires one for the current status.
     *
     * @param promotionType The promotion type containing state-based photo rules.
     * @return `true` if a photo is mandatory for the current status and no local photo is set.
     */
    fun isPhotoRequired(promotionType: PromotionType?): Boolean {
        if (promotionType == null) return false

        // Without any photo-mandatory states, no photo is ever required.
        val codes = promotionType.statesWithMandatoryPhoto.orEmpty()
        if (codes.isEmpty()) return false

        // Only statuses listed in statesWithMandatoryPhoto demand a photo.
        val statusMatch = getStatusId() in codes
        if (!statusMatch) return false

        // The photo is checked on the stored comment's localUri, not on photoUri. Until
        // commentByUid has a value, the photo counts as missing.
        val localUri = commentByUid.value?.localUri
        return localUri.isNullOrBlank()
    }

    /**
     * Determines if a comment is still missing based on selected issues.
     *
     * @param issues The IDs of selected [PromotionIssue]s.
     * @return `true` if a selected issue requires a comment and the comment text is empty.
     */
    fun isCommentRequired(issues: List<Int>?): Boolean {
        // Returns false while issues are not loaded. Example: with selected ids [3, 5], loaded
        // issue 5 requiring a comment, and empty text, the result is true.
        return this.issues.value
            ?.filter { issues?.contains(it.id) == true }
            ?.filter { it.commentRequired }
            ?.let { required ->
                required.isNotEmpty() && commentText.value.isNullOrEmpty()
            } ?: false

    }

    /**
     * Returns the currently selected status ID.
     */
    fun getStatusId(): Int? = statusId.value

    /**
     * Returns the list of currently selected issue IDs.
     */
    fun getIssueIds(): List<Int>? = issueIds.value

    /**
     * Returns the first validation message that applies, or `null`.
     *
     * Priority:
     * 1. Both photo & comment required
     * 2. Photo required only
     * 3. Comment required only
     * 4. Problem selected but no issues
     */
    fun validationMessageFor(context: Context): String? {
        val photoRequired = isPhotoRequired(promotionView.value?.promotionType)
        return when {
            // When a photo is required, a problem without issues or a missing required comment
            // becomes one combined message. Otherwise the photo message is shown.
            photoRequired ->
                when {
                    (getStatusId() == PromotionStatus.WITH_PROBLEM.id
                            && getIssueIds().isNullOrEmpty()) ||
                            isCommentRequired(getIssueIds()) ->
                        context.getString(R.string.photo_and_comment_mandatory)
                    isPhotoRequired(promotionView.value?.promotionType) ->
                        context.getString(R.string.photo_mandatory)

                    isCommentRequired(getIssueIds()) ->
                        context.getString(R.string.comment_mandatory)

                    getStatusId() == PromotionStatus.WITH_PROBLEM.id
                            && getIssueIds().isNullOrEmpty() ->
                        context.getString(R.string.problem_mandatory)

                    else -> null
                }

            // The order of these checks sets message priority: photo, then comment, then a missing
            // issue for a problem status.
            isPhotoRequired(promotionView.value?.promotionType) -> context.getString(R.string.photo_mandatory)

            isCommentRequired(getIssueIds()) -> context.getString(R.string.comment_mandatory)
            getStatusId() == PromotionStatus.WITH_PROBLEM.id && getIssueIds().isNullOrEmpty() -> context.getString(
                R.string.problem_mandatory
            )

            else -> null
        }
    }

    /**
     * Computes the value of [photoValid].
     *
     * @return `true` when no issues are loaded or the status is not [PromotionStatus.WITH_PROBLEM].
     */
    private fun photoValidity(): Boolean {
        val currentIssues = issues.value

        // For example, with issues loaded and statusId equal to WITH_PROBLEM, the result is false.
        // With either one missing, it is true.
        val photoValid = currentIssues == null
                || statusId.value != PromotionStatus.WITH_PROBLEM.id
        return photoValid
    }

    /**
     * Validates whether the comment entry satisfies all configured requirements.
     *
     * @return `true` if the comment is valid based on photo, status, and issues.
     */
    private fun isCommentValid(): Boolean {
        val photoRequired = isPhotoRequired(promotionView.value?.promotionType)
        val commentValid = when {
            // Any unmet rule makes the entry invalid. Photo is checked first, then issues for a
            // problem status, then the comment.
            photoRequired  -> false

            this.getStatusId() == PromotionStatus.WITH_PROBLEM.id &&
                    this.getIssueIds().isNullOrEmpty() -> false
            isCommentRequired(getIssueIds()) -> false

            else -> true
        }
        return commentValid
    }
}
