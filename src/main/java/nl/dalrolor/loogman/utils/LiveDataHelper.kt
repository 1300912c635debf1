/*
 * Extensions for clickable text links and for LiveData observation. Every observe variant passes
 * through observeWith, which wraps the callback in an AppObserver that gates each value by an
 * enable check, a remove check, a filter, a skip count and an observed count. With an owner the
 * observer follows that lifecycle, or a Fragment's view lifecycle. Without an owner it stays
 * registered until removed. The suspend variants hand a one-shot forever observer to suspendAsync
 * with a timeout.
 */
package nl.dalrolor.loogman.utils

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import nl.dalrolor.loogman.R

/** Turns each given substring of the text into an underlined link that resets the selection and runs its listener when clicked. */
fun TextView.makeLinks(links: List<Pair<String, View.OnClickListener>>) {
    // Spans are built on a copy of the current text. The copy replaces the TextView's text only
    // after every link has been placed.
    val spannableString = SpannableString(this.text)
    for (link in links) {
        // A new span is made for each link, so each click runs only the listener paired with that
        // substring.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val textView = view as TextView
                val spannableText = textView.text as Spannable
                // Collapsing the selection to index 0 clears the highlight that the link movement
                // method leaves on the clicked span.
                Selection.setSelection(spannableText, 0)
                textView.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // The colour is resolved from this TextView's context every time the span is
                // drawn.
                textPaint.color = ContextCompat.getColor(this@makeLinks.context, R.color.primary_blue)
                textPaint.isUnderlineText = true
            }
        }
        // indexOf finds only the first occurrence, so a substring that repeats is linked once.
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // SPANNABLE keeps the stored text a Spannable, which the cast in onClick relies on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Returns null when the instance is not a MutableLiveData.
 */
fun <T : Any> LiveData<T>.asMutable(): MutableLiveData<T>? =
    this as? MutableLiveData<T>

/**
 * Assigning the current value back to itself re-dispatches it to active observers. The assignment
 * must happen on the main thread.
 */
fun <T: Any> MutableLiveData<T>.notifyObservers() =
    run { value = value }

/**
 * Reads the value at call time and posts it, so it can be called from any thread.
 */
fun <T: Any> MutableLiveData<T>.postNotifyObservers() =
    postValue(value)

fun <T: Any> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) =
    observeWith(owner = owner, observer = observer)

fun <T: Any> LiveData<T>.observeUntil(owner: LifecycleOwner,
                                      cancelOn: (T) -> Boolean,
                                      observeCanceling: Boolean = true,
                                      observer: (T) -> Unit) =
    observeWith(owner = owner, removeOnData = cancelOn, observeCanceling = observeCanceling,
        observer = observer)

fun <T: Any > LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) =
    observeWith(owner = owner, countObserved = 1, observer = observer)

fun <T: Any > LiveData<T>.observeLater(owner: LifecycleOwner, observer: (T) -> Unit) =
    observeWith(owner = owner, skipObserved = 1, observer = observer)

fun <T: Any > LiveData<T>.observeLaterOnce(owner: LifecycleOwner, observer: (T) -> Unit) =
    observeWith(owner = owner, skipObserved = 1, countObserved = 1, observer = observer)

fun <T: Any > LiveData<T>.observeAnywhere(observer: (T) -> Unit) =
    observeWith(observer = observer)

fun <T: Any > LiveData<T>.observeAnywhereLater(observer: (T) -> Unit) =
    observeWith(skipObserved = 1, observer = observer)

fun <T: Any > LiveData<T>.observeAnywhereOnce(observer: (T) -> Unit) =
    observeWith(countObserved = 1, observer = observer)

fun <T: Any > LiveData<T>.observeAnywhereLaterOnce(observer: (T) -> Unit) =
    observeWith(skipObserved = 1, countObserved = 1, observer = observer)

fun <T: Any > LiveData<T>.observeAnywhereUntil(cancelOn: (T) -> Boolean,
                                               observeCanceling: Boolean = true,
                                               observer: (T) -> Unit) =
    observeWith(removeOnData = cancelOn, observeCanceling = observeCanceling,
        observer = observer)

/**
 * Checks run in a fixed order: enable, remove, filter, skip, then deliver and count. Once enabled,
 * enableOnData is no longer consulted. The returned Observer is what callers pass to
 * removeObserver.
 */
fun <T: Any> LiveData<T>.observeWith(
    owner: LifecycleOwner?= null,
    /** If null, it is ignored and the observe is always enabled. */
    enableOnData: ((T)->Boolean)? = null,
    removeOnData: ((T)->Boolean)? = null,
    observeCanceling: Boolean = true,
    filter: ((T)->Boolean)? = null,
    skipObserved: Int = 0,
    countObserved: Int = 0,
    tag: String? = null,
    observer: (T) -> Unit
): Observer<T> = AppObserver<T> { observeStep, data ->
    if (enableOnData != null && !observeStep.enabled) observeStep.enabled = enableOnData(data)
    if (! observeStep.enabled) return@AppObserver AppObserver.State.IGNORED

    // The remove check runs before the filter and skip checks, so a cancelling value ends
    // observation even if it would have been filtered or skipped.
    if (removeOnData != null) {
        val remove = removeOnData(data)
        if (remove) {
            // With observeCanceling, the value that triggers removal is still delivered before the
            // observer is removed.
            if (observeCanceling) observer(data)
            removeObserver(observeStep)
            if (!observeCanceling) return@AppObserver AppObserver.State.SKIPPED
            return@AppObserver AppObserver.State.OBSERVED
        }
    }

    if ((filter != null) && (!filter(data))) return@AppObserver AppObserver.State.SKIPPED
    // Nothing reaches the observer until the step's skipped count reaches skipObserved. For
    // example, with 1 the first such value is reported as SKIPPED.
    if (skipObserved > observeStep.skipped) return@AppObserver AppObserver.State.SKIPPED

    observer(data)

    // The observer is removed after the delivery that makes the observed count equal
    // countObserved. With 1, it is removed right after the first delivery.
    if (countObserved == (observeStep.observed + 1)) removeObserver(observeStep)

    return@AppObserver AppObserver.State.OBSERVED
}.also {
    // Without an enableOnData predicate the observer starts enabled. Otherwise it stays IGNORED
    // until the predicate first returns true.
    it.enabled = (enableOnData == null)
    it.tag = tag

    // A Fragment is observed through its view lifecycle when that is available.
    val lifecycleOwner = (owner as? Fragment)?.takeIf { f -> f.view != null }?.viewLifecycleOwner ?: owner
    // Without any owner, registration is forever, so the observer lives until one of the removal
    // rules fires or the caller removes it.
    if (lifecycleOwner != null)
        this.observe(lifecycleOwner, it)
    else
        this.observeForever(it) // observe with forever if no owner is given
}

/**
 * Values whose isLoading is true are filtered out, and the observer receives only the inner data.
 */
fun <T: Any > LiveData<LoadableLiveDataState<T>>.observeLoaded(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) =
    observeWith(owner = owner,
        filter = { !it.isLoading },
        observer = { data -> observer(data.data) }
    )

fun <T: Any > LiveData<LoadableLiveDataState<T>>.observeLoadedOnce(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) =
    observeWith(owner = owner,
        filter = { !it.isLoading },
        countObserved = 1,
        observer = { data -> observer(data.data) }
    )

fun <T: Any > LiveData<LoadableLiveDataState<T>>.observeLoadedAnywhere(
    observer: (T) -> Unit
) =
    observeWith(
        filter = { !it.isLoading },
        observer = { data -> observer(data.data) }
    )

fun <T: Any > LiveData<LoadableLiveDataState<T>>.observeLoadedAnywhereOnce(
    observer: (T) -> Unit
) =
    observeWith(
        filter = { !it.isLoading },
        countObserved = 1,
        observer = { data -> observer(data.data) }
    )

/**
 * Each change in either source sets Unit, so the result signals that something changed, not what
 * changed. Sources are only observed while the mediator itself has an active observer.
 */
operator fun LiveData<*>.plus(other: LiveData<*>): MediatorLiveData<Unit> =
    MediatorLiveData<Unit>().apply {
        addSource(this@plus) { value = Unit }
        addSource(other) { value = Unit }
    }

/**
 * Registers a forever observer that is removed after its first delivery, and leaves the waiting
 * and the timeout to suspendAsync.
 */
suspend fun <T: Any> LiveData<T>.suspendObserve(timeout: Long): T? =
    suspendAsync(timeout = timeout, block = { observer -> this.observeAnywhereOnce(observer) })

/**
 * Same as suspendObserve, but the first value that comes through is skipped before one is
 * delivered.
 */
suspend fun <T: Any> LiveData<T>.suspendObserveLater(timeout: Long): T? =
    suspendAsync(timeout = timeout, block = { observer -> this.observeAnywhereLaterOnce(observer) })

/**
 * Waits for the first state that is not loading and passes on its inner data.
 */
suspend fun <T: Any> LiveData<LoadableLiveDataState<T>>.suspendObserveLoaded(timeout: Long): T? =
    suspendAsync(timeout = timeout, block = { observer -> this.observeLoadedAnywhereOnce(observer) })
