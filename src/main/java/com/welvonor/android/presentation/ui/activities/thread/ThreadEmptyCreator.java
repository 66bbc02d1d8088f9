/*
 * Builds the placeholder content shown in an empty chat thread and puts it into a container passed
 * to the constructor. A caller sets the user, the message and the click callback, then asks for
 * one EmptyType; the matching private method inflates a layout or builds a TextView from that
 * state and adds it with full-size layout params. The container holds at most one placeholder,
 * because its child count is checked before adding; removeEmptyView clears it so another type can
 * be shown.
 */
package com.welvonor.android.presentation.ui.activities.thread;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.User;

import de.hdodenhof.circleimageview.CircleImageView;

public class ThreadEmptyCreator {

    /**
     * The container's child count doubles as the "a placeholder is shown" flag for both
     * createEmptyState and removeEmptyView.
     */
    private ViewGroup mContainer;
    private User mUser;
    /**
     * Read only when the INCOMING_CHAT_REQUEST layout is built, so it has to be set before
     * createEmptyState; later changes don't update a view already shown.
     */
    private String message;
    /**
     * Called by the yes and no buttons of the incoming request layout with the id of the button
     * tapped.
     */
    private CallbackListener mCallbackListener;

    /**
     * DEFAULT and CHAT_REQUEST have no builder and leave the container empty.
     */
    public enum EmptyType{
        DEFAULT,
        ABOUT,
        MUTUAL,
        NO_MUTUAL,
        CHAT_REQUEST,
        INCOMING_CHAT_REQUEST
    }

    public ThreadEmptyCreator(ViewGroup container){
        mContainer = container;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    /**
     * Does nothing while the container has any child, so switching from MUTUAL to ABOUT needs
     * removeEmptyView first; NO_MUTUAL, ABOUT, MUTUAL and INCOMING_CHAT_REQUEST read mUser, so
     * setUser must come before them.
     */
    public void createEmptyState(EmptyType type){
        if(mContainer.getChildCount() > 0){
            //we already have empty view in the container
            return;
        }
        switch (type){
            case NO_MUTUAL:
                addNoMutualEmptyState();
                break;
            case MUTUAL: {
                addMutualDefaultEmptyState();
                break;
            }
            case ABOUT:
                addAboutEmptyState();
                break;
            // No view is added here, so the container stays empty and a later call with another
            // type still adds its view.
            case DEFAULT:

                break;
            case CHAT_REQUEST:

                break;
            case INCOMING_CHAT_REQUEST:
                addIncomeEmptyState();
                break;
        }
    }

    /**
     * Returns true only when views were actually removed; a null container or an empty one gives
     * false with no change.
     */
    public boolean removeEmptyView(){
        if(mContainer == null){
            return false;
        }
        if(mContainer.getChildCount() == 0){
            return false;
        }
        mContainer.removeAllViews();
        return true;
    }

    /**
     * The type argument is not read; every placeholder fills the container in both directions.
     */
    private void addViewToContainer(View v, EmptyType type){
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContainer.addView(v, lp);
    }

    private void addNoMutualEmptyState(){
        TextView v = new TextView(mContainer.getContext());
        // The bold span starts at the text length minus the name length: a 30-character text
        // ending with a 6-character name is bolded from index 24 to 30.
        SpannableStringBuilder ssb = new SpannableStringBuilder(mContainer.getContext().getString(R.string.thread_empty_no_mutual, mUser.getName()));
        // the user's name sits at the end of the text and is shown in bold
        ssb.setSpan(new StyleSpan(Typeface.BOLD), ssb.length() - mUser.getName().length(), ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        v.setText(ssb);
        v.setTextSize(17);
        v.setTextColor(Color.parseColor("#727272"));
        v.setTypeface(Typeface.DEFAULT);
        v.setGravity(Gravity.CENTER);
        addViewToContainer(v, EmptyType.NO_MUTUAL);
    }

    private void addAboutEmptyState(){
        View v = View.inflate(mContainer.getContext(), R.layout.view_empty_thread_mutual_about, null);
        // Without an avatar URL the shared ic_empty_photo drawable is shown in place of a loaded
        // image.
        if(hasAvatar()){
            Glide.with(mContainer.getContext())
                    .load(mUser.getAvatar().getUrlS())
                    .into(((CircleImageView) v.findViewById(R.id.circleImageView)));

        } else {
            ((CircleImageView) v.findViewById(R.id.circleImageView)).setImageResource(R.drawable
                    .ic_empty_photo);
        }
        ((TextView)v.findViewById(R.id.textAboutMe)).setText(mUser.getAbout());
        addViewToContainer(v, EmptyType.ABOUT);
    }

    private void addMutualDefaultEmptyState(){
        View v = View.inflate(mContainer.getContext(), R.layout.view_empty_thread_mutual_default, null);
        if(hasAvatar()){
            // White is shown while the image loads and if loading fails, and centerCrop fills the
            // round view without stretching.
            Glide.with(mContainer.getContext())
                    .load(mUser.getAvatar().getUrlS())
                    .apply(RequestOptions.placeholderOf(R.color.md_white)
                    .error(R.color.md_white)
                    .centerCrop())
                    .into(((CircleImageView)v.findViewById(R.id.emptyImageView)));
        } else {
            ((CircleImageView) v.findViewById(R.id.emptyImageView)).setImageResource(R.drawable
                    .ic_empty_photo);
        }

        addViewToContainer(v, EmptyType.MUTUAL);
    }

    private void addIncomeEmptyState(){
        View v = View.inflate(mContainer.getContext(), R.layout.view_empty_thread_income_chat_req, null);
        if(hasAvatar()){
            Glide.with(mContainer.getContext())
                    .load(mUser.getAvatar().getUrlS())
                    .apply(RequestOptions.placeholderOf(R.color.md_white)
                            .error(R.color.md_white)
                            .centerCrop())
                    .into(((CircleImageView)v.findViewById(R.id.emptyImageView)));
        } else {
            ((CircleImageView) v.findViewById(R.id.emptyImageView)).setImageResource(R.drawable
                    .ic_empty_photo);
        }
        ((TextView)v.findViewById(butterknife.R.id.text)).setText(message);

        // Both buttons report their own view id, so a single callback can tell yes from no by
        // comparing ids.
        v.findViewById(com.liti.android.R.id.yes).setOnClickListener(v1 -> mCallbackListener.onClick(v1.getId()));
        v.findViewById(com.liti.android.R.id.no).setOnClickListener(v2 -> mCallbackListener.onClick(v2.getId()));

        addViewToContainer(v, EmptyType.INCOMING_CHAT_REQUEST);
    }

    /**
     * True only for a set user with a non-null, non-empty about text; the builders here don't call
     * it.
     */
    private boolean hasAbout(){
        return mUser != null && mUser.getAbout() != null && !mUser.getAbout().isEmpty();
    }

    /**
     * Needs the small avatar URL specifically; a user whose avatar lacks it gets the fallback
     * drawable.
     */
    private boolean hasAvatar(){
        return mUser != null && mUser.getAvatar() != null && mUser.getAvatar().getUrlS() != null;
    }

    public interface CallbackListener{
        void onClick(@IdRes int id);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
