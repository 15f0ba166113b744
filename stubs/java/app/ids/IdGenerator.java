// Stand-in for the consent SDK's id generator.
package app.ids;

import java.util.UUID;

public class IdGenerator {
    public String next() {
        return UUID.randomUUID().toString();
    }
}
