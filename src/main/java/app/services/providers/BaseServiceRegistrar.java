package app.services.providers;

import app.services.interop.ServiceRegistrar;

/**
 * Abstract base for {@link ServiceRegistrar} implementations.
 */
public abstract class BaseServiceRegistrar implements ServiceRegistrar {
}
