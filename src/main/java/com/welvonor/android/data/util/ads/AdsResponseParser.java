/*
 * Turns a JSON ads response into an Ads object on a background thread and hands either the result
 * or an error message to a listener on the main thread. The response string and listener are fixed
 * at construction, and parseResponse starts the work. startParse reads the "ads" object in three
 * passes: design, then slots, then frequency. The design pass must run first, because slots and
 * frequencies are matched by each ad's design name rather than by its placement key. The top-level
 * flow, lifetime and partnerId fields fill in the rest of the Ads object.
 */
package com.welvonor.android.data.util.ads;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.badoo.mobile.util.WeakHandler;
import com.welvonor.android.data.model.pojo.ads.Ads;
import com.welvonor.android.presentation.ui.utils.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsResponseParser {

  private static final String KEY_ROOT_ADS = "ads";
  private static final String KEY_ROOT_FLOW = "flow";
  private static final String KEY_ROOT_LIFETIME = "lifetime";
  private static final String KEY_ROOT_PARTNER_ID = "partnerId";
  private static final String KEY_ROOT_DESIGN = "design";
  private static final String KEY_ROOT_SLOTS = "slots";
  private static final String KEY_ROOT_FREQUENCY = "frequency";

  private static final String KEY_ON_START = "onStart";
  private static final String KEY_APP_DAY = "appOfDay";
  private static final String KEY_FINDER_CARD = "finderCard";
  private static final String KEY_FINDER_INTERSTITIAL = "finderInterstitial";
  private static final String KEY_REWARDED_FREE = "rewardedFree";
  private static final String KEY_REWARDED_PROMO = "rewardedPromo";
  private static final String KEY_MESSAGE_SENT = "messageSent";

  private String mStringResponse;
  /**
   * Bound to the main looper, so both listener callbacks run on the main thread even though
   * parsing runs on a worker thread.
   */
  private WeakHandler mWeakHandler;
  private OnAdsParseListener mListener;

  public AdsResponseParser(@NonNull String response, @NonNull OnAdsParseListener l) {
    mStringResponse = response;
    mListener = l;
    mWeakHandler = new WeakHandler(Looper.getMainLooper());
  }

  /**
   * Starts a new thread on each call; repeated calls reparse the same string and each posts its
   * own callback. Only a JSONException is caught and reported, with the exception's message passed
   * to onParseFailed.
   */
  public void parseResponse() {
    new Thread(() -> {
      try {
        startParse();
      } catch (JSONException e) {
        mWeakHandler.post(() -> mListener.onParseFailed(e.getMessage()));
      }
    }).start();
  }

  /**
   * Creates seven fresh Ad objects, one per placement key, on every run, so concurrent parses do
   * not share state.
   */
  private void startParse() throws JSONException {
    Ads.Ad mOnStartAd = new Ads.Ad(KEY_ON_START);
    Ads.Ad mAppDayAd = new Ads.Ad(KEY_APP_DAY);
    Ads.Ad mFinderCardAd = new Ads.Ad(KEY_FINDER_CARD);
    Ads.Ad mFinderInterstitialAd = new Ads.Ad(KEY_FINDER_INTERSTITIAL);
    Ads.Ad mRewardedPromoAd = new Ads.Ad(KEY_REWARDED_PROMO);
    Ads.Ad mRewardedFreeAd = new Ads.Ad(KEY_REWARDED_FREE);
    Ads.Ad mMessageSentAd = new Ads.Ad(KEY_MESSAGE_SENT);
    // Malformed JSON, or a missing or non-object "ads" field, throws here and ends the parse
    // through onParseFailed.
    JSONObject obj = new JSONObject(mStringResponse).getJSONObject(KEY_ROOT_ADS);
    Logger.logI("AdsResponseParser", obj.toString());
    JSONObject obj_design;
    String key;
    JSONObject obj_slots;
    JSONObject obj_freq;

    // Each key of "design" is compared, ignoring case, with every ad's getDefaultKey(); a match
    // sets that ad's design to the key's string value. Keys that match no ad are skipped.
    if (obj.has(KEY_ROOT_DESIGN)) {
      obj_design = obj.getJSONObject(KEY_ROOT_DESIGN);
      Iterator<String> iter = obj_design.keys();
      while (iter.hasNext()) {
        key = iter.next();
        if (mOnStartAd.getDefaultKey().equalsIgnoreCase(key)) {
          mOnStartAd.setDesign(obj_design.getString(key));
        }
        if (mAppDayAd.getDefaultKey().equalsIgnoreCase(key)) {
          mAppDayAd.setDesign(obj_design.getString(key));
        }
        if (mFinderCardAd.getDefaultKey().equalsIgnoreCase(key)) {
          mFinderCardAd.setDesign(obj_design.getString(key));
        }
        if (mRewardedFreeAd.getDefaultKey().equalsIgnoreCase(key)) {
          mRewardedFreeAd.setDesign(obj_design.getString(key));
        }
        if (mRewardedPromoAd.getDefaultKey().equalsIgnoreCase(key)) {
          mRewardedPromoAd.setDesign(obj_design.getString(key));
        }
        if (mFinderInterstitialAd.getDefaultKey().equalsIgnoreCase(key)) {
          mFinderInterstitialAd.setDesign(obj_design.getString(key));
        }
        if (mMessageSentAd.getDefaultKey().equalsIgnoreCase(key)) {
          mMessageSentAd.setDesign(obj_design.getString(key));
        }
      }
    }

    // Slots are looked up by design name. With design {"onStart":"a"} and slots {"a":"s1"}, the
    // onStart ad gets slot "s1". Every ad whose design matches the key, ignoring case, receives
    // that slot, so placements that share a design also share a slot.
    if (obj.has(KEY_ROOT_SLOTS)) {
      obj_slots = obj.getJSONObject(KEY_ROOT_SLOTS);
      Iterator<String> iter = obj_slots.keys();
      while (iter.hasNext()) {
        key = iter.next();
        if(mOnStartAd.getDesign().equalsIgnoreCase(key)) {
          mOnStartAd.setSlot(obj_slots.getString(key));
        }
        if(mAppDayAd.getDesign().equalsIgnoreCase(key)) {
          mAppDayAd.setSlot(obj_slots.getString(key));
        }
        if(mFinderCardAd.getDesign().equalsIgnoreCase(key)) {
          mFinderCardAd.setSlot(obj_slots.getString(key));
        }
        if(mFinderInterstitialAd.getDesign().equalsIgnoreCase(key)) {
          mFinderInterstitialAd.setSlot(obj_slots.getString(key));
        }
        if(mRewardedFreeAd.getDesign().equalsIgnoreCase(key)) {
          mRewardedFreeAd.setSlot(obj_slots.getString(key));
        }
        if(mRewardedPromoAd.getDesign().equalsIgnoreCase(key)) {
          mRewardedPromoAd.setSlot(obj_slots.getString(key));
        }
        if(mMessageSentAd.getDesign().equalsIgnoreCase(key)) {
          mMessageSentAd.setSlot(obj_slots.getString(key));
        }
      }
    }

    // Uses the same design-name matching as slots. getInt throws if a matched value cannot be read
    // as an int, and that fails the whole parse.
    if (obj.has(KEY_ROOT_FREQUENCY)) {
      obj_freq = obj.getJSONObject(KEY_ROOT_FREQUENCY);
      Iterator<String> iter = obj_freq.keys();
      while (iter.hasNext()) {
        key = iter.next();
        if(mOnStartAd.getDesign().equalsIgnoreCase(key)) {
          mOnStartAd.setFrequency(obj_freq.getInt(key));
        }
        if(mAppDayAd.getDesign().equalsIgnoreCase(key)) {
          mAppDayAd.setFrequency(obj_freq.getInt(key));
        }
        if(mFinderCardAd.getDesign().equalsIgnoreCase(key)) {
          mFinderCardAd.setFrequency(obj_freq.getInt(key));
        }
        if(mFinderInterstitialAd.getDesign().equalsIgnoreCase(key)) {
          mFinderInterstitialAd.setFrequency(obj_freq.getInt(key));
        }
        if(mRewardedFreeAd.getDesign().equalsIgnoreCase(key)) {
          mRewardedFreeAd.setFrequency(obj_freq.getInt(key));
        }
        if(mRewardedPromoAd.getDesign().equalsIgnoreCase(key)) {
          mRewardedPromoAd.setFrequency(obj_freq.getInt(key));
        }
        if(mMessageSentAd.getDesign().equalsIgnoreCase(key)) {
          mMessageSentAd.setFrequency(obj_freq.getInt(key));
        }
      }
    }

    // optString and optInt give an empty string and 0 when flow, partnerId or lifetime are absent,
    // so these fields never fail the parse.
    Ads mAdsResponse= new Ads(obj.optString(KEY_ROOT_FLOW), obj.optInt(KEY_ROOT_LIFETIME), obj.optString(KEY_ROOT_PARTNER_ID),
        mOnStartAd, mAppDayAd, mFinderCardAd, mFinderInterstitialAd, mRewardedFreeAd, mRewardedPromoAd, mMessageSentAd);
    Logger.logI("AdsResponseParser", mAdsResponse.toString());
    // Posting the result delivers it on the main thread, never on the worker thread.
    mWeakHandler.post(() -> mListener.onResponseParsed(mAdsResponse));
  }

  /**
   * A caller gets onResponseParsed on success or onParseFailed on a JSONException, and both run on
   * the main thread.
   */
  public interface OnAdsParseListener {

    void onResponseParsed(Ads ads);

    void onParseFailed(String errMessage);
  }
}
