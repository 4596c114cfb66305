package app.clicks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import textfield.ClearableField;
import textfield.PasswordField;

/**
 * Library code (the clear-text and password-toggle click handlers of Material's text field end
 * icons, ids 10 and above) that R8 merged into MultiActionClickListener2, kept verbatim from the
 * decompiled tree. It needs non-public library internals (textfield.ClearableField and
 * textfield.PasswordField name Material's package-private end-icon delegates, which no source
 * tree here has), so it is kept out of the build (build-excludes.txt); the app's handlers, ids 0 to 9, stay in
 * MultiActionClickListener2.java.
 */
public final class MultiActionClickListener2LibraryParts implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;

    @Override
    public final void onClick(View view) {
        // The id picks which of the merged click handlers runs.
        switch (this.$r8$classId) {
            case 10:
                ClearableField clearableField = (ClearableField) this.f$0;
                EditText editText = clearableField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place rather than setting new text.
                        text.clear();
                    }
                    // Refreshed after clearing so the icon matches the now-empty field. With no
                    // editText, nothing changes and the icon is not refreshed.
                    clearableField.refreshIconState();
                    return;
                }
                return;
            default:
                PasswordField passwordField = (PasswordField) this.f$0;
                TextView textView = passwordField.editText;
                if (textView != null) {
                    // Captured before the transformation is swapped and restored afterwards, so
                    // the cursor stays where it was. getSelectionEnd() returns -1 when there is no
                    // cursor, and the check below skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.editText;
                    // Masked text switches to plain, and anything else, including no
                    // transformation, switches to masked.
                    boolean z = textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (z) {
                        passwordField.editText.setTransformationMethod(null);
                    } else {
                        passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.editText.setSelection(selectionEnd);
                    }
                    passwordField.refreshIconState();
                    return;
                }
                return;
        }
    }

    public MultiActionClickListener2LibraryParts(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
