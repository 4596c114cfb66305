package app.bloodpressure.history;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;

import com.android.billingclient.api.Purchase;

import databinding.ActivityAnalyzeBloodPressureBinding;
import app.dao.BloodPressureTag;

import java.util.ArrayList;
import java.util.List;

/**
 * first and second are untyped. Each callback casts them its own way: activity and binding in f,
 * u4.m_2 and Iterable in a, y9.f_2 and Purchase in onConsumeResponse. A wrong pair throws
 * ClassCastException.
 */
public final class BillingCallbackHandler implements androidx.lifecycle.u_2, w4.a_2.a_3 {
    public final Object first;
    public final Object second;

    public BillingCallbackHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void f(Object obj) {
        AnalyzeBloodPressureActivity activity = (AnalyzeBloodPressureActivity) this.first;
        ActivityAnalyzeBloodPressureBinding binding = (ActivityAnalyzeBloodPressureBinding) this.second;
        List list = (List) obj;
        int i = AnalyzeBloodPressureActivity.REQUEST_CODE;
        oa.g_2.e(activity, "$this_apply");
        oa.g_2.e(binding, "$this_apply$1");
        // keep the selection of tags that were already shown
        for (BloodPressureTag oldTag : activity.tagList) {
            for (BloodPressureTag newTag : (List<BloodPressureTag>) list) {
                if (oa.g_2.a(oldTag.name, newTag.name) && oldTag.selected) {
                    newTag.selected = true;
                }
            }
        }
        // Cleared only after the copy loop. Clearing first would lose the earlier selections
        // before they reach the new list.
        activity.tagList.clear();
        oa.g_2.d(list, "it");
        // An empty list hides tagsView (8 is GONE). A non-empty list shows it (0 is VISIBLE).
        if (!list.isEmpty()) {
            binding.tagsView.setVisibility(0);
            activity.tagList.addAll(list);
            ga.j_2.o0(activity.tagList);
            if (!activity.tagList.isEmpty()) {
                // In edit mode, tags named on currentRecord are also marked selected. Selection is
                // only added here, never removed.
                if (activity.isEditMode) {
                    ArrayList recordTagNames = new ArrayList<>();
                    ArrayList<String> tags = activity.currentRecord.tags;
                    oa.g_2.b(tags);
                    recordTagNames.addAll(tags);
                    for (BloodPressureTag tag : activity.tagList) {
                        for (String name : (ArrayList<String>) recordTagNames) {
                            if (oa.g_2.a(tag.name, name)) {
                                tag.selected = true;
                            }
                        }
                    }
                }
                ActivityAnalyzeBloodPressureBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    oa.g_2.i("binding");
                    throw null;
                }
                // Posted, not run directly, so the adapter refresh happens on a later turn of the
                // UI message queue. Type 1 takes the adapter branch.
                activityBinding.tagsView.post(new ActivityUpdateTask(activity, 1));
            }
        } else {
            binding.tagsView.setVisibility(8);
        }
    }

    @Override
    public final Object a() {
        u4.m_2 target = (u4.m_2) this.first;
        Iterable iterable = (Iterable) this.second;
        // Hands the Iterable to target.c; the result is always null.
        target.c.j(iterable);
        return null;
    }

    public final void onConsumeResponse(com.android.billingclient.api.c billingResult, String str) {
        y9.f_2 billingService = (y9.f_2) this.first;
        Purchase purchase = (Purchase) this.second;
        oa.g_2.e(billingService, "this$0");
        oa.g_2.e(purchase, "$purchase");
        oa.g_2.e(billingResult, "billingResult");
        oa.g_2.e(str, "<anonymous parameter 1>");
        // Code 0 is the billing OK response. The result goes to the main looper so y9.m_2 runs on
        // the UI thread.
        if (billingResult.a == 0) {
            y9.j_2 purchaseInfo = billingService.i(purchase);
            new Handler(Looper.getMainLooper()).post(new y9.m_2(billingService, purchaseInfo, false));
        } else {
            // Failures are only logged; nothing is retried here.
            Log.d("GoogleBillingService",
                    ab.l_2.i("Handling consumables : Error during consumption attempt -> ").append(billingResult.b).toString());
        }
    }
}
