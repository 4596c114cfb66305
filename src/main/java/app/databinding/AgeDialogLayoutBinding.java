/*
 * Groups the views of the first-run age and gender sheet as fields, so the sheet's code can reach
 * them directly. Nothing is looked up here: every view arrives through the constructor, and
 * getRoot hands back the top layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * View holder for infosheet, the first-run age and gender sheet. maleView and feMaleView are the
 * dividers below the male and the female option. MainActivity looks the views up and hands them
 * in, in this order.
 */
public final class AgeDialogLayoutBinding {
  /**
   * This field is private and exposed only through getRoot. The public rootview field below is a
   * separate constructor argument.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final View maleView;
  @NonNull
  public final LinearLayout btnsave;
  @NonNull
  public final View feMaleView;
  @NonNull
  public final LinearLayout putAge;
  @NonNull
  public final EditText putData;
  @NonNull
  public final LinearLayout rootview;
  @NonNull
  public final LinearLayout selectFeMale;
  @NonNull
  public final LinearLayout selectMale;
  @NonNull
  public final LinearLayout selectOther;
  @NonNull
  public final ImageView selectedFeMale;
  @NonNull
  public final ImageView selectedMale;
  @NonNull
  public final ImageView selectedOther;

  /**
   * Assigns each argument as given, with no null check or lookup. Argument order is the only link
   * between a parameter and its view, so two LinearLayouts passed in the wrong order would compile
   * and silently bind the wrong views.
   */
  public AgeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull View maleView,
      @NonNull LinearLayout btnsave, @NonNull View feMaleView, @NonNull LinearLayout putAge,
      @NonNull EditText putData, @NonNull LinearLayout rootview,
      @NonNull LinearLayout selectFeMale, @NonNull LinearLayout selectMale,
      @NonNull LinearLayout selectOther, @NonNull ImageView selectedFeMale,
      @NonNull ImageView selectedMale, @NonNull ImageView selectedOther) {
    this.rootView = rootView;
    this.maleView = maleView;
    this.btnsave = btnsave;
    this.feMaleView = feMaleView;
    this.putAge = putAge;
    this.putData = putData;
    this.rootview = rootview;
    this.selectFeMale = selectFeMale;
    this.selectMale = selectMale;
    this.selectOther = selectOther;
    this.selectedFeMale = selectedFeMale;
    this.selectedMale = selectedMale;
    this.selectedOther = selectedOther;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
