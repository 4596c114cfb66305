/*
 * Concrete binding for a result layout with ten slots: the id map fills indices 1 to 9, and slot 0
 * holds a tagged ConstraintLayout that is stored as rootLayout. The private constructor hands six
 * slots to the base in the base's parameter order and casts the other four only to check their
 * types. It then clears the root tag, registers itself on the root and starts the rebind cycle, in
 * which executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class BloodPressureResultBinding extends BloodPressureResultBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids map to indices 1 to 9, so the array size passed below is 10.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.tv_systolic, 2);
        sViewsWithIds.put(R.id.diastolicTV, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.lottie_progress_bg_init, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.headerBPRate, 7);
        sViewsWithIds.put(R.id.dateText, 8);
        sViewsWithIds.put(R.id.goBloodPressureMeasure, 9);
    }

    public BloodPressureResultBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The tagged views are mapped before the base constructor runs.
    private BloodPressureResultBinding(final DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
        // Slots go to parameters by position: dateText gets 8 (id dateText), diastolicText 3
        // (diastolicTV), headerLayout 9 (goBloodPressureMeasure), rateText 7 (headerBPRate),
        // rootLayout 0 and systolicText 2 (tv_systolic).
        super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[3], (LinearLayout) bindings[9],
                (TextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Type checks for views that have no field.
        LinearLayout valuesLayout = (LinearLayout) bindings[1];
        // A null slot passes any cast, so these lines fail only when a view has a different type.
        LinearLayout secondValuesLayout = (LinearLayout) bindings[4];
        LottieAnimationView progressAnimation = (LottieAnimationView) bindings[5];
        TextView labelText = (TextView) bindings[6];
        // rootLayout is slot 0, so this clears the binding tag that mapBindings used to find it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the pending-binding flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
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
