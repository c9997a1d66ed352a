package quadetia.delegate;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a fragment's view binding; the binding is dropped (set to null) when the fragment's view is
 * destroyed.
 */
public class FragmentBindingDelegate {
    private ViewBinding binding;

    public static void setBinding(FragmentBindingDelegate delegate, ViewBinding binding) {
        delegate.binding = binding;
    }
}
