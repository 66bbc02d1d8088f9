package com.welvonor.android.data.model.orm;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack: its name, icon, price and stickers. A locked pack must be bought (cost) before
 * its stickers can be sent.
 */
public class StickerPack extends BaseModel {

    private int id;

    private String namePack;

    private String iconBig;

    private int cost;

    private boolean locked;

    private List<Sticker> sticker = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNamePack() {
        return namePack;
    }

    public void setNamePack(String namePack) {
        this.namePack = namePack;
    }

    public String getIconBig() {
        return iconBig;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Never null; an empty pack has an empty list.
     */
    public List<Sticker> getSticker() {
        return sticker;
    }

    public void setSticker(List<Sticker> sticker) {
        this.sticker = sticker != null ? sticker : new ArrayList<Sticker>();
    }
}
