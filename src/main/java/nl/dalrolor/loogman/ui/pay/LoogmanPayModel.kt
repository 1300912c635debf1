/*
 * Holds the state of a stepwise payment flow. stepLiveData moves through LICENSE, PROGRAM, OPTION
 * and OVERVIEW as the selection methods are called in that order, then to PAID or PAID_FORCED
 * through orderCompleted. Each selection stores a summary row in overViewItemList at its step's
 * identifier and copies the chosen id into the PayOrderRequest in orderLiveData. previousStep
 * walks back through the steps or ends the flow.
 */
package nl.dalrolor.loogman.ui.pay

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.PayOrderRequest
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

@HiltViewModel
class LoogmanPayModel @Inject constructor(
    @ApplicationContext val context: Context
) : ViewModel() {

    private val _stepLiveData: MutableLiveData<PaymentStep> = MutableLiveData(PaymentStep.LICENSE)
    private val _onCloseFlow: SingleLiveEvent<Void> = SingleLiveEvent()
    private val _orderLiveData = MutableLiveData(PayOrderRequest())
    private val _overViewLiveData: MutableLiveData<List<LoogmanPayItem>> = MutableLiveData()
    val onCloseFlow: SingleLiveEvent<Void>
        get() = _onCloseFlow
    val orderLiveData: MutableLiveData<PayOrderRequest>
        get() = _orderLiveData
    /**
     * There are four placeholder rows, one for each identifier from 0 to 3; they are replaced in
     * place, so the size and order of the list must stay the same.
     */
    val overViewItemList = arrayListOf(
        LoogmanPayItem.createDefault(),
        LoogmanPayItem.createDefault(),
        LoogmanPayItem.createDefault(),
        LoogmanPayItem.createDefault()
    )

    val overViewLiveData: MutableLiveData<List<LoogmanPayItem>>
        get() = _overViewLiveData
    val stepLiveData: MutableLiveData<PaymentStep>
        get() = _stepLiveData

    fun onBranchAndLicenseSelected(branch: LoogmanPayItem, license: String) {

        // A license has no numeric id, so the row id is taken from the string's hashCode, and
        // equal license strings give equal ids.
        overViewItemList[PaymentStep.LICENSE.identifier] = LoogmanPayItem(
            id = license.hashCode(),
            title = context.getString(R.string.license),
            titleLabel = license,
            isSelectorVisible = false
        )

        overViewItemList[PaymentStep.BRANCH.identifier] = LoogmanPayItem(
            id = branch.id,
            title = context.getString(R.string.loogman_pay_location_title),
            titleLabel = branch.title,
            isSelectorVisible = false
        )
        // copy keeps the other order fields; if the order value were null, the safe call would
        // leave it null.
        _orderLiveData.value = _orderLiveData.value?.copy(
            license = license,
            branchId = branch.id
        )
        stepLiveData.value = PaymentStep.PROGRAM
    }

    /**
     * This only records the option id; it writes no overview row and does not change the step.
     */
    fun onPaymentOptionSelected(pOption: LoogmanPayItem) {
        _orderLiveData.value = _orderLiveData.value?.copy(
            paymentOptionId = pOption.id
        )
    }

    fun onProgramSelected(program: LoogmanPayItem) {
        overViewItemList[PaymentStep.PROGRAM.identifier] = LoogmanPayItem(
            id = program.id,
            title = context.getString(R.string.loogman_pay_product),
            titleLabel = program.title,
            isSelectorVisible = false
        )

        _orderLiveData.value = _orderLiveData.value?.copy(
            productId = program.id
        )
        stepLiveData.value = PaymentStep.OPTION
    }

    fun onVariantSelected(variant: LoogmanPayItem) {
        overViewItemList[PaymentStep.OPTION.identifier] = LoogmanPayItem(
            id = variant.id,
            title = context.getString(R.string.loogman_pay_product_variant),
            titleLabel = variant.title,
            isSelectorVisible = false
        )

        _orderLiveData.value = _orderLiveData.value?.copy(
            variantId = variant.id
        )
        stepLiveData.value = PaymentStep.OVERVIEW
    }

    fun orderCompleted(forced: Boolean = false) {
        _stepLiveData.value = if (!forced) PaymentStep.PAID else PaymentStep.PAID_FORCED
    }

    fun previousStep() {
        // Each step maps to the one before it; for example, OPTION goes back to PROGRAM. Earlier
        // answers stay in the order and the overview list. LICENSE, BRANCH, EXIT and PAID_FORCED
        // fall to else, which fires the close event and sets EXIT. The !! relies on the LICENSE
        // start value.
        _stepLiveData.value = when (_stepLiveData.value!!) {
            PaymentStep.PROGRAM -> PaymentStep.LICENSE
            PaymentStep.OPTION -> PaymentStep.PROGRAM
            PaymentStep.OVERVIEW -> PaymentStep.OPTION
            PaymentStep.PAID -> PaymentStep.OVERVIEW
            else -> {
                onCloseFlow.call()
                PaymentStep.EXIT
            }
        }
    }

    /**
     * For LICENSE through OPTION, the identifier doubles as an index into overViewItemList. BRANCH
     * is used only as an index, and no method here sets it as the current step.
     */
    enum class PaymentStep(val identifier: Int) {
        EXIT(-1),
        LICENSE(0),
        BRANCH(1),
        PROGRAM(2),
        OPTION(3),
        OVERVIEW(4),
        PAID(6),
        PAID_FORCED(7)
    }
}
