// Stand-in for Twitter Kit's TwitterSession (see Twitter.java): a signed-in user's session, which
// the stand-in never creates.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
