// Stand-in for the consent SDK's network resolver (base URLs).
package network;

public class NetworkResolver {
}
