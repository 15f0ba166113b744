// Stands in for the consent SDK's kind of user interaction that ended a consent banner.
package app.consent2;

public enum UserInteraction {
    ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION
}
