package app.startup;

import android.content.Context;

import callbacks.CommandService;
import app.store.ValueStore;
import app.inject.SourceHolder;

/**
 * Supplies a value depending on the kind chosen by the constructor:
 * - kind 0: a ValueStore built from the AppComponent's key and its CommandService.
 * - otherwise: the SharedPreferences with the given name.
 */
public final class ProviderFactory implements SourceHolder {
  public final int kind;
  public final Object source;
  public final Context context;

  public ProviderFactory(final AppComponent appComponent, final Context context) {
    this.kind = 0;
    this.source = appComponent;
    this.context = context;
  }

  public ProviderFactory(final Context context, final String name) {
    this.kind = 1;
    this.context = context;
    this.source = name;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        final AppComponent appComponent = (AppComponent) source;
        final String name = appComponent.getStorageKey();
        final CommandService service = appComponent.components.get(CommandService.class);
        final Context context = this.context;
        return new ValueStore(context, name, service);
      default:
        final Context context2 = this.context;
        final String prefsName = (String) source;
        return context2.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
  }
}
