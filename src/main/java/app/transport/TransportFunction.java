package app.transport;

import b7.e_2;
import b7.y_2;

import com.google.firebase.datatransport.TransportRegistrar;

// Component factory that delegates creation to TransportRegistrar.
public final class TransportFunction implements e_2 {
    @Override
    public final Object a(y_2 componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }
}
