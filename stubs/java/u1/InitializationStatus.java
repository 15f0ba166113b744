// Stand-in for the ad SDK's initialisation status, handed to the completion listener.
package u1;

/**
 * Has no adapter status map, unlike the ad SDK's InitializationStatus interface.
 */
public class InitializationStatus {
}
