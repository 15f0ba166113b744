// Stand-in for a datatransport event-source binding.
package sources;

public class SourceBinding {
}
