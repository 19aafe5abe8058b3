/*
 * Fragment base that gives out a context wrapper bound to itself, both from getContext and to
 * inflated views, and builds its component provider lazily. The provider is created once under
 * double-checked locking on componentLock. Either onAttach overload ensures the wrapper exists
 * and, on the first attach only, copies the component's fragmentDependency into
 * injectedDependency. That cast means only ViewVideoFragment subclasses can attach without a
 * ClassCastException.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import support.HiltFragmentSupport;

import statuslist.FragmentComponent;

/**
 * Base fragment that wraps its context for injection and supplies {@link ViewVideoFragment}
 * with its injected dependency on attach.
 */
public abstract class HiltBaseFragment extends ViewMediaFragment implements hiltcomponent.ComponentHolder {

  /** The ContextWrapper for injected components. */
  public hiltinternal.InjectionContextWrapper contextWrapper;

  /**
   * Set from HiltFragmentSupport when the wrapper is built; getContext checks it.
   */
  public boolean contextReady = false;

  /**
   * volatile so the unlocked null check in generatedComponent sees a fully built provider
   * published by another thread.
   */
  public volatile hiltinternal.FragmentComponentProvider componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection so it happens on the first attach only, even when attach runs again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and contextReady is false; otherwise the
    // wrapper is returned, being created first if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get a context wrapper bound to this fragment.
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    return defaultInflater.cloneInContext(
        new hiltinternal.InjectionContextWrapper(
            defaultInflater,
            /* hiltFragment= */ this));
  }

  public final void ensureContextWrapper() {

    // The wrapper is built once and reused, so later base-context changes do not replace it.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new hiltinternal.InjectionContextWrapper(baseContext, /* hiltFragment= */ this);
      contextReady = HiltFragmentSupport.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default ViewModel factory is wrapped through HiltFragmentSupport with this fragment.
    return HiltFragmentSupport.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new hiltinternal.FragmentComponentProvider(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Check for proper context if we activity was not already provided in an earlier call.
    hiltinternal.InjectionContextWrapper cw = contextWrapper;
    // A wrapper from an earlier attach must resolve to the same activity.
    com.bumptech.glide.e_2.u(
        cw == null || hiltinternal.FragmentComponentProvider.findActivity(cw) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ViewVideoFragment) this).injectedDependency =
          ((FragmentComponent)
              ((ViewVideoFragmentInjector) generatedComponent()))
                  .singletonComponent.fragmentDependency;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ViewVideoFragment) this).injectedDependency =
          ((FragmentComponent)
              ((ViewVideoFragmentInjector) generatedComponent()))
                  .singletonComponent.fragmentDependency;
    }
  }
}
