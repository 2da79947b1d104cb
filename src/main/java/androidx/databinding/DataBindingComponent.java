package androidx.databinding;

/**
 * Empty because every binding adapter in this app is static.
 */
public interface DataBindingComponent {
}
