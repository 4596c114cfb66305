package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for every app. The app's
 * layouts use no binding adapters with instance methods, so it declares nothing.
 */
public interface DataBindingComponent {
}
