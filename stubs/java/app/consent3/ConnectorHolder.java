// Stands in for the consent SDK's holder of its single network connector.
package app.consent3;

public final class ConnectorHolder {
    public static ConnectorHolder instance;
    public connection.NetworkConnector connector;
}
