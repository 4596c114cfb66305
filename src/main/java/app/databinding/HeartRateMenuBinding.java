/*
 * Binds the heart-rate hub layout, and a static inflate goes through DataBindingUtil so the
 * library's mapper builds the binding. The constructor fills an 8-slot array, keeps the toolbar as
 * a nested ToolbarBinding and five views as fields, then tags the root and requests a first
 * rebind. With no variables bound, that rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Slots 0 and 1 are LinearLayouts outside sViewsWithIds; slots 2 to 7 are the mapped views, which
 * the heart-rate hub reaches through the fields.
 */
public final class HeartRateMenuBinding extends ItemBaseBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.HeartRateToolBar, 2);
        sViewsWithIds.put(R.id.getProNow, 3);
        sViewsWithIds.put(R.id.analyze, 4);
        sViewsWithIds.put(R.id.history, 5);
        sViewsWithIds.put(R.id.Trends, 6);
        sViewsWithIds.put(R.id.AdFrameLayout, 7);
    }

    /**
     * Null when slot 2 was empty, so readers must check it; when the toolbar is present, bind
     * throws if it lacks any of its four children.
     */
    public final ToolbarBinding heartRateToolBar;
    @NonNull
    public final LinearLayout getProNow;
    @NonNull
    public final LinearLayout analyze;
    @NonNull
    public final LinearLayout history;
    @NonNull
    public final LinearLayout trends;
    @NonNull
    public final FrameLayout adFrameLayout;

    /**
     * Inflates R.layout.activity_heart_rate and returns the binding the app's mapper creates for
     * that layout; the view is added to root only when attachToRoot is true and root is not null,
     * as LayoutInflater does.
     */
    @NonNull
    public static HeartRateMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_heart_rate, root, attachToRoot);
    }
    /**
     * Nonzero means a rebind is pending; read and written under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public HeartRateMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * The five kept views are cast straight into their fields, so a view of another type throws
     * ClassCastException and no binding is made.
     */
    private HeartRateMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        Object heartRateToolBar = bindings[2];
        this.heartRateToolBar = heartRateToolBar != null ? ToolbarBinding.bind((View) heartRateToolBar) : null;
        // The fields may be assigned in any order, but Java requires each final field to be set
        // exactly once before the constructor ends.
        this.trends = (LinearLayout) bindings[6];
        this.analyze = (LinearLayout) bindings[4];
        this.getProNow = (LinearLayout) bindings[3];
        this.history = (LinearLayout) bindings[5];
        this.adFrameLayout = (FrameLayout) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores the binding on its root for later lookup by the library.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the first rebind pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag and leaves the views untouched.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change is ever reported.
        return false;
    }
}
