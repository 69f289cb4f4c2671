/*
 * A card that watches touches headed for its children without taking them. Each event goes to a
 * gesture detector built around this view, and on finger lift the card fires its own click unless
 * touchConsumed is true.
 */
package com.valleno.tradex.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView
import gestures.InterceptTouchGestureListener

@Suppress("LeakingThis")
class InterceptTouchCardView @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    private var mGestureDetector: GestureDetector = GestureDetector(context, InterceptTouchGestureListener(this))
    var touchConsumed = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val event = ev!!

        mGestureDetector.onTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP && !touchConsumed) {
            callOnClick()
        }

        // Returning false keeps events flowing to the children.
        return false
    }
}
