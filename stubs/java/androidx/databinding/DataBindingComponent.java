/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which the
 * registry does not serve. The app declares no instance binding adapters, so the component
 * carries no members; it is only passed through to the generated bindings.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
