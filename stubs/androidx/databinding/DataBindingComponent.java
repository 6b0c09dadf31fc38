/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves: the interface the
 * data-binding compiler generates for a project's binding adapters. The app declares none, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
