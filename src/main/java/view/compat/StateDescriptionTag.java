/*
 * Exposes a view's state description as a CharSequence tag property, read and written through the
 * API 30 helpers. TextUtils.equals decides updates, so equal text or two nulls count as unchanged
 * and null against text counts as a change.
 */
package view.compat;

import android.text.TextUtils;
import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class StateDescriptionTag extends ViewSupport.TagProperty {
    public StateDescriptionTag(Class cls) {
        super(R.id.tag_state_description, cls, 64, 30);
    }

    @Override
    public final Object readValue(View view) {
        return ViewSupport.Api30Methods.getStateDescription(view);
    }

    @Override
    public final void writeValue(View view, Object obj) {
        ViewSupport.Api30Methods.setStateDescription(view, (CharSequence) obj);
    }

    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
