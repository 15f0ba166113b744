// Stand-in for the consent SDK's JSON parser.
package json;

public class JsonParser {
}
