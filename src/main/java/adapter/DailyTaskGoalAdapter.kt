/*
 * Shows daily task goals, each with a status icon whose tint is resolved from the current theme.
 * In highlighted mode every row gets the same black-circle icon tinted colorOnSurface, whatever
 * its state. Otherwise both the icon and a strike-through on the description follow isDone.
 */
package adapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DailyTaskGoalBaseBinding
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.DailyTaskGoalView

class DailyTaskGoalAdapter(private val highlighted: Boolean) :
    ListAdapter<DailyTaskGoalView, DailyTaskGoalAdapter.DailyTaskGoalViewHolder>(
        DailyTaskGoalDiffCallback(),
    ) {

    class DailyTaskGoalViewHolder(val binding: DailyTaskGoalBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DailyTaskGoalViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            setGoal(item)
            executePendingBindings()
            if (highlighted) {
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_circle, 0, 0, 0)
                // compoundDrawables[0] is the start drawable that was just set. Its tint is the
                // .data of the theme attribute, resolved with resolveRefs true so references are
                // followed.
                statusText.compoundDrawables[0].setTint(
                    TypedValue().also {
                        root.context.theme.resolveAttribute(R.attr.colorOnSurface, it, true)
                    }.data,
                )
            } else {
                // Both branches set the icon and the strike-through flag, because a recycled row
                // may carry either state. Highlighted rows never touch the flag.
                if (item.isDone) {
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0)
                    statusText.compoundDrawables[0].setTint(
                        TypedValue().also {
                            root.context.theme.resolveAttribute(R.attr.colorSecondary, it, true)
                        }.data,
                    )
                    // The bitwise or adds only the strike-through bit and leaves all other paint
                    // flags as they were.
                    descriptionText.paintFlags = (descriptionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                } else {
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_outline_circle, 0, 0, 0)
                    statusText.compoundDrawables[0].setTint(
                        TypedValue().also {
                            root.context.theme.resolveAttribute(R.attr.colorOnSurface, it, true)
                        }.data,
                    )
                    // A bitwise and with the inverted flag clears only the strike-through bit.
                    descriptionText.paintFlags = (descriptionText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                }
            }
        }
        with(holder.itemView) {
            tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyTaskGoalViewHolder {
        val inflateLayout = LayoutInflater.from(parent.context)
        return DailyTaskGoalViewHolder(
            DailyTaskGoalBaseBinding.inflate(inflateLayout, parent, false),
        )
    }
}
