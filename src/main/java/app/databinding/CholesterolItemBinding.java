/*
 * Binds a cholesterol row layout. mapBindings fills a 17-slot array, sixteen of the views go by
 * position into CholesterolItemBaseBinding, and slot 8 is only cast. The root is then tagged with
 * this binding and a rebind is requested; with nothing bound, that rebind only moves mDirtyFlags
 * from 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class CholesterolItemBinding extends CholesterolItemBaseBinding {

    /**
     * Ids take slots 1 to 16; slot 0 has no entry and ends up in the base's root field. The delete
     * id fills the deleteButton field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dates, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.childLayout, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.editButton, 6);
        sViewsWithIds.put(R.id.verticallView, 7);
        sViewsWithIds.put(R.id.mainText, 8);
        sViewsWithIds.put(R.id.totalCholesterol, 9);
        sViewsWithIds.put(R.id.cholesterolState, 10);
        sViewsWithIds.put(R.id.hdl, 11);
        sViewsWithIds.put(R.id.ldl, 12);
        sViewsWithIds.put(R.id.tg, 13);
        sViewsWithIds.put(R.id.nonHdl, 14);
        sViewsWithIds.put(R.id.tc_hdl, 15);
        sViewsWithIds.put(R.id.ldl_hdl, 16);
    }
    public long mDirtyFlags = -1L;

    public CholesterolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16 (ldl_hdl).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private CholesterolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id map; for example, cholesterolState is slot 10 and tc_hdl
        // slot 15. A wrong index that still names a TextView fills the field with another view
        // without any error.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[7]
        );
        // the main text view is only type-checked, not kept
        TextView mainText = (TextView) bindings[8];
        // this.root is the base field holding slot 0, not the root parameter used on the next
        // line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass runs executeBindings because the flag is 1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is written.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
