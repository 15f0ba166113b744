// Stand-in for the consent SDK's id generator.
package app.ids;

public class IdGenerator {
}
