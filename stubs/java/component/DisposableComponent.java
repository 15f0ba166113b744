// Stand-in for the consent SDK's UI component that releases its view bindings when the banner closes.
package component;

public interface DisposableComponent extends Component {
    void dispose();
}
