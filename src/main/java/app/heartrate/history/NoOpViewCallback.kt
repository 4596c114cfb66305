/*
 * Callback taking a TagModel and a View that does nothing.
 */
package app.heartrate.history

import android.view.View

object NoOpViewCallback : Function2<TagModel, View, Unit> {
    override fun invoke(model: TagModel, view: View) {}
}
