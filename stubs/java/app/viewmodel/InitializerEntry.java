// Stand-in for lifecycle ViewModelInitializer (a view-model class and its initializer).
package app.viewmodel;

public class InitializerEntry {
    public final Class modelClass;

    /**
     * Holds only the class; lifecycle's ViewModelInitializer also keeps the initializer lambda.
     */
    public InitializerEntry(Class modelClass) {
        this.modelClass = modelClass;
    }
}
