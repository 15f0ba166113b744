// Stand-in for DSL-JSON's Configuration (a converter loader that registers itself).
package json;

public interface ConverterConfiguration {
    void configure(Object json);
}
