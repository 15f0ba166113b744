/*
 * The four actions a banner button can stand for: accept all, deny all, more and save.
 */
package app.consent2;

public enum ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE
}
