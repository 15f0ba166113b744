// Stand-in for the ads SDK's ad-event callback handed to the ad core.
package app.adclient;

public interface AdEventCallback {
}
