@file:JvmName("TimelineComposables")

package app.poll.ui

import java.util.Date
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import account.AccountLocals
import app.links.StatusLinks
import app.ui.lambdas.LambdaDispatcher
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.entity.Translation
import config.ActionConfig
import functions.Action0
import model.Visibility
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.flow.ViewStateLambda
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.layout
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.html.HtmlSpanHandler
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import qg.QuoteSpan
import qg.QuoteSpans
import fg.Toggles
import app.html.HtmlTokenizer
import app.jobs.TimelineView
import app.viewdata.StatusItem
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.Status

/**
 * A status row of a timeline: the author and the time, the content warning with the button that
 * shows or hides the text behind it, the text (post HTML as styled text), the media (a grid of their
 * pictures), the poll's options, the quoted status, its counts, then [actions]: the action
 * bar (StatusItemContent hands in ComposableLambda kind 21, [StatusActionBar], whose buttons act
 * through [callbacks]). A tap on the row opens its thread; its links open through [StatusLinks]; a translation
 * the user asked for shows in place of the text. [callbacks],
 * [translationEnabled] and [polls] are what the row's callers hand on for the row's actions.
 */
@Composable
fun TimelineStatus(
    item: StatusItem,
    callbacks: TimelineView,
    translationEnabled: Boolean,
    polls: List<*>,
    modifier: Modifier,
    actions: @Composable () -> Unit,
    detailed: Boolean = false,
) {
    val context = LocalContext.current
    // A link in the text goes to the row's link router: the first commit's EventCallback (its url variant).
    val links = remember(context, item.status) { EventCallback(gj.Function1<String, Unit> { url -> StatusLinks(context, item.status).E(url) }, 1) }
    val translation = item.translation as? Translation
    // A boost shows the boosted post.
    val post = item.status.reblog ?: item.status
    val shown = if (translation == null) post
        else post.copy(content = translation.content, spoilerText = translation.spoilerText ?: post.spoilerText)
    Column(modifier.clickable { callbacks.thread(post) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The content warning's button shows or hides the text through the row's actions (EntryActions.setExpanded → host.show).
        // Its poll is the row's poll section (StatusComposables.renderSection: PollComposables), voting through the tab's poll actions.
        // A tap on the author line opens the author's profile (StatusActionRunnable kind 12, EntryActions.openProfile).
        StatusBody(shown, item.expanded, item.id, { callbacks.act(StatusActionRunnable(callbacks.entryActions, item, 9)) },
            onAuthor = { callbacks.act(StatusActionRunnable(callbacks.entryActions, item, 12)) },
            // Its media: a tap opens them in the viewer (StatusActionRunnable kind 13); sensitive ones show once the user chose to.
            media = {
                val toggles = remember(callbacks, item) { RowToggles(callbacks, item) }
                ListRenderer.render(item, toggles, item.showingContent, shown.attachments,
                    { callbacks.act(StatusActionRunnable(callbacks.entryActions, item, 13)) }, Modifier, currentComposer, 0)
            }, onLink = links) {
            renderSection(item, callbacks.pollActions, Modifier)
        }
        val quote = shown.quote
        if (quote != null) {
            Spacer(Modifier.padding(top = 8.dp))
            Column(Modifier.fillMaxWidth().border(1.dp, MaterialTheme.colorScheme.outline).padding(8.dp)) {
                val quoted = item.extra?.quoted ?: quote.quotedStatus
                if (quoted != null) {
                    StatusBody(quoted, item.extra?.expanded ?: false, item.id + "/quote")
                } else {
                    Text(stringResource(R.string.status_quote_unavailable), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        if (detailed) {
            Text(postTime(item.status.createdAt, true), style = MaterialTheme.typography.bodySmall)
        }
        StatusCounts(post)
        actions()
    }
    HorizontalDivider()
}

/** A row shown while its status is not loaded yet: the loading text over the action bar's outline. */
@Composable
fun TimelinePlaceholder(modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(stringResource(R.string.timeline_loading), style = MaterialTheme.typography.bodyMedium)
        StatusActionsOutline(Modifier.fillMaxWidth())
    }
}

/**
 * The action bar's icons (reply, boost, favourite, bookmark, more) in the theme's icon tint, chained
 * across a ConstraintLayout: StatusActionsContent variant 0, the layout's content, over the library's
 * scope (x3.j_2). Its tracker is read when the bar is measured, so a content pass, or a change of the
 * chain's helpers (the variant's callback), measures the bar again.
 */
@Composable
fun StatusActionsOutline(modifier: Modifier) {
    val tracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    ConstraintLayout(modifier.layout { measurable, constraints ->
        tracker.value
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }) {
        val scope = remember(this) { x3.j_2(this) }
        val content = remember(scope) { StatusActionsContent(tracker, scope, object : gj.Function0<Unit> {
            override fun invoke() { tracker.value = Unit }
        }, 0) }
        content.invoke(currentComposer, 0)
    }
}

/**
 * The author line (unless [showAuthor] is false), the content warning and what it hides, media and poll of [status] (the poll
 * row [pollRow] when given, else its options as text); its links open through [onLink] when given.
 */
@Composable
internal fun StatusBody(status: Status, expanded: Boolean, key: String, toggle: (() -> Unit)? = null,
    onAuthor: (() -> Unit)? = null, media: (@Composable () -> Unit)? = null, showAuthor: Boolean = true,
    onLink: LinkInteractionListener? = null, pollRow: (@Composable (Boolean) -> Unit)? = null) {
    if (showAuthor) Row(if (onAuthor != null) Modifier.clickable(onClick = onAuthor) else Modifier, verticalAlignment = Alignment.CenterVertically) {
        // The author's avatar (a tap opens the profile too); the plain shape shows while it loads or where it fails.
        ContentHelpers.StatusMediaDisplay(40, colorResource(R.color.image_placeholder).value.toLong(), 8, status.account, onAuthor ?: {}, currentComposer, 0)
        Spacer(Modifier.width(8.dp))
        Text(status.account.name, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(4.dp))
        Text("@" + status.account.username, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.width(8.dp))
        Text(postTime(status.createdAt, false), style = MaterialTheme.typography.bodySmall)
    }
    // Text behind a content warning shows only once the user opens it (or the cache has it open): through
    // [toggle] when given (the row's expanded flag), else kept here (a quoted status).
    var opened by rememberSaveable(key) { mutableStateOf(expanded) }
    val open = status.spoilerText.isEmpty() || (if (toggle != null) expanded else opened)
    if (status.spoilerText.isNotEmpty()) {
        Text(status.spoilerText, fontWeight = FontWeight.Medium)
        TextButton(onClick = { if (toggle != null) toggle() else opened = !opened }) {
            Text(stringResource(if (open) R.string.status_content_warning_show_less else R.string.status_content_warning_show_more))
        }
    }
    if (!open) return
    val quoteColor = MaterialTheme.colorScheme.primary
    // Links take the theme's link colour, as in the profile's and the search's rows (TextViews).
    val context = LocalContext.current
    val linkColor = remember(context) { context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorLink)).run { getColor(0, 0).also { recycle() } } }
    val content = remember(status.content, status.emojis, onLink, linkColor) {
        AnnotatedString.Builder().also { builder ->
            HtmlTokenizer.parse(status.content, HtmlSpanHandler(builder, TextLinkStyles(SpanStyle(color = Color(linkColor))),
                quoteColor.value.toLong(), onLink, status.emojis))
        }.toAnnotatedString()
    }
    // Block quotes get a bar beside them: SpanLayoutProcessor kind 0 reads the "QUOTE" ranges from the layout, kind 1 draws them.
    val quoteBars = remember(quoteColor) { QuoteSpans(listOf(QuoteSpan(quoteColor.value.toLong()))) }
    @Suppress("UNCHECKED_CAST")
    Text(content, Modifier.drawBehind(SpanLayoutProcessor(quoteBars, 1) as DrawScope.() -> Unit),
        style = MaterialTheme.typography.bodyLarge, onTextLayout = SpanLayoutProcessor(quoteBars, 0) as (TextLayoutResult) -> Unit)
    if (status.attachments.isNotEmpty() && media != null) {
        media()
    } else if (status.attachments.isNotEmpty()) {
        Text(stringResource(R.string.status_media_count, status.attachments.size), style = MaterialTheme.typography.labelMedium)
        for (attachment in status.attachments) {
            Text("${attachment.type.name.lowercase()}: ${attachment.description ?: stringResource(R.string.status_media_no_description)}",
                style = MaterialTheme.typography.bodySmall)
        }
    }
    val poll = status.poll
    if (poll != null && pollRow != null) {
        Column { pollRow(open) }
    } else if (poll != null) {
        for (option in poll.options) {
            Text("○ " + option.title + (if (poll.voted || poll.expired) " (${option.votesCount ?: 0})" else ""))
        }
        Text(stringResource(R.string.status_poll_votes, poll.votesCount), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The action bar under a status row: reply, boost, favourite, bookmark and more. Each button runs its
 * StatusActionRunnable kind (2 reply, 3 boost, 0 favourite, 10 bookmark) through [view]'s
 * EntryActions; the boost, favourite and bookmark icons (ActionIconContent variants 4, 0 and 1) show
 * whether the user has done so, from the row's cached status (a boost's: the boosted status's). A long press
 * on boost chooses the boost's audience ([BoostChoice]); more opens the status menu ([StatusMenuButton]).
 * The reply and more icons are the first commit's LambdaDispatcher cases 17 and 18.
 */
@Composable
fun StatusActionBar(item: StatusItem, view: TimelineView) {
    val status = item.status.reblog ?: item.status
    val actions = view.entryActions
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        ActionButton(stringResource(R.string.timeline_action_reply), Modifier.clickable { view.act(StatusActionRunnable(actions, item, 2)) }) {
            LambdaDispatcher(17).invoke(currentComposer, 0)
        }
        BoostChoice(item, status.reblogged, view)
        ActionToggle(status.favourited, 0, stringResource(R.string.timeline_action_favourite)) { view.act(StatusActionRunnable(actions, item, 0)) }
        ActionToggle(status.bookmarked, 1, stringResource(R.string.timeline_action_bookmark)) { view.act(StatusActionRunnable(actions, item, 10)) }
        StatusMenuButton(item, view)
    }
}

/**
 * A button of the action bar: its placeholder shape [icon] with its word [label] under it (the shapes are
 * placeholders, so the button says what it does); [label] describes it.
 */
@Composable
private fun ActionButton(label: String, modifier: Modifier, icon: @Composable () -> Unit) {
    Column(modifier.semantics { contentDescription = label }.padding(horizontal = 4.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        Text(label, Modifier.clearAndSetSemantics { }, style = MaterialTheme.typography.labelSmall)
    }
}

/** A two-state action button drawn by ActionIconContent [variant] from [active]; [onLongClick], when given, on a long press. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ActionToggle(active: Boolean, variant: Int, label: String, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    val state = remember(active) { mutableStateOf(active) }
    val modifier = if (onLongClick == null) Modifier.toggleable(active, onValueChange = { onClick() })
        else Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick).semantics { toggleableState = ToggleableState(active) }
    ActionButton(label, modifier) { ActionIconContent(variant, state).invoke(currentComposer, 0) }
}

/**
 * The boost button: a tap boosts to the public or takes the boost back; a long press opens the choice of the
 * boost's audience, the first commit's boost-visibility case for the timeline (ActionCallback, kinds from 4 on), or
 * for a boosted status its undoing (StatusDialogAction kind 0).
 */
@Composable
private fun BoostChoice(item: StatusItem, boosted: Boolean, view: TimelineView) {
    var open by remember { mutableStateOf(false) }
    Box {
        ActionToggle(boosted, 4, stringResource(R.string.timeline_action_boost), { open = true }) {
            view.act(StatusActionRunnable(view.entryActions, item, 3))
        }
        DropdownMenu(open, { open = false }) {
            if (boosted) {
                menuItem(stringResource(R.string.action_unboost)) { view.act(StatusDialogAction({ open = false }, view.entryActions, item, 0)) }
            } else {
                for ((visibility, label) in BOOST_AUDIENCES) {
                    menuItem(stringResource(label)) {
                        open = false
                        view.act { app.gesture.ActionCallback(view, item, true, null, 4).b(visibility) }
                    }
                }
            }
        }
    }
}

private val BOOST_AUDIENCES = listOf(Visibility.PUBLIC to R.string.post_privacy_public,
    Visibility.UNLISTED to R.string.post_privacy_unlisted, Visibility.PRIVATE to R.string.post_privacy_followers_only)

/**
 * The more button: the first commit's status menu (StatusActionsSheet.showActions) for the row, as the active
 * account, with the translation where the server offers it.
 */
@Composable
private fun StatusMenuButton(item: StatusItem, view: TimelineView) {
    var open by remember { mutableStateOf(false) }
    val accounts = (LocalContext.current.applicationContext as CalrenoApplication).accountManager
    val info by view.pages.instanceInfo.collectAsState()
    Box {
        ActionButton(stringResource(R.string.action_more), Modifier.clickable { open = true }) { LambdaDispatcher(18).invoke(currentComposer, 0) }
        CompositionLocalProvider(AccountLocals.currentAccount provides accounts.activeAccount) {
            StatusActionsSheet.showActions(item, open, Action0<Unit> { open = false }, true, accounts.accounts,
                ActionConfig(view.entryActions, info.translationEnabled), currentComposer, 0)
        }
    }
}

/**
 * How a post's [date] shows, kept current by the first commit's ViewStateLambda (its date case launches
 * tasks.DateRefreshTask while shown): how long ago, again each minute, or once the date and time when [absolute].
 */
@Composable
fun postTime(date: Date, absolute: Boolean): String {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val shown = remember(date, absolute) { mutableStateOf<Any?>(null) }
    DisposableEffect(date, absolute) { ViewStateLambda(scope, date, context, absolute, shown).invoke(this) as DisposableEffectResult }
    return shown.value as String? ?: ""
}

/** The counts under a status: replies, boosts, favourites. */
@Composable
fun StatusCounts(status: Status) {
    Text(stringResource(R.string.status_counts, status.repliesCount, status.reblogsCount, status.favouritesCount),
        Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
}

/**
 * A row's show/hide toggles (fg.Toggles, as LockedDisposables hands them on): its sensitive media shown
 * or hidden through the row's actions (EntryActions.setMediaHidden, the row then shows the copy); by
 * status id, the row's own status (or the status it boosts).
 */
private class RowToggles(private val view: TimelineView, private val row: StatusItem) : Toggles {
    override fun setToggle(item: StatusItem, value: Boolean) {
        view.entryActions.setMediaHidden(item, !value)
    }

    override fun setToggle(statusId: String, value: Boolean) {
        if (statusId == row.status.id || statusId == row.status.reblog?.id) setToggle(row, value)
    }
}
