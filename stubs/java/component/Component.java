// Stand-in for the consent SDK's UI component (a bound piece of a banner layer).
package component;

public interface Component {
}
