/*
 * Passes the container straight to TransportRegistrar.a and returns that result unchanged, with no
 * caching or checks of its own.
 */
package app.transport;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.firebase.datatransport.TransportRegistrar;

// Component factory that delegates creation to TransportRegistrar.
public final class TransportFunction implements ComponentFactory {
    @Override
    public final Object a(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }
}
