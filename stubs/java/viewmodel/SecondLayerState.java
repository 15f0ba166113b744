// Stand-in for the consent SDK's second-layer state as the header reads it: the language selector
// (a LanguageSettings, or null when only one language is offered).
package viewmodel;

public final class SecondLayerState {
    public Object language;

    public SecondLayerState(Object language) {
        this.language = language;
    }
}
