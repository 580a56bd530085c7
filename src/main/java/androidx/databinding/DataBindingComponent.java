package androidx.databinding;

/**
 * The component handed to every binding of this app. The layouts use no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
