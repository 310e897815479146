// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader (the Flutter embedding is not served here).
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    /** The default asset path of the compiled Dart bundle. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
