/*
 * Renders a six-page onboarding flow in Compose: a horizontal pager of image-and-text pages, a row
 * of dot indicators, and a pair of navigation buttons. OnBoardingScreen owns one PagerState and
 * one coroutine scope and passes both to OnboardingButtons, which scrolls the pager or calls
 * onClose; the indicator and button labels recompose from the same state. OnboardingPageContent
 * picks the image, title and description by page index and hands the last page's description to
 * ClickableLinkText.
 */
package nl.dalrolor.loogman.ui.onboarding

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.ui.theme.colorPrimaryDark
import nl.dalrolor.loogman.ui.theme.onPrimary
import nl.dalrolor.loogman.ui.views.compose.WasAppButton
import nl.dalrolor.loogman.utils.ext.toHTML

/**
 * Drives both the pager's page count and LAST_PAGE_INDEX, so OnboardingPageContent's when branches
 * must stay in step with this count.
 */
private const val ONBOARDING_PAGES_SIZE: Int = 6

/**
 * With six pages this is 5, the index that hides the back button and turns "next" into the closing
 * action.
 */
private const val LAST_PAGE_INDEX: Int = ONBOARDING_PAGES_SIZE - 1

/**
 * Shows one text with a piece underlined, and makes the whole padded area open a web address when
 * tapped.
 */
@Composable
fun ClickableLinkText(textWithLink: String) {
    val uriHandler = LocalUriHandler.current
    val annotatedString = buildAnnotatedString {
        // Find the start and end of the URL in the text
        val hyperlinkStart = textWithLink.indexOf("www")
        val hyperlinkEnd = textWithLink.lastIndex
        // Append the text before the URL
        append(textWithLink.substring(0, hyperlinkStart))
        // Add a clickable link for the URL part
        pushStringAnnotation(
            tag = "URL", annotation = "https://www.carwash.example"
        )
        // The underline is only styling; the "URL" annotation pushed above is not read by any
        // click handler in this file.
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(textWithLink.substring(hyperlinkStart, hyperlinkEnd))
        }
        pop()
        // Append the text after the URL
        append(textWithLink.substring(hyperlinkEnd))
    }
    // Remembered so the same source survives recomposition; together with a null indication it
    // gives a tap with no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Fires for a tap anywhere in the Column, not only on the underlined span.
                uriHandler.openUri("https://carwash.example")
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = annotatedString,
            color = onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(vertical = 8.dp)
        )
    }
}

/**
 * Column layout of pager, dots and buttons; onClose is called from the buttons on skip or finish.
 */
@Composable
fun OnBoardingScreen(onClose: () -> Unit) {
    val pagerState = rememberPagerState(pageCount = { ONBOARDING_PAGES_SIZE })
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorPrimaryDark),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Takes all height left over by the dots and buttons through weight(1f), with one
        // background image stretched across every page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .paint(painterResource(R.drawable.bg_onboarding), contentScale = ContentScale.FillBounds)
                .fillMaxWidth()
        ) { page -> OnboardingPageContent(page) }
        // Page indicator
        Row(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // One dot per page; the current page is opaque white, every other page is white at
            // half alpha.
            repeat(pagerState.pageCount) { index ->
                val color =
                    if (pagerState.currentPage == index) Color.White else Color.White.copy(alpha = .5f)
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
        OnboardingButtons(
            pagerState = pagerState,
            onClose = onClose,
            coroutineScope = coroutineScope
        )
    }
}

// Back/skip and next/start buttons below the pager
@Composable
fun OnboardingButtons(
    pagerState: PagerState,
    onClose: () -> Unit,
    coroutineScope: CoroutineScope
) {
    // Both buttons get weight(1f), so they share the width equally, and on the last page the
    // single button takes the full row.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // These flags are read when the Row composes, and the click lambdas capture them, so a
        // page change must recompose before a click sees the new page.
        val isFirstPage = pagerState.currentPage == 0
        val isLastPage = pagerState.currentPage == LAST_PAGE_INDEX
        // The first page has its own "next" label, the last page a start label, and the middle
        // pages a plain "next".
        val nextText = stringResource(
            when {
                isFirstPage -> R.string.onboarding_next_btn_txt
                isLastPage -> R.string.beginnen
                else -> R.string.next
            }
        )
        // Applied only to the forward button below; the back button is given no explicit style.
        val buttonStyle = ButtonStyle.SECONDARY_INVERSE
        // The last page shows no back button.
        if (!isLastPage) {
            val backText = stringResource(
                if (isFirstPage) R.string.onboarding_1_skip
                else R.string.previous
            )
            WasAppButton(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .animateContentSize(),
                text = backText
            ) {
                // On the first page this button skips the flow straight to onClose; on other pages
                // it scrolls back one page in a coroutine, since animateScrollToPage suspends.
                if (isFirstPage) onClose() else coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        }
        WasAppButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .animateContentSize(),
            style = buttonStyle,
            text = nextText,
            onClick = {
                coroutineScope.launch {
                    // Runs inside a launched coroutine even for onClose, so on the last page
                    // closing happens after the launch rather than directly in the click.
                    if (isLastPage) onClose() else pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        )
    }
}

// Content of a single onboarding page
@Composable
fun OnboardingPageContent(page: Int) {
    // Pages 0 to 4 map one to one; the else branch covers page 5 and also any index outside 0 to
    // 5.
    val pageImage = when (page) {
        0 -> R.drawable.ic_onboarding_1_1
        1 -> R.drawable.ic_onboarding_1_2
        2 -> R.drawable.ic_onboarding_1_3
        3 -> R.drawable.ic_onboarding_1_4
        4 -> R.drawable.ic_onboarding_1_5
        else -> R.drawable.onboarding_item_6_new
    }
    // Same index mapping as the images, so titles and images stay paired.
    val pageTitle = when (page) {
        0 -> R.string.onboarding_1_title
        1 -> R.string.onboarding_2_title
        2 -> R.string.onboarding_3_title
        3 -> R.string.onboarding_4_title
        4 -> R.string.onboarding_5_title
        else -> R.string.onboarding_6_title
    }
    // The page 5 entry is only reached through else, and the last page uses the same string
    // resource via ClickableLinkText instead.
    val pageDescription = when (page) {
        0 -> R.string.onboarding_1_description
        1 -> R.string.onboarding_2_description
        2 -> R.string.onboarding_3_description
        3 -> R.string.onboarding_4_description
        4 -> R.string.onboarding_5_description
        else -> R.string.onboarding_6_description
    }
    // The two weighted boxes split the height left after the 2 dp divider in a 0.7 to 0.3 ratio.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top Image Section (70% of the screen)
        Box(
            modifier = Modifier
                .weight(0.7f),
            contentAlignment = Alignment.Center
        ) {
            // Fixed 292 dp high, but ContentScale.Fit keeps the drawable's aspect ratio inside
            // that box.
            Image(
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(292.dp),
                painter = painterResource(pageImage),
                contentDescription = null
            )
        }

        // Two dp white line dividing the image area from the text area.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(Color.White)
        )
        // Bottom Text Section (30% of the screen)
        Box(
            modifier = Modifier.weight(0.3f),
            contentAlignment = Alignment.TopStart
        ) {
            // The text panel repeats the screen's dark colour, so the pager's background image
            // shows only behind the image area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorPrimaryDark)
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title
                Text(
                    text = stringResource(pageTitle),
                    color = onPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // Only the last page gets the tappable link text; every other page renders its
                // description through toHTML.
                if (page == LAST_PAGE_INDEX) ClickableLinkText(stringResource(R.string.onboarding_6_description))
                else {
                    // The converted description is appended into an annotated string and passed to
                    // Text with the same styling as the link variant.
                    val htmlText = buildAnnotatedString {
                        append(stringResource(pageDescription).toHTML())
                    }
                    Text(
                        text = htmlText,
                        color = onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Preview that renders only the app theme with no content inside it.
 */
@Preview
@Composable
fun OnboardingPagePreview() {
    WasAppTheme { }
}
