/*
 * Finds and holds the two buttons of the tag delete dialog. inflate builds the delete_dialog
 * layout and passes it to bind. bind looks up the cancel button and then the confirm button, and
 * either constructs the binding or throws naming the missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * View binding of delete_dialog, the confirm dialog that the tag fragments show before a tag is
 * deleted.
 */
public final class DeleteDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Private, so bind is the only way to create a binding, and every binding holds both buttons.
     */
    private DeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
            @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so parent only supplies layout parameters. When
        // attachToParent is true the view is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteDialogBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the message after the lookups names whichever
        // button was missing. If cancel is absent, the message names cancelButton and confirm is
        // never searched.
        int id = R.id.cancelButton;
        Button cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton != null) {
                return new DeleteDialogBinding((LinearLayout) rootView, cancelButton, confirmButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
