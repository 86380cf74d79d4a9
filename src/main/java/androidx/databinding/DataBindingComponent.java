package androidx.databinding;

/**
 * The data-binding compiler's per-app component interface; this app's layouts use no instance
 * binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
