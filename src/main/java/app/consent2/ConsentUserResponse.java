/*
 * Value object for a user's consent answer, holding the interaction kind, the consent list and the
 * controller id, with value equality, hash and text. The consents and the controller id are
 * checked non-null when built.
 */
package app.consent2;

import strings.StringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUserResponse {
    public final String controllerId;
    public final List consents;
    public final UserInteraction userInteraction;

    public ConsentUserResponse(UserInteraction userInteraction, List consents, String controllerId) {
        Intrinsics.checkNotNullParameter(consents, "consents");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        this.userInteraction = userInteraction;
        this.consents = consents;
        this.controllerId = controllerId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentUserResponse)) {
            return false;
        }
        ConsentUserResponse other = (ConsentUserResponse) obj;
        // userInteraction is compared by identity; the consents and the controller id go through
        // areEqual.
        return this.userInteraction == other.userInteraction && Intrinsics.areEqual(this.consents, other.consents) && Intrinsics.areEqual(this.controllerId, other.controllerId);
    }

    public final int hashCode() {
        return this.controllerId.hashCode() + com.freshchat.consumer.sdk.c.DataClassHelpers.foldHash(this.userInteraction.hashCode() * 31, 31, this.consents);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("UsercentricsConsentUserResponse(userInteraction=");
        s.append(this.userInteraction);
        s.append(", consents=");
        s.append(this.consents);
        s.append(", controllerId=");
        // The text starts with the "UsercentricsConsentUserResponse(" label, and the helper is
        // given the id and the closing ')'.
        return StringHelper.appendAndClose(s, this.controllerId, ')');
    }
}
