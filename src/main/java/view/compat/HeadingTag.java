/*
 * Exposes a view's accessibility-heading flag as a Boolean tag property under its own tag id,
 * reading and writing it through the API 28 helpers and updating only when booleansEqual reports
 * that the old and new values differ.
 */
package view.compat;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class HeadingTag extends ViewSupport.TagProperty {
    public HeadingTag() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api28Methods.isAccessibilityHeading(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewSupport.Api28Methods.setAccessibilityHeading(view, (Boolean) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !ViewSupport.TagProperty.booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
