/*
 * Shows a paywall with three plans: a yearly plan with a trial, a monthly subscription and a
 * one-time lifetime purchase. initView fills the price labels from AppPurchase, and bindView wires
 * the row taps and radio buttons to the shared `select` value. Continue starts billing for
 * whichever plan `select` names. A successful purchase shows DialogSubSuccess, whose callback
 * sends the user through onBackPremium. App-open resume is turned off before leaving for a browser
 * or billing, and only onBackPremium turns it back on.
 */
package com.briteza.soundeffect.voicechanger.ui.sub

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.briteza.soundeffect.voicechanger.R
import com.briteza.soundeffect.voicechanger.data.local.SharePrefUtils
import com.briteza.soundeffect.voicechanger.databinding.ActivitySubBinding
import com.briteza.soundeffect.voicechanger.dialog.DialogSubSuccess
import com.briteza.soundeffect.voicechanger.ui.base.BaseActivity
import com.briteza.soundeffect.voicechanger.ui.base.BaseFragment
import com.briteza.soundeffect.voicechanger.ui.main.MainActivity
import com.briteza.soundeffect.voicechanger.ui.tutorial.TutorialActivity
import com.briteza.soundeffect.voicechanger.utils.AdsConfig
import com.briteza.soundeffect.voicechanger.utils.Constants
import com.briteza.soundeffect.voicechanger.utils.widget.getCurrencySub
import com.briteza.soundeffect.voicechanger.utils.widget.logEvent
import com.briteza.soundeffect.voicechanger.utils.widget.round2Dec
import com.briteza.soundeffect.voicechanger.utils.widget.setStatusBar
import com.briteza.soundeffect.voicechanger.utils.widget.tap
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.reflect.KClass

class SubActivity : BaseActivity<SubViewModel, ActivitySubBinding>() {

    /**
     * Read from the KEY_ACT extra. A missing extra becomes the text "null" through toString(),
     * which matches no branch in onBackPremium.
     */
    private var callerScreen: String = ""
    /**
     * Compared with event constants in onProductPurchased to pick which success event gets logged.
     */
    private var subIdSTR = ""

    /**
     * Price strings fetched in initView. priceYear is used only for the currency suffix of the
     * struck-through original price.
     */
    private var priceMonth: String = ""
    private var priceYear: String = ""
    private var priceYearTrial: String = ""
    private var priceFreeTrial: String = ""
    private var priceLifetime: String = ""
    /**
     * 1 is yearly trial, 2 is monthly and 3 is lifetime. It starts at 1, so Continue buys the
     * yearly trial if the user taps no row.
     */
    private var select = 1

    /**
     * Re-enables app resume, then routes by caller. For a premium result it opens MainActivity or
     * TutorialActivity and calls finishAffinity so the earlier screens in the task close.
     * Otherwise it just finishes. For any other callerScreen value no branch runs and the activity
     * stays open.
     */
    private fun onBackPremium(isPremium: Boolean? = false) {
        AppOpenManager.getInstance().enableAppResume()

        when (callerScreen) {
            Constants.KEY_MAIN -> {
                // Comparing with true treats a null argument the same as false.
                if (isPremium == true) {
                    showActivity(MainActivity::class.java)
                    finishAffinity()
                } else {
                    finish()
                }
            }

            Constants.KEY_TUTORIAL -> {
                if (isPremium == true) {
                    showActivity(TutorialActivity::class.java)
                    finishAffinity()
                } else {
                    finish()
                }
            }

        }


    }

    override fun initView() {
        // Logs the request event once per initView call, before any price lookup can fail.
        logEvent(Constants.EVENT_REQUEST_SUB)

        try {
            callerScreen = intent.getStringExtra(Constants.KEY_ACT).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The yearly row is labelled with R.string.Yearly.
        mDataBinding.tvFree3DayTrial.text = this.resources.getString(R.string.Yearly)
        try {
            // Subscriptions are priced with getPriceSub and the lifetime one-time product with
            // getPrice. An exception in any of these skips straight to the catch.
            priceMonth = AppPurchase.getInstance().getPriceSub(AdsConfig.sub_month)
            priceYear = AppPurchase.getInstance().getPriceSub(AdsConfig.sub_year)
            priceYearTrial = AppPurchase.getInstance().getPriceSub(AdsConfig.sub_year_trial)
            priceLifetime = AppPurchase.getInstance().getPrice(AdsConfig.life_time)

            // Only dots are swapped, so "4.99" is shown as "4,99".
            mDataBinding.valueMonth.text = priceMonth.replace(".", ",")
            // The yearly row shows the sub_year_trial price, which is the product Continue buys
            // for select 1, not sub_year.
            mDataBinding.valueYear.text = priceYearTrial.replace(".", ",")

            // Undiscounted yearly price: the trial price (in micros) taken as 75% of it
            val originalAmount =
                round2Dec(
                    (AppPurchase.getInstance()
                        .getPriceWithoutCurrency(AdsConfig.sub_year_trial, 2) * 100 / 75000000).toFloat()
                )
            // US symbols make the grouping separator a comma on every device. The pattern has no
            // fraction digits, so 1234.0 formats as "1,234".
            val symbols = DecimalFormatSymbols(Locale.US)
            val priceFormat = DecimalFormat("#,###,###", symbols)
            // Drops everything from the last separator on, keeping the whole-number part. For
            // "33.33" this gives 33.0. With no separator wholeAmount is null, and format(null) throws,
            // so the catch below blanks the prices.
            val wholeAmount =
                if (originalAmount.toString().contains(".")) {
                    if (originalAmount != null) {
                        originalAmount.substring(
                            0,
                            originalAmount.lastIndexOf(".")
                        ).toDouble()
                    } else {
                        null
                    }
                } else if (originalAmount.toString().contains(",")) {
                    if (originalAmount != null) {
                        originalAmount.substring(
                            0,
                            originalAmount.lastIndexOf(",")
                        ).toDouble()
                    } else {
                        null
                    }
                } else
                    null

            // Appends the currency that getCurrencySub takes from the sub_year price text.
            mDataBinding.valueYearOriginal.text = priceFormat.format(wholeAmount) + getCurrencySub(priceYear)

            // Writes the monthly price value divided by 1,000,000 to the log at error level. It
            // does not affect any view.
            Log.e(TAG, "XXXXXXX: ${AppPurchase.getInstance().getPriceWithoutCurrency(AdsConfig.sub_month, 2)/1000000}", )
            // OR keeps the flags already set and adds strikethrough.
            mDataBinding.valueYearOriginal.paintFlags =
                mDataBinding.valueYearOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mDataBinding.valueLifetime.text = priceLifetime.replace(".", ",")
        } catch (e: Exception) {
            mDataBinding.valueMonth.text = ""
            mDataBinding.valueYear.text = ""
            mDataBinding.valueLifetime.text = ""
        }
    }

    override fun bindView() {

        // App resume stays off while the browser is open. It is turned back on only through
        // onBackPremium.
        mDataBinding.tvTermOfService.tap {
            AppOpenManager.getInstance().disableAppResume()

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SharePrefUtils.termOfService)))
        }
        mDataBinding.tvPrivacyPolicy.tap {
            AppOpenManager.getInstance().disableAppResume()

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SharePrefUtils.privacy)))
        }
        // The listener is set on the shared AppPurchase instance and captures this activity for
        // the dialog and toast.
        AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
            override fun onProductPurchased(productId: String, transactionDetails: String?) {
                if (subIdSTR == Constants.EVENT_FREE_TRIAL) {
                    logEvent(Constants.EVENT_FREE_TRIAL_SUCCESS)
                }
                if (subIdSTR == Constants.EVENT_MONTH_SUCCESS) {
                    logEvent(Constants.EVENT_MONTH_SUCCESS)
                }
                if (subIdSTR == Constants.EVENT_YEAR_SUCCESS) {
                    logEvent(Constants.EVENT_YEAR_SUCCESS)
                }
                // The dialog callback first routes with isPremium true, then sets
                // Constants.checkRenew.
                DialogSubSuccess(this@SubActivity,
                    false,
                    onSuccess = {
                        onBackPremium(true)
                        Constants.checkRenew = true
                    }).show()
            }

            // Billing errors are only logged. The user sees no message.
            override fun displayErrorMessage(errorMsg: String) {
                Log.e("PurchaseListener", "displayErrorMessage:$errorMsg")
            }

            override fun onUserCancelBilling() {
                Toast.makeText(
                    this@SubActivity,
                    getString(R.string.user_canceled_billing),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        })
        // Closes directly without onBackPremium, so app resume is not re-enabled on this path.
        mDataBinding.ivClose.tap {
            finish()
        }
        // Row taps and radio listeners set the same backgrounds, checks and select value. Checking
        // rbYearly here also fires its listener, which repeats this work. Unchecking the other two
        // fires their listeners with false, which do nothing.
        mDataBinding.llYearly.tap {

            mDataBinding.llYearly.setBackgroundResource(R.drawable.bg_select_sub)
            mDataBinding.llMonth.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.llLifetime.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.rbYearly.isChecked = true
            mDataBinding.rbMonthly.isChecked = false
            mDataBinding.rbLifetime.isChecked = false
            select = 1
        }
        mDataBinding.llMonth.tap {
            mDataBinding.llYearly.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.llMonth.setBackgroundResource(R.drawable.bg_select_sub)
            mDataBinding.llLifetime.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.rbYearly.isChecked = false
            mDataBinding.rbMonthly.isChecked = true
            mDataBinding.rbLifetime.isChecked = false
            select = 2
        }
        mDataBinding.llLifetime.tap {
            mDataBinding.llYearly.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.llMonth.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.llLifetime.setBackgroundResource(R.drawable.bg_select_sub)
            mDataBinding.rbMonthly.isChecked = false
            mDataBinding.rbYearly.isChecked = false
            mDataBinding.rbLifetime.isChecked = true
            select = 3
        }
        // Each radio unchecks the other two by hand when it becomes checked. That keeps exactly
        // one plan marked and select matching it.
        mDataBinding.rbYearly.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
            mDataBinding.llYearly.setBackgroundResource(R.drawable.bg_select_sub)
            mDataBinding.llMonth.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.llLifetime.setBackgroundResource(R.drawable.bg_unselect_sub)
            mDataBinding.rbMonthly.isChecked = false
            mDataBinding.rbLifetime.isChecked = false
             select = 1
            }
        }

        mDataBinding.rbMonthly.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                mDataBinding.llYearly.setBackgroundResource(R.drawable.bg_unselect_sub)
                mDataBinding.llMonth.setBackgroundResource(R.drawable.bg_select_sub)
                mDataBinding.llLifetime.setBackgroundResource(R.drawable.bg_unselect_sub)
                mDataBinding.rbYearly.isChecked = false
                mDataBinding.rbLifetime.isChecked = false
                select = 2
            }
        }
        mDataBinding.rbLifetime.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                mDataBinding.llYearly.setBackgroundResource(R.drawable.bg_unselect_sub)
                mDataBinding.llMonth.setBackgroundResource(R.drawable.bg_unselect_sub)
                mDataBinding.llLifetime.setBackgroundResource(R.drawable.bg_select_sub)
                mDataBinding.rbMonthly.isChecked = false
                mDataBinding.rbYearly.isChecked = false
                select = 3
            }
        }
        // select 1 and 2 go through subscribe, and select 3 goes through purchase because lifetime
        // is a one-time product. App resume is disabled before the billing sheet opens.
        mDataBinding.tvContinue.tap {

            when (select) {
                1 -> {
                    AppOpenManager.getInstance().disableAppResume()
                    AppPurchase.getInstance().subscribe(this, AdsConfig.sub_year_trial)
                    logEvent(Constants.EVENT_YEAR)
                }

                2 -> {
                    AppOpenManager.getInstance().disableAppResume()
                    AppPurchase.getInstance().subscribe(this, AdsConfig.sub_month)
                    logEvent(Constants.EVENT_MONTH)
                }

                3 -> {
                    AppOpenManager.getInstance().disableAppResume()
                    AppPurchase.getInstance().purchase(this, AdsConfig.life_time)
                    logEvent(Constants.EVENT_LIFE_TIME)
                }
            }
        }
    }

    /**
     * Tells BaseActivity which view model class to create for this screen.
     */
    override fun createViewModel(): Class<SubViewModel> {
        return SubViewModel::class.java
    }

    /**
     * Layout inflated into mDataBinding.
     */
    override fun getContentView(): Int {
        return R.layout.activity_sub
    }

    /**
     * Uses the main background drawable for the status bar.
     */
    override fun initStatusBar() {
        setStatusBar(this, R.drawable.ic_background_main)
    }

    /**
     * Skips the default back handling. Leaving always goes through onBackPremium(false), which
     * re-enables app resume and may keep the activity open.
     */
    override fun onBackPressed() {
        onBackPremium(false)
    }

    /**
     * Left empty because this screen does no fragment navigation.
     */
    override fun onFragmentResumed(fragment: BaseFragment<*, *>) {

    }

    /**
     * No-op, like the other navigation overrides below.
     */
    override fun navigateUp() {

    }

    /**
     * Ignores fragment navigation requests.
     */
    override fun navigate(fragmentId: Int, bundle: Bundle?, addToBackStack: Boolean) {

    }

    /**
     * Ignores fragment switching requests.
     */
    override fun switchFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {

    }
}
