package libversion;

import android.content.Context;

public final class LibraryVersionComponents {

  public static b7.b_2<?> create(String libraryName, String version) {
    LibraryVersionInfoValue libraryVersionInfoValue = new LibraryVersionInfoValue(libraryName, version);

    b7.b_2.a_2 componentBuilder = b7.b_2.b(LibraryVersionInfo.class);
    componentBuilder.e = 1;
    componentBuilder.f = new b7.a_2(libraryVersionInfoValue);
    return componentBuilder.b();
  }

  public static b7.b_2<?> createWithContext(String libraryName, VersionExtractor<Context> extractor) {
    b7.b_2.a_2 componentBuilder = b7.b_2.b(LibraryVersionInfo.class);
    componentBuilder.e = 1;
    componentBuilder.a(b7.m_2.c(Context.class));
    componentBuilder.f = new LibraryVersionComponent(libraryName, extractor);
    return componentBuilder.b();
  }

	public interface VersionExtractor<T> {

		String extractVersion(Context context);
	}
}
