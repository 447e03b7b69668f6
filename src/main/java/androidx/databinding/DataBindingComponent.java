package androidx.databinding;

/**
 * The binding-component interface that the data-binding compiler would generate (this build runs
 * no data-binding compiler). The layouts use no binding adapters that need a component, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
