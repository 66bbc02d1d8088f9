/*
 * Holds one photo row with six URL sizes and converts it for the rest of the app. toPOJO builds a
 * new pojo Image from the stored fields, and changes to that copy do not touch this row. Saving
 * goes through DBFlow's BaseModel and the Image table adapter, which keys rows on id.
 */
package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One stored photo, keyed by its server id. userId is the user it belongs to; a stored User
 * points at its avatar row by this id.
 */
public class Image extends BaseModel {

    private long id;

    /**
     * Defaults to 0 on a new Image. It ties the photo to its user in the table, but toPOJO does
     * not copy it.
     */
    private long userId;

    private int type;

    private float ratio;

    private String urlThumbnail;

    private String urlSquare;

    private String urlMedium;

    private String urlBig;

    private String urlOriginal;

    private String urlFull;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getUrlThumbnail() {
        return urlThumbnail;
    }

    public void setUrlThumbnail(String urlThumbnail) {
        this.urlThumbnail = urlThumbnail;
    }

    public String getUrlSquare() {
        return urlSquare;
    }

    public void setUrlSquare(String urlSquare) {
        this.urlSquare = urlSquare;
    }

    public String getUrlMedium() {
        return urlMedium;
    }

    public void setUrlMedium(String urlMedium) {
        this.urlMedium = urlMedium;
    }

    public String getUrlBig() {
        return urlBig;
    }

    public void setUrlBig(String urlBig) {
        this.urlBig = urlBig;
    }

    public String getUrlOriginal() {
        return urlOriginal;
    }

    public void setUrlOriginal(String urlOriginal) {
        this.urlOriginal = urlOriginal;
    }

    public String getUrlFull() {
        return urlFull;
    }

    public void setUrlFull(String urlFull) {
        this.urlFull = urlFull;
    }

    /**
     * The ratio becomes the aspect; a stored 0 reads back as 1 there.
     */
    public com.welvonor.android.data.model.pojo.user.Image toPOJO() {
        // Copies id and type, ratio as the aspect, then the six URLs by size: thumbnail to T,
        // square to S, medium to M, big to B, original to O and full to F. userId is left out, so
        // the result alone cannot tell whose photo it is.
        com.welvonor.android.data.model.pojo.user.Image image = new com.welvonor.android.data.model.pojo.user.Image();
        image.setId(id);
        image.setType(type);
        image.setAspect(ratio);
        image.setUrlT(urlThumbnail);
        image.setUrlS(urlSquare);
        image.setUrlM(urlMedium);
        image.setUrlB(urlBig);
        image.setUrlO(urlOriginal);
        image.setUrlF(urlFull);
        return image;
    }
}
