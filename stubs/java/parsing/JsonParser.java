// Stands in for the consent SDK's JSON parser as FileStorageMigration takes it (the graph's parser).
package parsing;

public class JsonParser extends json.JsonParser {
}
