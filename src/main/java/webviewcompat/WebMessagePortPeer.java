package webviewcompat;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortPeer extends H1.d_2 {
    public WebMessagePortBoundaryInterface port;

    public WebMessagePortPeer() {
        super(0);
    }
}
