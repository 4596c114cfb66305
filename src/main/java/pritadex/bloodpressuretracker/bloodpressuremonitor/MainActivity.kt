/*
 * The home screen. onCreate inflates activity_main by hand, checks that each required child view
 * exists, and packs them into MainActivityBinding2. It then sets up remote config, the drawer, a
 * one-time age and gender bottom sheet, a one-page ViewPager with tabs, the click routing and
 * billing. Taps go to onClick, which starts feature activities, launches a purchase through
 * billingManager, or opens drawer links. Back presses close the drawer, leave, or show the rating
 * dialog, depending on the "RattingSubmitted" preference. The upsell views are hidden from
 * "is_premium" at start, or later through the static ViewModelHolder.onPremiumActivated hook,
 * which onDestroy clears.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor

import app.ui.FragmentListPagerAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBindings
import app.bp.callbacks.BaseActivity
import billing.BillingManager
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments.FirstFragment
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.CheckBloodSugarActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.MonitorCholesterolActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.ActivityHeartRateCheck
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.CalculateWeightBMI
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nined.fcm.services.FcmFireBaseMessagingService
import com.willy.ratingbar.BaseRatingBar
import common.ViewModelHolder
import app.databinding.AgeDialogLayoutBinding
import app.databinding.MainActivityBinding2
import kotlin.jvm.internal.Ref
import app.bloodpressure.helpers.AppHelpers
import app.clicks.AgeDialogDismissListener
import app.clicks.AgeOrTagClickListener
import app.clicks.ChipClickListener
import app.clicks.MultiActionClickListener2
import app.clicks.PremiumPurchaseListener
import app.clicks.DialogActionClickListener
import app.clicks.DialogClickListener
import app.clicks.DrawerStateListener
import app.clicks.FocusDialogClickListener
import app.clicks.MultiActionClickListener
import app.clicks.RatingResetRunnable
import app.clicks.SelectGenderClickListener

/**
 * Implements View.OnClickListener so that one onClick serves every view registered near the end of
 * onCreate, told apart by view id.
 */
class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener is attached, so onSupportNavigateUp, onBackPressed
     * and onClick can rely on it. Touching it earlier throws, because it is lateinit.
     */
    lateinit var binding: MainActivityBinding2
    /**
     * Registered as a drawer listener and synced in onCreate.
     */
    lateinit var actionBarToggle: ActionBarDrawerToggle
    /**
     * Set to true on every back press and never reset here. It is passed to showRatingDialog as
     * the enter flag, so a rating dialog opened from the drawer after any back press also passes
     * true.
     */
    var backPressed = false
    /**
     * Stays null until onCreate builds it. launchPurchase and onDestroy skip their work while it
     * is null.
     */
    var billingManager: BillingManager? = null



    /**
     * Opens the drawer that holds navView and returns true to mark the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        binding.drawerLayout.openDrawer(binding.navView)
        return true
    }
    @JvmField
    var ratingDialog: Dialog?=null
    /**
     * Each call builds a fresh Dialog and overwrites ratingDialog. textResource becomes the OK
     * button's label: R.string.exit from a back press, R.string.notnowstring from the drawer.
     * enter is passed only to RatingResetRunnable.
     */
    fun showRatingDialog(textResource: Int, enter: Boolean) {
        ratingDialog = Dialog(this, R.style.UsageGuideTheme)
        ratingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog!!.setContentView(R.layout.rate)
        // Sizes the window to full width and content height, and anchors it to the bottom of the
        // screen.
        val window = ratingDialog!!.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val home = ratingDialog!!.findViewById<View>(R.id.home) as FrameLayout
        window.setGravity(Gravity.BOTTOM)
        // Zeroes the margins of the home frame so the sheet meets the screen edges. The cast
        // throws ClassCastException if the frame's layout params carry no margins.
        val mlp: ViewGroup.MarginLayoutParams = home.layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(0,0,0,0)
        home.layoutParams = mlp
        val iv_cross: ImageView = ratingDialog!!.findViewById<View>(R.id.iv_cross) as ImageView
        val btn_ok: Button = ratingDialog!!.findViewById<View>(R.id.btn_ok_pdf) as Button
        val tv_desc: TextView = ratingDialog!!.findViewById<View>(R.id.tv_desc) as TextView
        val ratingText: ImageView = ratingDialog!!.findViewById<View>(R.id.selectedParticle) as ImageView
        tv_desc.text = getString(R.string.how_interesting_is_this_to_you)
        btn_ok.text = getString(textResource)
        // The button starts disabled and the rating bar starts unclickable while the star
        // animation below plays. Nothing in this method turns either back on.
        btn_ok.isEnabled = false
        val ratingBar: BaseRatingBar = ratingDialog!!.findViewById<View>(R.id.dialog_rating_rating_bar_exit) as BaseRatingBar
        ratingBar.isClickable = false
        iv_cross.setOnClickListener(MultiActionClickListener2(0, this))
        // The OK handler gets the rating bar and the button itself, along with this activity.
        btn_ok.setOnClickListener(DialogClickListener(ratingBar, this, btn_ok, 0))
        ratingDialog!!.setCancelable(true)
        ratingDialog!!.setCanceledOnTouchOutside(true)
        // When the activity is finishing, nothing is scheduled or shown. ratingDialog still keeps
        // the dialog built above, and onDestroy dismisses it.
        if (!isFinishing){
            // The stars fill one at a time every 150 ms: 1 at 150 ms, 2 at 300 ms, and so on to 5
            // at 750 ms, when the selectedParticle image appears. RatingResetRunnable runs 250 ms
            // after that, at 1000 ms. The posts go to the main looper, not to the dialog, so they
            // run even if the dialog is closed first.
            Handler(Looper.getMainLooper()).postDelayed({ ratingBar.rating = 1f }, 150L)
            Handler(Looper.getMainLooper()).postDelayed({ ratingBar.rating = 2f }, 300L)
            Handler(Looper.getMainLooper()).postDelayed({ ratingBar.rating = 3f }, 450L)
            Handler(Looper.getMainLooper()).postDelayed({ ratingBar.rating = 4f }, 600L)
            Handler(Looper.getMainLooper()).postDelayed({ ratingBar.rating = 5f; ratingText.visibility = View.VISIBLE }, 750L)
            Handler(Looper.getMainLooper()).postDelayed(RatingResetRunnable(ratingBar, btn_ok, this, enter), 1000L)

            // Shown after scheduling. The first star step comes 150 ms later, so the dialog is
            // already on screen when the fill starts.
            ratingDialog!!.show()
        }

    }

    /**
     * Does nothing when billingManager is null. The activity is passed along as the host for the
     * purchase flow.
     */
    fun launchPurchase(productId: String) {
        billingManager?.let { it.client().purchase(this, productId) }
    }
    /**
     * Clears focus first, then hides the keyboard using the view's window token, with no flags.
     */
    fun hidekeyboard(view: View) {
        view.clearFocus()
        val imml = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imml.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The checks run in order. An open drawer is only closed. Otherwise the preference decides
     * between a normal back and the rating dialog. Example: with the drawer shut and
     * "RattingSubmitted" unset, a back press sets backPressed, shows the dialog with the exit
     * label, and the activity stays open.
     */
    override fun onBackPressed() {
        backPressed = true
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // The preference is read on each press, so a rating submitted earlier in this session
            // changes the next back press at once.
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            val isRateSendOut = preferences.getBoolean("RattingSubmitted", false)
            if (isRateSendOut) {
                super.onBackPressed()
            } else {
                showRatingDialog(R.string.exit, this.backPressed)
            }
        }
    }
    override fun onClick(view: View) {
        when (view.id) {
            // premiumCard, getPro and getPremium all buy the same product, R.string.remove_ads,
            // which is also the only sku given to BillingManager in onCreate. Of the three, only
            // getPremium closes the drawer.
            R.id.premiumCard->{
                val productId = getString(R.string.remove_ads)
                launchPurchase(productId)
            }
            R.id.openMenu->{
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            R.id.getPro->{
                val productId = getString(R.string.remove_ads)
                launchPurchase(productId)
            }
            R.id.settings->{
                startActivity(Intent(this, SettingActivity::class.java))
                binding.drawerLayout.closeDrawers()
            }
            R.id.getPremium->{
                val productId = getString(R.string.remove_ads)
                launchPurchase(productId)
                binding.drawerLayout.closeDrawers()
            }
            R.id.rateUs->{
                // Passes the current backPressed value, which is false unless back was pressed
                // earlier in this activity's life.
                showRatingDialog(R.string.notnowstring, backPressed)
                binding.drawerLayout.closeDrawers()
            }
            R.id.shareApp->{
                // The text is built from home_share_text, filled with the app name and a store
                // link made from packageName. Any exception from building or starting the chooser
                // is swallowed, and the drawer closes either way.
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Blood Pressure"
                    )
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.home_share_text, getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + packageName)
                    )
                    startActivity(Intent.createChooser(sendIntent, "choose one"))
                }   catch (e: Exception) {
                }
                binding.drawerLayout.closeDrawers()
            }
            R.id.language->{
                startActivity(Intent(this, SelectLanguage::class.java))
                binding.drawerLayout.closeDrawers()

            }
            // Both policy links go through openCustomTab, which ends silently on failure, so the
            // drawer still closes.
            R.id.PrivacyPolicy->{
                openCustomTab(this,"https://apps.example/privacy-policy.html")
                binding.drawerLayout.closeDrawers()
            }
            R.id.termscondition->{
                openCustomTab(this,"https://apps.example/terms-conditions.html")

                binding.drawerLayout.closeDrawers()
            }
            // The five feature tiles live in the main content, not the drawer, so they start their
            // activity without closing the drawer.
            R.id.BloodPressureMeasure->{
                startActivity(Intent(this,BloodPressureActivity::class.java))
            }
            R.id.AnalyzeCholesterolButton->{
                startActivity(Intent(this,MonitorCholesterolActivity::class.java))
            }
            R.id.bloodSugarAnalyzeButton->{
                startActivity(Intent(this,CheckBloodSugarActivity::class.java))
            }
            R.id.heartRateMeasure->{
                startActivity(Intent(this, ActivityHeartRateCheck::class.java))
            }
            R.id.calculateWeightBMI->{
                startActivity(Intent(this, CalculateWeightBMI::class.java))
            }

        }
    }

    companion object {
        /**
         * Static for Java callers. Builds a default CustomTabsIntent and launches the URL. A null
         * context makes context!! throw NullPointerException, and a device that cannot open the
         * link makes launchUrl throw. The catch of Exception takes both, so the call just returns.
         */
        @JvmStatic
        fun openCustomTab(context: Context?, url: String?) {
            try {
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(context!!, Uri.parse(url))
            }catch(ec:Exception){}
        }
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the delegate applies light mode as this activity is
        // created. setDefaultNightMode is process-wide, so every later AppCompat activity is
        // forced to light mode too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        // The message names the resource entry through getResourceName, in the form
        // package:id/name, so a crash points at the exact view missing from the layout.
        fun missingView(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Bind activity_main, failing on the first required view that is missing
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // findChildViewById searches rootView's whole subtree. A view that is present but of
        // another type fails the cast with ClassCastException instead of the missing-view error.
        val analyzeCholesterolButton = ViewBindings.findChildViewById<View>(rootView, R.id.AnalyzeCholesterolButton) as LinearLayout?
            ?: throw missingView(rootView, R.id.AnalyzeCholesterolButton)
        val bloodPressureMeasure = ViewBindings.findChildViewById<View>(rootView, R.id.BloodPressureMeasure) as LinearLayout?
            ?: throw missingView(rootView, R.id.BloodPressureMeasure)
        val privacyPolicy = ViewBindings.findChildViewById<View>(rootView, R.id.PrivacyPolicy) as LinearLayout?
            ?: throw missingView(rootView, R.id.PrivacyPolicy)
        val bloodSugarAnalyzeButton = ViewBindings.findChildViewById<View>(rootView, R.id.bloodSugarAnalyzeButton) as LinearLayout?
            ?: throw missingView(rootView, R.id.bloodSugarAnalyzeButton)
        val calculateWeightBMI = ViewBindings.findChildViewById<View>(rootView, R.id.calculateWeightBMI) as LinearLayout?
            ?: throw missingView(rootView, R.id.calculateWeightBMI)
        // The inflated root itself is the DrawerLayout, so the root view and the drawer are the
        // same object.
        val drawerLayout = rootView as DrawerLayout
        val getPremium = ViewBindings.findChildViewById<View>(rootView, R.id.getPremium) as LinearLayout?
            ?: throw missingView(rootView, R.id.getPremium)
        val getPro = ViewBindings.findChildViewById<View>(rootView, R.id.getPro) as ImageView?
            ?: throw missingView(rootView, R.id.getPro)
        // These lookups keep no result. They only require the layout to still contain these views,
        // so removing one from the layout makes onCreate throw.
        ViewBindings.findChildViewById<View>(rootView, R.id.guideline2) as Guideline?
            ?: throw missingView(rootView, R.id.guideline2)
        ViewBindings.findChildViewById<View>(rootView, R.id.header_LL) as LinearLayout?
            ?: throw missingView(rootView, R.id.header_LL)
        val heartRateMeasure = ViewBindings.findChildViewById<View>(rootView, R.id.heartRateMeasure) as LinearLayout?
            ?: throw missingView(rootView, R.id.heartRateMeasure)
        ViewBindings.findChildViewById<View>(rootView, R.id.imageView) as ImageView?
            ?: throw missingView(rootView, R.id.imageView)
        val language = ViewBindings.findChildViewById<View>(rootView, R.id.language) as LinearLayout?
            ?: throw missingView(rootView, R.id.language)
        ViewBindings.findChildViewById<View>(rootView, R.id.mian_nestedscrollview) as NestedScrollView?
            ?: throw missingView(rootView, R.id.mian_nestedscrollview)
        val navView = ViewBindings.findChildViewById<View>(rootView, R.id.navView) as NavigationView?
            ?: throw missingView(rootView, R.id.navView)
        val openMenu = ViewBindings.findChildViewById<View>(rootView, R.id.openMenu) as LinearLayout?
            ?: throw missingView(rootView, R.id.openMenu)
        val premiumCard = ViewBindings.findChildViewById<View>(rootView, R.id.premiumCard) as ConstraintLayout?
            ?: throw missingView(rootView, R.id.premiumCard)
        ViewBindings.findChildViewById<View>(rootView, R.id.proButtonCard1) as LinearLayout?
            ?: throw missingView(rootView, R.id.proButtonCard1)
        val rateUs = ViewBindings.findChildViewById<View>(rootView, R.id.rateUs) as LinearLayout?
            ?: throw missingView(rootView, R.id.rateUs)
        val settings = ViewBindings.findChildViewById<View>(rootView, R.id.settings) as LinearLayout?
            ?: throw missingView(rootView, R.id.settings)
        val shareApp = ViewBindings.findChildViewById<View>(rootView, R.id.shareApp) as LinearLayout?
            ?: throw missingView(rootView, R.id.shareApp)
        val simpleTabLayout = ViewBindings.findChildViewById<View>(rootView, R.id.simpleTabLayout) as TabLayout?
            ?: throw missingView(rootView, R.id.simpleTabLayout)
        val simpleViewPager = ViewBindings.findChildViewById<View>(rootView, R.id.simpleViewPager) as ViewPager?
            ?: throw missingView(rootView, R.id.simpleViewPager)
        val termscondition = ViewBindings.findChildViewById<View>(rootView, R.id.termscondition) as LinearLayout?
            ?: throw missingView(rootView, R.id.termscondition)
        ViewBindings.findChildViewById<View>(rootView, R.id.textcard) as TextView?
            ?: throw missingView(rootView, R.id.textcard)
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as LinearLayout?
            ?: throw missingView(rootView, R.id.toolbar)
        ViewBindings.findChildViewById<View>(rootView, R.id.versionName_TV) as TextView?
            ?: throw missingView(rootView, R.id.versionName_TV)
        // The arguments are positional and must follow MainActivityBinding2's parameter order.
        // drawerLayout is passed twice, as the root and as the drawer field.
        binding = MainActivityBinding2(
            drawerLayout, analyzeCholesterolButton, bloodPressureMeasure, privacyPolicy,
            bloodSugarAnalyzeButton, calculateWeightBMI, drawerLayout, getPremium,
            getPro, heartRateMeasure, language, navView, openMenu,
            premiumCard, rateUs, settings, shareApp,
            simpleTabLayout, simpleViewPager, termscondition
        )
        FcmFireBaseMessagingService.runFcm()
        // binding.root is the inflated DrawerLayout, which becomes the content view.
        setContentView(binding.root)

        // Without a Firebase project (no FirebaseApp) getInstance throws; the start goes on
        // without remote config, as openCustomTab and share go on after their failures.
        try {
        // A 1-second minimum fetch interval lets nearly every fetchAndActivate go to the network
        // rather than the cache. Until a fetch activates, inter_ad_counter reads as its default,
        // 0. The completion listener is empty, so this activity never reads the fetched values.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(mapOf("inter_ad_counter" to 0))
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        } catch (e: IllegalStateException) {
        }
        // The bar is hidden, so the drawer is opened by the openMenu tap in onClick. The toggle
        // still follows drawer slides, because it is registered as a listener.
        supportActionBar?.hide()
        AppHelpers.applyBlueStatusBar(this)
        actionBarToggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.home_drawer_open, R.string.home_drawer_close)
        binding.drawerLayout.addDrawerListener(actionBarToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Match the drawer indicator to the drawer's current open state
        actionBarToggle.syncState()

        // A second drawer listener, added after the toggle. The drawer notifies both of them.
        binding.drawerLayout.addDrawerListener(DrawerStateListener(this))
        val mPreference = PreferenceManager.getDefaultSharedPreferences(this)
        // The sheet appears once per install. The "isAskedForAge" flag is written right after
        // setContentView, before the user acts, so closing the sheet without saving still stops it
        // from showing on the next launch.
        if (!mPreference.getBoolean("isAskedForAge", false)) {
            val myDialog = BottomSheetDialog(this)
            // A mutable box shared by every listener below. element is set before any listener is
            // created, so all of them see the same binding.
            val bindingRef = Ref.ObjectRef<AgeDialogLayoutBinding>()

            // Bind infosheet, failing on the first required view that is missing
            val sheetView = layoutInflater.inflate(R.layout.infosheet, null, false)
            val maleView = ViewBindings.findChildViewById<View>(sheetView, R.id.MaleView) as View?
                ?: throw missingView(sheetView, R.id.MaleView)
            ViewBindings.findChildViewById<View>(sheetView, R.id.analyze) as LinearLayout?
                ?: throw missingView(sheetView, R.id.analyze)
            val btnsave = ViewBindings.findChildViewById<View>(sheetView, R.id.btnsave) as LinearLayout?
                ?: throw missingView(sheetView, R.id.btnsave)
            ViewBindings.findChildViewById<View>(sheetView, R.id.carddragger) as CardView?
                ?: throw missingView(sheetView, R.id.carddragger)
            val feMaleView = ViewBindings.findChildViewById<View>(sheetView, R.id.feMaleView) as View?
                ?: throw missingView(sheetView, R.id.feMaleView)
            val putAge = ViewBindings.findChildViewById<View>(sheetView, R.id.putAge) as LinearLayout?
                ?: throw missingView(sheetView, R.id.putAge)
            val putData = ViewBindings.findChildViewById<View>(sheetView, R.id.putData) as EditText?
                ?: throw missingView(sheetView, R.id.putData)
            // The sheet's root is a LinearLayout and is passed twice, as the root and as rootview.
            val sheetRoot = sheetView as LinearLayout
            val selectFeMale = ViewBindings.findChildViewById<View>(sheetView, R.id.selectFeMale) as LinearLayout?
                ?: throw missingView(sheetView, R.id.selectFeMale)
            val selectMale = ViewBindings.findChildViewById<View>(sheetView, R.id.selectMale) as LinearLayout?
                ?: throw missingView(sheetView, R.id.selectMale)
            val selectOther = ViewBindings.findChildViewById<View>(sheetView, R.id.selectOther) as LinearLayout?
                ?: throw missingView(sheetView, R.id.selectOther)
            val selectedFeMale = ViewBindings.findChildViewById<View>(sheetView, R.id.selectedFeMale) as ImageView?
                ?: throw missingView(sheetView, R.id.selectedFeMale)
            val selectedMale = ViewBindings.findChildViewById<View>(sheetView, R.id.selectedMale) as ImageView?
                ?: throw missingView(sheetView, R.id.selectedMale)
            val selectedOther = ViewBindings.findChildViewById<View>(sheetView, R.id.selectedOther) as ImageView?
                ?: throw missingView(sheetView, R.id.selectedOther)
            bindingRef.element = AgeDialogLayoutBinding(
                sheetRoot, maleView, btnsave, feMaleView, putAge, putData, sheetRoot,
                selectFeMale, selectMale, selectOther, selectedFeMale, selectedMale, selectedOther
            )
            myDialog.setContentView(sheetRoot)
            myDialog.setCancelable(true)
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isAskedForAge", true).apply()
            val sheetBinding = bindingRef.element
            // Pre-selects the stored gender. Matching is exact and case-sensitive, so "FeMale"
            // must be spelled that way. The default "" matches no branch and leaves nothing
            // marked. The two divider views differ by branch: Male hides maleView and shows
            // feMaleView, FeMale hides both, and Other shows maleView and hides feMaleView.
            when (PreferenceManager.getDefaultSharedPreferences(this).getString("gender","")) {
                "Male"->{
                    sheetBinding.selectedMale.visibility = View.VISIBLE
                    sheetBinding.selectMale.setBackgroundResource(R.drawable.selection_background)
                    sheetBinding.maleView.visibility = View.INVISIBLE
                    sheetBinding.feMaleView.visibility = View.VISIBLE
                }
                "FeMale"->{
                    sheetBinding.selectedFeMale.visibility = View.VISIBLE
                    sheetBinding.selectFeMale.setBackgroundColor(ContextCompat.getColor(this, R.color.itemSelectedColor))
                    sheetBinding.maleView.visibility = View.INVISIBLE
                    sheetBinding.feMaleView.visibility = View.INVISIBLE
                }
                "Other"->{
                    sheetBinding.selectedOther.visibility = View.VISIBLE
                    sheetBinding.selectOther.setBackgroundResource(R.drawable.selection_below)
                    sheetBinding.maleView.visibility = View.VISIBLE
                    sheetBinding.feMaleView.visibility = View.INVISIBLE
                }
            }
            // With no stored age the field is left empty. getInt throws if "age" was saved with
            // another type.
            val storedAge = PreferenceManager.getDefaultSharedPreferences(this).getInt("age",-1)
            // The -1 sentinel becomes an empty field. A stored 42 shows as "42".
            sheetBinding.putData.setText(
                if (storedAge == -1) "" else storedAge.toString()
            )
            // Puts the cursor at the end of the prefilled text: position 2 for "42", or 0 when the
            // field is empty.
            sheetBinding.putData.setSelection(sheetBinding.putData.text.length)
            // Every listener here gets the shared bindingRef and this activity. Only the save
            // button also receives myDialog.
            sheetBinding.rootview.setOnClickListener(
                ChipClickListener(0, this, bindingRef)
            )
            sheetBinding.selectMale.setOnClickListener(
                MultiActionClickListener(0, bindingRef, this)
            )
            sheetBinding.putAge.setOnClickListener(
                FocusDialogClickListener(0, bindingRef, this)
            )
            sheetBinding.btnsave.setOnClickListener(
                AgeOrTagClickListener(bindingRef, this, myDialog, 0)
            )
            sheetBinding.selectFeMale.setOnClickListener(
                SelectGenderClickListener(0, bindingRef, this)
            )
            sheetBinding.selectOther.setOnClickListener(
                DialogActionClickListener(0, bindingRef, this)
            )
            // Because the sheet is cancelable, closing it with back or an outside tap also goes
            // through this dismiss listener, as does any other dismissal.
            myDialog.setOnDismissListener(
                AgeDialogDismissListener(bindingRef, this)
            )
            myDialog.show()
        }
        // One FirstFragment with an empty title, so the TabLayout shows a single tab with no text.
        val adapter = FragmentListPagerAdapter(
            supportFragmentManager
        )

        // added fragments to the adapter
        adapter.fragments.add(FirstFragment())
        adapter.titles.add("")
        binding.simpleViewPager.adapter = adapter

        // Link the TabLayout with the ViewPager
        binding.simpleTabLayout.setupWithViewPager(binding.simpleViewPager)

        // Sends page scroll and selection events to the tab strip, so its indicator follows the
        // pager.
        binding.simpleViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.simpleTabLayout))
        // The fifteen views registered here match the fifteen branches of onClick. A new branch
        // there also needs a registration here, or its view never reaches onClick.
        binding.heartRateMeasure.setOnClickListener(this)
        binding.calculateWeightBMI.setOnClickListener(this)
        binding.bloodSugarAnalyzeButton.setOnClickListener(this)
        binding.analyzeCholesterolButton.setOnClickListener(this)
        binding.getPro.setOnClickListener(this)
        binding.getPremium.setOnClickListener(this)
        binding.settings.setOnClickListener(this)
        binding.language.setOnClickListener(this)
        binding.rateUs.setOnClickListener(this)
        binding.shareApp.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.bloodPressureMeasure.setOnClickListener(this)
        binding.premiumCard.setOnClickListener(this)
        binding.termscondition.setOnClickListener(this)
        
        binding.openMenu.setOnClickListener(this)
        // The only sku is the remove_ads id that onClick purchases.
        val skus = listOf(getString(R.string.remove_ads))
        val manager = BillingManager(this, skus)
        billingManager = manager

        // Purchase updates reach this activity through PremiumPurchaseListener, which holds a
        // reference to it.
        manager.client().purchaseListeners.add(PremiumPurchaseListener(this))
        // A static hook that captures this activity's binding. It hides the same three upsell
        // views as the preference check below, so premium bought now or earlier ends in the same
        // screen state. onDestroy clears the hook.
        ViewModelHolder.onPremiumActivated = {
            binding.getPremium.visibility = View.GONE
            binding.getPro.visibility = View.GONE
            binding.premiumCard.visibility = View.GONE
        }
        // The premium flag is read only here, once per creation. Later changes arrive through the
        // hook above.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_premium", false)) {
            binding.getPremium.visibility = View.GONE
            binding.getPro.visibility = View.GONE
            binding.premiumCard.visibility = View.GONE
        }
        // Hides the drawer's rate entry at start only. onBackPressed reads the same key again on
        // every press.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("RattingSubmitted", false)) {
            binding.rateUs.visibility = View.GONE
        }

    }
    /**
     * Dismisses and drops the rating dialog before super.onDestroy. Afterwards it releases the
     * billing client, if one was built, and clears the static hook so it no longer holds this
     * activity's binding.
     */
    override fun onDestroy() {
        ratingDialog?.dismiss()
        ratingDialog = null
        super.onDestroy()
        billingManager?.let { it.client().release() }
        ViewModelHolder.onPremiumActivated = null
    }

}
