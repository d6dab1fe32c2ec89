// Stub of androidx.databinding (not served here): the marker type the bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
