// Stands in for the consent SDK's analytics kind of a layer link.
package mapping;

public enum LinkKind {
    PRIVACY_POLICY_LINK,
    IMPRINT_LINK,
    MORE_INFORMATION_LINK
}
