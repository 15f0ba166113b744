// Stand-in for the consent SDK's consent data handed to the banner: the SDK and the controller id.
package holder;

public final class DataHolder {
    public final Object sdk;
    public final Object controllerId;

    public DataHolder(Object sdk, Object controllerId) {
        this.sdk = sdk;
        this.controllerId = controllerId;
    }
}
