/*
 * Exposes a view's accessibility pane title as a CharSequence tag property, read and written
 * through the API 28 helpers. TextUtils.equals decides updates, so two nulls count as equal and
 * null against text counts as a change.
 */
package view.compat;

import android.text.TextUtils;
import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class PaneTitleTag extends ViewSupport.TagProperty {
    public PaneTitleTag(Class cls) {
        super(R.id.tag_accessibility_pane_title, cls, 8, 28);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api28Methods.getAccessibilityPaneTitle(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewSupport.Api28Methods.setAccessibilityPaneTitle(view, (CharSequence) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
