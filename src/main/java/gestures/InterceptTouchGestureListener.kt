package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import com.valleno.tradex.components.InterceptTouchCardView

/**
 * Watches the touches a card passes on to its children: a new touch starts unconsumed, and a
 * scroll or fling (of the list inside the card, say) consumes it, so the card fires no click when
 * it ends.
 */
class InterceptTouchGestureListener(private val card: InterceptTouchCardView) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        card.touchConsumed = false
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        card.touchConsumed = true
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        card.touchConsumed = true
        return false
    }
}
