// Stand-in for androidx.webkit WebMessagePortImpl (wraps a boundary port).
package app.ports;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortWrapper {
    public WebMessagePortBoundaryInterface port;

    public PortWrapper(int kind, boolean flag) {
    }
}
