package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Eighteen ids fill slots 1 to 18. Slot 0 is the root, cast to ConstraintLayout here, unlike the
 * LinearLayout roots elsewhere.
 */
public final class RecordItemBinding extends RecordItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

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

    public RecordItemBinding(androidx.databinding.c bindingComponent, View root) {
        // A size of 19 is the highest slot, 18, plus one. A new id needs both a put and a larger
        // size.
        Object[] mapBindings = ViewDataBinding.e(root, 19, viewsWithIds);
        TextView Diastolic = (TextView) mapBindings[5];
        TextView Pulse = (TextView) mapBindings[9];
        TextView Systolic = (TextView) mapBindings[4];
        ConstraintLayout childLayout = (ConstraintLayout) mapBindings[3];
        TextView dates = (TextView) mapBindings[1];
        ImageView delete = (ImageView) mapBindings[17];
        LinearLayout deleteItem = (LinearLayout) mapBindings[16];
        LinearLayout editButton = (LinearLayout) mapBindings[18];
        Guideline guideline3 = (Guideline) mapBindings[13];
        TextView labeled = (TextView) mapBindings[7];
        LinearLayout linearLayout5 = (LinearLayout) mapBindings[8];
        LinearLayout linearLayout7 = (LinearLayout) mapBindings[15];
        ConstraintLayout mainLayout = (ConstraintLayout) mapBindings[2];
        // The root layout's top view must stay a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root2 = (ConstraintLayout) mapBindings[0];
        ConstraintLayout tages = (ConstraintLayout) mapBindings[11];
        TextView tagstext = (TextView) mapBindings[12];
        TextView time = (TextView) mapBindings[10];
        ImageView verticallView = (ImageView) mapBindings[6];
        View viewMainwrap = (View) mapBindings[14];
        // Arguments are reordered to match the parent constructor. tagstext becomes tags, tages
        // becomes tagsContainer, root2 becomes rootContainer, and verticallView becomes the icon.
        super(root, viewMainwrap, verticallView, deleteItem, editButton, linearLayout7, Diastolic, Pulse, Systolic, dates, labeled, tagstext, time, childLayout, mainLayout, root2, tages, bindingComponent);
        // Clears the slot-0 tag through rootLayout. This works only because super has already
        // stored root2 there.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts nonzero so that c() reports pending work, under the lock shared with b() and c().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f();
    }

    @Override
    public final void b() {
        // Zeroes every flag bit under the shared lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        // True while any flag bit is nonzero.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
