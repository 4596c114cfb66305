/*
 * Abstract holder for a chip with a delete icon. It keeps the chip's TextView and the icon's
 * ImageView, and each is also reachable under a second field name that refers to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChipDeleteBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView chip;
    /** The name the screens read for chip. */
    public final TextView chipText;
    @NonNull
    public final ImageView deleteSingleChip;
    /** The name the screens read for deleteSingleChip. */
    public final ImageView deleteIcon;

    public ChipDeleteBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , TextView chip, ImageView deleteSingleChip) {
        // The 0 is the library's count of observed local fields, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.chip = chip;
        this.chipText = this.chip;
        this.deleteSingleChip = deleteSingleChip;
        this.deleteIcon = this.deleteSingleChip;
    }

}
