// Stand-in for the consent SDK's UI icon or link slot of a titled section.
package icons;

public interface IconSource {
}
