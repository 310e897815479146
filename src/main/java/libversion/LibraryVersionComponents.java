/*
 * Builds Firebase components that publish a LibraryVersionInfo. One variant uses a fixed name and
 * version; the other computes the version from the Context through a VersionExtractor. Both are
 * keyed on LibraryVersionInfo.class and set builder field e to 1 before building.
 */
package libversion;

import android.content.Context;

public final class LibraryVersionComponents {

  public static com.google.firebase.components.Component<?> create(String libraryName, String version) {
    // The value is built here, once, so a null version fails at this call and not later.
    LibraryVersionInfoValue libraryVersionInfoValue = new LibraryVersionInfoValue(libraryName, version);

    com.google.firebase.components.Component.Builder componentBuilder = com.google.firebase.components.Component.b(LibraryVersionInfo.class);
    componentBuilder.e = 1;
    componentBuilder.f = new b7.a_2(libraryVersionInfoValue);
    return componentBuilder.b();
  }

  public static com.google.firebase.components.Component<?> createWithContext(String libraryName, VersionExtractor<Context> extractor) {
    com.google.firebase.components.Component.Builder componentBuilder = com.google.firebase.components.Component.b(LibraryVersionInfo.class);
    componentBuilder.e = 1;
    // Only the Context variant hands Context.class through m_2.c to the builder, and
    // LibraryVersionComponent is what reads a Context from its container.
    componentBuilder.a(b7.m_2.c(Context.class));
    // Unlike create, the value is not built here; LibraryVersionComponent builds it when it is
    // called with a container.
    componentBuilder.f = new LibraryVersionComponent(libraryName, extractor);
    return componentBuilder.b();
  }

	/**
	 * The type parameter T is not used; extractVersion always receives a Context.
	 */
	public interface VersionExtractor<T> {

		String extractVersion(Context context);
	}
}
