package swipe

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapter.PromotionListAdapter
import com.valleno.tradex.R

/**
 * Swiping a promotion row to the right checks the promotion (the check callback saves it and offers
 * the undo); to the left opens it for editing. While the row moves, only its card
 * (promotion_card) follows the finger, uncovering the row's leftView or rightView behind it, so
 * the context of the screen is not needed for drawing.
 */
class SwipeCallback(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val adapter: PromotionListAdapter
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /** A quarter of a row's width is enough to swipe it away. */
    private val swipeThreshold = 0.25f

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val uid = adapter.currentList[position].promotion.uid
        if (direction == ItemTouchHelper.RIGHT) adapter.onCheck(uid) else adapter.onEdit(uid)
        // The row stays in the list; the saved check or the edit screen updates it.
        adapter.notifyItemChanged(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val row = viewHolder.itemView
        row.findViewById<View>(R.id.leftView)?.visibility = if (dX > 0) View.VISIBLE else View.INVISIBLE
        row.findViewById<View>(R.id.rightView)?.visibility = if (dX < 0) View.VISIBLE else View.INVISIBLE
        val card = row.findViewById<View>(R.id.promotion_card) ?: row
        getDefaultUIUtil().onDraw(c, recyclerView, card, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val card = viewHolder.itemView.findViewById<View>(R.id.promotion_card) ?: viewHolder.itemView
        getDefaultUIUtil().clearView(card)
    }
}
