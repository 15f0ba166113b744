// Stand-in for Gson's ObjectConstructor.
package app.compat;

public interface ActionHandler {
    Object newInstance();
}
