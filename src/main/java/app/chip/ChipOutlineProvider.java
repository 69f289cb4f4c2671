/*
 * Supplies a chip view's outline, used for shadows and clipping on API 21 and later. It copies the
 * outline from the chip's ChipDrawable. When the chip has no drawable, it gives a fully
 * transparent outline instead.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider
{
    public final Chip chip;

    public ChipOutlineProvider(Chip chip)
    {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline)
    {
        final Chip chip = this.chip;
        final ChipDrawable delegate = (ChipDrawable) chip.getChipDrawable();

        if (delegate != null)
        {
            delegate.getOutline(outline);
        }
        else
        {
            // With alpha 0 the outline casts no visible shadow.
            outline.setAlpha(0.0F);
        }
    }
}
