package app.startup;

public final class StartupFailure extends AppException {
  /**
   * @param message A message describing the reason for the failure.
   */
  public StartupFailure(final String message) {
    super(message);
  }
}
