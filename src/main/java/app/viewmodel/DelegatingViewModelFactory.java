/*
 * Routes view model creation. Classes found in assistedFactories go to a kind-0
 * HiltViewModelFactory built from the given provider, and all others go to the wrapped delegate.
 * The static creationCallbackFactory is the key HiltViewModelFactory uses to look up a creation
 * callback in CreationExtras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import component.Provider;

import creation.CreationExtras;

import extras.CreationCallbackFactory;

import source.ViewModelSourceMap;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public static final CreationCallbackFactory creationCallbackFactory = new CreationCallbackFactory(1);
    public final ViewModelSourceMap assistedFactories;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory assistedFactory;

    public DelegatingViewModelFactory(ViewModelSourceMap assistedFactories, ViewModelProvider.Factory delegate, Provider provider) {
        this.assistedFactories = assistedFactories;
        this.delegate = delegate;
        this.assistedFactory = new HiltViewModelFactory(0, provider);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (this.assistedFactories.containsKey(modelClass)) {
            this.assistedFactory.create(modelClass);
            throw null;
        } else {
            return this.delegate.create(modelClass);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Membership is tested on the Class object itself, and the extras are passed to whichever
        // factory is chosen.
        return this.assistedFactories.containsKey(modelClass) ? this.assistedFactory.create(modelClass, extras) : this.delegate.create(modelClass, extras);
    }
}
