/*
 * Connects an inflated age-picker layout to the data-binding runtime without binding any
 * variables. The public constructor has mapBindings fill a three-slot array through viewsWithIds,
 * then hands the NumberPicker in slot 1 to ChipListBaseBinding's constructor. Slot 0 holds the
 * root LinearLayout, whose tag is cleared. The dirty flag is set during construction, so the
 * requestRebind call at the end leads to one executeBindings pass, which only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import com.shawnlin.numberpicker.NumberPicker;

public final class AgePickerBinding extends ChipListBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 with every bit set, but the constructor overwrites it with 1 before anything
     * reads it. A value of 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.number_pickerAge, 1);
        viewsWithIds.put(R.id.saveUpate, 2);
    }

    public AgePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private AgePickerBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (NumberPicker) mapBindings[1]);
        Button saveUpate = (Button) mapBindings[2];
        ((LinearLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
