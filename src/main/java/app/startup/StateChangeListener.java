package app.startup;

/**
 * Reacts to state changes reported to its AppComponent.
 */
public final class StateChangeListener implements AppComponent.StateListener {
  public final AppComponent owner;

  /**
   * @param owner The AppComponent instance associated with this state listener.
   */
  public StateChangeListener(final AppComponent owner) {
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(final boolean someCondition) {
    final AppComponent appComponent = owner;
    if (!someCondition) appComponent.stateHolder.get().update();
  }
}
