/*
 * Builds the BMI record row binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor maps the tree into 23 slots using the id table. The private one
 * casts the slots into the base class fields, tags the root, marks the binding dirty and requests
 * a rebind. A single long guarded by the instance lock is the only mutable state, and because the
 * layout has no variables a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BmiRecordBinding extends BmiRecordBaseBinding {
    /**
     * Slot numbers 1 to 22 belong to the layout's ids and slot 0 holds the root. The size passed
     * to mapBindings must stay one above the highest slot, here 22 + 1 = 23.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the methods below read and write it under the instance
     * lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dates, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.childLayout, 3);
        sViewsWithIds.put(R.id.Diastolic, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.verticallView, 6);
        sViewsWithIds.put(R.id.labeledwrapper, 7);
        sViewsWithIds.put(R.id.labeled, 8);
        sViewsWithIds.put(R.id.linearLayout5, 9);
        sViewsWithIds.put(R.id.bmi, 10);
        sViewsWithIds.put(R.id.height, 11);
        sViewsWithIds.put(R.id.inFeet, 12);
        sViewsWithIds.put(R.id.inInch, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.tages, 15);
        sViewsWithIds.put(R.id.tagstext, 16);
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.view_mainwrap, 18);
        sViewsWithIds.put(R.id.linearLayout7, 19);
        sViewsWithIds.put(R.id.deleteButton, 20);
        sViewsWithIds.put(R.id.delete, 21);
        sViewsWithIds.put(R.id.editButton, 22);
    }

    public BmiRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Views whose ids are missing from the inflated tree leave null slots, which become null
        // fields after the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private BmiRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the Diastolic id) goes to diastolicText, slot 10 (bmi) to bmiText and slot 0 to
        // rootLayout. Reordering same-typed casts here would compile but bind views to the wrong
        // fields.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // views without a field are still type-checked
        android.widget.ImageView deleteImage = (android.widget.ImageView) bindings[21];
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[17];
        android.widget.LinearLayout labeledWrapper = (android.widget.LinearLayout) bindings[7];
        android.widget.LinearLayout detailLayout = (android.widget.LinearLayout) bindings[9];
        android.widget.LinearLayout buttonLayout = (android.widget.LinearLayout) bindings[19];
        // Overwritten with 1 under the lock below, the value that stands once the constructor
        // returns.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view through the
        // dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, a rebind consists only of clearing the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit; repeated calls before a rebind leave it at 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never makes the binding dirty.
        return false;
    }
}
