/*
 * Abstract holder for a chip inside a FlexboxLayout. It keeps the chip's TextView under two field
 * names that refer to one view, and the layout under one name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView chip;
    /** The name the screens read for chip. */
    public final TextView chipText;
    @NonNull
    public final FlexboxLayout chipLayout;

    public ChipGroupBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , TextView chip, FlexboxLayout chipLayout) {
        // 0 observed local fields; no variable is watched.
        super(_bindingComponent, _root, 0);
        this.chip = chip;
        this.chipText = this.chip;
        this.chipLayout = chipLayout;
    }

}
