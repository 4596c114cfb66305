/*
 * Binds a layout of three LinearLayout, TextView and CheckBox groups, plus a TextView in slot 10,
 * to the data-binding runtime without any variables. mapBindings fills an eleven-slot array
 * through viewsWithIds. The constructor then casts each slot to its view type, clears the tag on
 * the root LinearLayout in slot 0, and registers itself on root. It ends by marking itself dirty
 * and requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class GenderSelectionBinding extends ItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * -1 sets every bit. The constructor replaces it with 1, executeBindings resets it to 0, and
     * hasPendingBindings reports any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.maleLayout, 1);
        viewsWithIds.put(R.id.maleText, 2);
        viewsWithIds.put(R.id.maleCheckBOx, 3);
        viewsWithIds.put(R.id.feMaleLayout, 4);
        viewsWithIds.put(R.id.feMaleText, 5);
        viewsWithIds.put(R.id.feMaleCheckBOx, 6);
        viewsWithIds.put(R.id.othersLayout, 7);
        viewsWithIds.put(R.id.OthersText, 8);
        viewsWithIds.put(R.id.othersCheckBOx, 9);
        viewsWithIds.put(R.id.updateAndSave, 10);
    }

    public GenderSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private GenderSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // A size of 11 is the highest slot, 10, plus one. Adding an id needs a new put and a
        // larger size.
        // Each cast throws ClassCastException if the layout changes that view's type. For example,
        // updateAndSave must stay a TextView and each CheckBOx id a CheckBox.
        super(bindingComponent, root, 0);
        TextView OthersText = (TextView) mapBindings[8];
        CheckBox feMaleCheckBOx = (CheckBox) mapBindings[6];
        LinearLayout feMaleLayout = (LinearLayout) mapBindings[4];
        TextView feMaleText = (TextView) mapBindings[5];
        CheckBox maleCheckBOx = (CheckBox) mapBindings[3];
        LinearLayout maleLayout = (LinearLayout) mapBindings[1];
        TextView maleText = (TextView) mapBindings[2];
        CheckBox othersCheckBOx = (CheckBox) mapBindings[9];
        LinearLayout othersLayout = (LinearLayout) mapBindings[7];
        TextView updateAndSave = (TextView) mapBindings[10];
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on root. DataBindingUtil.getBinding reads
        // that tag to find an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a rebind. Because dirtyFlags is 1, that pass calls executeBindings, which only
        // clears the flag.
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
        // Returns true for every variableId and stores nothing, so no setter on this binding
        // changes what the views show.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
