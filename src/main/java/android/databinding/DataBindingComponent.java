package android.databinding;

/**
 * The component handed to every binding. It declares no getters because every binding adapter in
 * this app is static, so bindings never need an instance to call them on.
 */
public interface DataBindingComponent {
}
