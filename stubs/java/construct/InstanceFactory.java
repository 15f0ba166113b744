// Stands in for Gson's ObjectConstructor: makes a new instance of a type.
package construct;

public interface InstanceFactory {
    Object create();
}
