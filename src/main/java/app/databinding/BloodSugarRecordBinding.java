/*
 * Binds the blood sugar record row without data variables. The public constructor maps the
 * inflated tree into a slot array, and the private one casts the slots into the base class fields.
 * One long of dirty flags, guarded by the instance lock, is the only state: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. A rebind pushes no values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BloodSugarRecordBinding extends BloodSugarRecordBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start at
     * 1, and 18 ids plus the root give the 19 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dates, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.childLayout, 3);
        sViewsWithIds.put(R.id.bloodSugar, 4);
        sViewsWithIds.put(R.id.unittext, 5);
        sViewsWithIds.put(R.id.verticallView, 6);
        sViewsWithIds.put(R.id.labeled, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.sugarTime, 10);
        sViewsWithIds.put(R.id.tages, 11);
        sViewsWithIds.put(R.id.tagstext, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.view_mainwrap, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.deleteItem, 16);
        sViewsWithIds.put(R.id.delete, 17);
        sViewsWithIds.put(R.id.editButton, 18);
    }

    public BloodSugarRecordBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings puts the view carrying an id into that id's slot; an id absent from the
        // inflated tree leaves its slot null, and the casts below pass null through to the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private BloodSugarRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its base parameter expects. For example, slot 14
        // (view_mainwrap) becomes viewMainWrap and slot 0 becomes rootLayout; a view of another
        // type throws ClassCastException here.
        super(root
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , bindingComponent
            );
        // views without a field are still type-checked
        android.widget.ImageView deleteImage = (android.widget.ImageView) bindings[17];
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[13];
        android.widget.LinearLayout detailLayout = (android.widget.LinearLayout) bindings[8];
        android.widget.LinearLayout buttonLayout = (android.widget.LinearLayout) bindings[15];
        // The lock below replaces this with 1, the value hasPendingBindings sees once construction
        // ends.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, which
        // DataBindingUtil.getBinding reads to get the binding back from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; the flag stays at 1 until that runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No variables or expressions exist, so a rebind changes no
            // view.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction or
            // invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same single bit that construction sets, so repeated calls before a rebind
            // leave it at 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for any variable id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change ever marks this binding dirty.
        return false;
    }
}
