// Stand-in for appcompat MenuBuilder (the action mode's menu).
package menu;

public abstract class MenuModel implements android.view.Menu {
}
