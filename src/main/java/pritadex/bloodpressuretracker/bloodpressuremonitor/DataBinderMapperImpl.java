/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A static SparseIntArray turns each resource id into a local id from 1 to 32.
 * getDataBinder switches on that id, requires the root view's tag to name the same layout with
 * suffix _0, and constructs a new binding, throwing when the tag is missing or different. Ids
 * outside the table yield null, and collectDependencies adds the base-adapters mapper from the
 * data binding library. The array variant, getLayoutId and convertBrIdToString produce no binding,
 * layout id or name.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor;

import prefs.PrefsHelper;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddBloodPressureBinding;
import app.databinding.AgePickerBinding;
import app.databinding.AnalyzeMenuBinding;
import app.databinding.BloodFrequencyChipBinding;
import app.databinding.BloodPressureChipBinding;
import app.databinding.BloodPressureResultBinding;
import app.databinding.BloodSugarBinding;
import app.databinding.BloodSugarRecordBinding;
import app.databinding.BmiRecordBinding;
import app.databinding.BpRangeBarsBinding;
import app.databinding.BpRecordBinding;
import app.databinding.BpTypeIndicatorBinding;
import app.databinding.ChipDeleteItemBinding;
import app.databinding.ChipItemBinding;
import app.databinding.CholesterolItemBinding;
import app.databinding.GenderSelectionBinding;
import app.databinding.HeartRateMenuBinding;
import app.databinding.HeartRateRecordBinding;
import app.databinding.HistoryBinding;
import app.databinding.LanguageListBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MainTextBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ReadingDetailBinding;
import app.databinding.ReadingRowBinding;
import app.databinding.RecordItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SpacerBinding;
import app.databinding.WeightChipsBinding;
import app.databinding.WeightScreenBinding;
import app.databinding.WeightScreenBinding2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
     * the layout is not one of these.
     */
    private static final int LAYOUT_ACTIVITYALLTAGS = 1;
    private static final int LAYOUT_ACTIVITYCALCULATEWEIGHTBMI = 2;
    private static final int LAYOUT_ACTIVITYCHECKBLOODSUGAR = 3;
    private static final int LAYOUT_ACTIVITYEDITTAG = 4;
    private static final int LAYOUT_ACTIVITYHARTRATE = 5;
    private static final int LAYOUT_ACTIVITYHEARTRATE = 6;
    private static final int LAYOUT_ACTIVITYHEARTRATEHISTORY = 7;
    private static final int LAYOUT_ACTIVITYLANGUAGE = 8;
    private static final int LAYOUT_ACTIVITYMONITORCHOLESTEROL = 9;
    private static final int LAYOUT_ACTIVITYSTATISTICS = 10;
    private static final int LAYOUT_AGEDIALOUGE = 11;
    private static final int LAYOUT_BLOODPRESSUREHISTORY = 12;
    private static final int LAYOUT_BLOODPRESSURETRENDSLAYOUT = 13;
    private static final int LAYOUT_BLOODSUIGARLAYOUT = 14;
    private static final int LAYOUT_BMIHISTORYLAYOUT = 15;
    private static final int LAYOUT_BODYTYPESLAYOUTFORALL = 16;
    private static final int LAYOUT_BOTTOMSHEETDIALOUGE = 17;
    /**
     * CHECHOELHISTORYLAYOUT is 19 and CHIPLAYOUT is 18 even though declared in that order; the
     * values follow the order of the puts and cases below, and the switch needs only that each
     * value is distinct.
     */
    private static final int LAYOUT_CHECHOELHISTORYLAYOUT = 19;
    private static final int LAYOUT_CHIPLAYOUT = 18;
    private static final int LAYOUT_CUSTOMCHIP = 20;
    private static final int LAYOUT_EDITABLECHIPLAYOUT = 21;
    private static final int LAYOUT_FRAGMENTBPHEALTHRATE = 22;
    private static final int LAYOUT_FRAGMENTBLOODSUGURE = 23;
    private static final int LAYOUT_FRAGMENTFIRST = 24;
    private static final int LAYOUT_FRAGMENTSECOND = 25;
    private static final int LAYOUT_FRAGMENTWEIGHTBMI = 26;
    private static final int LAYOUT_GENDERDIALOUGE = 27;
    private static final int LAYOUT_HEARTHISTROYLAYOUT = 28;
    private static final int LAYOUT_HEARTRATETRENDSLAYOUT = 29;
    private static final int LAYOUT_HEARTRATEVIEWLAYOUT = 30;
    private static final int LAYOUT_ITEMCOLORLAYOUT = 31;
    private static final int LAYOUT_SNAKBAR = 32;

    /**
     * Keys are generated R.layout resource ids and values are local ids 1 to 32; the initial
     * capacity matches the 32 entries put below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(32);

    static {
        // Filled at class initialisation, so the table is complete before any getDataBinder call
        // can read it.
        LAYOUT_IDS.put(R.layout.activity_all_tags, LAYOUT_ACTIVITYALLTAGS);
        LAYOUT_IDS.put(R.layout.activity_calculate_weight_bmi, LAYOUT_ACTIVITYCALCULATEWEIGHTBMI);
        LAYOUT_IDS.put(R.layout.activity_check_blood_sugar, LAYOUT_ACTIVITYCHECKBLOODSUGAR);
        LAYOUT_IDS.put(R.layout.activity_edit_tag, LAYOUT_ACTIVITYEDITTAG);
        LAYOUT_IDS.put(R.layout.activity_hart_rate, LAYOUT_ACTIVITYHARTRATE);
        LAYOUT_IDS.put(R.layout.activity_heart_rate, LAYOUT_ACTIVITYHEARTRATE);
        LAYOUT_IDS.put(R.layout.activity_heart_rate_history, LAYOUT_ACTIVITYHEARTRATEHISTORY);
        LAYOUT_IDS.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        LAYOUT_IDS.put(R.layout.activity_monitor_cholesterol, LAYOUT_ACTIVITYMONITORCHOLESTEROL);
        LAYOUT_IDS.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
        LAYOUT_IDS.put(R.layout.age_dialouge, LAYOUT_AGEDIALOUGE);
        LAYOUT_IDS.put(R.layout.blood_pressure_history, LAYOUT_BLOODPRESSUREHISTORY);
        LAYOUT_IDS.put(R.layout.blood_pressure_trends_layout, LAYOUT_BLOODPRESSURETRENDSLAYOUT);
        LAYOUT_IDS.put(R.layout.blood_suigar_layout, LAYOUT_BLOODSUIGARLAYOUT);
        LAYOUT_IDS.put(R.layout.bmi_history_layout, LAYOUT_BMIHISTORYLAYOUT);
        LAYOUT_IDS.put(R.layout.body_types_layout_for_all, LAYOUT_BODYTYPESLAYOUTFORALL);
        LAYOUT_IDS.put(R.layout.bottom_sheet_dialouge, LAYOUT_BOTTOMSHEETDIALOUGE);
        LAYOUT_IDS.put(R.layout.chip_layout, LAYOUT_CHIPLAYOUT);
        LAYOUT_IDS.put(R.layout.cholestroel_history_layout, LAYOUT_CHECHOELHISTORYLAYOUT);
        LAYOUT_IDS.put(R.layout.custom_chip, LAYOUT_CUSTOMCHIP);
        LAYOUT_IDS.put(R.layout.editable_chip_layout, LAYOUT_EDITABLECHIPLAYOUT);
        LAYOUT_IDS.put(R.layout.fragment_b_p_health_rate, LAYOUT_FRAGMENTBPHEALTHRATE);
        LAYOUT_IDS.put(R.layout.fragment_blood_sugure, LAYOUT_FRAGMENTBLOODSUGURE);
        LAYOUT_IDS.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
        LAYOUT_IDS.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
        LAYOUT_IDS.put(R.layout.fragment_weight_b_m_i, LAYOUT_FRAGMENTWEIGHTBMI);
        LAYOUT_IDS.put(R.layout.gender_dialouge, LAYOUT_GENDERDIALOUGE);
        LAYOUT_IDS.put(R.layout.heart_histroy_layout, LAYOUT_HEARTHISTROYLAYOUT);
        LAYOUT_IDS.put(R.layout.heart_rate_trends_layout, LAYOUT_HEARTRATETRENDSLAYOUT);
        LAYOUT_IDS.put(R.layout.heart_rate_view_layout, LAYOUT_HEARTRATEVIEWLAYOUT);
        LAYOUT_IDS.put(R.layout.item_color_layout, LAYOUT_ITEMCOLORLAYOUT);
        LAYOUT_IDS.put(R.layout.snak_bar, LAYOUT_SNAKBAR);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new one-element list is built on every call, naming the base-adapters mapper from the
        // data binding library as the only dependency this module declares.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves resource id to local id, local id to expected tag, and tag to binding class; an
     * unknown id gives null, and a known one either yields a new binding or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Ids not in the table come back as 0 and skip straight to the final null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once before the switch, so an untagged root throws a
            // RuntimeException for every known layout before any per-layout check.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 32 local ids has a case and every case returns or throws, so no case
            // falls through and the final null is reached only for unknown ids.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYALLTAGS: {
                    // equals is called on the literal, so a tag that is not a String fails the
                    // comparison and reaches the throw rather than a ClassCastException.
                    if("layout/activity_all_tags_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    // The message passed to PrefsHelper.concat starts with this layout's own name,
                    // so each case reports which layout's tag check failed.
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_all_tags is invalid. Received: ", tag));
                }
                // For example, R.layout.activity_calculate_weight_bmi maps to 2, and a view tagged
                // layout/activity_calculate_weight_bmi_0 gets a new WeightScreenBinding, while a
                // tag ending in _1 throws.
                case  LAYOUT_ACTIVITYCALCULATEWEIGHTBMI: {
                    if("layout/activity_calculate_weight_bmi_0".equals(tag)) {
                        return new WeightScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_calculate_weight_bmi is invalid. Received: ", tag));
                }
                // Only the exact _0 tag is accepted here; a tag naming any other layout or suffix
                // falls to the throw, even if another case in this switch would accept it.
                case  LAYOUT_ACTIVITYCHECKBLOODSUGAR: {
                    if("layout/activity_check_blood_sugar_0".equals(tag)) {
                        return new WeightScreenBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_check_blood_sugar is invalid. Received: ", tag));
                }
                // activity_edit_tag, id 4, returns MainTabsBinding only for its _0 tag; the
                // constructor receives the same bindingComponent passed into getDataBinder.
                case  LAYOUT_ACTIVITYEDITTAG: {
                    if("layout/activity_edit_tag_0".equals(tag)) {
                        return new MainTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_edit_tag is invalid. Received: ", tag));
                }
                // activity_hart_rate (5) and activity_heart_rate (6) are separate resources; each
                // case accepts only its own tag, so a root inflated from one throws when looked up
                // under the other's id.
                case  LAYOUT_ACTIVITYHARTRATE: {
                    if("layout/activity_hart_rate_0".equals(tag)) {
                        return new AnalyzeMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_hart_rate is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYHEARTRATE: {
                    if("layout/activity_heart_rate_0".equals(tag)) {
                        return new HeartRateMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_heart_rate is invalid. Received: ", tag));
                }
                // A new binding is constructed on every matching call; nothing here caches or
                // reuses bindings for a view.
                case  LAYOUT_ACTIVITYHEARTRATEHISTORY: {
                    if("layout/activity_heart_rate_history_0".equals(tag)) {
                        return new PlaceholderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_heart_rate_history is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYLANGUAGE: {
                    if("layout/activity_language_0".equals(tag)) {
                        return new LanguageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_language is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMONITORCHOLESTEROL: {
                    if("layout/activity_monitor_cholesterol_0".equals(tag)) {
                        return new BloodSugarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_monitor_cholesterol is invalid. Received: ", tag));
                }
                // Each of the 32 layouts maps to its own binding class and no class is returned
                // for two layouts, so changing one case affects only that layout.
                case  LAYOUT_ACTIVITYSTATISTICS: {
                    if("layout/activity_statistics_0".equals(tag)) {
                        return new HistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for activity_statistics is invalid. Received: ", tag));
                }
                // age_dialouge (11) and gender_dialouge (27) use the same check; a view tagged for
                // one but passed with the other's resource id throws, since each case compares
                // against its own literal.
                case  LAYOUT_AGEDIALOUGE: {
                    if("layout/age_dialouge_0".equals(tag)) {
                        return new AgePickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for age_dialouge is invalid. Received: ", tag));
                }
                case  LAYOUT_BLOODPRESSUREHISTORY: {
                    if("layout/blood_pressure_history_0".equals(tag)) {
                        return new RecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for blood_pressure_history is invalid. Received: ", tag));
                }
                case  LAYOUT_BLOODPRESSURETRENDSLAYOUT: {
                    if("layout/blood_pressure_trends_layout_0".equals(tag)) {
                        return new ReadingRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for blood_pressure_trends_layout is invalid. Received: ", tag));
                }
                // The tag object is read as it currently sits on the root view, so a root whose
                // tag was replaced after inflation fails here with IllegalArgumentException.
                case  LAYOUT_BLOODSUIGARLAYOUT: {
                    if("layout/blood_suigar_layout_0".equals(tag)) {
                        return new BloodSugarRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for blood_suigar_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_BMIHISTORYLAYOUT: {
                    if("layout/bmi_history_layout_0".equals(tag)) {
                        return new BmiRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for bmi_history_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_BODYTYPESLAYOUTFORALL: {
                    if("layout/body_types_layout_for_all_0".equals(tag)) {
                        return new MainTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for body_types_layout_for_all is invalid. Received: ", tag));
                }
                case  LAYOUT_BOTTOMSHEETDIALOUGE: {
                    if("layout/bottom_sheet_dialouge_0".equals(tag)) {
                        return new AddBloodPressureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for bottom_sheet_dialouge is invalid. Received: ", tag));
                }
                // Case 18 comes before case 19 here, matching the put order rather than the
                // constants' declaration order; the switch matches by value, so this order has no
                // effect.
                case  LAYOUT_CHIPLAYOUT: {
                    if("layout/chip_layout_0".equals(tag)) {
                        return new ChipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for chip_layout is invalid. Received: ", tag));
                }
                // The tag literal must equal the root view's tag exactly, spelling and case
                // included, since equals does no normalisation.
                case  LAYOUT_CHECHOELHISTORYLAYOUT: {
                    if("layout/cholestroel_history_layout_0".equals(tag)) {
                        return new CholesterolItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for cholestroel_history_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_CUSTOMCHIP: {
                    if("layout/custom_chip_0".equals(tag)) {
                        return new ChipDeleteItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for custom_chip is invalid. Received: ", tag));
                }
                // For editable_chip_layout only layout/editable_chip_layout_0 passes and returns a
                // SpacerBinding; a null tag never gets this far because of the check before the
                // switch.
                case  LAYOUT_EDITABLECHIPLAYOUT: {
                    if("layout/editable_chip_layout_0".equals(tag)) {
                        return new SpacerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for editable_chip_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBPHEALTHRATE: {
                    if("layout/fragment_b_p_health_rate_0".equals(tag)) {
                        return new BloodPressureChipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for fragment_b_p_health_rate is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTBLOODSUGURE: {
                    if("layout/fragment_blood_sugure_0".equals(tag)) {
                        return new BloodFrequencyChipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for fragment_blood_sugure is invalid. Received: ", tag));
                }
                // e.g. R.layout.fragment_first → 24 → tag layout/fragment_first_0 →
                // BloodPressureResultBinding; the tag layout/fragment_second_0 throws here even
                // though case 25 accepts it.
                case  LAYOUT_FRAGMENTFIRST: {
                    if("layout/fragment_first_0".equals(tag)) {
                        return new BloodPressureResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for fragment_first is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSECOND: {
                    if("layout/fragment_second_0".equals(tag)) {
                        return new ReadingDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for fragment_second is invalid. Received: ", tag));
                }
                // Resource id → 26 → tag layout/fragment_weight_b_m_i_0 → WeightChipsBinding; the
                // underscores between letters are part of the name and must appear in the tag.
                case  LAYOUT_FRAGMENTWEIGHTBMI: {
                    if("layout/fragment_weight_b_m_i_0".equals(tag)) {
                        return new WeightChipsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for fragment_weight_b_m_i is invalid. Received: ", tag));
                }
                case  LAYOUT_GENDERDIALOUGE: {
                    if("layout/gender_dialouge_0".equals(tag)) {
                        return new GenderSelectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for gender_dialouge is invalid. Received: ", tag));
                }
                case  LAYOUT_HEARTHISTROYLAYOUT: {
                    if("layout/heart_histroy_layout_0".equals(tag)) {
                        return new BpRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for heart_histroy_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_HEARTRATETRENDSLAYOUT: {
                    if("layout/heart_rate_trends_layout_0".equals(tag)) {
                        return new HeartRateRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for heart_rate_trends_layout is invalid. Received: ", tag));
                }
                // The binding for id 30 is chosen only from the local id and the tag, whatever the
                // view's class or children.
                case  LAYOUT_HEARTRATEVIEWLAYOUT: {
                    if("layout/heart_rate_view_layout_0".equals(tag)) {
                        return new BpTypeIndicatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for heart_rate_view_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMCOLORLAYOUT: {
                    if("layout/item_color_layout_0".equals(tag)) {
                        return new BpRangeBarsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for item_color_layout is invalid. Received: ", tag));
                }
                // Local id 32 is the last. Adding a layout needs a new constant, a put in the
                // static block and a case here, or getDataBinder returns null for it.
                case  LAYOUT_SNAKBAR: {
                    if("layout/snak_bar_0".equals(tag)) {
                        return new SingleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(PrefsHelper.concat("The tag for snak_bar is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for ids absent from LAYOUT_IDS; null signals that this mapper has no
        // binding for the layout.
        return null;
    }

    /**
     * Multi-root variant: it binds nothing, and for a known id it only insists that the first view
     * carries a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] is never read out of range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are never read, and a tagged
            // first view still ends at null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layout here is looked up by its tag; DataBindingUtil.bind(View) is not used.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so there are no BR ids to name.
        return null;
    }
}
