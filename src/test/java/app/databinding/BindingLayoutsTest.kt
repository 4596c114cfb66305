/*
 * Inflates each listed layout through DataBindingUtil, using an inflater from a themed context.
 * Each binding is checked three ways: its class, finding it again from its root view, and
 * reflection over the declared fields of its class chain.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Each processed layout, inflated through DataBindingUtil, gives the class the mapper pairs
     *  with it, and every view field of that class (and of its base) is bound. */
    @Test
    fun dataBindingLayoutsInflateToTheirBindings() {
        // The AppTheme wrapper lets layouts that rely on theme attributes or AppCompat widgets
        // inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val expected = mapOf(
            R.layout.activity_calculate_weight_bmi to WeightScreenBinding::class.java,
            R.layout.activity_monitor_cholesterol to BloodSugarBinding::class.java,
            R.layout.activity_all_tags to MainActivityBinding::class.java,
            R.layout.activity_edit_tag to MainTabsBinding::class.java,
            R.layout.blood_pressure_history to RecordItemBinding::class.java,
            R.layout.bmi_history_layout to BmiRecordBinding::class.java,
            R.layout.cholestroel_history_layout to CholesterolItemBinding::class.java,
            R.layout.custom_chip to ChipDeleteItemBinding::class.java,
            R.layout.fragment_first to BloodPressureResultBinding::class.java,
        )
        for ((layout, bindingClass) in expected) {
            // A null parent with attach false gives a binding for the layout's root alone.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // The resource entry name labels each assertion, so a failure names the layout.
            val name = context.resources.getResourceEntryName(layout)
            assertEquals(name, bindingClass, binding.javaClass)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            var type: Class<*>? = bindingClass
            // Climbs through superclasses only while they are in app.databinding, stopping before
            // the library's own binding base classes.
            while (type != null && type.name.startsWith("app.databinding.")) {
                for (field in type.declaredFields) {
                    // Static fields and primitive fields are skipped, so only object references
                    // must be non-null.
                    if (Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
                type = type.superclass
            }
        }
    }
}
