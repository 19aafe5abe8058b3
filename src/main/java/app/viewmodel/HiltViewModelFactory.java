/*
 * Creates view models in one of two modes, chosen by kind. Kind 0 builds a component from the
 * Provider's dependencies, its navigator and a SavedStateHandle, then reads two name-keyed maps
 * from it: plain providers and assisted factories. It picks the model by class name, requires
 * exactly one map to match, and requires a creation callback for assisted classes. Other kinds
 * ignore modelClass and return a FlowFactory built from application-level dependencies. Each
 * kind-0 model gets a CloseableCollection registered with its closeables.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.flow.FlowArgs;

import builders.MapBuilder;

import collect.Checks;
import collect.ImmutableMap;

import component.Provider;

import creation.CreationExtras;

import extras.CreationCallbackFactory;

import flow.FlowComponent;
import flow.FlowFactory;

import functions.Function1;

import source.ViewModelSource;

import statuslist.DetailsDependencies;
import statuslist.DetailsNavigator;
import statuslist.DetailsViewModelComponent;

import util.CursorUtils;

import viewmodel.ViewModelImpl;

import java.io.Closeable;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
   // 0 creates view models from a component provider, otherwise from the application context
   public final int kind;
   /**
    * A Provider for kind 0, and a Context for any other kind.
    */
   public final Object argument;

   public HiltViewModelFactory(int kind, Object argument) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      switch (this.kind) {
         case 0: {
            // A fresh collection for each created model. Its closeAll is what gets registered on
            // the model below.
            CloseableCollection closeables = new CloseableCollection();
            Provider provider = (Provider) this.argument;
            // The handle is built from this call's extras, so each model gets its own saved state.
            SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            DetailsViewModelComponent component = new DetailsViewModelComponent(
                  (DetailsDependencies) provider.dependencies, (DetailsNavigator) provider.navigator, handle);
            // The call's result is cast to ViewModelEntryPoint and then to
            // DetailsViewModelComponent, whose provider fields fill the map.
            DetailsViewModelComponent entryPoint = (DetailsViewModelComponent) (ViewModelEntryPoint) com.bumptech.glide.f_2
                  .n(component, ViewModelEntryPoint.class);
            // The expected size matches the 24 entries put below.
            Checks.checkNonnegative("expectedSize", 24);
            MapBuilder builder = new MapBuilder(24);
            builder.put("ne.g", entryPoint.viewModelProvider1);
            builder.put("le.q", entryPoint.viewModelProvider2);
            builder.put("zg.a", entryPoint.viewModelProvider3);
            builder.put("qe.j", entryPoint.viewModelProvider4);
            builder.put("tf.i", entryPoint.viewModelProvider5);
            builder.put("ue.o", entryPoint.viewModelProvider6);
            builder.put("ve.k", entryPoint.viewModelProvider7);
            builder.put("we.l", entryPoint.viewModelProvider8);
            builder.put("zg.c", entryPoint.viewModelProvider9);
            builder.put("ye.a0", entryPoint.viewModelProvider10);
            builder.put("ze.f", entryPoint.viewModelProvider11);
            builder.put("me.l", entryPoint.viewModelProvider12);
            builder.put("zg.f", entryPoint.viewModelProvider13);
            builder.put("bf.s", entryPoint.viewModelProvider14);
            builder.put("ie.x1", entryPoint.viewModelProvider15);
            builder.put("tf.m", entryPoint.viewModelProvider16);
            builder.put("gf.i", entryPoint.viewModelProvider17);
            builder.put("df.j", entryPoint.viewModelProvider18);
            builder.put("cf.s0", entryPoint.viewModelProvider19);
            builder.put("ng.d", entryPoint.viewModelProvider20);
            builder.put("mf.s", entryPoint.viewModelProvider21);
            builder.put("nf.j", entryPoint.viewModelProvider22);
            builder.put("vf.e", entryPoint.viewModelProvider23);
            builder.put("xf.r", entryPoint.viewModelProvider24);
            ImmutableMap providers = builder.build(true);
            // Checked before getName, because the maps are keyed by class name rather than by
            // Class object.
            if (modelClass == null) {
               throw new IllegalArgumentException("Key must be a class");
            }
            ViewModelSource source = (ViewModelSource) providers.get(modelClass.getName());
            CreationCallbackFactory callbackKey = DelegatingViewModelFactory.creationCallbackFactory;
            // Null when the extras carry no callback under the shared key.
            Function1 callback = (Function1) extras.map.get(callbackKey);
            DetailsViewModelComponent assistedEntryPoint = (DetailsViewModelComponent) (ViewModelEntryPoint) com.bumptech.glide.f_2
                  .n(component, ViewModelEntryPoint.class);
            Checks.checkNonnegative("expectedSize", 6);
            MapBuilder assistedBuilder = new MapBuilder(6);
            // All six providers' get() calls run on every creation, not only the one that matches.
            assistedBuilder.put("oe.s", assistedEntryPoint.assistedFactoryProvider1.get());
            assistedBuilder.put("re.k0", assistedEntryPoint.assistedFactoryProvider2.get());
            assistedBuilder.put("ye.s", assistedEntryPoint.assistedFactoryProvider3.get());
            assistedBuilder.put("ef.p", assistedEntryPoint.assistedFactoryProvider4.get());
            assistedBuilder.put("hf.n", assistedEntryPoint.assistedFactoryProvider5.get());
            assistedBuilder.put("wf.t", assistedEntryPoint.assistedFactoryProvider6.get());
            Object assistedFactory = assistedBuilder.build(true).get(modelClass.getName());
            ViewModel viewModel;
            // If only a plain provider matches and there is no callback, source.get() builds the
            // model. A match among the assisted factories needs no plain provider and a callback,
            // which builds the model from the factory. Every other combination throws.
            if (assistedFactory == null) {
               if (callback != null) {
                  throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                        + " does not have an assisted factory specified in @HiltViewModel.");
               }
               if (source == null) {
                  throw new IllegalStateException("Expected the @HiltViewModel-annotated class "
                        + modelClass.getName()
                        + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
               }
               viewModel = (ViewModel) source.get();
            } else {
               if (source != null) {
                  throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                        + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
               }
               if (callback == null) {
                  throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                        + " using @AssistedInject but no creation callback was provided in CreationExtras.");
               }
               viewModel = (ViewModel) callback.invoke(assistedFactory);
            }
            // The method reference adapts closeAll to Closeable.
            Closeable closeable = closeables::closeAll;
            ViewModelImpl impl = viewModel.a;
            // A model whose impl is null gets no closeable registered.
            if (impl != null) {
               // A model that is already cleared closes the collection at once. Otherwise the
               // collection is added while holding the model's lock.
               if (impl.cleared) {
                  ViewModelImpl.closeWithRuntimeException(closeable);
               } else {
                  synchronized (impl.lock) {
                     impl.closeables.add(closeable);
                  }
               }
            }
            return viewModel;
         }
         default: {
            FlowArgs flowArgs = new FlowArgs();
            flowArgs.enabled = true;
            flowArgs.extras = extras;
            // Dependencies come from the component obtained for the application context, and
            // modelClass is not consulted in this branch.
            DetailsDependencies dependencies = ((DetailsDependencies) (FlowComponent) com.bumptech.glide.f_2.n(
                  CursorUtils.get(((Context) this.argument).getApplicationContext()), FlowComponent.class)).dependencies;
            DetailsNavigator navigator = new DetailsNavigator(dependencies);
            return new FlowFactory(navigator, flowArgs);
         }
      }
   }
}
