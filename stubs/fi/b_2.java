// Thin interface under an invented name: Hilt's dagger.hilt.internal.GeneratedComponentManager
// (hilt-core 2.51.1) as the app's Hilt classes implement it, keeping the one-letter method:
// f() = generatedComponent().
package fi;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
  Object f();

  @Override
  default Object generatedComponent() {
    return f();
  }
}
