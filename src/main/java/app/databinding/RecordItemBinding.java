/*
 * Binds a record-row layout to the data-binding runtime without variables. mapBindings fills a
 * nineteen-slot array through viewsWithIds, and the constructor passes most slots up to
 * RecordItemBaseBinding, whose fields then hold the views. Slots 8, 13 and 17 are only cast into
 * locals, which still checks their types. After the parent call, the constructor clears the tag of
 * the slot 0 view, registers on root, marks itself dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class RecordItemBinding extends RecordItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Stays -1 until the constructor sets 1. executeBindings clears it to 0, which
     * hasPendingBindings reads as nothing pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dates, 1);
        viewsWithIds.put(R.id.mainLayout, 2);
        viewsWithIds.put(R.id.childLayout, 3);
        viewsWithIds.put(R.id.Systolic, 4);
        viewsWithIds.put(R.id.Diastolic, 5);
        viewsWithIds.put(R.id.verticallView, 6);
        viewsWithIds.put(R.id.labeled, 7);
        viewsWithIds.put(R.id.linearLayout5, 8);
        viewsWithIds.put(R.id.Pulse, 9);
        viewsWithIds.put(R.id.time, 10);
        viewsWithIds.put(R.id.tages, 11);
        viewsWithIds.put(R.id.tagstext, 12);
        viewsWithIds.put(R.id.guideline3, 13);
        viewsWithIds.put(R.id.view_mainwrap, 14);
        viewsWithIds.put(R.id.linearLayout7, 15);
        viewsWithIds.put(R.id.deleteItem, 16);
        viewsWithIds.put(R.id.delete, 17);
        viewsWithIds.put(R.id.editButton, 18);
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewsWithIds));
    }

    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // A size of 19 is the highest slot, 18, plus one. A new id needs both a put and a larger
        // size.
        // The root layout's top view must stay a ConstraintLayout, or this cast throws
        // ClassCastException.
        // Arguments are reordered to match the parent constructor. tagstext becomes tags, tages
        // becomes tagsContainer, root2 becomes rootContainer, and verticallView becomes the icon.
        super(root, (View) mapBindings[14], (ImageView) mapBindings[6], (LinearLayout) mapBindings[16], (LinearLayout) mapBindings[18], (LinearLayout) mapBindings[15], (TextView) mapBindings[5], (TextView) mapBindings[9], (TextView) mapBindings[4], (TextView) mapBindings[1], (TextView) mapBindings[7], (TextView) mapBindings[12], (TextView) mapBindings[10], (ConstraintLayout) mapBindings[3], (ConstraintLayout) mapBindings[2], (ConstraintLayout) mapBindings[0], (ConstraintLayout) mapBindings[11], bindingComponent);
        ImageView delete = (ImageView) mapBindings[17];
        // This cast requires guideline3 to stay a ConstraintLayout Guideline in the layout.
        Guideline guideline3 = (Guideline) mapBindings[13];
        LinearLayout linearLayout5 = (LinearLayout) mapBindings[8];
        ConstraintLayout root2 = (ConstraintLayout) mapBindings[0];
        // The parent constructor set rootLayout from slot 0, the same view as the local root2, so
        // this line must stay after super.
        rootLayout.setTag(null);
        // Makes this binding retrievable from root through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Leads to one executeBindings call, which only clears dirtyFlags because this class has
        // no variables to bind.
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
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any field change is reported as not needing a
        // rebind.
        return false;
    }
}
