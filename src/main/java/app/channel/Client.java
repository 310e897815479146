package app.channel;

import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The codec of the Dart-side host channels (the lazies of ClientProvider, ServiceProvider and ClientSingletonProvider
 * build it). Messages are lists of plain values, so the standard encoding serves as it is.
 */
public class Client extends StandardMessageCodec {
}
