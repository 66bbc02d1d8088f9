/*
 * Lets the user pick reasons for deleting the account. The question list travels in the arguments
 * Bundle as parcelables; when the view is created each question becomes a checkbox whose view id
 * is the question id. Checking and unchecking keeps a sorted set of those ids and enables the
 * accept button only while the set is non-empty; accept joins the ids into a comma string, logs it
 * and stacks DeleteCommentFragment with it.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.delete;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.settings.delete.DeleteResponse;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class DeleteSelectFragment extends BaseFragment {

    /**
     * A TreeSet keeps the ids unique and in ascending order, so the joined string does not depend
     * on the order of clicks.
     */
    private Set<Integer> mSelected = new TreeSet<>();

    @Inject
    protected Analytics mAnalytics;

    @BindView(R.id.accept)
    protected Button mAccept;
    @BindView(R.id.checkGroup)
    protected LinearLayout mCheckGroup;


    public DeleteSelectFragment() {
    }

    public static DeleteSelectFragment newInstance(DeleteResponse deleteResponse) {
        Bundle bundle = new Bundle();
        // The cast requires getQuestions to return an ArrayList, since putParcelableArrayList
        // takes only that type; keeping the list in the arguments lets it be read back when the
        // fragment is recreated.
        bundle.putParcelableArrayList("questions",
                (ArrayList<DeleteResponse.Questions>) deleteResponse.getQuestions());

        DeleteSelectFragment deleteSelectFragment = new DeleteSelectFragment();
        deleteSelectFragment.setArguments(bundle);
        return deleteSelectFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_delete_select, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<DeleteResponse.Questions> questions = getArguments().getParcelableArrayList("questions");

        // An empty list adds no checkboxes, and then nothing here changes the accept button from
        // the state the layout gives it.
        for (DeleteResponse.Questions question : questions) {
            mCheckGroup.addView(generateView(question));
        }
    }

    private AppCompatCheckBox generateView(DeleteResponse.Questions q) {
        AppCompatCheckBox checkBox = new AppCompatCheckBox(getContext());
        checkBox.setText(q.getText());
        // Two questions with the same id would share one set entry, so unchecking either removes
        // the id while the other may still be checked.
        checkBox.setId(q.getId());
        checkBox.setMinHeight(UiUtils.pxFromDp(getContext(), 56f));
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        checkBox.setTextColor(Color.WHITE);
        // Applied after size and color, so any size or color the Body1 style defines replaces the
        // values set just above.
        checkBox.setTextAppearance(checkBox.getContext(), R.style.Body1);
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if(isChecked) mSelected.add(button.getId());
            else mSelected.remove(button.getId());
            // For example, checking 7 and then 3 gives {3, 7} and enables the button; unchecking
            // both empties the set and disables it again.
            mAccept.setEnabled(mSelected.size() > 0);
        });
        return checkBox;
    }

    @OnClick(R.id.accept)
    void next() {
        String comma = commaFromArray();
        mAnalytics.sendEvent("profile_delete_account_reason_screen_pressed", Collections.singletonMap("list", comma));
        ((MainRouter) getActivity()).stackFragment(DeleteCommentFragment.newInstance(comma), true);
    }

    @OnClick(R.id.ic_menu)
    void backBtn() {
        getActivity().onBackPressed();
    }

    /**
     * Each id is followed by a comma, including the last, so the set {3, 7} yields "3,7,".
     */
    private String commaFromArray() {
        StringBuilder comma = new StringBuilder();
        for (int item : this.mSelected) {
            comma.append(item);
            comma.append(",");
        }
        return comma.toString();
    }
}
