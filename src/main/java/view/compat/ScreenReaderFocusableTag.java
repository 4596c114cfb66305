/*
 * Exposes whether a view is screen-reader focusable as a Boolean tag property under its own tag
 * id, using the API 28 helpers to read and write it and updating only when booleansEqual reports
 * the two values differ.
 */
package view.compat;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class ScreenReaderFocusableTag extends ViewSupport.TagProperty {
    public ScreenReaderFocusableTag() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api28Methods.isScreenReaderFocusable(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewSupport.Api28Methods.setScreenReaderFocusable(view, (Boolean) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !ViewSupport.TagProperty.booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
