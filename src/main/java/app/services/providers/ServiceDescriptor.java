/*
 * Abstract pair of accessors: a name marked non-null and a component typed as AppException.
 */
package app.services.providers;

import app.startup.AppException;

import androidx.annotation.NonNull;

public abstract class ServiceDescriptor {

    @NonNull
    public abstract String getName();

    public abstract AppException getComponent();
}
