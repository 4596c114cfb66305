/*
 * Rebuilds the analyze screen's tag list each time the observed tag list changes. Selection is
 * carried over by name, the list is stored in reverse, and in edit mode the record's saved tag
 * names also mark tags selected. The chip adapter is then refreshed through a posted
 * ActivityUpdateTask, while an empty list hides the tags view instead.
 */
package app.bloodpressure.history;

import androidx.lifecycle.Observer;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;

import databinding.AnalyzeBinding;
import app.dao.BloodPressureTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Observer of the blood pressure tags on the add/edit screen: first is the activity, second its
 * binding.
 */
public final class BillingCallbackHandler implements Observer<List<BloodPressureTag>> {
    public final Object first;
    public final Object second;

    public BillingCallbackHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onChanged(List<BloodPressureTag> obj) {
        AnalyzeBloodPressureActivity activity = (AnalyzeBloodPressureActivity) this.first;
        AnalyzeBinding binding = (AnalyzeBinding) this.second;
        List<BloodPressureTag> list = obj;
        // keep the selection of tags that were already shown
        for (BloodPressureTag oldTag : activity.tagList) {
            for (BloodPressureTag newTag : list) {
                // Matching is by name, so one selected old tag marks every new tag with that name;
                // the flag lands on the new objects, which are the ones kept below.
                if (oldTag.name.equals(newTag.name) && oldTag.selected) {
                    newTag.selected = true;
                }
            }
        }
        activity.tagList.clear();
        if (!list.isEmpty()) {
            // Value 0 is View.VISIBLE.
            binding.tagsView.setVisibility(0);
            activity.tagList.addAll(list);
            // The reversal acts on the activity's list, not the observed one: tags A, B, C arrive
            // and are kept as C, B, A.
            Collections.reverse(activity.tagList);
            if (!activity.tagList.isEmpty()) {
                if (activity.isEditMode) {
                    ArrayList recordTagNames = new ArrayList<>();
                    ArrayList<String> tags = activity.getRecord().tags;
                    recordTagNames.addAll(tags);
                    for (BloodPressureTag tag : activity.tagList) {
                        for (String name : (ArrayList<String>) recordTagNames) {
                            if (tag.name.equals(name)) {
                                tag.selected = true;
                            }
                        }
                    }
                }
                AnalyzeBinding activityBinding = activity.binding;
                // Posting defers the adapter rebind until the view's message queue reaches it,
                // after every selection flag above has been set.
                activityBinding.tagsView.post(new ActivityUpdateTask(activity, 1));
            }
        } else {
            // Value 8 is View.GONE, so the tags view takes no space.
            binding.tagsView.setVisibility(8);
        }
    }
}
