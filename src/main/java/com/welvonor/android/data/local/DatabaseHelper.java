package com.welvonor.android.data.local;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.vallenix.android.data.local.prefs.AuthDataManager;
import com.welvonor.android.data.model.orm.Auth;
import com.welvonor.android.data.model.orm.Image_Table;
import com.welvonor.android.data.model.orm.ThreadResponse_Table;
import com.welvonor.android.data.model.orm.Thread_Table;
import com.welvonor.android.data.model.orm.User_Table;
import com.welvonor.android.data.model.pojo.auth.AuthResponse;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.thread.ThreadResponse;
import com.welvonor.android.data.model.pojo.user.Gender;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.model.pojo.user.UserResponse;

import java.util.List;

/**
 * The app's local store: the session (Auth table), the owner user, other users met (User and
 * Image tables) and the cached chat threads (ThreadResponse and Thread tables). The session and
 * the owner user are also held in memory, since every request and many screens read them.
 * <p>
 * The owner user is kept whole, as the server sent it, through PreferencesHelper; a User row keeps
 * only the fields a profile preview needs. The login screens keep their own copy of the session
 * (AuthDataManager); when this side gets new tokens for the same user, that copy gets them too.
 */
public class DatabaseHelper {

    private final PreferencesHelper mPreferencesHelper;
    private final AuthDataManager mAuthDataManager;

    private Auth mAuth;
    private boolean mAuthLoaded;
    private User mOwnerUser;
    private boolean mOwnerLoaded;

    public DatabaseHelper(Context context, PreferencesHelper preferencesHelper, AuthDataManager authDataManager) {
        mPreferencesHelper = preferencesHelper;
        mAuthDataManager = authDataManager;
        FlowManager.init(context, new AppDatabase());
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(Auth.class);
    }

    // Session

    /**
     * The stored session, or null when nobody is logged in.
     */
    public synchronized Auth getAuth() {
        if (!mAuthLoaded) {
            mAuth = SQLite.select().from(Auth.class).querySingle();
            mAuthLoaded = true;
        }
        return mAuth;
    }

    /**
     * Replaces the session with a new one. source tells how it began ("sign_in", "sign_up",
     * "facebook", "google"). A session of another user drops the stored owner user.
     */
    public synchronized void saveAuth(AuthResponse response, String source) {
        if (response == null) return;
        Auth auth = new Auth();
        auth.setUserId(response.getUserId());
        auth.setAccessToken(response.getAccessToken());
        auth.setRefreshToken(response.getRefreshToken());
        auth.setExpires(response.getExpires());
        auth.setPartnerId(response.getPartnerId());
        auth.setSource(source);

        DatabaseWrapper db = database();
        db.beginTransaction();
        try {
            SQLite.delete(Auth.class).execute();
            auth.save();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        mAuth = auth;
        mAuthLoaded = true;

        User owner = getOwnerUser();
        if (owner != null && owner.getId() != auth.getUserId()) {
            mOwnerUser = null;
            mPreferencesHelper.setOwnerUser(null);
        }
        syncLoginAuth(response);
    }

    /**
     * Takes the refreshed tokens into the stored session. A response without a user id keeps the
     * session's user; with no session it starts one.
     */
    public synchronized void updateAuth(AuthResponse response) {
        if (response == null) return;
        Auth auth = getAuth();
        if (auth == null) {
            saveAuth(response, "refresh");
            return;
        }
        if (response.getUserId() != 0 && response.getUserId() != auth.getUserId()) {
            saveAuth(response, auth.getSource());
            return;
        }
        auth.setAccessToken(response.getAccessToken());
        auth.setRefreshToken(response.getRefreshToken());
        auth.setExpires(response.getExpires());
        if (response.getPartnerId() != null) auth.setPartnerId(response.getPartnerId());
        auth.save();
        syncLoginAuth(response);
    }

    /**
     * Gives the login screens' copy of the session the same tokens, when it belongs to the same
     * user and the tokens changed.
     */
    private void syncLoginAuth(AuthResponse response) {
        if (mAuthDataManager == null || response.getAccessToken() == null || response.getRefreshToken() == null) return;
        com.vallenix.android.domain.login.auth.model.Auth loginAuth = mAuthDataManager.getAuthRaw();
        if (loginAuth == null) return;
        Auth auth = getAuth();
        long userId = response.getUserId() != 0 ? response.getUserId() : (auth != null ? auth.getUserId() : 0);
        if (!String.valueOf(userId).equals(loginAuth.getUserId())) return;
        if (response.getAccessToken().equals(loginAuth.getAccessToken())
                && response.getRefreshToken().equals(loginAuth.getRefreshToken())
                && response.getExpires() == loginAuth.getExpires()) return;
        mAuthDataManager.setAuth(loginAuth.copy(
                response.getAccessToken(),
                loginAuth.getPartnerId(),
                loginAuth.getUserId(),
                response.getExpires(),
                response.getRefreshToken(),
                loginAuth.isProfileFilled(),
                loginAuth.getLookingForGender(),
                loginAuth.getRole()));
    }

    /**
     * Ends the session: the stored session, the owner user and the login screens' copy go.
     */
    public synchronized void logout() {
        SQLite.delete(Auth.class).execute();
        mAuth = null;
        mAuthLoaded = true;
        mOwnerUser = null;
        mPreferencesHelper.setOwnerUser(null);
        if (mAuthDataManager != null) mAuthDataManager.clear();
    }

    public synchronized boolean isLogged() {
        Auth auth = getAuth();
        return auth != null && auth.isLogged();
    }

    // Owner user

    /**
     * The logged-in user as last loaded, or null before the first load. Changes made to the
     * returned object stay for this run only, unless saved again.
     */
    public synchronized User getOwnerUser() {
        if (!mOwnerLoaded) {
            mOwnerUser = mPreferencesHelper.getOwnerUser();
            mOwnerLoaded = true;
        }
        return mOwnerUser;
    }

    public synchronized void saveOwnerUser(UserResponse response) {
        if (response == null || response.getUser() == null) return;
        mOwnerUser = response.getUser();
        mOwnerLoaded = true;
        mPreferencesHelper.setOwnerUser(mOwnerUser);
    }

    /**
     * The owner user's id, else the session's user id, else 0.
     */
    public synchronized long getOwnerId() {
        User owner = getOwnerUser();
        if (owner != null && owner.getId() != 0) return owner.getId();
        Auth auth = getAuth();
        return auth != null ? auth.getUserId() : 0;
    }

    public synchronized boolean isFemale() {
        User owner = getOwnerUser();
        return owner != null && owner.getGenderType() == Gender.FEMALE;
    }

    /**
     * Whether the owner holds a subscription, whatever the gender.
     */
    public synchronized boolean isSubscribedGenderless() {
        User owner = getOwnerUser();
        return owner != null && owner.isSubscribed();
    }

    /**
     * Subscribed for the features women have without paying: a subscriber, or a woman.
     */
    public synchronized boolean isSubscribed() {
        return isSubscribedGenderless() || isFemale();
    }

    // Other users

    /**
     * The stored user, or null when none is stored under this id.
     */
    public com.welvonor.android.data.model.orm.User getUser(long userId) {
        return SQLite.select().from(com.welvonor.android.data.model.orm.User.class)
                .where(User_Table.userId.eq(userId))
                .querySingle();
    }

    /**
     * Stores the response's user with its avatar, replacing an earlier copy.
     */
    public void saveUser(UserResponse response) {
        if (response == null || response.getUser() == null) return;
        com.welvonor.android.data.model.orm.User user = response.getUser().toORM();
        DatabaseWrapper db = database();
        db.beginTransaction();
        try {
            if (user.getAvatar() != null) user.getAvatar().save();
            user.save();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The photo became the avatar of this user, on the server already.
     */
    public void updateImage(Image image, long userId) {
        if (image == null) return;
        synchronized (this) {
            User owner = getOwnerUser();
            if (owner != null && owner.getId() == userId) {
                owner.setAvatar(image);
                mPreferencesHelper.setOwnerUser(owner);
            }
        }
        com.welvonor.android.data.model.orm.User user = getUser(userId);
        if (user != null) {
            com.welvonor.android.data.model.orm.Image avatar = image.toORM(userId);
            avatar.save();
            user.setAvatar(avatar);
            user.save();
        }
    }

    /**
     * The photo was deleted on the server: it leaves the user's photos, and the avatar when it was
     * that.
     */
    public void removeImage(Image image, long userId) {
        if (image == null) return;
        synchronized (this) {
            User owner = getOwnerUser();
            if (owner != null && owner.getId() == userId) {
                if (owner.getPhotos() != null) owner.getPhotos().remove(image);
                if (owner.getAvatar() != null && owner.getAvatar().getId() == image.getId()) owner.setAvatar(null);
                mPreferencesHelper.setOwnerUser(owner);
            }
        }
        com.welvonor.android.data.model.orm.User user = getUser(userId);
        if (user != null && user.getAvatarId() == image.getId()) {
            user.setAvatar(null);
            user.save();
        }
        SQLite.delete(com.welvonor.android.data.model.orm.Image.class)
                .where(Image_Table.id.eq(image.getId()))
                .execute();
    }

    // Threads

    /**
     * The cached conversation with this user and its messages, oldest first; null when none is
     * cached.
     */
    public ThreadResponse getThread(long userId) {
        com.welvonor.android.data.model.orm.ThreadResponse response = SQLite.select()
                .from(com.welvonor.android.data.model.orm.ThreadResponse.class)
                .where(ThreadResponse_Table.userId.eq(userId))
                .querySingle();
        return response != null ? response.toPOJO() : null;
    }

    /**
     * Stores a loaded conversation and its messages under the response's userId.
     */
    public void saveThreads(ThreadResponse response) {
        if (response == null) return;
        long userId = response.getUserId();
        DatabaseWrapper db = database();
        db.beginTransaction();
        try {
            response.toORM().save();
            List<Thread> threads = response.getThreads();
            if (threads != null) {
                for (Thread thread : threads) {
                    thread.toORM(userId).insert();
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds one message to the conversation with this user, starting the conversation row when
     * there is none yet.
     */
    public void saveThread(Thread thread, long userId) {
        if (thread == null) return;
        long ownerId = getOwnerId();
        DatabaseWrapper db = database();
        db.beginTransaction();
        try {
            thread.toORM(userId).insert();
            com.welvonor.android.data.model.orm.ThreadResponse response = SQLite.select()
                    .from(com.welvonor.android.data.model.orm.ThreadResponse.class)
                    .where(ThreadResponse_Table.userId.eq(userId))
                    .querySingle();
            if (response == null) {
                response = new com.welvonor.android.data.model.orm.ThreadResponse();
                response.setUserId(userId);
                response.setOwnerId(ownerId);
            }
            response.setTs(thread.getTs());
            response.setLastUserId(thread.isOut() ? ownerId : userId);
            response.save();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Forgets the cached conversation with this user and all its messages.
     */
    public void clearThread(long userId) {
        DatabaseWrapper db = database();
        db.beginTransaction();
        try {
            SQLite.delete(com.welvonor.android.data.model.orm.Thread.class)
                    .where(Thread_Table.threadId.eq(userId))
                    .execute();
            SQLite.delete(com.welvonor.android.data.model.orm.ThreadResponse.class)
                    .where(ThreadResponse_Table.userId.eq(userId))
                    .execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the message sent at ts from the conversation with this user.
     */
    public void deleteThread(long userId, long ts) {
        SQLite.delete(com.welvonor.android.data.model.orm.Thread.class)
                .where(Thread_Table.threadId.eq(userId), Thread_Table.ts.eq(ts))
                .execute();
    }
}
