/*
 * Binds a row layout with twelve id-mapped views to the data-binding runtime without variables.
 * mapBindings fills a thirteen-slot array. The constructor passes slots 1 and 0 up through
 * ReadingRowBaseBinding's LinearLayout overload and casts the remaining slots to typed locals. It
 * then clears the root's tag and registers on root. Construction marks the binding dirty and
 * requests a rebind, whose executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class ReadingRowBinding extends ReadingRowBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Begins with every bit set. The constructor sets 1, executeBindings sets 0, and only 0 counts
     * as no pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.childLayout, 1);
        viewsWithIds.put(R.id.dates, 2);
        viewsWithIds.put(R.id.innerChildLayout, 3);
        viewsWithIds.put(R.id.Systolic, 4);
        viewsWithIds.put(R.id.Diastolic, 5);
        viewsWithIds.put(R.id.verticallView, 6);
        viewsWithIds.put(R.id.labeled, 7);
        viewsWithIds.put(R.id.Pulse, 8);
        viewsWithIds.put(R.id.time, 9);
        viewsWithIds.put(R.id.deleteItem, 10);
        viewsWithIds.put(R.id.delete, 11);
        viewsWithIds.put(R.id.editButton, 12);
    }

    public ReadingRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ReadingRowBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // A size of 13 is the highest slot, 12, plus one. A new id needs a put and a larger size.
        // The LinearLayout overload is used here. innerChildLayout receives childLayout from slot
        // 1, not the view whose id is innerChildLayout at slot 3. rootView receives root2 from
        // slot 0.
        super(bindingComponent, root, (LinearLayout) mapBindings[1], (LinearLayout) mapBindings[0]);
        // Each cast checks the layout. Systolic, Diastolic, Pulse, dates, labeled and time must be
        // TextViews, delete and verticallView must be ImageViews, and the rest LinearLayouts, or
        // construction throws ClassCastException.
        TextView Diastolic = (TextView) mapBindings[5];
        TextView Pulse = (TextView) mapBindings[8];
        TextView Systolic = (TextView) mapBindings[4];
        TextView dates = (TextView) mapBindings[2];
        ImageView delete = (ImageView) mapBindings[11];
        LinearLayout deleteItem = (LinearLayout) mapBindings[10];
        LinearLayout editButton = (LinearLayout) mapBindings[12];
        LinearLayout innerChildLayout = (LinearLayout) mapBindings[3];
        TextView labeled = (TextView) mapBindings[7];
        TextView time = (TextView) mapBindings[9];
        ImageView verticallView = (ImageView) mapBindings[6];
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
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
        // Sets the flag to 1 rather than adding a bit. That is enough because 1 is the only
        // nonzero value this class assigns after construction.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
