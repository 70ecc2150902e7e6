/*
 * The interface that the data binding compiler generates for an app's binding adapters; this app
 * has no instance adapters, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
