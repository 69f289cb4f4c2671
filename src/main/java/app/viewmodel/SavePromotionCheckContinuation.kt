/*
 * Saves a promotion check stamped with the current ClockHolder.kronosClock time and the signed-in
 * Firebase user's uid, running in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.util2.ClockHolder
import com.google.firebase.auth.FirebaseAuth
import com.valleno.tradex.data.entity.PromotionCheck
import kotlinx.coroutines.launch

fun PromotionDetailViewModel.savePromotionCheckContinuation(promotionId: String) = viewModelScope.launch {
    val firebaseUser = FirebaseAuth.getInstance().currentUser

    // With no signed-in user, nothing is saved and no error is reported.
    firebaseUser?.let {
        promotionRepository.savePromotionCheck(
            PromotionCheck(
                promotionId,
                ClockHolder.kronosClock.getCurrentTimeMs(),
                firebaseUser.uid
            )
        )
    }
}
