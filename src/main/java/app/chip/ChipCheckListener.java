/*
 * Listens for check changes on a chip and forwards them. When the chip's x field is set, it is
 * cast to ChipDelegateAdapter and that adapter's delegate updates its selection state. After that,
 * the chip's w field, when set, receives the same event.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checkable.ChipCheckDelegate;
import checkable.ChipDelegateAdapter;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final Chip chip;

    public ChipCheckListener(Chip chip)
    {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        Chip chip = this.chip;
        if (chip.x != null)
        {
            final ChipCheckDelegate delegate = ((ChipDelegateAdapter)chip.x).delegate;
            // The boolean from check or uncheck decides the notification, so the delegate
            // announces a change only when it reports one. Unchecking also passes the delegate's
            // selectionRequired flag.
            if (checked ? delegate.check(chip) : delegate.uncheck(chip, delegate.selectionRequired))
            {
                delegate.notifyCheckedChanged();
            }
        }

        if (chip.w != null)
        {
            chip.w.onCheckedChanged(compoundButton, checked);
        }
    }
}
