/*
 * Wraps an inflated blood-pressure entry layout as a data binding. mapBindings fills a 13-slot
 * array from the view tree, and the private constructor hands slots 0 and 4 to
 * ReadingRowBaseBinding, casts the other views only to check their types, and tags the root with
 * this binding. No variables or observed fields exist, so a rebind only clears mDirtyFlags:
 * construction sets it to 1 and calls requestRebind, then the library's later pass sees
 * hasPendingBindings return true and runs executeBindings, which sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import com.shawnlin.numberpicker.NumberPicker;

public final class AddBloodPressureBinding extends ReadingRowBaseBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Ids take slots 1 to 12; slot
     * 0 has no entry, so mapBindings fills it apart from this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.datePicker, 1);
        sViewsWithIds.put(R.id.timePicker, 2);
        sViewsWithIds.put(R.id.number_picker, 3);
        sViewsWithIds.put(R.id.showStage, 4);
        sViewsWithIds.put(R.id.bloodRate, 5);
        sViewsWithIds.put(R.id.moveOn, 6);
        sViewsWithIds.put(R.id.heartLevel, 7);
        sViewsWithIds.put(R.id.AgePerson, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.editTags, 10);
        sViewsWithIds.put(R.id.chipRecyclerView, 11);
        sViewsWithIds.put(R.id.addDataInDB, 12);
    }
    /**
     * Pending-rebind bits, read and written only under this instance's lock. Any nonzero value
     * counts as pending, and the constructor overwrites the -1 with 1 before its first
     * requestRebind.
     */
    public long mDirtyFlags = -1L;

    public AddBloodPressureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, 12 (addDataInDB); mapping a new id to slot 13 would
        // also need this size raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * A view of the wrong type in any slot, including the two passed to the base, throws
     * ClassCastException here, and no binding is made.
     */
    private AddBloodPressureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[4]
        );
        // the remaining views are only type-checked, not kept
        TextView agePerson = (TextView) bindings[8];
        Button addDataInDB = (Button) bindings[12];
        TextView bloodRate = (TextView) bindings[5];
        RecyclerView chipRecyclerView = (RecyclerView) bindings[11];
        TextView datePicker = (TextView) bindings[1];
        TextView editTags = (TextView) bindings[10];
        TextView gender = (TextView) bindings[9];
        TextView heartLevel = (TextView) bindings[7];
        ImageView moveOn = (ImageView) bindings[6];
        NumberPicker numberPicker = (NumberPicker) bindings[3];
        TextView timePicker = (TextView) bindings[2];
        this.innerChildLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the library's pending-binding pass instead of running executeBindings now.
        requestRebind();
    }

    /**
     * With nothing to bind, this only marks the binding clean; hasPendingBindings then stays false
     * until invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
