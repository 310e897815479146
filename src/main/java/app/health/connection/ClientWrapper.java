/*
 * Holds one HealthServiceClient in a final field, so connection code can pass the client around as
 * one value.
 */
package app.health.connection;

import app.health.client.HealthServiceClient;

public final class ClientWrapper {
    public final HealthServiceClient client;

    public ClientWrapper(HealthServiceClient client) {
        this.client = client;
    }
}
