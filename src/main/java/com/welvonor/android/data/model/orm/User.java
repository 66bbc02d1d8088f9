/*
 * Holds one stored user row and turns it back into the app's user object for the rest of the code.
 * Plain fields map one-to-one to columns. The three JSON text fields (extendedProfile, interests,
 * kasha) are parsed only in toPOJO, through fromJson, so a bad value shows up there rather than
 * when the row is loaded. The avatar Image sits beside its avatarId: setAvatar keeps both in step,
 * User_Table fills avatar after reading a row, and toPOJO converts avatar only when it is set.
 */
package com.welvonor.android.data.model.orm;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.annotation.ColumnIgnore;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.vallenix.android.domain.subscription.kasha.model.MasterKasha;
import com.welvonor.android.data.model.pojo.settings.InterestsResponse;
import com.welvonor.android.data.model.pojo.user.ExtendedProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * One stored user, keyed by userId. extendedProfile, interests and kasha hold JSON text. The
 * avatar lives in the Image table; this row keeps its id.
 */
public class User extends BaseModel {

    /**
     * The primary key; User_Table matches rows, updates and deletes on it alone, so two users with
     * the same userId overwrite each other.
     */
    private long userId;

    private String name;

    private String shortName;

    private int age;

    private String about;

    private String birthDate;

    private String gender;

    private String chatSalt;

    private String geoCity;

    private String geoState;

    private String geoZip;

    private boolean online;

    /**
     * Not a column; the row stores avatarId.
     */
    @ColumnIgnore
    private Image avatar;

    /**
     * Zero means no avatar: setAvatar stores 0 for null, and loading a row skips the Image lookup
     * when it reads 0.
     */
    private long avatarId;

    /**
     * Raw JSON text, parsed into a list of ExtendedProfile only by toPOJO.
     */
    private String extendedProfile;

    private String interests;

    private String kasha;

    private int hearts;

    private String sku;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getChatSalt() {
        return chatSalt;
    }

    public void setChatSalt(String chatSalt) {
        this.chatSalt = chatSalt;
    }

    public String getGeoCity() {
        return geoCity;
    }

    public void setGeoCity(String geoCity) {
        this.geoCity = geoCity;
    }

    public String getGeoState() {
        return geoState;
    }

    public void setGeoState(String geoState) {
        this.geoState = geoState;
    }

    public String getGeoZip() {
        return geoZip;
    }

    public void setGeoZip(String geoZip) {
        this.geoZip = geoZip;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public Image getAvatar() {
        return avatar;
    }

    /**
     * Also points avatarId at the image; null clears it.
     */
    public void setAvatar(Image avatar) {
        this.avatar = avatar;
        this.avatarId = avatar != null ? avatar.getId() : 0;
    }

    public long getAvatarId() {
        return avatarId;
    }

    /**
     * Changes only the id and leaves avatar as it was; User_Table calls this on load before it
     * looks up the image, and toPOJO reads avatar, not this id.
     */
    public void setAvatarId(long avatarId) {
        this.avatarId = avatarId;
    }

    public String getExtendedProfile() {
        return extendedProfile;
    }

    public void setExtendedProfile(String extendedProfile) {
        this.extendedProfile = extendedProfile;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getKasha() {
        return kasha;
    }

    public void setKasha(String kasha) {
        this.kasha = kasha;
    }

    public int getHearts() {
        return hearts;
    }

    public void setHearts(int hearts) {
        this.hearts = hearts;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Carries back what toORM stored. Broken or "null" JSON leaves that field at its default (an
     * empty list, or no kasha).
     */
    public com.welvonor.android.data.model.pojo.user.User toPOJO() {
        // The pojo is built from userId, and each plain field is copied as stored; geoZip goes to
        // setGeoZipcode.
        com.welvonor.android.data.model.pojo.user.User user = new com.welvonor.android.data.model.pojo.user.User(userId);
        user.setName(name);
        user.setShortName(shortName);
        user.setAge(age);
        user.setAbout(about);
        user.setBirthDate(birthDate);
        user.setGender(gender);
        user.setChatSalt(chatSalt);
        user.setGeoCity(geoCity);
        user.setGeoState(geoState);
        user.setGeoZipcode(geoZip);
        user.setOnline(online);
        // Without a loaded avatar the pojo's avatar is not touched, even when avatarId is
        // non-zero, as when the Image row was missing.
        if (avatar != null) user.setAvatar(avatar.toPOJO());
        user.setHearts(hearts);
        user.setSku(sku);

        // One Gson instance serves all three parses.
        Gson gson = new Gson();
        List<ExtendedProfile> profile = fromJson(gson, extendedProfile, new TypeToken<ArrayList<ExtendedProfile>>() {
        });
        if (profile != null) user.setExtendedProfile(profile);
        List<InterestsResponse.Interest> interestList = fromJson(gson, interests, new TypeToken<ArrayList<InterestsResponse.Interest>>() {
        });
        if (interestList != null) user.setInterests(interestList);
        // Unlike the two lists, kasha is passed on even when parsing gives null, so the pojo's
        // kasha is then set to null.
        user.setKasha(fromJson(gson, kasha, new TypeToken<MasterKasha>() {
        }));
        return user;
    }

    /**
     * The TypeToken is an anonymous subclass so the full generic type, such as
     * ArrayList<ExtendedProfile>, survives erasure and Gson builds the right element type.
     */
    private static <T> T fromJson(Gson gson, String json, TypeToken<T> type) {
        if (json == null) return null;
        try {
            return gson.fromJson(json, type.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
