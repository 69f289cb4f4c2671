package adapter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetItemBaseBinding
import com.valleno.tradex.R
import com.valleno.tradex.data.entity.view.AssetView
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/**
 * Lists the customer's assets. A tap on a row opens its check (ViewClickListener kind 0; the
 * binding makes the card unclickable while the last check still counts), a tap on the photo shows
 * it full screen.
 */
class AssetListAdapter : ListAdapter<AssetView, AssetListAdapter.AssetViewHolder>(AssetDiffCallback()) {

    class AssetViewHolder(val binding: AssetItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding: AssetItemBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_asset, parent, false
        )
        return AssetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            setAsset(item)
            setClickListener(ViewClickListener(0, item))
            executePendingBindings()

            // A local photo goes before the remote one; with neither the image is cleared and a
            // tap shows nothing.
            val localUri = item.asset.localUri
            val photoUrl = if (!localUri.isNullOrEmpty()) localUri else item.assetPhotoUrl.orEmpty()
            photoView.setImageURI(photoUrl)
            photoView.setOnClickDebounced(
                OpenImageViewerAction(photoView, Ref.ObjectRef<String>().apply { element = photoUrl })
            )

            // The chip shows the asset's state in the state's theme colours.
            val context = root.context
            val state = item.assetState
            statusChip.setBackgroundResource(R.drawable.chip_status_corner)
            val backgroundColor = TypedValue()
            context.theme.resolveAttribute(state.backgroundColorAttrId, backgroundColor, true)
            statusChip.backgroundTintList = ColorStateList.valueOf(backgroundColor.data)
            statusChip.setText(state.textResId)
            val textColor = TypedValue()
            context.theme.resolveAttribute(state.textColorAttrId, textColor, true)
            statusChip.setTextColor(textColor.data)

            // The date line is hidden when the asset has never been checked.
            val lastCheckedTime = item.asset.lastCheckedTime
            if (lastCheckedTime != null) {
                locationText.visibility = View.VISIBLE
                locationText.text = "Última revisión ${SimpleDateFormat("dd 'de' MMM yyyy").format(lastCheckedTime)}"
            } else {
                locationText.visibility = View.GONE
            }
        }
        // The row's tag holds the bound asset for code that reads it from the view.
        holder.itemView.tag = item
    }
}
