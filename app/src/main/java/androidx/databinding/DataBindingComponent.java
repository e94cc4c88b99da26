package androidx.databinding;

/**
 * The app's binding component. It is generated per app and carries one getter per class that
 * holds instance binding adapters; this app's layouts use none, so it is empty.
 */
public interface DataBindingComponent {
}
