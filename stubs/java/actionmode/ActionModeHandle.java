// Stand-in for appcompat androidx.appcompat.view.ActionMode.
package actionmode;

public class ActionModeHandle {
}
