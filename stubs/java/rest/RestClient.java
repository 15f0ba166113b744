// Stand-in for the consent SDK's REST client.
package rest;

public class RestClient {
}
