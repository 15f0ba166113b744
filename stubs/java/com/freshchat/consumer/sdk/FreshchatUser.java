// Stands in for the chat SDK's FreshchatUser: the user's name as the support team sees it.
package com.freshchat.consumer.sdk;

/**
 * Only a first and last name are held, unlike the SDK's FreshchatUser, which also carries email
 * and phone.
 */
public class FreshchatUser {
    private String firstName;
    private String lastName;

    FreshchatUser(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
