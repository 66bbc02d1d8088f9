/*
 * Runs the first step of a complaint flow. It shows a list of complaint categories and a block
 * checkbox, and it hands a partly filled Complaint to the second step once a category is picked.
 * onCreate builds that Complaint from the arguments written by newInstance, and it must run before
 * onViewCreated wires the checkbox and the list to the same object. The adapter calls select,
 * which copies the chosen category into the Complaint and pushes ComplaintStep2Fragment through
 * the hosting activity acting as Router.
 */
package com.welvonor.android.presentation.ui.fragments.complaint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.complaints.Complaint;
import com.welvonor.android.presentation.ui.adapters.recycle.complaint.ComplaintCategoryAdapter;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.fragments.complaint.model.ComplaintCategory;
import com.welvonor.android.presentation.ui.routing.Router;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ComplaintStep1Fragment extends BaseFragment implements ComplaintCategoryAdapter.ComplaintCategoryAdapterListener {

    public static final int ACTIVITY_REQUEST_CODE = 100;
    @BindView(com.liti.android.R.id.list)
    RecyclerView mRecycleView;
    @BindView(R.id.checkBox)
    AppCompatCheckBox mBlock;

    private Router mRouter;
    private ComplaintCategoryAdapter mCategoryAdapter;

    /**
     * Built in onCreate, then changed by the checkbox listener and by select, and finally passed
     * whole to step two; it is the only state carried forward.
     */
    private Complaint mComplaint;


    /**
     * The place is stored as its enum ordinal because the Bundle carries an int; onCreate maps it
     * back with values()[ordinal], so the constant order of ComplaintPlace must match between
     * writing and reading. When photo_id is null no key is written, and the Complaint's photo id
     * keeps its default.
     */
    public static ComplaintStep1Fragment newInstance(Complaint.ComplaintPlace place, long user_id, Long photo_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("place", place.ordinal());
        bundle.putLong("user_id", user_id);
        if (photo_id != null)
            bundle.putLong("photo_id", photo_id);
        ComplaintStep1Fragment fragment = new ComplaintStep1Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host activity implements Router.
        mRouter = (Router) getActivity();

        mComplaint = new Complaint();
        // Blocking starts on; the checkbox listener only writes on a change, so this value stands
        // until the user toggles the box.
        mComplaint.setBlock(true);
        // Each key is checked on its own, and a missing key leaves that field at the Complaint
        // default.
        if (getArguments() != null) {
            if (getArguments().containsKey("place")) {
                mComplaint.setPlaceId(Complaint.ComplaintPlace.values()[getArguments().getInt("place")]);
            }
            if (getArguments().containsKey("user_id")) {
                mComplaint.setUserId(getArguments().getLong("user_id"));
            }
            if (getArguments().containsKey("photo_id")) {
                mComplaint.setPhotoId(getArguments().getLong("photo_id"));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_complaint_step1, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the block flag in step with the checkbox for the rest of the fragment's life;
        // select reads it only when the Complaint is handed on.
        mBlock.setOnCheckedChangeListener((buttonView, isChecked) -> mComplaint.setBlock(isChecked));

        initRv();
    }

    @Override
    public void select(@NotNull ComplaintCategory category) {
        mComplaint.setTypeId(category.getType());
        mComplaint.setComplaintTitle(category.getName());
        // Every category gets the same hint, and the "other" flag set below is what marks the
        // free-text case.
        mComplaint.setTypeHint(getString(R.string.complain_et_other_text));
        // type 100 marks the "other" category
        mComplaint.setOther(category.getType() == 100);
        mComplaint.setAnalTag(category.getAnalTag());
        mRouter.stackFragment(ComplaintStep2Fragment.newInstance(mComplaint), true);
    }

    @Optional
    @OnClick(R.id.ic_menu)
    void menuButton() {
        // A click can arrive while the fragment is detached and getActivity returns null, so it
        // returns early instead of throwing.
        if (getActivity()==null)return;
        getActivity().onBackPressed();
    }

    private void initRv() {
        mCategoryAdapter = new ComplaintCategoryAdapter(this);

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mCategoryAdapter);

        populateAdapter();
    }

    private void populateAdapter() {

        List<ComplaintCategory> items = new ArrayList<>();

        String[] categories = getResources().getStringArray(R.array.complaints);
        String[] anal_tags = getResources().getStringArray(R.array.complaints_anal_tags);
        // The three resource arrays are parallel and indexed together: entry i of each describes
        // one category. The loop is bounded by the titles only, so with 5 titles and 4 types it
        // throws ArrayIndexOutOfBoundsException at i = 4.
        int[] types = getResources().getIntArray(R.array.complaints_types);

        for (int i = 0; i < categories.length; i++) {
            items.add(new ComplaintCategory(categories[i], types[i], anal_tags[i]));
        }

        mCategoryAdapter.setItems(items);
    }

}
