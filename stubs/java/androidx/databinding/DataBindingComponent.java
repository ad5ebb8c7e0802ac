// Replacement of the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime, not served): binding adapters' holder.
package androidx.databinding;

public interface DataBindingComponent {
}
