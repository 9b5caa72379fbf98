// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to every binding.
package androidx.databinding;

public interface DataBindingComponent {
}
