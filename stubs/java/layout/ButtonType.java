// Stands in for the consent SDK's first-layer button type (DelegatingLambda tag 12 branches on
// the ordinal).
package layout;

public enum ButtonType {
    DENY_ALL, ACCEPT_ALL, SAVE, MORE, OK
}
