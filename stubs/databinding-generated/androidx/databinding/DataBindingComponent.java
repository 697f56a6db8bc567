// Stand-in for the app's androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates (no registry serves it and the build runs no such compiler).
package androidx.databinding;

/** The app declares no instance binding adapters, so the component has no getters. */
public interface DataBindingComponent {
}
