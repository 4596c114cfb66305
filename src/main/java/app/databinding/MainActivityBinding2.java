/*
 * Groups the home screen's views as fields. These are the drawer layout and navigation view, the
 * drawer's rows, the cards that open each tracker, the premium entries, and the tab layout with
 * its pager. Every view is passed into the constructor already found. The class only stores them
 * and returns the root drawer from getRoot.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * View holder for activity_main, the home screen: the drawer and its items, the five cards that
 * open the hubs, the premium entries and the pager. MainActivity looks the views up and hands them
 * in, in this order.
 */
public final class MainActivityBinding2 {
  /**
   * This is the view getRoot returns, set from the first constructor argument. drawerLayout is
   * stored separately and is not assumed to be the same object.
   */
  @NonNull
  private final DrawerLayout rootView;
  @NonNull
  public final LinearLayout analyzeCholesterolButton;
  @NonNull
  public final LinearLayout bloodPressureMeasure;
  @NonNull
  public final LinearLayout privacyPolicy;
  @NonNull
  public final LinearLayout bloodSugarAnalyzeButton;
  @NonNull
  public final LinearLayout calculateWeightBMI;
  /**
   * Kept apart from rootView as its own field, so drawer calls can go through this name whichever
   * view the caller passed as root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final LinearLayout getPremium;
  @NonNull
  public final ImageView getPro;
  @NonNull
  public final LinearLayout heartRateMeasure;
  @NonNull
  public final LinearLayout language;
  @NonNull
  public final NavigationView navView;
  @NonNull
  public final LinearLayout openMenu;
  @NonNull
  public final ConstraintLayout premiumCard;
  @NonNull
  public final LinearLayout rateUs;
  @NonNull
  public final LinearLayout settings;
  @NonNull
  public final LinearLayout shareApp;
  @NonNull
  public final TabLayout simpleTabLayout;
  @NonNull
  public final ViewPager simpleViewPager;
  @NonNull
  public final LinearLayout termscondition;

  /**
   * Takes twenty views in a fixed order with no checks. Thirteen of them are LinearLayout, so a
   * swapped pair still compiles and binds the wrong row; the caller's order must match this
   * parameter list exactly.
   */
  public MainActivityBinding2(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout analyzeCholesterolButton, @NonNull LinearLayout bloodPressureMeasure,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout bloodSugarAnalyzeButton,
      @NonNull LinearLayout calculateWeightBMI, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout getPremium, @NonNull ImageView getPro,
      @NonNull LinearLayout heartRateMeasure, @NonNull LinearLayout language,
      @NonNull NavigationView navView, @NonNull LinearLayout openMenu,
      @NonNull ConstraintLayout premiumCard, @NonNull LinearLayout rateUs,
      @NonNull LinearLayout settings, @NonNull LinearLayout shareApp,
      @NonNull TabLayout simpleTabLayout, @NonNull ViewPager simpleViewPager,
      @NonNull LinearLayout termscondition) {
    this.rootView = rootView;
    this.analyzeCholesterolButton = analyzeCholesterolButton;
    this.bloodPressureMeasure = bloodPressureMeasure;
    this.privacyPolicy = privacyPolicy;
    this.bloodSugarAnalyzeButton = bloodSugarAnalyzeButton;
    this.calculateWeightBMI = calculateWeightBMI;
    this.drawerLayout = drawerLayout;
    this.getPremium = getPremium;
    this.getPro = getPro;
    this.heartRateMeasure = heartRateMeasure;
    this.language = language;
    this.navView = navView;
    this.openMenu = openMenu;
    this.premiumCard = premiumCard;
    this.rateUs = rateUs;
    this.settings = settings;
    this.shareApp = shareApp;
    this.simpleTabLayout = simpleTabLayout;
    this.simpleViewPager = simpleViewPager;
    this.termscondition = termscondition;
  }

  /**
   * Returns the first constructor argument unchanged. Every field is final, so no binding changes
   * after construction.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }
}
