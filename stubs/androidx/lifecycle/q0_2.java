// Stand-in under an invented name: androidx.lifecycle.q0_2 is the bag of lifecycle Kotlin extension
// statics; e = LifecycleOwnerKt.getLifecycleScope (LifecycleOwner.lifecycleScope), f =
// ViewModelKt.getViewModelScope (ViewModel.viewModelScope). Both hand on to the real lifecycle 2.8.7.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class q0_2 {
    private q0_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
