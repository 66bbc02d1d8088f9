// Stand-in for Twitter Kit's User model (see com.twitter.sdk.android.core.Twitter): the fields the
// app reads, filled from JSON.
package com.twitter.sdk.android.core.models;

public class User {

    public long id;
    public String name;
    public String email;
}
